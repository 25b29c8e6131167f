/*
 * Declares the screen's view contract; each method's StateStrategyType tells the view state
 * whether to drop the call, queue it once or replay it for views that attach later.
 */
package ru.privitro.mega.ui.loyalty.receipt_scan

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.utils.error.ErrorView

interface ReceiptScanView : MvpView, ErrorView {
    @StateStrategyType(SkipStrategy::class)
    fun showReceiptSuccessDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLogoutDetected()

    /**
     * With no annotation, the view state uses AddToEndStrategy for this call and for
     * startLoyaltyAddReceipt.
     */
    fun showProgress(needShow: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun switchOnQRScanner()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showStatusMessageScanner(message: String)

    fun startLoyaltyAddReceipt()

}
