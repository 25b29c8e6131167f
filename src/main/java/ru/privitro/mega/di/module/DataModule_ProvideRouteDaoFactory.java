/*
 * Gives the graph a RouteDao taken from an AppDatabase. get() resolves the database from its
 * Provider, then DataModule.provideRouteDao turns it into the DAO.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.data.tables.RouteDao;

/**
 * Builds RouteDao through DataModule.provideRouteDao. get() calls the module every time and keeps no instance.
 */
public final class DataModule_ProvideRouteDaoFactory implements Factory<RouteDao> {
  private final DataModule module;

  /**
   * Queried on every get(). This factory never holds a database reference of its own.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideRouteDaoFactory(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public RouteDao get() {
    return provideRouteDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideRouteDaoFactory create(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideRouteDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A null from the module ends in NullPointerException.
   */
  public static RouteDao provideRouteDao(DataModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouteDao(appDatabase));
  }
}
