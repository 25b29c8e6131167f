/*
 * Fills the injected fields of a FilterPointsActivity from six Dagger providers. The constructor,
 * or create, stores a points repository, a category generator, a database helper, a navigator,
 * preferences and a tracker provider. injectMembers then asks each provider for a value, in that
 * order, and assigns it through a static setter per field. The static setters can also set one
 * field directly. Whether repeated injections share an instance depends on how each provider is
 * bound.
 */
package ru.privitro.mega.ui.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.navigation.Navigator;

public final class FilterPointsActivity_MembersInjector
    implements MembersInjector<FilterPointsActivity> {
  private final Provider<PointsRepository> repositoryProvider;

  private final Provider<FilterCategoriesGeneratorNew> generatorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<MegaTracker> megaTrackerProvider;

  /**
   * Stores the providers without calling them. Values are fetched only when injectMembers runs.
   */
  public FilterPointsActivity_MembersInjector(
      Provider<PointsRepository> repositoryProvider,
      Provider<FilterCategoriesGeneratorNew> generatorProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MegaPref> megaPrefProvider,
      Provider<MegaTracker> megaTrackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.generatorProvider = generatorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.megaTrackerProvider = megaTrackerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<FilterPointsActivity> create(
      Provider<PointsRepository> repositoryProvider,
      Provider<FilterCategoriesGeneratorNew> generatorProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MegaPref> megaPrefProvider,
      Provider<MegaTracker> megaTrackerProvider) {
    return new FilterPointsActivity_MembersInjector(
        repositoryProvider,
        generatorProvider,
        dbHelperProvider,
        navigatorProvider,
        megaPrefProvider,
        megaTrackerProvider);
  }

  /**
   * Calls get() on each provider once per injected instance. A provider that throws stops
   * injection, leaving the later fields unset.
   */
  @Override
  public void injectMembers(FilterPointsActivity instance) {
    injectRepository(instance, repositoryProvider.get());
    injectGenerator(instance, generatorProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectMegaTracker(instance, megaTrackerProvider.get());
  }

  /**
   * Each setter writes the activity field directly, so the field must be visible from this
   * package.
   */
  public static void injectRepository(FilterPointsActivity instance,
      PointsRepository repository) {
    instance.repository = repository;
  }

  public static void injectGenerator(FilterPointsActivity instance,
      FilterCategoriesGeneratorNew generator) {
    instance.generator = generator;
  }

  public static void injectDbHelper(FilterPointsActivity instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectNavigator(FilterPointsActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectMegaPref(FilterPointsActivity instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectMegaTracker(FilterPointsActivity instance, MegaTracker megaTracker) {
    instance.megaTracker = megaTracker;
  }
}
