/*
 * Supplies a MapFragment with its eleven dependencies by copying a value from each Provider into
 * the matching fragment field. The constructor, or create, stores the providers. Each
 * injectMembers call then calls get() once on every provider, in a fixed order, and assigns each
 * result through a static setter. The static inject methods only write their field, so they can
 * also be called alone to set one dependency. Whether get() returns a shared object or a new one
 * depends on how each provider is bound, so a fragment injected twice may or may not receive new
 * instances.
 */
package ru.privitro.mega.ui.map;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.api.data.GetMapsTask;
import ru.privitro.mega.dao.GetMapsDb;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.MallPreferences;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.map.utils.MarkerGenerator;
import ru.privitro.mega.utils.UIResolver;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  /**
   * Providers are kept here rather than resolved values, so every injectMembers call asks each
   * provider for a value again.
   */
  private final Provider<GetMapsDb> getMapsDbProvider;

  /**
   * This provider supplies a GetMapsTask, and the fragment field it fills is named getMapsApi.
   */
  private final Provider<GetMapsTask> getMapsApiProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<MallPreferences> mallPreferencesProvider;

  private final Provider<MapRepository> mapRepositoryProvider;

  /**
   * When this provider creates a new MapPointsAdapter, that adapter's constructor reads the app
   * settings for the current mall id.
   */
  private final Provider<MapPointsAdapter> pagerAdapterProvider;

  private final Provider<MarkerGenerator> markerGeneratorProvider;

  private final Provider<UIResolver> uiResolverProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  public MapFragment_MembersInjector(Provider<GetMapsDb> getMapsDbProvider,
      Provider<GetMapsTask> getMapsApiProvider, Provider<MegaPref> megaPrefProvider,
      Provider<MallPreferences> mallPreferencesProvider,
      Provider<MapRepository> mapRepositoryProvider, Provider<MapPointsAdapter> pagerAdapterProvider,
      Provider<MarkerGenerator> markerGeneratorProvider, Provider<UIResolver> uiResolverProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider,
      Provider<OffersRepository> offersRepositoryProvider) {
    this.getMapsDbProvider = getMapsDbProvider;
    this.getMapsApiProvider = getMapsApiProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.mallPreferencesProvider = mallPreferencesProvider;
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.markerGeneratorProvider = markerGeneratorProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, passing the arguments to the
   * constructor in the same order.
   */
  public static MembersInjector<MapFragment> create(Provider<GetMapsDb> getMapsDbProvider,
      Provider<GetMapsTask> getMapsApiProvider, Provider<MegaPref> megaPrefProvider,
      Provider<MallPreferences> mallPreferencesProvider,
      Provider<MapRepository> mapRepositoryProvider, Provider<MapPointsAdapter> pagerAdapterProvider,
      Provider<MarkerGenerator> markerGeneratorProvider, Provider<UIResolver> uiResolverProvider,
      Provider<Router> routerProvider, Provider<Navigator> navigatorProvider,
      Provider<OffersRepository> offersRepositoryProvider) {
    return new MapFragment_MembersInjector(getMapsDbProvider, getMapsApiProvider, megaPrefProvider, mallPreferencesProvider, mapRepositoryProvider, pagerAdapterProvider, markerGeneratorProvider, uiResolverProvider, routerProvider, navigatorProvider, offersRepositoryProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Fields are filled top to bottom. If a provider throws, the fields after it keep their
    // previous values.
    injectGetMapsDb(instance, getMapsDbProvider.get());
    injectGetMapsApi(instance, getMapsApiProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectMallPreferences(instance, mallPreferencesProvider.get());
    injectMapRepository(instance, mapRepositoryProvider.get());
    injectPagerAdapter(instance, pagerAdapterProvider.get());
    injectMarkerGenerator(instance, markerGeneratorProvider.get());
    injectUiResolver(instance, uiResolverProvider.get());
    injectRouter(instance, routerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectOffersRepository(instance, offersRepositoryProvider.get());
  }

  /**
   * Writes the fragment's package-visible field directly, which requires MapFragment to be in this
   * package.
   */
  public static void injectGetMapsDb(MapFragment instance, GetMapsDb getMapsDb) {
    instance.getMapsDb = getMapsDb;
  }

  public static void injectGetMapsApi(MapFragment instance, GetMapsTask getMapsApi) {
    instance.getMapsApi = getMapsApi;
  }

  public static void injectMegaPref(MapFragment instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectMallPreferences(MapFragment instance, MallPreferences mallPreferences) {
    instance.mallPreferences = mallPreferences;
  }

  public static void injectMapRepository(MapFragment instance, MapRepository mapRepository) {
    instance.mapRepository = mapRepository;
  }

  public static void injectPagerAdapter(MapFragment instance, MapPointsAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  public static void injectMarkerGenerator(MapFragment instance, MarkerGenerator markerGenerator) {
    instance.markerGenerator = markerGenerator;
  }

  public static void injectUiResolver(MapFragment instance, UIResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }

  public static void injectRouter(MapFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectNavigator(MapFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectOffersRepository(MapFragment instance,
      OffersRepository offersRepository) {
    // Like the other setters, this does no null check, so a null argument simply leaves the field
    // null.
    instance.offersRepository = offersRepository;
  }
}
