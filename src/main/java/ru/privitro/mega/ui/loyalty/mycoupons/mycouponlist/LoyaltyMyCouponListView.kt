/*
 * Contract of the coupon list screen: one call delivers the login flag and the coupons together.
 */
package ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitUiModel

interface LoyaltyMyCouponListView : MvpView {

    /**
     * Only the latest call is replayed to a view that reattaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCoupons(isLoggedIn: Boolean, coupons: List<LoyaltyBenefitUiModel>)
}
