/*
 * Fills the injected fields of a SelectMallPresenter from twenty-one Dagger providers. The
 * providers arrive once, through the constructor or create, and are only stored; nothing is
 * fetched until injectMembers runs. Each injectMembers call asks every provider for a value with
 * get and writes it through a matching static setter, in the fixed order of the fields. Whether
 * get returns a shared or a fresh object is decided by each provider's binding, not here. The
 * static setters can also be called on their own to set a single field.
 */
package ru.privitro.mega.ui.change_mall;

import dagger.MembersInjector;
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

/**
 * Sets the injected fields of SelectMallPresenter.
 */
public final class SelectMallPresenter_MembersInjector implements MembersInjector<SelectMallPresenter> {
  /**
   * Each provider is kept for the life of the injector and may be read many times, once per
   * presenter injected.
   */
  private final Provider<Navigator> navigatorProvider;

  /**
   * Only a Provider is held, not a DBHelper; the DBHelper itself comes from get when a presenter
   * is injected.
   */
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Router> routerProvider;

  private final Provider<MegaPref> megaPrefProvider;

  /**
   * Feeds the presenter field vgPref; the short name is the field's, and the type is
   * VisioglobePref.
   */
  private final Provider<VisioglobePref> vgPrefProvider;

  private final Provider<TaxiPref> taxiPrefProvider;

  /**
   * MallPreferences and MegaPref are separate types here and reach separate presenter fields, each
   * through its own provider.
   */
  private final Provider<MallPreferences> mallPreferencesProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<MapRepository> mapRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<MainScreenRepository> mainScreenRepositoryProvider;

  private final Provider<LocationInteractor> locationInteractorProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * MegaTracker is supplied the same way as the data sources: its provider is stored with them and
   * read only at injection time.
   */
  private final Provider<MegaTracker> megaTrackerProvider;

  private final Provider<MapStateKeeper> mapStateKeeperProvider;

  private final Provider<LoyaltyInteractor> loyaltyInteractorProvider;

  private final Provider<LoyaltyPref> loyaltyPrefProvider;

  /**
   * Of type AppSettingsSectionsDao, feeding the presenter field appSettingsDao.
   */
  private final Provider<AppSettingsSectionsDao> appSettingsDaoProvider;

  private final Provider<SystemManager> systemManagerProvider;

  /**
   * Supplies an InfoApi to the presenter field api.
   */
  private final Provider<InfoApi> apiProvider;

