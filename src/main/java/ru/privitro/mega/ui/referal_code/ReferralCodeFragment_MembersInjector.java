/*
 * Sets ReferralCodeFragment.loyaltyDialogs from a provider, for the fragment's inject call in
 * onCreate. injectMembers asks the provider for a value on every call, so the provider's scope
 * decides whether fragments share one LoyaltyDialogs.
 */
package ru.privitro.mega.ui.referal_code;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs;

/**
 * Sets the injected fields of ReferralCodeFragment.
 */
public final class ReferralCodeFragment_MembersInjector implements MembersInjector<ReferralCodeFragment> {
  private final Provider<LoyaltyDialogs> loyaltyDialogsProvider;

  public ReferralCodeFragment_MembersInjector(Provider<LoyaltyDialogs> loyaltyDialogsProvider) {
    this.loyaltyDialogsProvider = loyaltyDialogsProvider;
  }

  public static MembersInjector<ReferralCodeFragment> create(Provider<LoyaltyDialogs> loyaltyDialogsProvider) {
    return new ReferralCodeFragment_MembersInjector(loyaltyDialogsProvider);
  }

  @Override
  public void injectMembers(ReferralCodeFragment instance) {
    injectLoyaltyDialogs(instance, loyaltyDialogsProvider.get());
  }

  /**
   * Static, so a caller already holding a LoyaltyDialogs can set the field without building an
   * injector.
   */
  public static void injectLoyaltyDialogs(ReferralCodeFragment instance, LoyaltyDialogs loyaltyDialogs) {
    instance.loyaltyDialogs = loyaltyDialogs;
  }
}
