/*
 * Injects eleven dependencies into a RoutesFragment through Dagger's MembersInjector: preferences,
 * database access, routing and navigation, the taxi API, and two analytics objects. One Provider
 * per dependency is kept. Each injectMembers call asks every provider for a value and passes it to
 * a static setter that assigns the fragment's field directly. Those fields are written from this
 * class, so they must be visible within the ru.privitro.mega.ui.routes package.
 */
package ru.privitro.mega.ui.routes;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.analytics.screen.RoutesAnalytics;
import ru.privitro.mega.analytics.taxi.TaxiAnalytics;
import ru.privitro.mega.api.TaxiApi;
import ru.privitro.mega.dao.GetRoutesDb;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.MallPreferences;
import ru.privitro.mega.data.taxi.TaxiPref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.utils.UIResolver;

public final class RoutesFragment_MembersInjector implements MembersInjector<RoutesFragment> {
  /**
   * Providers are stored rather than values, so no dependency is obtained until injectMembers
   * runs.
   */
  private final Provider<UIResolver> uiResolverProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<TaxiPref> taxiPrefProvider;

  private final Provider<MallPreferences> mallPreferencesProvider;

  private final Provider<GetRoutesDb> getRoutesDbProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<TaxiApi> taxiApiProvider;

  private final Provider<RoutesAnalytics> analyticsProvider;

  private final Provider<TaxiAnalytics> taxiAnalyticsProvider;

  /**
   * Each parameter has its own Provider type, so passing arguments in the wrong order fails to
   * compile instead of swapping dependencies.
   */
  public RoutesFragment_MembersInjector(
      Provider<UIResolver> uiResolverProvider,
      Provider<MegaPref> megaPrefProvider,
      Provider<TaxiPref> taxiPrefProvider,
      Provider<MallPreferences> mallPreferencesProvider,
      Provider<GetRoutesDb> getRoutesDbProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TaxiApi> taxiApiProvider,
      Provider<RoutesAnalytics> analyticsProvider,
      Provider<TaxiAnalytics> taxiAnalyticsProvider) {
    this.uiResolverProvider = uiResolverProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.taxiPrefProvider = taxiPrefProvider;
    this.mallPreferencesProvider = mallPreferencesProvider;
    this.getRoutesDbProvider = getRoutesDbProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.taxiApiProvider = taxiApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.taxiAnalyticsProvider = taxiAnalyticsProvider;
  }

  /**
   * Fields are set in declaration order, uiResolver first and taxiAnalytics last. get() is called
   * on every run, so injecting the same fragment twice replaces its fields with whatever the
   * providers return then, which may be new objects for unscoped bindings. If a provider throws,
   * the fields after it keep their previous values.
   */
  @Override
  public void injectMembers(RoutesFragment instance) {
    injectUiResolver(instance, uiResolverProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectTaxiPref(instance, taxiPrefProvider.get());
    injectMallPreferences(instance, mallPreferencesProvider.get());
    injectGetRoutesDb(instance, getRoutesDbProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectRouter(instance, routerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectTaxiApi(instance, taxiApiProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectTaxiAnalytics(instance, taxiAnalyticsProvider.get());
  }

  /**
   * Same argument order as the constructor. The result is typed as the interface, so callers
   * depend only on MembersInjector<RoutesFragment>.
   */
  public static MembersInjector<RoutesFragment> create(
      Provider<UIResolver> uiResolverProvider,
      Provider<MegaPref> megaPrefProvider,
      Provider<TaxiPref> taxiPrefProvider,
      Provider<MallPreferences> mallPreferencesProvider,
      Provider<GetRoutesDb> getRoutesDbProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TaxiApi> taxiApiProvider,
      Provider<RoutesAnalytics> analyticsProvider,
      Provider<TaxiAnalytics> taxiAnalyticsProvider) {
    return new RoutesFragment_MembersInjector(
        uiResolverProvider,
        megaPrefProvider,
        taxiPrefProvider,
        mallPreferencesProvider,
        getRoutesDbProvider,
        dbHelperProvider,
        routerProvider,
        navigatorProvider,
        taxiApiProvider,
        analyticsProvider,
        taxiAnalyticsProvider);
  }

  /**
   * The static setters need no injector instance, so one field can be set without fetching the
   * other ten providers.
   */
  public static void injectUiResolver(RoutesFragment instance, UIResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }

  public static void injectMegaPref(RoutesFragment instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectTaxiPref(RoutesFragment instance, TaxiPref taxiPref) {
    instance.taxiPref = taxiPref;
  }

  public static void injectMallPreferences(RoutesFragment instance, MallPreferences mallPreferences) {
    instance.mallPreferences = mallPreferences;
  }

  /**
   * getRoutesDb and dbHelper come from separate providers and land in separate fields, so the
   * fragment holds both objects independently.
   */
  public static void injectGetRoutesDb(RoutesFragment instance, GetRoutesDb getRoutesDb) {
    instance.getRoutesDb = getRoutesDb;
  }

  public static void injectDbHelper(RoutesFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectRouter(RoutesFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectNavigator(RoutesFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectTaxiApi(RoutesFragment instance, TaxiApi taxiApi) {
    instance.taxiApi = taxiApi;
  }

  /**
   * Receives the RoutesAnalytics. TaxiAnalytics is a different type and goes to its own field
   * through the setter below.
   */
  public static void injectAnalytics(RoutesFragment instance, RoutesAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectTaxiAnalytics(RoutesFragment instance, TaxiAnalytics taxiAnalytics) {
    instance.taxiAnalytics = taxiAnalytics;
  }
}
