/*
 * Sets AddToEndSingleStrategy for every method, so only the newest showPurchases call is kept and
 * replayed to a reattached view.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_pack

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsPurchasePackView : MvpView {
    fun showPurchases(title: String, items: List<PurchaseItem>)
}
