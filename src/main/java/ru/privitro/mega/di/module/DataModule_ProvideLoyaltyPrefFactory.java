/*
 * Produces LoyaltyPref in two steps per request. First it resolves MegaApplication from the
 * provider, then it calls DataModule.provideLoyaltyPref through the static helper.
 */
package ru.privitro.mega.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.privitro.mega.MegaApplication;
import ru.privitro.mega.data.loyalty.LoyaltyPref;

/**
 * Builds LoyaltyPref through DataModule.provideLoyaltyPref. get() calls the module every time and keeps no instance.
 */
public final class DataModule_ProvideLoyaltyPrefFactory implements Factory<LoyaltyPref> {
  private final DataModule module;

  /**
   * Kept as a Provider, so the application is obtained at request time rather than when the
   * factory is built.
   */
  private final Provider<MegaApplication> megaApplicationProvider;

  public DataModule_ProvideLoyaltyPrefFactory(DataModule module, Provider<MegaApplication> megaApplicationProvider) {
    this.module = module;
    this.megaApplicationProvider = megaApplicationProvider;
  }

  @Override
  public LoyaltyPref get() {
    return provideLoyaltyPref(module, megaApplicationProvider.get());
  }

  public static DataModule_ProvideLoyaltyPrefFactory create(DataModule module, Provider<MegaApplication> megaApplicationProvider) {
    return new DataModule_ProvideLoyaltyPrefFactory(module, megaApplicationProvider);
  }

  /**
   * Throws NullPointerException if the module hands back null.
   */
  public static LoyaltyPref provideLoyaltyPref(DataModule instance, MegaApplication megaApplication) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyPref(megaApplication));
  }
}
