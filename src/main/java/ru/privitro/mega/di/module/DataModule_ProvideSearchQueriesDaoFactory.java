/*
 * Resolves AppDatabase through a Provider on each request and passes it to
 * DataModule.provideSearchQueriesDao to obtain SearchQueriesDao. The constructor and create() only
 * store the module and the provider, so the database is not touched until the first get().
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.data.tables.SearchQueriesDao;

/**
 * Builds SearchQueriesDao through DataModule.provideSearchQueriesDao. get() calls the module every time and keeps no instance.
 */
public final class DataModule_ProvideSearchQueriesDaoFactory implements Factory<SearchQueriesDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideSearchQueriesDaoFactory(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SearchQueriesDao get() {
    return provideSearchQueriesDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideSearchQueriesDaoFactory create(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideSearchQueriesDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Static path for callers that already hold the database. checkNotNullFromProvides rejects a
   * null DAO with NullPointerException.
   */
  public static SearchQueriesDao provideSearchQueriesDao(DataModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchQueriesDao(appDatabase));
  }
}
