/*
 * Fills twelve dependency fields of a WebViewMapFragment from Dagger Provider objects. The
 * constructor, or the static create factory that only calls it, stores one Provider per
 * dependency. injectMembers then calls get on each Provider and passes each result to a static
 * setter that assigns one field on the fragment. The static setters can also be called directly to
 * set a single field without any Provider. The injector keeps no per-fragment state, so one
 * instance can fill any number of fragments.
 */
package ru.privitro.mega.ui.map_vg;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.api.data.MallInteractor;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.preferences.MallPreferences;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;

public final class WebViewMapFragment_MembersInjector implements MembersInjector<WebViewMapFragment> {
  /**
   * Each Provider is final and set once in the constructor. Whether get returns a fresh or a
   * shared object depends on how the Provider was bound, not on this class.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<VisioglobePref> vgPrefProvider;

  private final Provider<MallPreferences> mallPreferencesProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<MapRepository> mapRepositoryProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MallInteractor> mallInteractorProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * Providers are stored as given with no null check. A null Provider fails only later, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public WebViewMapFragment_MembersInjector(
      Provider<AppPreferences> appPreferencesProvider, Provider<MegaPref> megaPrefProvider,
      Provider<VisioglobePref> vgPrefProvider, Provider<MallPreferences> mallPreferencesProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<MapRepository> mapRepositoryProvider, Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider, Provider<MallInteractor> mallInteractorProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<DBHelper> dbHelperProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.vgPrefProvider = vgPrefProvider;
    this.mallPreferencesProvider = mallPreferencesProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.mallInteractorProvider = mallInteractorProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on that
   * interface. It does nothing beyond calling the constructor.
   */
  public static MembersInjector<WebViewMapFragment> create(
      Provider<AppPreferences> appPreferencesProvider, Provider<MegaPref> megaPrefProvider,
      Provider<VisioglobePref> vgPrefProvider, Provider<MallPreferences> mallPreferencesProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<MapRepository> mapRepositoryProvider, Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider, Provider<MallInteractor> mallInteractorProvider,
      Provider<MegaTracker> megaTrackerProvider, Provider<DBHelper> dbHelperProvider) {
    return new WebViewMapFragment_MembersInjector(appPreferencesProvider, megaPrefProvider, vgPrefProvider, mallPreferencesProvider, offersRepositoryProvider, pointsRepositoryProvider, mapRepositoryProvider, routerProvider, navigatorProvider, mallInteractorProvider, megaTrackerProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(WebViewMapFragment instance) {
    // Steps run in declaration order. If one get throws, the fields after it are left unchanged
    // while the earlier ones are already set.
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectVgPref(instance, vgPrefProvider.get());
    injectMallPreferences(instance, mallPreferencesProvider.get());
    injectOffersRepository(instance, offersRepositoryProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
    injectMapRepository(instance, mapRepositoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectMallInteractor(instance, mallInteractorProvider.get());
    injectMegaTracker(instance, megaTrackerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
  }

  /**
   * Each setter assigns the field with no check, so passing null clears it. The direct assignment
   * requires the fragment's fields to be visible within this package.
   */
  public static void injectAppPreferences(WebViewMapFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectMegaPref(WebViewMapFragment instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectVgPref(WebViewMapFragment instance, VisioglobePref vgPref) {
    instance.vgPref = vgPref;
  }

  public static void injectMallPreferences(WebViewMapFragment instance,
      MallPreferences mallPreferences) {
    instance.mallPreferences = mallPreferences;
  }

  public static void injectOffersRepository(WebViewMapFragment instance,
      OffersRepository offersRepository) {
    instance.offersRepository = offersRepository;
  }

  public static void injectPointsRepository(WebViewMapFragment instance,
      PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }

  public static void injectMapRepository(WebViewMapFragment instance, MapRepository mapRepository) {
    instance.mapRepository = mapRepository;
  }

  public static void injectRouter(WebViewMapFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectNavigator(WebViewMapFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectMallInteractor(WebViewMapFragment instance,
      MallInteractor mallInteractor) {
    instance.mallInteractor = mallInteractor;
  }

  public static void injectMegaTracker(WebViewMapFragment instance, MegaTracker megaTracker) {
    instance.megaTracker = megaTracker;
  }

  public static void injectDbHelper(WebViewMapFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }
}
