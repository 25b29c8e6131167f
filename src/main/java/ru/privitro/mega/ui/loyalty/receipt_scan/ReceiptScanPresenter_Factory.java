/*
 * Creates ReceiptScanPresenter objects for Dagger through its Factory contract, taking the same
 * seven dependency types as the add-receipt presenter factory. The constructor or the static
 * create method stores the providers, and get reads each one and forwards the values to
 * newInstance. Only newInstance invokes the presenter constructor, so it also serves callers that
 * already hold the dependencies.
 */
package ru.privitro.mega.ui.loyalty.receipt_scan;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.business.auth.interactor.AuthInteractor;
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor;
import ru.privitro.mega.data.services.resource.ResourceManager;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.ui.loyalty.error.LoyaltyErrorHelper;
import ru.privitro.mega.utils.error.ErrorHandler;

public final class ReceiptScanPresenter_Factory implements Factory<ReceiptScanPresenter> {
    /**
     * Only the providers are stored, and values are requested at get time. A null provider is not
     * rejected here but throws a NullPointerException when get dereferences it.
     */
    private final Provider<Navigator> navigatorProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<ResourceManager> resourceManagerProvider;
    private final Provider<MegaTracker> megaTrackerProvider;
    private final Provider<LoyaltyInteractor> loyaltyInteractorProvider;
    private final Provider<LoyaltyErrorHelper> loyaltyErrorHelperProvider;
    private final Provider<AuthInteractor> authInteractorProvider;

    public ReceiptScanPresenter_Factory(Provider<Navigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<MegaTracker> megaTrackerProvider, Provider<LoyaltyInteractor> loyaltyInteractorProvider, Provider<LoyaltyErrorHelper> loyaltyErrorHelperProvider, Provider<AuthInteractor> authInteractorProvider) {
        this.navigatorProvider = navigatorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.megaTrackerProvider = megaTrackerProvider;
        this.loyaltyInteractorProvider = loyaltyInteractorProvider;
        this.loyaltyErrorHelperProvider = loyaltyErrorHelperProvider;
        this.authInteractorProvider = authInteractorProvider;
    }

    @Override
    public ReceiptScanPresenter get() {
        // Arguments are evaluated left to right, so the navigator provider is asked first and the
        // auth interactor provider last. Each call builds a separate presenter, while reuse of the
        // dependencies is up to each provider's scoping.
        return newInstance(navigatorProvider.get(), errorHandlerProvider.get(), resourceManagerProvider.get(), megaTrackerProvider.get(), loyaltyInteractorProvider.get(), loyaltyErrorHelperProvider.get(), authInteractorProvider.get());
    }

    public static ReceiptScanPresenter_Factory create(Provider<Navigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ResourceManager> resourceManagerProvider, Provider<MegaTracker> megaTrackerProvider, Provider<LoyaltyInteractor> loyaltyInteractorProvider, Provider<LoyaltyErrorHelper> loyaltyErrorHelperProvider, Provider<AuthInteractor> authInteractorProvider) {
        return new ReceiptScanPresenter_Factory(navigatorProvider, errorHandlerProvider, resourceManagerProvider, megaTrackerProvider, loyaltyInteractorProvider, loyaltyErrorHelperProvider, authInteractorProvider);
    }

    /**
     * Parameters follow the presenter constructor's order. A change to that constructor must be
     * matched here, in get, in create and in this factory's constructor.
     */
    public static ReceiptScanPresenter newInstance(Navigator navigator, ErrorHandler errorHandler, ResourceManager resourceManager, MegaTracker megaTracker, LoyaltyInteractor loyaltyInteractor, LoyaltyErrorHelper loyaltyErrorHelper, AuthInteractor authInteractor) {
        return new ReceiptScanPresenter(navigator, errorHandler, resourceManager, megaTracker, loyaltyInteractor, loyaltyErrorHelper, authInteractor);
    }
}
