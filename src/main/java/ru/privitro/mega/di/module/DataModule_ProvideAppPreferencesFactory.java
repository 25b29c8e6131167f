/*
 * Bridges DataModule.provideAppPreferences into the dependency graph. The module instance and a
 * Provider of MegaApplication are captured at construction. Each get() first resolves the
 * application, then passes it to the static helper. Whether callers share one AppPreferences
 * depends on scoping applied outside this class.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.preferences.AppPreferences;

/**
 * Builds AppPreferences through DataModule.provideAppPreferences. get() calls the module every time and keeps no instance.
 */
public final class DataModule_ProvideAppPreferencesFactory implements Factory<AppPreferences> {
  private final DataModule module;

  private final Provider<MegaApplication> megaApplicationProvider;

  public DataModule_ProvideAppPreferencesFactory(DataModule module, Provider<MegaApplication> megaApplicationProvider) {
    this.module = module;
    this.megaApplicationProvider = megaApplicationProvider;
  }

  @Override
  public AppPreferences get() {
    return provideAppPreferences(module, megaApplicationProvider.get());
  }

  public static DataModule_ProvideAppPreferencesFactory create(DataModule module, Provider<MegaApplication> megaApplicationProvider) {
    return new DataModule_ProvideAppPreferencesFactory(module, megaApplicationProvider);
  }

  /**
   * Callable directly with an application already in hand. A null return from the module throws
   * NullPointerException instead of being injected.
   */
  public static AppPreferences provideAppPreferences(DataModule instance, MegaApplication megaApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferences(megaApplication));
  }
}
