/*
 * Yields SearchQueriesOutDao by fetching AppDatabase from its Provider and calling
 * DataModule.provideSearchQueriesOutDao with it. This factory and the SearchQueriesDao factory ask
 * for AppDatabase independently, so both DAOs see the same database only if that binding is
 * scoped.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.data.tables.SearchQueriesOutDao;

/**
 * Builds SearchQueriesOutDao through DataModule.provideSearchQueriesOutDao. get() calls the module every time and keeps no instance.
 */
public final class DataModule_ProvideSearchQueriesOutDaoFactory implements Factory<SearchQueriesOutDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideSearchQueriesOutDaoFactory(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SearchQueriesOutDao get() {
    return provideSearchQueriesOutDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideSearchQueriesOutDaoFactory create(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideSearchQueriesOutDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Throws NullPointerException when the module returns null for the DAO.
   */
  public static SearchQueriesOutDao provideSearchQueriesOutDao(DataModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchQueriesOutDao(appDatabase));
  }
}
