/*
 * Dagger factory for LoyaltyFreezeTimeRepositoryImpl. Its one dependency, LoyaltyPref, is read
 * from the provider on each get(), so the freeze check sees whatever LoyaltyPref instance that
 * binding supplies.
 */
package ru.privitro.mega.data.loyalty.extra;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.loyalty.LoyaltyPref;

/**
 * Builds LoyaltyFreezeTimeRepositoryImpl with its constructor; each get() makes a new one.
 */
public final class LoyaltyFreezeTimeRepositoryImpl_Factory implements Factory<LoyaltyFreezeTimeRepositoryImpl> {
  private final Provider<LoyaltyPref> loyaltyPrefProvider;

  public LoyaltyFreezeTimeRepositoryImpl_Factory(Provider<LoyaltyPref> loyaltyPrefProvider) {
    this.loyaltyPrefProvider = loyaltyPrefProvider;
  }

  @Override
  public LoyaltyFreezeTimeRepositoryImpl get() {
    return newInstance(loyaltyPrefProvider.get());
  }

  public static LoyaltyFreezeTimeRepositoryImpl_Factory create(Provider<LoyaltyPref> loyaltyPrefProvider) {
    return new LoyaltyFreezeTimeRepositoryImpl_Factory(loyaltyPrefProvider);
  }

  /**
   * Static, so callers holding a LoyaltyPref can build the repository without any provider.
   */
  public static LoyaltyFreezeTimeRepositoryImpl newInstance(LoyaltyPref loyaltyPref) {
    return new LoyaltyFreezeTimeRepositoryImpl(loyaltyPref);
  }
}
