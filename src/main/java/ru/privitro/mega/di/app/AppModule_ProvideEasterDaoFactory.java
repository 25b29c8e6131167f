/*
 * Feeds AppModule.provideEasterDao the DBHelper taken from the stored provider; the static
 * provideEasterDao holds the actual module call and its null check.
 */
package ru.privitro.mega.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.ui.EasterDao;

/**
 * Builds EasterDao through AppModule.provideEasterDao. get() calls the module every time and keeps no instance.
 */
public final class AppModule_ProvideEasterDaoFactory implements Factory<EasterDao> {
  private final AppModule module;

  private final Provider<DBHelper> dBHelperProvider;

  public AppModule_ProvideEasterDaoFactory(AppModule module, Provider<DBHelper> dBHelperProvider) {
    this.module = module;
    this.dBHelperProvider = dBHelperProvider;
  }

  @Override
  public EasterDao get() {
    // Constructing the factory never touches the DBHelper provider; it is first queried here, at
    // the moment a DAO is requested.
    return provideEasterDao(module, dBHelperProvider.get());
  }

  public static AppModule_ProvideEasterDaoFactory create(AppModule module, Provider<DBHelper> dBHelperProvider) {
    return new AppModule_ProvideEasterDaoFactory(module, dBHelperProvider);
  }

  public static EasterDao provideEasterDao(AppModule instance, DBHelper dBHelper) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEasterDao(dBHelper));
  }
}
