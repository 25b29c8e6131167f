/*
 * Dagger members injector for LoyaltyMyCouponListFragment. It keeps the loyaltyDialogs provider
 * and, on each injectMembers, asks it for a value and stores it in the fragment's field.
 */
package ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs;

/**
 * Sets the injected fields of LoyaltyMyCouponListFragment.
 */
public final class LoyaltyMyCouponListFragment_MembersInjector implements MembersInjector<LoyaltyMyCouponListFragment> {
  private final Provider<LoyaltyDialogs> loyaltyDialogsProvider;

  public LoyaltyMyCouponListFragment_MembersInjector(Provider<LoyaltyDialogs> loyaltyDialogsProvider) {
    this.loyaltyDialogsProvider = loyaltyDialogsProvider;
  }

  public static MembersInjector<LoyaltyMyCouponListFragment> create(Provider<LoyaltyDialogs> loyaltyDialogsProvider) {
    return new LoyaltyMyCouponListFragment_MembersInjector(loyaltyDialogsProvider);
  }

  @Override
  public void injectMembers(LoyaltyMyCouponListFragment instance) {
    injectLoyaltyDialogs(instance, loyaltyDialogsProvider.get());
  }

  /**
   * Static setter used with a value already at hand, bypassing the provider.
   */
  public static void injectLoyaltyDialogs(LoyaltyMyCouponListFragment instance, LoyaltyDialogs loyaltyDialogs) {
    instance.loyaltyDialogs = loyaltyDialogs;
  }
}
