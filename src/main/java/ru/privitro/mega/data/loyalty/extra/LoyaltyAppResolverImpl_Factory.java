/*
 * Dagger factory for LoyaltyAppResolverImpl, which needs DBHelper and MegaPref. The factory keeps
 * the two providers; on each get() it reads both and passes them to the constructor through
 * newInstance.
 */
package ru.privitro.mega.data.loyalty.extra;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.DBHelper;
import ru.privitro.mega.data.MegaPref;

/**
 * Builds LoyaltyAppResolverImpl with its constructor; each get() makes a new one.
 */
public final class LoyaltyAppResolverImpl_Factory implements Factory<LoyaltyAppResolverImpl> {
  private final Provider<DBHelper> dBHelperProvider;

  private final Provider<MegaPref> megaPrefProvider;

  public LoyaltyAppResolverImpl_Factory(Provider<DBHelper> dBHelperProvider, Provider<MegaPref> megaPrefProvider) {
    this.dBHelperProvider = dBHelperProvider;
    this.megaPrefProvider = megaPrefProvider;
  }

  @Override
  public LoyaltyAppResolverImpl get() {
    // DBHelper is read before MegaPref, matching the constructor. Which instances come back
    // depends on how those two bindings are scoped.
    return newInstance(dBHelperProvider.get(), megaPrefProvider.get());
  }

  public static LoyaltyAppResolverImpl_Factory create(Provider<DBHelper> dBHelperProvider, Provider<MegaPref> megaPrefProvider) {
    return new LoyaltyAppResolverImpl_Factory(dBHelperProvider, megaPrefProvider);
  }

  public static LoyaltyAppResolverImpl newInstance(DBHelper dBHelper, MegaPref megaPref) {
    return new LoyaltyAppResolverImpl(dBHelper, megaPref);
  }
}
