/*
 * Gives Moxy a fresh LoyaltyMyCouponListView$$State for each list presenter, holding view commands
 * until a view attaches.
 */
package ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Returns a new state object on each call, which buffers commands for the view.
 */
class `LoyaltyMyCouponListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LoyaltyMyCouponListView$$State`()
    }
}
