/*
 * Declares what the receipt screen must do; the strategy annotations set which calls are replayed
 * to a view that attaches later. showProgress has no annotation, and LoyaltyAddReceiptView$$State
 * uses AddToEndStrategy for it.
 */
package ru.privitro.mega.ui.loyalty.receipt_add

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.utils.error.ErrorView

interface LoyaltyAddReceiptView : MvpView, ErrorView {

    fun showProgress(needShow: Boolean)

    @StateStrategyType(tag = "onLogoutDetected", value = OneExecutionStateStrategy::class)
    fun onLogoutDetected()

    @StateStrategyType(tag = "showReceiptSuccessDialog", value = SkipStrategy::class)
    fun showReceiptSuccessDialog()

}
