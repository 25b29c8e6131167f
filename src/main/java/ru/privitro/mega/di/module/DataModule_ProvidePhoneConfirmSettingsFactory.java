/*
 * Provides PhoneConfirmSettings by passing a MegaApplication, obtained from a Provider on each
 * request, to DataModule.providePhoneConfirmSettings. The factory stores only the module and the
 * provider. Repeated get() calls therefore share one object only if the module returns the same
 * one or the component caches it.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.preferences.PhoneConfirmSettings;

/**
 * Builds PhoneConfirmSettings through DataModule.providePhoneConfirmSettings. get() calls the module every time and keeps no instance.
 */
public final class DataModule_ProvidePhoneConfirmSettingsFactory implements Factory<PhoneConfirmSettings> {
  private final DataModule module;

  private final Provider<MegaApplication> megaApplicationProvider;

  public DataModule_ProvidePhoneConfirmSettingsFactory(DataModule module, Provider<MegaApplication> megaApplicationProvider) {
    this.module = module;
    this.megaApplicationProvider = megaApplicationProvider;
  }

  @Override
  public PhoneConfirmSettings get() {
    return providePhoneConfirmSettings(module, megaApplicationProvider.get());
  }

  public static DataModule_ProvidePhoneConfirmSettingsFactory create(DataModule module, Provider<MegaApplication> megaApplicationProvider) {
    return new DataModule_ProvidePhoneConfirmSettingsFactory(module, megaApplicationProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, which keeps
   * null out of injected fields.
   */
  public static PhoneConfirmSettings providePhoneConfirmSettings(DataModule instance, MegaApplication megaApplication) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoneConfirmSettings(megaApplication));
  }
}
