/*
 * Wires DataModule.provideCoordsSettings into the graph with a MegaApplication fetched from a
 * Provider at call time. The constructor only stores the module and the provider, so creating the
 * factory has no side effects. The settings object appears only when get() runs.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.coords.settings.CoordsSettings;

/**
 * Builds CoordsSettings through DataModule.provideCoordsSettings. get() calls the module every time and keeps no instance.
 */
public final class DataModule_ProvideCoordsSettingsFactory implements Factory<CoordsSettings> {
  private final DataModule module;

  private final Provider<MegaApplication> megaApplicationProvider;

  public DataModule_ProvideCoordsSettingsFactory(DataModule module, Provider<MegaApplication> megaApplicationProvider) {
    this.module = module;
    this.megaApplicationProvider = megaApplicationProvider;
  }

  @Override
  public CoordsSettings get() {
    return provideCoordsSettings(module, megaApplicationProvider.get());
  }

  public static DataModule_ProvideCoordsSettingsFactory create(DataModule module, Provider<MegaApplication> megaApplicationProvider) {
    return new DataModule_ProvideCoordsSettingsFactory(module, megaApplicationProvider);
  }

  /**
   * Guarded by checkNotNullFromProvides: a module that returns null ends in NullPointerException,
   * never in a null injection.
   */
  public static CoordsSettings provideCoordsSettings(DataModule instance, MegaApplication megaApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoordsSettings(megaApplication));
  }
}
