/*
 * Declares what the purchase-list screen can be told to do. Tab counters and the debt use the
 * default AddToEndSingleStrategy, so their latest values are replayed to a view that attaches
 * later. Tab switches, alerts, the support dialog, the call and the logout signal use SkipStrategy
 * and reach only views attached at that moment.
 */
package ru.privitro.mega.ui.hfs.purchase_list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsPurchaseListView : MvpView {
    fun updateTabCounters(countNew: Int, countInDelivery: Int)
    fun showDebt(debt: Double)
    @StateStrategyType(SkipStrategy::class)
    fun switchTab(position: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(messageResId: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showCallSupportDialog(phones: List<String>)
    @StateStrategyType(SkipStrategy::class)
    fun callSupport(phone: String)
    @StateStrategyType(SkipStrategy::class)
    fun onLogoutDetected()
}
