/*
 * Dagger factory that creates EasterInteractorImpl from an EasterPref, an OutsideApi and an
 * EasterDao, each resolved from its own provider.
 */
package ru.privitro.mega.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.api.OutsideApi;

public final class EasterInteractorImpl_Factory implements Factory<EasterInteractorImpl> {
  private final Provider<EasterPref> easterPrefProvider;

  private final Provider<OutsideApi> outsideApiProvider;

  private final Provider<EasterDao> easterDaoProvider;

  public EasterInteractorImpl_Factory(Provider<EasterPref> easterPrefProvider,
      Provider<OutsideApi> outsideApiProvider, Provider<EasterDao> easterDaoProvider) {
    this.easterPrefProvider = easterPrefProvider;
    this.outsideApiProvider = outsideApiProvider;
    this.easterDaoProvider = easterDaoProvider;
  }

  @Override
  public EasterInteractorImpl get() {
    // Providers are read in constructor order on each call, so every get yields a new interactor.
    return newInstance(easterPrefProvider.get(), outsideApiProvider.get(), easterDaoProvider.get());
  }

  /**
   * create and the public constructor are equivalent; both only store the three providers.
   */
  public static EasterInteractorImpl_Factory create(Provider<EasterPref> easterPrefProvider,
      Provider<OutsideApi> outsideApiProvider, Provider<EasterDao> easterDaoProvider) {
    return new EasterInteractorImpl_Factory(easterPrefProvider, outsideApiProvider, easterDaoProvider);
  }

  public static EasterInteractorImpl newInstance(EasterPref easterPref, OutsideApi outsideApi,
      EasterDao easterDao) {
    return new EasterInteractorImpl(easterPref, outsideApi, easterDao);
  }
}
