/*
 * Wraps the provider of LoyaltyRepositoryImpl and passes its value to the LoyaltyInteractorImpl
 * constructor whenever get() is called.
 */
package ru.privitro.mega.business.loyalty.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.loyalty.repository.LoyaltyRepositoryImpl;

/**
 * Builds LoyaltyInteractorImpl with its constructor; each get() makes a new one.
 */
public final class LoyaltyInteractorImpl_Factory implements Factory<LoyaltyInteractorImpl> {
  private final Provider<LoyaltyRepositoryImpl> loyaltyRepositoryImplProvider;

  public LoyaltyInteractorImpl_Factory(Provider<LoyaltyRepositoryImpl> loyaltyRepositoryImplProvider) {
    this.loyaltyRepositoryImplProvider = loyaltyRepositoryImplProvider;
  }

  @Override
  public LoyaltyInteractorImpl get() {
    // Calls the provider on every get(), so whether the repository is shared depends on the
    // provider.
    return newInstance(loyaltyRepositoryImplProvider.get());
  }

  /**
   * Only stores the provider.
   */
  public static LoyaltyInteractorImpl_Factory create(Provider<LoyaltyRepositoryImpl> loyaltyRepositoryImplProvider) {
    return new LoyaltyInteractorImpl_Factory(loyaltyRepositoryImplProvider);
  }

  /**
   * Builds directly for callers that already hold the repository.
   */
  public static LoyaltyInteractorImpl newInstance(LoyaltyRepositoryImpl loyaltyRepositoryImpl) {
    return new LoyaltyInteractorImpl(loyaltyRepositoryImpl);
  }
}
