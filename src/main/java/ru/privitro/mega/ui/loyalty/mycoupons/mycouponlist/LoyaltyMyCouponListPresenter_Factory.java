/*
 * Builds LoyaltyMyCouponListPresenter objects for Dagger through its Factory contract. The four
 * providers stored at construction are read on every get call, in the order navigator, router,
 * presenter, tracker, because Java evaluates arguments left to right. Their values go to
 * newInstance, which calls the presenter constructor.
 */
package ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.privitro.mega.analytics.MegaTracker;
import ru.privitro.mega.navigation.Navigator;
import ru.privitro.mega.navigation.Router;
import ru.privitro.mega.ui.loyalty.mycoupons.LoyaltyMyCouponsPresenter;

public final class LoyaltyMyCouponListPresenter_Factory implements Factory<LoyaltyMyCouponListPresenter> {
    private final Provider<Navigator> navigatorProvider;
    private final Provider<Router> routerProvider;
    private final Provider<LoyaltyMyCouponsPresenter> presenterProvider;
    private final Provider<MegaTracker> megaTrackerProvider;

    public LoyaltyMyCouponListPresenter_Factory(Provider<Navigator> navigatorProvider, Provider<Router> routerProvider, Provider<LoyaltyMyCouponsPresenter> presenterProvider, Provider<MegaTracker> megaTrackerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.routerProvider = routerProvider;
        this.presenterProvider = presenterProvider;
        this.megaTrackerProvider = megaTrackerProvider;
    }

    @Override
    public LoyaltyMyCouponListPresenter get() {
        // Every call makes a new presenter. Whether the four dependencies are shared between
        // presenters depends on the providers passed in, not on this class.
        return newInstance(navigatorProvider.get(), routerProvider.get(), presenterProvider.get(), megaTrackerProvider.get());
    }

    public static LoyaltyMyCouponListPresenter_Factory create(Provider<Navigator> navigatorProvider, Provider<Router> routerProvider, Provider<LoyaltyMyCouponsPresenter> presenterProvider, Provider<MegaTracker> megaTrackerProvider) {
        return new LoyaltyMyCouponListPresenter_Factory(navigatorProvider, routerProvider, presenterProvider, megaTrackerProvider);
    }

    /**
     * Static so that callers can build the presenter from values they already hold. The argument
     * order must match the constructor's parameter order.
     */
    public static LoyaltyMyCouponListPresenter newInstance(Navigator navigator, Router router, LoyaltyMyCouponsPresenter presenter, MegaTracker megaTracker) {
        return new LoyaltyMyCouponListPresenter(navigator, router, presenter, megaTracker);
    }
}
