/*
 * Puts a LoyaltyDialogs value into a LoyaltyAddReceiptFragment under Dagger's MembersInjector
 * contract. injectMembers fetches one value from the stored provider and passes it to the static
 * injectLoyaltyDialogs, which writes the fragment field directly.
 */
package ru.privitro.mega.ui.loyalty.receipt_add;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs;

public final class LoyaltyAddReceiptFragment_MembersInjector implements MembersInjector<LoyaltyAddReceiptFragment> {

    private final Provider<LoyaltyDialogs> loyaltyDialogsProvider;

    public LoyaltyAddReceiptFragment_MembersInjector(Provider<LoyaltyDialogs> loyaltyDialogsProvider) {
        this.loyaltyDialogsProvider = loyaltyDialogsProvider;
    }

    public static MembersInjector<LoyaltyAddReceiptFragment> create(Provider<LoyaltyDialogs> loyaltyDialogsProvider) {
        return new LoyaltyAddReceiptFragment_MembersInjector(loyaltyDialogsProvider);
    }

    @Override
    public void injectMembers(LoyaltyAddReceiptFragment instance) {
        injectLoyaltyDialogs(instance, this.loyaltyDialogsProvider.get());
    }

    /**
     * Direct assignment means the fragment's field must be visible from this package. A repeated
     * call simply overwrites the earlier value.
     */
    public static void injectLoyaltyDialogs(LoyaltyAddReceiptFragment instance, LoyaltyDialogs loyaltyDialogs) {
        instance.loyaltyDialogs = loyaltyDialogs;
    }
}
