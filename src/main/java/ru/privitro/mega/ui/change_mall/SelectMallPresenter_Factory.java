/*
 * Builds a SelectMallPresenter for Dagger's graph through field injection. newInstance calls the
 * no-argument constructor, and get() then sets twenty-one fields through
 * SelectMallPresenter_MembersInjector's static setters, one Provider per field. The factory stores
 * only the Providers, so nothing is resolved until get() runs. Each call yields a new presenter
 * holding whatever the Providers return at that moment, shared or fresh according to their own
 * scoping. Because the constructor runs before any setter, the presenter's constructor and field
 * initializers cannot use the injected fields.
 */
package ru.privitro.mega.ui.change_mall;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.InfoApi;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.loyalty.LoyaltyPref;
import ru.privitro.mega.data.preferences.MallPreferences;
import ru.privitro.mega.data.repository.MainScreenRepository;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.review.ReviewManager;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.data.services.system.SystemManager;
import ru.privitro.mega.data.tables.AppSettingsSectionsDao;
import ru.privitro.mega.data.taxi.TaxiPref;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.location.LocationInteractor;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.map.utils.MapStateKeeper;

public final class SelectMallPresenter_Factory implements Factory<SelectMallPresenter> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Router> routerProvider;

  private final Provider<MegaPref> megaPrefProvider;

  /**
   * This Provider supplies a VisioglobePref for injectVgPref. The short name matches the setter
   * the presenter's injector exposes.
   */
  private final Provider<VisioglobePref> vgPrefProvider;

  private final Provider<TaxiPref> taxiPrefProvider;

  private final Provider<MallPreferences> mallPreferencesProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<MapRepository> mapRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<MainScreenRepository> mainScreenRepositoryProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<MapStateKeeper> mapStateKeeperProvider;

  private final Provider<LoyaltyInteractor> loyaltyInteractorProvider;

  private final Provider<LoyaltyPref> loyaltyPrefProvider;

  /**
   * This Provider holds an AppSettingsSectionsDao, which is passed to injectAppSettingsDao.
   */
  private final Provider<AppSettingsSectionsDao> appSettingsDaoProvider;

  private final Provider<SystemManager> systemManagerProvider;

  /**
   * apiProvider supplies the InfoApi used by injectApi. The same API type also reaches
   * SelectMallActivity through that activity's own injector.
   */
  private final Provider<InfoApi> apiProvider;

  /**
   * The parameter order here, the order in create and the field list line up one to one. Adding a
   * dependency means adding it in all three places and adding a setter call in get().
   */
  public SelectMallPresenter_Factory(Provider<Navigator> navigatorProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Router> routerProvider,
      Provider<MegaPref> megaPrefProvider, Provider<VisioglobePref> vgPrefProvider,
      Provider<TaxiPref> taxiPrefProvider, Provider<MallPreferences> mallPreferencesProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<MapRepository> mapRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<MainScreenRepository> mainScreenRepositoryProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<MapStateKeeper> mapStateKeeperProvider,
      Provider<LoyaltyInteractor> loyaltyInteractorProvider,
      Provider<LoyaltyPref> loyaltyPrefProvider,
      Provider<AppSettingsSectionsDao> appSettingsDaoProvider,
      Provider<SystemManager> systemManagerProvider, Provider<InfoApi> apiProvider) {
    this.navigatorProvider = navigatorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.routerProvider = routerProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.vgPrefProvider = vgPrefProvider;
    this.taxiPrefProvider = taxiPrefProvider;
    this.mallPreferencesProvider = mallPreferencesProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.mainScreenRepositoryProvider = mainScreenRepositoryProvider;
    this.locationInteractorProvider = locationInteractorProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.mapStateKeeperProvider = mapStateKeeperProvider;
    this.loyaltyInteractorProvider = loyaltyInteractorProvider;
    this.loyaltyPrefProvider = loyaltyPrefProvider;
    this.appSettingsDaoProvider = appSettingsDaoProvider;
    this.systemManagerProvider = systemManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SelectMallPresenter get() {
    // The presenter is created with no dependencies. Until the last setter below has run it is
    // only partly wired, so nothing in between may call into it.
    SelectMallPresenter instance = newInstance();
    // Setters run in the listed order, each with one Provider lookup. If a lookup throws, get()
    // fails and the partly filled presenter is never returned.
    SelectMallPresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    SelectMallPresenter_MembersInjector.injectDbHelper(instance, dbHelperProvider.get());
    SelectMallPresenter_MembersInjector.injectRouter(instance, routerProvider.get());
    SelectMallPresenter_MembersInjector.injectMegaPref(instance, megaPrefProvider.get());
    SelectMallPresenter_MembersInjector.injectVgPref(instance, vgPrefProvider.get());
    SelectMallPresenter_MembersInjector.injectTaxiPref(instance, taxiPrefProvider.get());
    SelectMallPresenter_MembersInjector.injectMallPreferences(instance, mallPreferencesProvider.get());
    SelectMallPresenter_MembersInjector.injectPointsRepository(instance, pointsRepositoryProvider.get());
    SelectMallPresenter_MembersInjector.injectMapRepository(instance, mapRepositoryProvider.get());
    SelectMallPresenter_MembersInjector.injectOffersRepository(instance, offersRepositoryProvider.get());
    SelectMallPresenter_MembersInjector.injectMainScreenRepository(instance, mainScreenRepositoryProvider.get());
    SelectMallPresenter_MembersInjector.injectLocationInteractor(instance, locationInteractorProvider.get());
    SelectMallPresenter_MembersInjector.injectReviewManager(instance, reviewManagerProvider.get());
    SelectMallPresenter_MembersInjector.injectResourceManager(instance, resourceManagerProvider.get());
    SelectMallPresenter_MembersInjector.injectMegaTracker(instance, megaTrackerProvider.get());
    SelectMallPresenter_MembersInjector.injectMapStateKeeper(instance, mapStateKeeperProvider.get());
    SelectMallPresenter_MembersInjector.injectLoyaltyInteractor(instance, loyaltyInteractorProvider.get());
    SelectMallPresenter_MembersInjector.injectLoyaltyPref(instance, loyaltyPrefProvider.get());
    SelectMallPresenter_MembersInjector.injectAppSettingsDao(instance, appSettingsDaoProvider.get());
    SelectMallPresenter_MembersInjector.injectSystemManager(instance, systemManagerProvider.get());
    // api is the last field set. Only after this call does every injected field hold its
    // Provider's value.
    SelectMallPresenter_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  /**
   * create stores the Providers without calling any of them, so building the factory does no
   * lookup work.
   */
  public static SelectMallPresenter_Factory create(Provider<Navigator> navigatorProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Router> routerProvider,
      Provider<MegaPref> megaPrefProvider, Provider<VisioglobePref> vgPrefProvider,
      Provider<TaxiPref> taxiPrefProvider, Provider<MallPreferences> mallPreferencesProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<MapRepository> mapRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<MainScreenRepository> mainScreenRepositoryProvider,
      Provider<LocationInteractor> locationInteractorProvider,
      Provider<ReviewManager> reviewManagerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<MapStateKeeper> mapStateKeeperProvider,
      Provider<LoyaltyInteractor> loyaltyInteractorProvider,
      Provider<LoyaltyPref> loyaltyPrefProvider,
      Provider<AppSettingsSectionsDao> appSettingsDaoProvider,
      Provider<SystemManager> systemManagerProvider, Provider<InfoApi> apiProvider) {
    return new SelectMallPresenter_Factory(navigatorProvider, dbHelperProvider, routerProvider, megaPrefProvider, vgPrefProvider, taxiPrefProvider, mallPreferencesProvider, pointsRepositoryProvider, mapRepositoryProvider, offersRepositoryProvider, mainScreenRepositoryProvider, locationInteractorProvider, reviewManagerProvider, resourceManagerProvider, megaTrackerProvider, mapStateKeeperProvider, loyaltyInteractorProvider, loyaltyPrefProvider, appSettingsDaoProvider, systemManagerProvider, apiProvider);
  }

  /**
   * newInstance is separate from get() so that code injecting the fields some other way can still
   * get a bare presenter. It performs no injection itself.
   */
  public static SelectMallPresenter newInstance() {
    return new SelectMallPresenter();
  }
}
