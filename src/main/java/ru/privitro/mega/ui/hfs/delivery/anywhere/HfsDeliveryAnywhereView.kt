/*
 * Moxy view contract for the courier-cancel screen. Progress is kept for replay with its latest
 * value. The success dialog and alerts are one-off and are not replayed.
 */
package ru.privitro.mega.ui.hfs.delivery.anywhere

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsDeliveryAnywhereView : MvpView {
    fun showProgress(needShow: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showCancelSuccess()
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(messageResId: Int)
}
