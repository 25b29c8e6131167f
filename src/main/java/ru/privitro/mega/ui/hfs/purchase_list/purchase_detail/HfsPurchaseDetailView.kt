/*
 * Declares the card's two view commands. showPurchase is replayed to reattached views through the
 * default AddToEndSingleStrategy, and showAlert is a one-time command under SkipStrategy.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_detail

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.PurchaseItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsPurchaseDetailView : MvpView {
    fun showPurchase(item: PurchaseItem, point: Point?)
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(messageResId: Int)
}
