/*
 * Sets the resource manager and loyalty dialogs fields on a LoyaltyHowToBeCloseFragment under
 * Dagger's MembersInjector contract. The instance keeps two providers. injectMembers pulls one
 * value from each and hands it to the static setters, which can also be called directly with ready
 * values.
 */
package ru.privitro.mega.ui.loyalty.how_to_be_close;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs;

public final class LoyaltyHowToBeCloseFragment_MembersInjector implements MembersInjector<LoyaltyHowToBeCloseFragment> {

    /**
     * Providers are held rather than values, so each injectMembers call asks them afresh. A null
     * provider is not caught here and only fails with a NullPointerException at injection time.
     */
    private final Provider<ResourceManager> resourceManagerProvider;
    private final Provider<LoyaltyDialogs> loyaltyDialogsProvider;

    public LoyaltyHowToBeCloseFragment_MembersInjector(Provider<ResourceManager> resourceManagerProvider, Provider<LoyaltyDialogs> loyaltyDialogsProvider) {
        this.resourceManagerProvider = resourceManagerProvider;
        this.loyaltyDialogsProvider = loyaltyDialogsProvider;
    }

    public static MembersInjector<LoyaltyHowToBeCloseFragment> create(Provider<ResourceManager> resourceManagerProvider,  Provider<LoyaltyDialogs> loyaltyDialogsProvider) {
        return new LoyaltyHowToBeCloseFragment_MembersInjector(resourceManagerProvider, loyaltyDialogsProvider);
    }

    @Override
    public void injectMembers(LoyaltyHowToBeCloseFragment instance) {
        injectResourceManager(instance, this.resourceManagerProvider.get());
        injectLoyaltyDialogs(instance, this.loyaltyDialogsProvider.get());
    }

    public static void injectResourceManager(LoyaltyHowToBeCloseFragment instance, ResourceManager resourceManager) {
        instance.resourceManager = resourceManager;
    }

    public static void injectLoyaltyDialogs(LoyaltyHowToBeCloseFragment instance, LoyaltyDialogs loyaltyDialogs) {
        instance.loyaltyDialogs = loyaltyDialogs;
    }
}
