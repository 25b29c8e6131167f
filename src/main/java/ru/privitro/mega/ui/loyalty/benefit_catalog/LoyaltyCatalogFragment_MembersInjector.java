/*
 * Injects the single LoyaltyDialogs field of LoyaltyCatalogFragment. create() keeps the provider,
 * and injectMembers() resolves it once per call and passes it to the static setter, which other
 * code can also call directly.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs;

/**
 * Sets the injected fields of LoyaltyCatalogFragment.
 */
public final class LoyaltyCatalogFragment_MembersInjector implements MembersInjector<LoyaltyCatalogFragment> {
  private final Provider<LoyaltyDialogs> loyaltyDialogsProvider;

  public LoyaltyCatalogFragment_MembersInjector(Provider<LoyaltyDialogs> loyaltyDialogsProvider) {
    this.loyaltyDialogsProvider = loyaltyDialogsProvider;
  }

  public static MembersInjector<LoyaltyCatalogFragment> create(Provider<LoyaltyDialogs> loyaltyDialogsProvider) {
    return new LoyaltyCatalogFragment_MembersInjector(loyaltyDialogsProvider);
  }

  /**
   * Calling this again replaces the field with a fresh provider result.
   */
  @Override
  public void injectMembers(LoyaltyCatalogFragment instance) {
    injectLoyaltyDialogs(instance, loyaltyDialogsProvider.get());
  }

  public static void injectLoyaltyDialogs(LoyaltyCatalogFragment instance, LoyaltyDialogs loyaltyDialogs) {
    instance.loyaltyDialogs = loyaltyDialogs;
  }
}
