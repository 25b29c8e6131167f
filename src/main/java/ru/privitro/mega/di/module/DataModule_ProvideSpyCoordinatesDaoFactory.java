/*
 * Provides UserCoordinatesDao to the graph, although the module method and this class are named
 * provideSpyCoordinatesDao. Lookups by type therefore use UserCoordinatesDao. get() resolves
 * AppDatabase from its Provider, then calls the module with it.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.data.tables.UserCoordinatesDao;

/**
 * Builds UserCoordinatesDao through DataModule.provideSpyCoordinatesDao. get() calls the module every time and keeps no instance.
 */
public final class DataModule_ProvideSpyCoordinatesDaoFactory implements Factory<UserCoordinatesDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideSpyCoordinatesDaoFactory(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserCoordinatesDao get() {
    return provideSpyCoordinatesDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideSpyCoordinatesDaoFactory create(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideSpyCoordinatesDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A null from the module turns into NullPointerException before any UserCoordinatesDao reaches
   * an injected class.
   */
  public static UserCoordinatesDao provideSpyCoordinatesDao(DataModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpyCoordinatesDao(appDatabase));
  }
}
