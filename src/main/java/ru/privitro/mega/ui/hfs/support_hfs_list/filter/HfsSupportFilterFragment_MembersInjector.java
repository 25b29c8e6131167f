/*
 * Fills the four @Inject fields of HfsSupportFilterFragment for Dagger. The constructor or create
 * keeps one Provider per dependency. injectMembers then asks each provider for an instance in a
 * fixed order (repository, category generator, database helper, preferences) and hands it to the
 * matching static inject method. Each static method sets one field directly, which works only
 * because the fields are package-private and this class shares their package. The fragment reaches
 * this code through getComponent().inject(this) in onCreateView.
 */
package ru.privitro.mega.ui.hfs.support_hfs_list.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.ui.filter.FilterCategoriesGenerator;

public final class HfsSupportFilterFragment_MembersInjector
    implements MembersInjector<HfsSupportFilterFragment> {
  private final Provider<PointsRepository> repositoryProvider;

  private final Provider<FilterCategoriesGenerator> filterCategoriesGeneratorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<MegaPref> megaPrefProvider;

  public HfsSupportFilterFragment_MembersInjector(
      Provider<PointsRepository> repositoryProvider,
      Provider<FilterCategoriesGenerator> filterCategoriesGeneratorProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<MegaPref> megaPrefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterCategoriesGeneratorProvider = filterCategoriesGeneratorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.megaPrefProvider = megaPrefProvider;
  }

  public static MembersInjector<HfsSupportFilterFragment> create(
      Provider<PointsRepository> repositoryProvider,
      Provider<FilterCategoriesGenerator> filterCategoriesGeneratorProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<MegaPref> megaPrefProvider) {
    return new HfsSupportFilterFragment_MembersInjector(repositoryProvider, filterCategoriesGeneratorProvider, dbHelperProvider, megaPrefProvider);
  }

  @Override
  public void injectMembers(HfsSupportFilterFragment instance) {
    // Every call asks the providers again, so whether a fragment gets shared or fresh instances
    // depends on how each provider is scoped.
    injectRepository(instance, repositoryProvider.get());
    injectFilterCategoriesGenerator(instance, filterCategoriesGeneratorProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
  }

  public static void injectRepository(HfsSupportFilterFragment instance,
      PointsRepository repository) {
    // Assigns the field directly, which needs the fragment's field to stay non-private.
    instance.repository = repository;
  }

  public static void injectFilterCategoriesGenerator(HfsSupportFilterFragment instance,
      FilterCategoriesGenerator filterCategoriesGenerator) {
    instance.filterCategoriesGenerator = filterCategoriesGenerator;
  }

  public static void injectDbHelper(HfsSupportFilterFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectMegaPref(HfsSupportFilterFragment instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }
}
