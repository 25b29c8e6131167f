/*
 * Builds a LoyaltyBenefitInteractorImpl from two providers, the benefit repository and the
 * freeze-time repository. create() stores the providers, get() resolves them, and newInstance()
 * calls the constructor.
 */
package ru.privitro.mega.business.loyalty.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.privitro.mega.data.loyalty.extra.LoyaltyFreezeTimeRepositoryImpl;
import ru.privitro.mega.data.loyalty.repository.LoyaltyBenefitRepository;

/**
 * Builds LoyaltyBenefitInteractorImpl with its constructor; each get() makes a new one.
 */
public final class LoyaltyBenefitInteractorImpl_Factory implements Factory<LoyaltyBenefitInteractorImpl> {
  private final Provider<LoyaltyBenefitRepository> loyaltyBenefitRepositoryProvider;

  /**
   * Typed as LoyaltyFreezeTimeRepositoryImpl, so the graph must bind that exact type.
   */
  private final Provider<LoyaltyFreezeTimeRepositoryImpl> loyaltyFreezeTimeRepositoryImplProvider;

  public LoyaltyBenefitInteractorImpl_Factory(Provider<LoyaltyBenefitRepository> loyaltyBenefitRepositoryProvider, Provider<LoyaltyFreezeTimeRepositoryImpl> loyaltyFreezeTimeRepositoryImplProvider) {
    this.loyaltyBenefitRepositoryProvider = loyaltyBenefitRepositoryProvider;
    this.loyaltyFreezeTimeRepositoryImplProvider = loyaltyFreezeTimeRepositoryImplProvider;
  }

  @Override
  public LoyaltyBenefitInteractorImpl get() {
    // Resolves both providers on every call, benefit repository first, so any scoping lives in the
    // providers and not here.
    return newInstance(loyaltyBenefitRepositoryProvider.get(), loyaltyFreezeTimeRepositoryImplProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static LoyaltyBenefitInteractorImpl_Factory create(Provider<LoyaltyBenefitRepository> loyaltyBenefitRepositoryProvider, Provider<LoyaltyFreezeTimeRepositoryImpl> loyaltyFreezeTimeRepositoryImplProvider) {
    return new LoyaltyBenefitInteractorImpl_Factory(loyaltyBenefitRepositoryProvider, loyaltyFreezeTimeRepositoryImplProvider);
  }

  /**
   * Skips the providers for callers that already hold both repositories; the argument order
   * follows the constructor.
   */
  public static LoyaltyBenefitInteractorImpl newInstance(LoyaltyBenefitRepository loyaltyBenefitRepository, LoyaltyFreezeTimeRepositoryImpl loyaltyFreezeTimeRepositoryImpl) {
    return new LoyaltyBenefitInteractorImpl(loyaltyBenefitRepository, loyaltyFreezeTimeRepositoryImpl);
  }
}
