/*
 * Declares what the manual-entry screen can be told to do. Progress, the button state and the
 * marked error position default to AddToEndSingleStrategy and are replayed after recreation.
 * Finishing and every alert use SkipStrategy and happen only once.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_add

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsAddPurchaseView : MvpView {
    fun showProgress(needShow: Boolean)
    fun enableAddButton(isEnabled: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun finishAdding(mallIdForAnimation: String?)
    fun indicateErrorCode(errorCode: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(res: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(message: String)
    @StateStrategyType(SkipStrategy::class)
    fun showAlertWithAction(message: String, action: Runnable)
    @StateStrategyType(SkipStrategy::class)
    fun showAlertWithTitle(messageRes: Int, titleRes: Int)
}
