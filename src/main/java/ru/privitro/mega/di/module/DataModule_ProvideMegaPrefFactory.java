/*
 * Exposes DataModule.provideMegaPref to the graph. The MegaApplication it needs is resolved from a
 * Provider when get() runs, never at construction.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.MegaPref;

/**
 * Builds MegaPref through DataModule.provideMegaPref. get() calls the module every time and keeps no instance.
 */
public final class DataModule_ProvideMegaPrefFactory implements Factory<MegaPref> {
  private final DataModule module;

  /**
   * Dereferenced only inside get().
   */
  private final Provider<MegaApplication> megaApplicationProvider;

  public DataModule_ProvideMegaPrefFactory(DataModule module, Provider<MegaApplication> megaApplicationProvider) {
    this.module = module;
    this.megaApplicationProvider = megaApplicationProvider;
  }

  @Override
  public MegaPref get() {
    return provideMegaPref(module, megaApplicationProvider.get());
  }

  public static DataModule_ProvideMegaPrefFactory create(DataModule module, Provider<MegaApplication> megaApplicationProvider) {
    return new DataModule_ProvideMegaPrefFactory(module, megaApplicationProvider);
  }

  /**
   * A null MegaPref from the module becomes a NullPointerException here rather than a null field
   * in the class being injected.
   */
  public static MegaPref provideMegaPref(DataModule instance, MegaApplication megaApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideMegaPref(megaApplication));
  }
}
