/*
 * Fills five fields of an OfferFilterFragment: an offers repository, a category generator, a
 * database helper, a navigator and preferences. The five providers are captured when the injector
 * is created and read only when injectMembers runs, one get each. The values are then written
 * straight into the fragment's fields through per-field static methods. Injecting the same
 * fragment twice replaces every field with whatever the providers return the second time.
 */
package ru.privitro.mega.ui.filter.offer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.OffersRepository;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew;

public final class OfferFilterFragment_MembersInjector implements MembersInjector<OfferFilterFragment> {
  private final Provider<OffersRepository> repositoryProvider;

  private final Provider<FilterCategoriesGeneratorNew> generatorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MegaPref> megaPrefProvider;

  public OfferFilterFragment_MembersInjector(Provider<OffersRepository> repositoryProvider,
      Provider<FilterCategoriesGeneratorNew> generatorProvider, Provider<DBHelper> dbHelperProvider,
      Provider<Navigator> navigatorProvider, Provider<MegaPref> megaPrefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.generatorProvider = generatorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.megaPrefProvider = megaPrefProvider;
  }

  public static MembersInjector<OfferFilterFragment> create(
      Provider<OffersRepository> repositoryProvider,
      Provider<FilterCategoriesGeneratorNew> generatorProvider,
      Provider<DBHelper> dbHelperProvider, Provider<Navigator> navigatorProvider,
      Provider<MegaPref> megaPrefProvider) {
    return new OfferFilterFragment_MembersInjector(repositoryProvider, generatorProvider, dbHelperProvider, navigatorProvider, megaPrefProvider);
  }

  @Override
  public void injectMembers(OfferFilterFragment instance) {
    // The order of these calls is the order in which the providers are asked, so a provider with
    // side effects sees the repository request first and the preferences request last.
    injectRepository(instance, repositoryProvider.get());
    injectGenerator(instance, generatorProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
  }

  /**
   * Usable without an injector instance to set only the repository field.
   */
  public static void injectRepository(OfferFilterFragment instance, OffersRepository repository) {
    instance.repository = repository;
  }

  public static void injectGenerator(OfferFilterFragment instance,
      FilterCategoriesGeneratorNew generator) {
    instance.generator = generator;
  }

  public static void injectDbHelper(OfferFilterFragment instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  /**
   * Writes the navigator field directly and overwrites any earlier value.
   */
  public static void injectNavigator(OfferFilterFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectMegaPref(OfferFilterFragment instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }
}
