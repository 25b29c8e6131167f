/*
 * Dagger members injector for HomeFragment. It keeps one Provider for each of the fragment's 22
 * injected fields, and injectMembers reads every provider once and hands the value to a public
 * static setter that assigns the field directly. The fields are written in a fixed order and none
 * of them is read here, so the order matters only when a provider throws, which leaves the later
 * fields unset. Because the assignment is direct, each target field on HomeFragment must be
 * visible from this package, not private.
 */
package ru.privitro.mega.ui.home;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.analytics.screen.HomeAnalytics;
import ru.privitro.mega.analytics.taxi.TaxiAnalytics;
import ru.privitro.mega.api.MallDataInteractor;
import ru.privitro.mega.api.data.MallInteractor;
import ru.privitro.mega.dao.MainScreenInteractor;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.db.dao.LoyaltyBenefitDao;
import ru.privitro.mega.data.loyalty.LoyaltyPref;
import ru.privitro.mega.data.repository.EventsRepository;
import ru.privitro.mega.data.repository.ExportRepository;
import ru.privitro.mega.data.repository.MainScreenRepository;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.review.ReviewManager;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.data.taxi.TaxiPref;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs;
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyBenefitUiMapper;

/**
 * Sets the injected fields of HomeFragment.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Providers are kept rather than their values, so each injectMembers call asks again; whether
   * that yields a fresh object or a shared one depends on the scope of the binding behind it.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<MallDataInteractor> mallDataInteractorProvider;

  private final Provider<MallInteractor> mallInteractorProvider;

  private final Provider<MainScreenInteractor> mainScreenInteractorProvider;

  private final Provider<MainScreenRepository> mainScreenRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<MegaPref> megaPrefProvider;

  /**
   * Typed VisioglobePref but named vgPref, matching the fragment field and the injectVgPref
   * setter.
   */
  private final Provider<VisioglobePref> vgPrefProvider;

  private final Provider<TaxiPref> taxiPrefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  /**
   * Named after the fragment field homeFragmentAnalytics, although the type is HomeAnalytics.
   */
  private final Provider<HomeAnalytics> homeFragmentAnalyticsProvider;

  private final Provider<TaxiAnalytics> taxiAnalyticsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<LoyaltyBenefitDao> loyaltyBenefitDaoProvider;

  private final Provider<LoyaltyBenefitUiMapper> loyaltyBenefitUiMapperProvider;

  private final Provider<LoyaltyDialogs> loyaltyDialogsProvider;

  private final Provider<LoyaltyPref> loyaltyPrefProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  /**
   * Last provider in the constructor, in create and in injectMembers; adding a dependency means
   * adding it in all three places, plus a field and a setter.
   */
  private final Provider<ExportRepository> exportRepositoryProvider;

  /**
   * Argument order must match create and the field list. All 22 provider types are distinct and
   * Provider is invariant in its type, so passing two arguments in swapped order fails to compile
   * rather than injecting the wrong object.
   */
  public HomeFragment_MembersInjector(Provider<Navigator> navigatorProvider, Provider<MallDataInteractor> mallDataInteractorProvider, Provider<MallInteractor> mallInteractorProvider, Provider<MainScreenInteractor> mainScreenInteractorProvider, Provider<MainScreenRepository> mainScreenRepositoryProvider, Provider<OffersRepository> offersRepositoryProvider, Provider<EventsRepository> eventsRepositoryProvider, Provider<PointsRepository> pointsRepositoryProvider, Provider<MegaPref> megaPrefProvider, Provider<VisioglobePref> vgPrefProvider, Provider<TaxiPref> taxiPrefProvider, Provider<DBHelper> dbHelperProvider, Provider<ReviewManager> reviewManagerProvider, Provider<HomeAnalytics> homeFragmentAnalyticsProvider, Provider<TaxiAnalytics> taxiAnalyticsProvider, Provider<ResourceManager> resourceManagerProvider, Provider<LoyaltyBenefitDao> loyaltyBenefitDaoProvider, Provider<LoyaltyBenefitUiMapper> loyaltyBenefitUiMapperProvider, Provider<LoyaltyDialogs> loyaltyDialogsProvider, Provider<LoyaltyPref> loyaltyPrefProvider, Provider<MegaTracker> megaTrackerProvider, Provider<ExportRepository> exportRepositoryProvider) {
    // Only stores the providers; nothing is resolved until injectMembers runs, so building this
    // injector creates none of the dependencies.
    this.navigatorProvider = navigatorProvider;
    this.mallDataInteractorProvider = mallDataInteractorProvider;
    this.mallInteractorProvider = mallInteractorProvider;
    this.mainScreenInteractorProvider = mainScreenInteractorProvider;
    this.mainScreenRepositoryProvider = mainScreenRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.vgPrefProvider = vgPrefProvider;
    this.taxiPrefProvider = taxiPrefProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.homeFragmentAnalyticsProvider = homeFragmentAnalyticsProvider;
    this.taxiAnalyticsProvider = taxiAnalyticsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.loyaltyBenefitDaoProvider = loyaltyBenefitDaoProvider;
    this.loyaltyBenefitUiMapperProvider = loyaltyBenefitUiMapperProvider;
    this.loyaltyDialogsProvider = loyaltyDialogsProvider;
    this.loyaltyPrefProvider = loyaltyPrefProvider;
    this.megaTrackerProvider = megaTrackerProvider;
    this.exportRepositoryProvider = exportRepositoryProvider;
  }

  /**
   * Static factory taking the same 22 providers in the same order and returning the constructor's
   * result as a MembersInjector.
   */
  public static MembersInjector<HomeFragment> create(Provider<Navigator> navigatorProvider, Provider<MallDataInteractor> mallDataInteractorProvider, Provider<MallInteractor> mallInteractorProvider, Provider<MainScreenInteractor> mainScreenInteractorProvider, Provider<MainScreenRepository> mainScreenRepositoryProvider, Provider<OffersRepository> offersRepositoryProvider, Provider<EventsRepository> eventsRepositoryProvider, Provider<PointsRepository> pointsRepositoryProvider, Provider<MegaPref> megaPrefProvider, Provider<VisioglobePref> vgPrefProvider, Provider<TaxiPref> taxiPrefProvider, Provider<DBHelper> dbHelperProvider, Provider<ReviewManager> reviewManagerProvider, Provider<HomeAnalytics> homeFragmentAnalyticsProvider, Provider<TaxiAnalytics> taxiAnalyticsProvider, Provider<ResourceManager> resourceManagerProvider, Provider<LoyaltyBenefitDao> loyaltyBenefitDaoProvider, Provider<LoyaltyBenefitUiMapper> loyaltyBenefitUiMapperProvider, Provider<LoyaltyDialogs> loyaltyDialogsProvider, Provider<LoyaltyPref> loyaltyPrefProvider, Provider<MegaTracker> megaTrackerProvider, Provider<ExportRepository> exportRepositoryProvider) {
    return new HomeFragment_MembersInjector(navigatorProvider, mallDataInteractorProvider, mallInteractorProvider, mainScreenInteractorProvider, mainScreenRepositoryProvider, offersRepositoryProvider, eventsRepositoryProvider, pointsRepositoryProvider, megaPrefProvider, vgPrefProvider, taxiPrefProvider, dbHelperProvider, reviewManagerProvider, homeFragmentAnalyticsProvider, taxiAnalyticsProvider, resourceManagerProvider, loyaltyBenefitDaoProvider, loyaltyBenefitUiMapperProvider, loyaltyDialogsProvider, loyaltyPrefProvider, megaTrackerProvider, exportRepositoryProvider);
  }

  /**
   * A null instance fails with a NullPointerException at the first assignment, in injectNavigator,
   * after navigatorProvider has already been read.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // Each provider is read exactly once and its value passed on at once. For example, a fragment
    // injected twice asks navigatorProvider twice and, if that binding is unscoped, ends up with a
    // second Navigator.
    injectNavigator(instance, navigatorProvider.get());
    injectMallDataInteractor(instance, mallDataInteractorProvider.get());
    injectMallInteractor(instance, mallInteractorProvider.get());
    injectMainScreenInteractor(instance, mainScreenInteractorProvider.get());
    injectMainScreenRepository(instance, mainScreenRepositoryProvider.get());
    injectOffersRepository(instance, offersRepositoryProvider.get());
    injectEventsRepository(instance, eventsRepositoryProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectVgPref(instance, vgPrefProvider.get());
    injectTaxiPref(instance, taxiPrefProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    // reviewManager, the two analytics objects and resourceManager are set between dbHelper and
    // the loyalty group; a failure in any of them leaves the loyalty fields, megaTracker and
    // exportRepository unset.
    injectReviewManager(instance, reviewManagerProvider.get());
    injectHomeFragmentAnalytics(instance, homeFragmentAnalyticsProvider.get());
    injectTaxiAnalytics(instance, taxiAnalyticsProvider.get());
    injectResourceManager(instance, resourceManagerProvider.get());
    injectLoyaltyBenefitDao(instance, loyaltyBenefitDaoProvider.get());
    injectLoyaltyBenefitUiMapper(instance, loyaltyBenefitUiMapperProvider.get());
    injectLoyaltyDialogs(instance, loyaltyDialogsProvider.get());
    injectLoyaltyPref(instance, loyaltyPrefProvider.get());
    injectMegaTracker(instance, megaTrackerProvider.get());
    // Last assignment; only when this returns are all 22 fields set.
    injectExportRepository(instance, exportRepositoryProvider.get());
  }

  /**
   * Public and static, so a single field can be assigned without building the injector or
   * resolving the other 21 providers.
   */
  public static void injectNavigator(HomeFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * MallDataInteractor and MallInteractor below are separate types feeding separate fields; mixing
   * them up fails to compile.
   */
  public static void injectMallDataInteractor(HomeFragment instance, MallDataInteractor mallDataInteractor) {
    instance.mallDataInteractor = mallDataInteractor;
  }

  public static void injectMallInteractor(HomeFragment instance, MallInteractor mallInteractor) {
    instance.mallInteractor = mallInteractor;
  }

  /**
   * The value is stored as it is, with no null check, so passing null leaves mainScreenInteractor
   * null.
   */
  public static void injectMainScreenInteractor(HomeFragment instance, MainScreenInteractor mainScreenInteractor) {
    instance.mainScreenInteractor = mainScreenInteractor;
  }

  public static void injectMainScreenRepository(HomeFragment instance, MainScreenRepository mainScreenRepository) {
    instance.mainScreenRepository = mainScreenRepository;
  }

  public static void injectOffersRepository(HomeFragment instance, OffersRepository offersRepository) {
    instance.offersRepository = offersRepository;
  }

  public static void injectEventsRepository(HomeFragment instance, EventsRepository eventsRepository) {
    instance.eventsRepository = eventsRepository;
  }

  public static void injectPointsRepository(HomeFragment instance, PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }

  /**
   * Overwrites whatever megaPref held, so calling it after injectMembers replaces the injected
   * value.
   */
  public static void injectMegaPref(HomeFragment instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectVgPref(HomeFragment instance, VisioglobePref vgPref) {
    instance.vgPref = vgPref;
  }

  public static void injectTaxiPref(HomeFragment instance, TaxiPref taxiPref) {
    instance.taxiPref = taxiPref;
  }

  public static void injectDbHelper(HomeFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectReviewManager(HomeFragment instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }

  public static void injectHomeFragmentAnalytics(HomeFragment instance, HomeAnalytics homeFragmentAnalytics) {
    instance.homeFragmentAnalytics = homeFragmentAnalytics;
  }

  public static void injectTaxiAnalytics(HomeFragment instance, TaxiAnalytics taxiAnalytics) {
    instance.taxiAnalytics = taxiAnalytics;
  }

  public static void injectResourceManager(HomeFragment instance, ResourceManager resourceManager) {
    instance.resourceManager = resourceManager;
  }

  /**
   * loyaltyBenefitDao, loyaltyBenefitUiMapper, loyaltyDialogs and loyaltyPref are set in a row in
   * injectMembers, in the order their setters appear here.
   */
  public static void injectLoyaltyBenefitDao(HomeFragment instance, LoyaltyBenefitDao loyaltyBenefitDao) {
    instance.loyaltyBenefitDao = loyaltyBenefitDao;
  }

  public static void injectLoyaltyBenefitUiMapper(HomeFragment instance, LoyaltyBenefitUiMapper loyaltyBenefitUiMapper) {
    instance.loyaltyBenefitUiMapper = loyaltyBenefitUiMapper;
  }

  public static void injectLoyaltyDialogs(HomeFragment instance, LoyaltyDialogs loyaltyDialogs) {
    instance.loyaltyDialogs = loyaltyDialogs;
  }

  public static void injectLoyaltyPref(HomeFragment instance, LoyaltyPref loyaltyPref) {
    instance.loyaltyPref = loyaltyPref;
  }

  public static void injectMegaTracker(HomeFragment instance, MegaTracker megaTracker) {
    instance.megaTracker = megaTracker;
  }

  public static void injectExportRepository(HomeFragment instance, ExportRepository exportRepository) {
    instance.exportRepository = exportRepository;
  }
}
