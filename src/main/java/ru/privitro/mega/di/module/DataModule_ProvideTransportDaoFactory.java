/*
 * Gets TransportDao from an AppDatabase obtained through its Provider when get() is called, and
 * passes it to DataModule.provideTransportDao. This class never holds the database, so the
 * database's lifetime follows the scope of the AppDatabase binding.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.data.tables.TransportDao;

/**
 * Builds TransportDao through DataModule.provideTransportDao. get() calls the module every time and keeps no instance.
 */
public final class DataModule_ProvideTransportDaoFactory implements Factory<TransportDao> {
  private final DataModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideTransportDaoFactory(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TransportDao get() {
    return provideTransportDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideTransportDaoFactory create(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideTransportDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A null DAO from the module throws NullPointerException here.
   */
  public static TransportDao provideTransportDao(DataModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransportDao(appDatabase));
  }
}
