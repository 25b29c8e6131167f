/*
 * Dagger members injector for LoyaltyMyCouponsFragment. It holds one provider and, on
 * injectMembers, writes a fresh value from it into the fragment's loyaltyDialogs field.
 */
package ru.privitro.mega.ui.loyalty.mycoupons;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs;

/**
 * Sets the injected fields of LoyaltyMyCouponsFragment.
 */
public final class LoyaltyMyCouponsFragment_MembersInjector implements MembersInjector<LoyaltyMyCouponsFragment> {
  private final Provider<LoyaltyDialogs> loyaltyDialogsProvider;

  public LoyaltyMyCouponsFragment_MembersInjector(Provider<LoyaltyDialogs> loyaltyDialogsProvider) {
    this.loyaltyDialogsProvider = loyaltyDialogsProvider;
  }

  public static MembersInjector<LoyaltyMyCouponsFragment> create(Provider<LoyaltyDialogs> loyaltyDialogsProvider) {
    return new LoyaltyMyCouponsFragment_MembersInjector(loyaltyDialogsProvider);
  }

  @Override
  public void injectMembers(LoyaltyMyCouponsFragment instance) {
    injectLoyaltyDialogs(instance, loyaltyDialogsProvider.get());
  }

  /**
   * Static, so the field can be set directly from a ready value without a provider.
   */
  public static void injectLoyaltyDialogs(LoyaltyMyCouponsFragment instance, LoyaltyDialogs loyaltyDialogs) {
    instance.loyaltyDialogs = loyaltyDialogs;
  }
}
