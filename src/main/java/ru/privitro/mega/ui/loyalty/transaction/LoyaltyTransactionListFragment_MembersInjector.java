/*
 * Sets the LoyaltyDialogs field of a LoyaltyTransactionListFragment from a provider; injectMembers
 * reads the provider once per call and delegates to the static setter, which can also be used
 * alone.
 */
package ru.privitro.mega.ui.loyalty.transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs;

public final class LoyaltyTransactionListFragment_MembersInjector implements MembersInjector<LoyaltyTransactionListFragment> {
  private final Provider<LoyaltyDialogs> loyaltyDialogsProvider;

  public LoyaltyTransactionListFragment_MembersInjector(
      Provider<LoyaltyDialogs> loyaltyDialogsProvider) {
    this.loyaltyDialogsProvider = loyaltyDialogsProvider;
  }

  public static MembersInjector<LoyaltyTransactionListFragment> create(
      Provider<LoyaltyDialogs> loyaltyDialogsProvider) {
    return new LoyaltyTransactionListFragment_MembersInjector(loyaltyDialogsProvider);
  }

  @Override
  public void injectMembers(LoyaltyTransactionListFragment instance) {
    // Each call does a fresh get, and the stored value is whatever the provider returns, null
    // included.
    injectLoyaltyDialogs(instance, loyaltyDialogsProvider.get());
  }

  public static void injectLoyaltyDialogs(LoyaltyTransactionListFragment instance,
      LoyaltyDialogs loyaltyDialogs) {
    instance.loyaltyDialogs = loyaltyDialogs;
  }
}