  /**
   * Every provider has a distinct type, so passing two in the wrong order fails to compile instead
   * of filling the wrong field. The constructor only stores them.
   */
  public SelectMallPresenter_MembersInjector(Provider<Navigator> navigatorProvider, Provider<DBHelper> dbHelperProvider, Provider<Router> routerProvider, Provider<MegaPref> megaPrefProvider, Provider<VisioglobePref> vgPrefProvider, Provider<TaxiPref> taxiPrefProvider, Provider<MallPreferences> mallPreferencesProvider, Provider<PointsRepository> pointsRepositoryProvider, Provider<MapRepository> mapRepositoryProvider, Provider<OffersRepository> offersRepositoryProvider, Provider<MainScreenRepository> mainScreenRepositoryProvider, Provider<LocationInteractor> locationInteractorProvider, Provider<ReviewManager> reviewManagerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<MegaTracker> megaTrackerProvider, Provider<MapStateKeeper> mapStateKeeperProvider, Provider<LoyaltyInteractor> loyaltyInteractorProvider, Provider<LoyaltyPref> loyaltyPrefProvider, Provider<AppSettingsSectionsDao> appSettingsDaoProvider, Provider<SystemManager> systemManagerProvider, Provider<InfoApi> apiProvider) {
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

  /**
   * Returns the MembersInjector interface, so callers see only injectMembers; it adds nothing
   * beyond the constructor.
   */
  public static MembersInjector<SelectMallPresenter> create(Provider<Navigator> navigatorProvider, Provider<DBHelper> dbHelperProvider, Provider<Router> routerProvider, Provider<MegaPref> megaPrefProvider, Provider<VisioglobePref> vgPrefProvider, Provider<TaxiPref> taxiPrefProvider, Provider<MallPreferences> mallPreferencesProvider, Provider<PointsRepository> pointsRepositoryProvider, Provider<MapRepository> mapRepositoryProvider, Provider<OffersRepository> offersRepositoryProvider, Provider<MainScreenRepository> mainScreenRepositoryProvider, Provider<LocationInteractor> locationInteractorProvider, Provider<ReviewManager> reviewManagerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<MegaTracker> megaTrackerProvider, Provider<MapStateKeeper> mapStateKeeperProvider, Provider<LoyaltyInteractor> loyaltyInteractorProvider, Provider<LoyaltyPref> loyaltyPrefProvider, Provider<AppSettingsSectionsDao> appSettingsDaoProvider, Provider<SystemManager> systemManagerProvider, Provider<InfoApi> apiProvider) {
    return new SelectMallPresenter_MembersInjector(navigatorProvider, dbHelperProvider, routerProvider, megaPrefProvider, vgPrefProvider, taxiPrefProvider, mallPreferencesProvider, pointsRepositoryProvider, mapRepositoryProvider, offersRepositoryProvider, mainScreenRepositoryProvider, locationInteractorProvider, reviewManagerProvider, resourceManagerProvider, megaTrackerProvider, mapStateKeeperProvider, loyaltyInteractorProvider, loyaltyPrefProvider, appSettingsDaoProvider, systemManagerProvider, apiProvider);
  }

  @Override
  public void injectMembers(SelectMallPresenter instance) {
    // If any get throws, injection stops there: fields set earlier keep their new values and later
    // ones are left as they were. Calling injectMembers again on the same presenter fetches every
    // value anew and overwrites all twenty-one fields.
    injectNavigator(instance, navigatorProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectRouter(instance, routerProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectVgPref(instance, vgPrefProvider.get());
    injectTaxiPref(instance, taxiPrefProvider.get());
    injectMallPreferences(instance, mallPreferencesProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
    injectMapRepository(instance, mapRepositoryProvider.get());
    injectOffersRepository(instance, offersRepositoryProvider.get());
    injectMainScreenRepository(instance, mainScreenRepositoryProvider.get());
    injectLocationInteractor(instance, locationInteractorProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectMegaTracker(instance, megaTrackerProvider.get());
    injectMapStateKeeper(instance, mapStateKeeperProvider.get());
    injectLoyaltyInteractor(instance, loyaltyInteractorProvider.get());
    injectLoyaltyPref(instance, loyaltyPrefProvider.get());
    injectAppSettingsDao(instance, appSettingsDaoProvider.get());
    injectSystemManager(instance, systemManagerProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly, so SelectMallPresenter's navigator must be reachable from this
   * package. No null check is made, so a null argument is stored as is.
   */
  public static void injectNavigator(SelectMallPresenter instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The same pattern holds for every setter below: a direct field write that replaces any earlier
   * value, usable alone to set just this one dependency.
   */
  public static void injectDbHelper(SelectMallPresenter instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectRouter(SelectMallPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectMegaPref(SelectMallPresenter instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  /**
   * The parameter and field are named vgPref while the type is VisioglobePref; renaming the
   * presenter field means changing this setter too.
   */
  public static void injectVgPref(SelectMallPresenter instance, VisioglobePref vgPref) {
    instance.vgPref = vgPref;
  }

  public static void injectTaxiPref(SelectMallPresenter instance, TaxiPref taxiPref) {
    instance.taxiPref = taxiPref;
  }

  /**
   * Fills mallPreferences, kept apart from the megaPref set just above.
   */
  public static void injectMallPreferences(SelectMallPresenter instance, MallPreferences mallPreferences) {
    instance.mallPreferences = mallPreferences;
  }

  /**
   * Nothing orders these setters but injectMembers. Each writes one field and reads none, so
   * calling them in another order gives the same result.
   */
  public static void injectPointsRepository(SelectMallPresenter instance, PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }

  public static void injectMapRepository(SelectMallPresenter instance, MapRepository mapRepository) {
    instance.mapRepository = mapRepository;
  }

  public static void injectOffersRepository(SelectMallPresenter instance, OffersRepository offersRepository) {
    instance.offersRepository = offersRepository;
  }

  public static void injectMainScreenRepository(SelectMallPresenter instance, MainScreenRepository mainScreenRepository) {
    instance.mainScreenRepository = mainScreenRepository;
  }

  public static void injectLocationInteractor(SelectMallPresenter instance, LocationInteractor locationInteractor) {
    instance.locationInteractor = locationInteractor;
  }

  public static void injectReviewManager(SelectMallPresenter instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }

  public static void injectResourceManager(SelectMallPresenter instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  public static void injectMegaTracker(SelectMallPresenter instance, MegaTracker megaTracker) {
    instance.megaTracker = megaTracker;
  }

  public static void injectMapStateKeeper(SelectMallPresenter instance, MapStateKeeper mapStateKeeper) {
    instance.mapStateKeeper = mapStateKeeper;
  }

  public static void injectLoyaltyInteractor(SelectMallPresenter instance, LoyaltyInteractor loyaltyInteractor) {
    instance.loyaltyInteractor = loyaltyInteractor;
  }

  /**
   * loyaltyPref comes right after loyaltyInteractor in injectMembers, both before appSettingsDao.
   * The order follows the field list, since no setter reads another field.
   */
  public static void injectLoyaltyPref(SelectMallPresenter instance, LoyaltyPref loyaltyPref) {
    instance.loyaltyPref = loyaltyPref;
  }

  /**
   * The field is appSettingsDao, though the type is AppSettingsSectionsDao.
   */
  public static void injectAppSettingsDao(SelectMallPresenter instance, AppSettingsSectionsDao appSettingsDao) {
    instance.appSettingsDao = appSettingsDao;
  }

  public static void injectSystemManager(SelectMallPresenter instance, SystemManager systemManager) {
    instance.systemManager = systemManager;
  }

  /**
   * Last in injectMembers, so api is the final field set; a failure in any earlier get leaves it
   * untouched.
   */
  public static void injectApi(SelectMallPresenter instance, InfoApi api) {
    instance.api = api;
  }
}
