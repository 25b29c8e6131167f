/*
 * Derives AppSettingsSectionsDao from the AppDatabase binding: get() pulls a database from its
 * Provider and hands it to DataModule.provideAppSettingsSectionsDao. The DAO therefore follows
 * that binding's scoping. If the binding is unscoped, each get() also runs the database provider
 * again.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.data.tables.AppDatabase;
import ru.privitro.mega.data.tables.AppSettingsSectionsDao;

/**
 * Builds AppSettingsSectionsDao through DataModule.provideAppSettingsSectionsDao. get() calls the module every time and keeps no instance.
 */
public final class DataModule_ProvideAppSettingsSectionsDaoFactory implements Factory<AppSettingsSectionsDao> {
  private final DataModule module;

  /**
   * Requested on every get() and never cached by this factory.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideAppSettingsSectionsDaoFactory(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppSettingsSectionsDao get() {
    return provideAppSettingsSectionsDao(module, appDatabaseProvider.get());
  }

  public static DataModule_ProvideAppSettingsSectionsDaoFactory create(DataModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideAppSettingsSectionsDaoFactory(module, appDatabaseProvider);
  }

  /**
   * A null from the module is turned into NullPointerException here.
   */
  public static AppSettingsSectionsDao provideAppSettingsSectionsDao(DataModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSettingsSectionsDao(appDatabase));
  }
}
