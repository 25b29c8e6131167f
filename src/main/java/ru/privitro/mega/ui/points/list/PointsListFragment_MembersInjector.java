/*
 * Sets the eight injected fields of a PointsListFragment from their providers. injectMembers asks
 * each provider once per call, in a fixed order: router, dbHelper, megaPref, navigator,
 * filterCategoriesGeneratorNew, pointsRepository, promoSettings, megaTracker. Each static inject
 * method sets one field and can be called alone. Since the fields are written directly, they must
 * be visible from this package, so none of them can be private in the fragment.
 */
package ru.privitro.mega.ui.points.list;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.PromoSettings;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew;

/**
 * Sets the injected fields of PointsListFragment.
 */
public final class PointsListFragment_MembersInjector implements MembersInjector<PointsListFragment> {
  /**
   * Providers are held instead of values. get() is called on every injectMembers, and whether it
   * returns the same object each time depends on the provider's scope.
   */
  private final Provider<Router> routerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FilterCategoriesGeneratorNew> filterCategoriesGeneratorNewProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<PromoSettings> promoSettingsProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public PointsListFragment_MembersInjector(Provider<Router> routerProvider, Provider<DBHelper> dbHelperProvider, Provider<MegaPref> megaPrefProvider, Provider<Navigator> navigatorProvider, Provider<FilterCategoriesGeneratorNew> filterCategoriesGeneratorNewProvider, Provider<PointsRepository> pointsRepositoryProvider, Provider<PromoSettings> promoSettingsProvider, Provider<MegaTracker> megaTrackerProvider) {
    this.routerProvider = routerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.navigatorProvider = navigatorProvider;
    this.filterCategoriesGeneratorNewProvider = filterCategoriesGeneratorNewProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.promoSettingsProvider = promoSettingsProvider;
    this.megaTrackerProvider = megaTrackerProvider;
  }

  /**
   * Static factory doing the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<PointsListFragment> create(Provider<Router> routerProvider, Provider<DBHelper> dbHelperProvider, Provider<MegaPref> megaPrefProvider, Provider<Navigator> navigatorProvider, Provider<FilterCategoriesGeneratorNew> filterCategoriesGeneratorNewProvider, Provider<PointsRepository> pointsRepositoryProvider, Provider<PromoSettings> promoSettingsProvider, Provider<MegaTracker> megaTrackerProvider) {
    return new PointsListFragment_MembersInjector(routerProvider, dbHelperProvider, megaPrefProvider, navigatorProvider, filterCategoriesGeneratorNewProvider, pointsRepositoryProvider, promoSettingsProvider, megaTrackerProvider);
  }

  /**
   * The fragment passed in must not be null, since its fields are written with no check.
   */
  @Override
  public void injectMembers(PointsListFragment instance) {
    // If a provider throws, the fields set before it keep their new values and the ones after it
    // are left untouched.
    injectRouter(instance, routerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFilterCategoriesGeneratorNew(instance, filterCategoriesGeneratorNewProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
    injectPromoSettings(instance, promoSettingsProvider.get());
    injectMegaTracker(instance, megaTrackerProvider.get());
  }

  /**
   * Writes whatever it is given, null included, with no check.
   */
  public static void injectRouter(PointsListFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectDbHelper(PointsListFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectMegaPref(PointsListFragment instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectNavigator(PointsListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFilterCategoriesGeneratorNew(PointsListFragment instance, FilterCategoriesGeneratorNew filterCategoriesGeneratorNew) {
    instance.filterCategoriesGeneratorNew = filterCategoriesGeneratorNew;
  }

  public static void injectPointsRepository(PointsListFragment instance, PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }

  public static void injectPromoSettings(PointsListFragment instance, PromoSettings promoSettings) {
    instance.promoSettings = promoSettings;
  }

  public static void injectMegaTracker(PointsListFragment instance, MegaTracker megaTracker) {
    instance.megaTracker = megaTracker;
  }
}
