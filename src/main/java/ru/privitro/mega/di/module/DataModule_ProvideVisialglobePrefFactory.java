/*
 * Supplies VisioglobePref, which the module exposes as provideVisialglobePref. Injection points
 * ask for VisioglobePref, while the module and this factory keep the other spelling. The
 * MegaApplication argument comes from a Provider resolved during get().
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.visialglobe.VisioglobePref;

/**
 * Builds VisioglobePref through DataModule.provideVisialglobePref. get() calls the module every time and keeps no instance.
 */
public final class DataModule_ProvideVisialglobePrefFactory implements Factory<VisioglobePref> {
  private final DataModule module;

  private final Provider<MegaApplication> megaApplicationProvider;

  public DataModule_ProvideVisialglobePrefFactory(DataModule module, Provider<MegaApplication> megaApplicationProvider) {
    this.module = module;
    this.megaApplicationProvider = megaApplicationProvider;
  }

  @Override
  public VisioglobePref get() {
    return provideVisialglobePref(module, megaApplicationProvider.get());
  }

  public static DataModule_ProvideVisialglobePrefFactory create(DataModule module, Provider<MegaApplication> megaApplicationProvider) {
    return new DataModule_ProvideVisialglobePrefFactory(module, megaApplicationProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null.
   */
  public static VisioglobePref provideVisialglobePref(DataModule instance, MegaApplication megaApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisialglobePref(megaApplication));
  }
}
