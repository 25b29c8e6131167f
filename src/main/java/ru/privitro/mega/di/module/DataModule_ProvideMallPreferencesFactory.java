/*
 * Makes MallPreferences injectable by combining the DataModule instance with a lazily resolved
 * MegaApplication. create() and the constructor only record both. get() resolves the application
 * and delegates to the static helper, which calls the module and null-checks the result.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.preferences.MallPreferences;

/**
 * Builds MallPreferences through DataModule.provideMallPreferences. get() calls the module every time and keeps no instance.
 */
public final class DataModule_ProvideMallPreferencesFactory implements Factory<MallPreferences> {
  private final DataModule module;

  private final Provider<MegaApplication> megaApplicationProvider;

  public DataModule_ProvideMallPreferencesFactory(DataModule module, Provider<MegaApplication> megaApplicationProvider) {
    this.module = module;
    this.megaApplicationProvider = megaApplicationProvider;
  }

  @Override
  public MallPreferences get() {
    return provideMallPreferences(module, megaApplicationProvider.get());
  }

  public static DataModule_ProvideMallPreferencesFactory create(DataModule module, Provider<MegaApplication> megaApplicationProvider) {
    return new DataModule_ProvideMallPreferencesFactory(module, megaApplicationProvider);
  }

  /**
   * Lets component code call the module without a factory object. A null MallPreferences throws
   * NullPointerException.
   */
  public static MallPreferences provideMallPreferences(DataModule instance, MegaApplication megaApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideMallPreferences(megaApplication));
  }
}
