/*
 * Sets NumberFragment.loyaltyDialogs from a provider. The fragment calls this through its
 * component in onCreate. injectMembers asks the provider for a value on every call, so whether
 * fragments share one LoyaltyDialogs depends on the provider's scope.
 */
package ru.privitro.mega.ui.qr;

import dagger.MembersInjector;
import javax.inject.Provider;

import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs;

/**
 * Sets the injected fields of NumberFragment.
 */
public final class NumberFragment_MembersInjector implements MembersInjector<NumberFragment> {
  private final Provider<LoyaltyDialogs> loyaltyDialogsProvider;

  public NumberFragment_MembersInjector(Provider<LoyaltyDialogs> loyaltyDialogsProvider) {
    this.loyaltyDialogsProvider = loyaltyDialogsProvider;
  }

  public static MembersInjector<NumberFragment> create(Provider<LoyaltyDialogs> loyaltyDialogsProvider) {
    return new NumberFragment_MembersInjector(loyaltyDialogsProvider);
  }

  @Override
  public void injectMembers(NumberFragment instance) {
    injectLoyaltyDialogs(instance, loyaltyDialogsProvider.get());
  }

  /**
   * Static, so a caller already holding a LoyaltyDialogs can set the field without building an
   * injector.
   */
  public static void injectLoyaltyDialogs(NumberFragment instance, LoyaltyDialogs loyaltyDialogs) {
    instance.loyaltyDialogs = loyaltyDialogs;
  }
}
