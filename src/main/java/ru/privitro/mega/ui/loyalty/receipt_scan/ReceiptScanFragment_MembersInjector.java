/*
 * Supplies a ReceiptScanFragment with its LoyaltyDialogs value under Dagger's MembersInjector
 * contract. Each injectMembers call fetches from the stored provider and writes the value through
 * the static injectLoyaltyDialogs.
 */
package ru.privitro.mega.ui.loyalty.receipt_scan;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs;

public final class ReceiptScanFragment_MembersInjector implements MembersInjector<ReceiptScanFragment> {

    private final Provider<LoyaltyDialogs> loyaltyDialogsProvider;

    public ReceiptScanFragment_MembersInjector(Provider<LoyaltyDialogs> loyaltyDialogsProvider) {
        this.loyaltyDialogsProvider = loyaltyDialogsProvider;
    }

    public static MembersInjector<ReceiptScanFragment> create(Provider<LoyaltyDialogs> loyaltyDialogsProvider) {
        return new ReceiptScanFragment_MembersInjector(loyaltyDialogsProvider);
    }

    @Override
    public void injectMembers(ReceiptScanFragment instance) {
        injectLoyaltyDialogs(instance, this.loyaltyDialogsProvider.get());
    }

    /**
     * Assigns the fragment field directly, so that field must be non-private. The static form also
     * lets callers inject an instance of their choosing.
     */
    public static void injectLoyaltyDialogs(ReceiptScanFragment instance, LoyaltyDialogs loyaltyDialogs) {
        instance.loyaltyDialogs = loyaltyDialogs;
    }
}
