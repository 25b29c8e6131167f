/*
 * Builds LoyaltyAddReceiptPresenter objects for Dagger under its Factory contract. Seven providers
 * are captured once by the constructor or by create. Each get call reads all seven and passes the
 * values to newInstance, the single place that calls the presenter constructor. Because
 * newInstance is static, other code can build a presenter from values it already holds without
 * going through providers.
 */
package ru.privitro.mega.ui.loyalty.receipt_add;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.ui.loyalty.error.LoyaltyErrorHelper;
import ru.privitro.mega.utils.error.ErrorHandler;

public final class LoyaltyAddReceiptPresenter_Factory implements Factory<LoyaltyAddReceiptPresenter> {
    /**
     * Each field holds a Provider rather than a value, so nothing is resolved until get runs. None
     * is checked for null, so a null provider surfaces as a NullPointerException on the first get.
     */
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<ResourceManager> resourceManagerProvider;
    private final Provider<MegaTracker> megaTrackerProvider;
    private final Provider<LoyaltyInteractor> loyaltyInteractorProvider;
    private final Provider<LoyaltyErrorHelper> loyaltyErrorHelperProvider;
    private final Provider<AuthInteractor> authInteractorProvider;

    public LoyaltyAddReceiptPresenter_Factory(Provider<Navigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<MegaTracker> megaTrackerProvider, Provider<LoyaltyInteractor> loyaltyInteractorProvider, Provider<LoyaltyErrorHelper> loyaltyErrorHelperProvider, Provider<AuthInteractor> authInteractorProvider) {
        this.navigatorProvider = navigatorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.megaTrackerProvider = megaTrackerProvider;
        this.loyaltyInteractorProvider = loyaltyInteractorProvider;
        this.loyaltyErrorHelperProvider = loyaltyErrorHelperProvider;
        this.authInteractorProvider = authInteractorProvider;
    }

    @Override
    public LoyaltyAddReceiptPresenter get() {
        // Providers are queried left to right, navigator first and auth interactor last, and every
        // call yields a fresh presenter. Whether the underlying dependencies are shared depends on
        // how each provider is scoped.
        return newInstance(navigatorProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get(), megaTrackerProvider.get(), loyaltyInteractorProvider.get(), loyaltyErrorHelperProvider.get(), authInteractorProvider.get());
    }

    public static LoyaltyAddReceiptPresenter_Factory create(Provider<Navigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<MegaTracker> megaTrackerProvider, Provider<LoyaltyInteractor> loyaltyInteractorProvider, Provider<LoyaltyErrorHelper> loyaltyErrorHelperProvider, Provider<AuthInteractor> authInteractorProvider) {
        return new LoyaltyAddReceiptPresenter_Factory(navigatorProvider, errorHandlerProvider, resourceManagerProvider, megaTrackerProvider, loyaltyInteractorProvider, loyaltyErrorHelperProvider, authInteractorProvider);
    }

    /**
     * Parameter order mirrors the presenter constructor. Adding or reordering a constructor
     * parameter means changing this method, the get call, create and this factory's constructor
     * together.
     */
    public static LoyaltyAddReceiptPresenter newInstance(Navigator navigator, ErrorHandler errorHandler, ResourceManager resourceManager, MegaTracker megaTracker, LoyaltyInteractor loyaltyInteractor, LoyaltyErrorHelper loyaltyErrorHelper, AuthInteractor authInteractor) {
        return new LoyaltyAddReceiptPresenter(navigator, errorHandler, resourceManager, megaTracker, loyaltyInteractor, loyaltyErrorHelper, authInteractor);
    }
}
