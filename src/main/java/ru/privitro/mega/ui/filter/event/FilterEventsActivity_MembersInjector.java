/*
 * Sets four dependencies on a FilterEventsActivity by assigning its fields directly, each value
 * taken from its own Provider. The constructor and create only store the providers, and nothing is
 * fetched until injectMembers runs. That method asks each provider once per call and passes the
 * result to the matching static inject method. Because the fields are written directly from this
 * class, they must be visible within this package and cannot be private.
 */
package ru.privitro.mega.ui.filter.event;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;
import ru.privitro.mega.data.repository.EventsRepository;
import ru.privitro.mega.ui.filter.FilterCategoriesGenerator;

public final class FilterEventsActivity_MembersInjector implements MembersInjector<FilterEventsActivity> {
  private final Provider<EventsRepository> repositoryProvider;

  private final Provider<FilterCategoriesGenerator> generatorProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<MegaPref> megaPrefProvider;

  public FilterEventsActivity_MembersInjector(Provider<EventsRepository> repositoryProvider,
      Provider<FilterCategoriesGenerator> generatorProvider, Provider<DBHelper> dbHelperProvider,
      Provider<MegaPref> megaPrefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.generatorProvider = generatorProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.megaPrefProvider = megaPrefProvider;
  }

  public static MembersInjector<FilterEventsActivity> create(
      Provider<EventsRepository> repositoryProvider,
      Provider<FilterCategoriesGenerator> generatorProvider, Provider<DBHelper> dbHelperProvider,
      Provider<MegaPref> megaPrefProvider) {
    return new FilterEventsActivity_MembersInjector(repositoryProvider, generatorProvider, dbHelperProvider, megaPrefProvider);
  }

  @Override
  public void injectMembers(FilterEventsActivity instance) {
    // Fields are set in a fixed order: repository, generator, database helper, preferences. Each
    // provider's get is called again on every injection, so whether instances are shared depends
    // on the provider.
    injectRepository(instance, repositoryProvider.get());
    injectGenerator(instance, generatorProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectMegaPref(instance, megaPrefProvider.get());
  }

  /**
   * Overwrites any existing value and stores the argument as given, null included.
   */
  public static void injectRepository(FilterEventsActivity instance, EventsRepository repository) {
    instance.repository = repository;
  }

  public static void injectGenerator(FilterEventsActivity instance,
      FilterCategoriesGenerator generator) {
    instance.generator = generator;
  }

  /**
   * Like the other static setters, this can be called on its own to set just one field without
   * building an injector.
   */
  public static void injectDbHelper(FilterEventsActivity instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectMegaPref(FilterEventsActivity instance, MegaPref megaPref) {
    instance.megaPref = megaPref;
  }
}
