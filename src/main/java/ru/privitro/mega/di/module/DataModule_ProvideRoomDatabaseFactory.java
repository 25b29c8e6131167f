/*
 * Supplies AppDatabase, the type that the DAO factories in this package take through their
 * Provider<AppDatabase>. It calls DataModule.provideRoomDatabase with a MegaApplication resolved
 * on each get(). Because those factories ask for the database on every call, only scoping outside
 * this class keeps them on one database.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.tables.AppDatabase;

/**
 * Builds AppDatabase through DataModule.provideRoomDatabase. get() calls the module every time and keeps no instance.
 */
public final class DataModule_ProvideRoomDatabaseFactory implements Factory<AppDatabase> {
  private final DataModule module;

  private final Provider<MegaApplication> megaApplicationProvider;

  public DataModule_ProvideRoomDatabaseFactory(DataModule module, Provider<MegaApplication> megaApplicationProvider) {
    this.module = module;
    this.megaApplicationProvider = megaApplicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideRoomDatabase(module, megaApplicationProvider.get());
  }

  public static DataModule_ProvideRoomDatabaseFactory create(DataModule module, Provider<MegaApplication> megaApplicationProvider) {
    return new DataModule_ProvideRoomDatabaseFactory(module, megaApplicationProvider);
  }

  /**
   * A null database from the module throws NullPointerException here.
   */
  public static AppDatabase provideRoomDatabase(DataModule instance, MegaApplication megaApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDatabase(megaApplication));
  }
}
