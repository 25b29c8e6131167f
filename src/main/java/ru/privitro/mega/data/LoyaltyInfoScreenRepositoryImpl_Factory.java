/*
 * Supplies LoyaltyInfoScreenRepositoryImpl for Dagger by constructor injection. Each get call asks
 * the three providers for preferences, the LoyaltyInfoScreenDao and InfoApi, in that order, and
 * newInstance passes them to the constructor, so a new repository is built every time. The DAO
 * arrives through its interface type, so whichever implementation the graph binds is the one used.
 */
package ru.privitro.mega.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.api.InfoApi;

public final class LoyaltyInfoScreenRepositoryImpl_Factory implements Factory<LoyaltyInfoScreenRepositoryImpl> {
  private final Provider<MegaPref> megaPrefProvider;

  private final Provider<LoyaltyInfoScreenDao> loyaltyInfoScreenDaoProvider;

  private final Provider<InfoApi> infoApiProvider;

  public LoyaltyInfoScreenRepositoryImpl_Factory(
      Provider<MegaPref> megaPrefProvider,
      Provider<LoyaltyInfoScreenDao> loyaltyInfoScreenDaoProvider,
      Provider<InfoApi> infoApiProvider) {
    this.megaPrefProvider = megaPrefProvider;
    this.loyaltyInfoScreenDaoProvider = loyaltyInfoScreenDaoProvider;
    this.infoApiProvider = infoApiProvider;
  }

  @Override
  public LoyaltyInfoScreenRepositoryImpl get() {
    return newInstance(megaPrefProvider.get(), loyaltyInfoScreenDaoProvider.get(), infoApiProvider.get());
  }

  public static LoyaltyInfoScreenRepositoryImpl_Factory create(Provider<MegaPref> megaPrefProvider, Provider<LoyaltyInfoScreenDao> loyaltyInfoScreenDaoProvider, Provider<InfoApi> infoApiProvider) {
    return new LoyaltyInfoScreenRepositoryImpl_Factory(megaPrefProvider, loyaltyInfoScreenDaoProvider, infoApiProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the repository without providers.
   */
  public static LoyaltyInfoScreenRepositoryImpl newInstance(MegaPref megaPref, LoyaltyInfoScreenDao loyaltyInfoScreenDao, InfoApi infoApi) {
    return new LoyaltyInfoScreenRepositoryImpl(megaPref, loyaltyInfoScreenDao, infoApi);
  }
}
