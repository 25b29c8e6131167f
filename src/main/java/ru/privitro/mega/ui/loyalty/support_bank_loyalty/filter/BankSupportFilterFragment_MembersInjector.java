/*
 * Fills the four injected fields of BankSupportFilterFragment from Dagger providers. The providers
 * are stored once at construction. Each injectMembers call asks every provider for a value and
 * assigns the fields in a fixed order: repository, generator, database helper, preferences. The
 * static inject methods each set one field and reach the fragment's package-private fields because
 * they are in the same package.
 */
package ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.PointsRepository;
import ru.privitro.mega.ui.filter.FilterCategoriesGenerator;

public final class BankSupportFilterFragment_MembersInjector implements MembersInjector<BankSupportFilterFragment> {
  private final Provider<PointsRepository> repositoryProvider;

  private final Provider<FilterCategoriesGenerator> filterCategoriesGeneratorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<MegaPref> megaPrefProvider;

  /**
   * Only keeps the providers; no value is requested until injectMembers runs.
   */
  public BankSupportFilterFragment_MembersInjector(Provider<PointsRepository> repositoryProvider,
      Provider<FilterCategoriesGenerator> filterCategoriesGeneratorProvider,
      Provider<DBHelper> dbHelperProvider, Provider<MegaPref> megaPrefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterCategoriesGeneratorProvider = filterCategoriesGeneratorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.megaPrefProvider = megaPrefProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<BankSupportFilterFragment> create(
      Provider<PointsRepository> repositoryProvider,
      Provider<FilterCategoriesGenerator> filterCategoriesGeneratorProvider,
      Provider<DBHelper> dbHelperProvider, Provider<MegaPref> megaPrefProvider) {
    return new BankSupportFilterFragment_MembersInjector(repositoryProvider, filterCategoriesGeneratorProvider, dbHelperProvider, megaPrefProvider);
  }

  @Override
  public void injectMembers(BankSupportFilterFragment instance) {
    injectRepository(instance, repositoryProvider.get());
    injectFilterCategoriesGenerator(instance, filterCategoriesGeneratorProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
  }

  /**
   * Writes the field directly, so the fragment field must stay non-private and in this package.
   */
  public static void injectRepository(BankSupportFilterFragment instance,
      PointsRepository repository) {
    instance.repository = repository;
  }

  public static void injectFilterCategoriesGenerator(BankSupportFilterFragment instance,
      FilterCategoriesGenerator filterCategoriesGenerator) {
    instance.filterCategoriesGenerator = filterCategoriesGenerator;
  }

  public static void injectDbHelper(BankSupportFilterFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectMegaPref(BankSupportFilterFragment instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }
}
