/*
 * Moxy view state of the coupon list. Each showCoupons call is wrapped in a command, recorded in
 * the queue and then passed to every attached view. The strategy keeps only the latest such
 * command for replay.
 */
package ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitUiModel

/**
 * Generated code: records each call by its strategy and forwards it to the attached views.
 */
class `LoyaltyMyCouponListView$$State` : MvpViewState<LoyaltyMyCouponListView>(), LoyaltyMyCouponListView {

    override fun showCoupons(isLoggedIn: Boolean, coupons: List<LoyaltyBenefitUiModel>) {
        val command = ShowCouponsCommand(isLoggedIn, coupons)
        mViewCommands.beforeApply(command)
        // With no view attached the command stays queued, so the next view to attach still gets
        // the latest login flag and coupons.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showCoupons(isLoggedIn, coupons)
        mViewCommands.afterApply(command)
    }

    inner class ShowCouponsCommand(val isLoggedIn: Boolean, val coupons: List<LoyaltyBenefitUiModel>) :
        ViewCommand<LoyaltyMyCouponListView>("showCoupons", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: LoyaltyMyCouponListView) = mvpView.showCoupons(isLoggedIn, coupons)
    }
}
