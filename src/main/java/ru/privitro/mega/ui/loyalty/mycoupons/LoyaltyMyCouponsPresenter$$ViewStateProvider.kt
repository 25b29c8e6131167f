/*
 * Hands Moxy a new LoyaltyMyCouponsView$$State for each presenter, which keeps view commands while
 * no view is attached.
 */
package ru.privitro.mega.ui.loyalty.mycoupons

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Returns a new state object on each call, which buffers commands for the view.
 */
class `LoyaltyMyCouponsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LoyaltyMyCouponsView$$State`()
    }
}
