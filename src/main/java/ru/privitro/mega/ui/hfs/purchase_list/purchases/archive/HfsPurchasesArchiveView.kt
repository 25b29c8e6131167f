/*
 * The class-level AddToEndSingleStrategy keeps the latest list and refresh state for replay;
 * showAlert overrides it with SkipStrategy, so alerts are shown once and never replayed.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.archive

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.adapter.InDeliveryPurchaseItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsPurchasesArchiveView : MvpView {
    fun showPurchases(data: List<InDeliveryPurchaseItem>)
    fun showRefreshing(refreshing: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(messageResId: Int)
}
