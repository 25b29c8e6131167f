/*
 * Fills MapFilterDialog's four injected fields: the map repository, preferences, database helper
 * and a FilterCategoriesGeneratorNew. injectMembers reads each provider once and passes the value
 * to a static setter that writes the dialog's field directly; create only stores the providers, so
 * nothing is fetched until injectMembers runs.
 */
package ru.privitro.mega.ui.map.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.MapRepository;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew;

public final class MapFilterDialog_MembersInjector implements MembersInjector<MapFilterDialog> {
  private final Provider<MapRepository> repoProvider;

  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<FilterCategoriesGeneratorNew> filterCategoriesGeneratorProvider;

  public MapFilterDialog_MembersInjector(Provider<MapRepository> repoProvider,
      Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dbHelperProvider,
      Provider<FilterCategoriesGeneratorNew> filterCategoriesGeneratorProvider) {
    this.repoProvider = repoProvider;
    this.megaPrefProvider = megaPrefProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.filterCategoriesGeneratorProvider = filterCategoriesGeneratorProvider;
  }

  public static MembersInjector<MapFilterDialog> create(Provider<MapRepository> repoProvider,
      Provider<MegaPref> megaPrefProvider, Provider<DBHelper> dbHelperProvider,
      Provider<FilterCategoriesGeneratorNew> filterCategoriesGeneratorProvider) {
    return new MapFilterDialog_MembersInjector(repoProvider, megaPrefProvider, dbHelperProvider, filterCategoriesGeneratorProvider);
  }

  /**
   * Assignment order is repo, megaPref, dbHelper, filterCategoriesGenerator; the setters do not
   * depend on each other, so order matters only if a provider has side effects.
   */
  @Override
  public void injectMembers(MapFilterDialog instance) {
    injectRepo(instance, repoProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectFilterCategoriesGenerator(instance, filterCategoriesGeneratorProvider.get());
  }

  /**
   * Static so other injection code can set this field on an existing dialog without holding a
   * provider.
   */
  public static void injectRepo(MapFilterDialog instance, MapRepository repo) {
    instance.repo = repo;
  }

  public static void injectMegaPref(MapFilterDialog instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }

  public static void injectDbHelper(MapFilterDialog instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  /**
   * Assigns directly, so the dialog's field must be visible within this package; no check is made
   * on the value passed in.
   */
  public static void injectFilterCategoriesGenerator(MapFilterDialog instance,
      FilterCategoriesGeneratorNew filterCategoriesGenerator) {
    instance.filterCategoriesGenerator = filterCategoriesGenerator;
  }
}
