/*
 * Fills the dependency fields of a SearchFragment using Dagger's MembersInjector contract. The
 * constructor, or the static create factory, stores ten providers, one per field. Each
 * injectMembers call asks every provider for a value once and hands it to a matching static inject
 * helper, which writes it straight into the fragment's field. The helpers are public and static,
 * so one field can also be set on its own without building the injector.
 */
package ru.privitro.mega.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.dao.MarkEmptyQueries;
import ru.privitro.mega.dao.SendSearchQueries;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.preferences.AppPreferences;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;

/**
 * Holds one provider per injectable field of SearchFragment, and nothing else, so adding a field
 * to the fragment means adding a provider here, a constructor and create parameter, and an inject
 * call.
 */
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<SearchTask> fullSearchProvider;

  private final Provider<SendSearchQueries> sendSearchQueriesProvider;

  private final Provider<MarkEmptyQueries> markEmptyQueriesProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<MegaPref> prefProvider;

  private final Provider<VisioglobePref> vgPrefProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Stores the providers exactly as passed, with no null checks. A null provider only fails later,
   * when injectMembers calls get() on it.
   */
  public SearchFragment_MembersInjector(
      Provider<DBHelper> dbHelperProvider,
      Provider<SearchTask> fullSearchProvider,
      Provider<SendSearchQueries> sendSearchQueriesProvider,
      Provider<MarkEmptyQueries> markEmptyQueriesProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<MegaPref> prefProvider,
      Provider<VisioglobePref> vgPrefProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.fullSearchProvider = fullSearchProvider;
    this.sendSearchQueriesProvider = sendSearchQueriesProvider;
    this.markEmptyQueriesProvider = markEmptyQueriesProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.prefProvider = prefProvider;
    this.vgPrefProvider = vgPrefProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Builds the injector with the same argument order as the constructor. Callers must keep that
   * order, since several parameters differ only in type.
   */
  public static MembersInjector<SearchFragment> create(
      Provider<DBHelper> dbHelperProvider,
      Provider<SearchTask> fullSearchProvider,
      Provider<SendSearchQueries> sendSearchQueriesProvider,
      Provider<MarkEmptyQueries> markEmptyQueriesProvider,
      Provider<PointsRepository> pointsRepositoryProvider,
      Provider<MegaPref> prefProvider,
      Provider<VisioglobePref> vgPrefProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Router> routerProvider,
      Provider<Navigator> navigatorProvider) {
    return new SearchFragment_MembersInjector(
        dbHelperProvider,
        fullSearchProvider,
        sendSearchQueriesProvider,
        markEmptyQueriesProvider,
        pointsRepositoryProvider,
        prefProvider,
        vgPrefProvider,
        appPreferencesProvider,
        routerProvider,
        navigatorProvider);
  }

  /**
   * Fields are set in declaration order, with each provider's get() called just before its
   * assignment. If one get() throws, the fields already assigned keep their new values and the
   * rest keep whatever they held before. Calling this again requests values from every provider
   * again.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    injectDbHelper(instance, dbHelperProvider.get());
    injectFullSearch(instance, fullSearchProvider.get());
    injectSendSearchQueries(instance, sendSearchQueriesProvider.get());
    injectMarkEmptyQueries(instance, markEmptyQueriesProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
    injectPref(instance, prefProvider.get());
    injectVgPref(instance, vgPrefProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectRouter(instance, routerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns straight to the fragment field, with no checks and no return value. This relies on the
   * field not being private; it is reachable here because both classes share a package.
   */
  public static void injectDbHelper(SearchFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectFullSearch(SearchFragment instance, SearchTask fullSearch) {
    instance.fullSearch = fullSearch;
  }

  public static void injectSendSearchQueries(
      SearchFragment instance, SendSearchQueries sendSearchQueries) {
    instance.sendSearchQueries = sendSearchQueries;
  }

  public static void injectMarkEmptyQueries(
      SearchFragment instance, MarkEmptyQueries markEmptyQueries) {
    instance.markEmptyQueries = markEmptyQueries;
  }

  public static void injectPointsRepository(
      SearchFragment instance, PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }

  public static void injectPref(SearchFragment instance, MegaPref pref) {
    instance.pref = pref;
  }

  public static void injectVgPref(SearchFragment instance, VisioglobePref vgPref) {
    instance.vgPref = vgPref;
  }

  public static void injectAppPreferences(
      SearchFragment instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectRouter(SearchFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectNavigator(SearchFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
