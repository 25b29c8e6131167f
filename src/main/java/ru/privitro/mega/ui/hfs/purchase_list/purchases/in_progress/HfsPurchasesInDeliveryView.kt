/*
 * Moxy view contract for the in-delivery purchases screen. The interface-wide
 * AddToEndSingleStrategy keeps only the latest call of each unannotated method, such as
 * showPurchases, showProgress, showRefreshing and setLoadingFromNet, and replays it to a view that
 * attaches later. Methods marked SkipStrategy (alerts, dialogs, calls, expanding and animation)
 * reach only the views attached at that moment and are never replayed.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.adapter.InDeliveryPurchaseItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsPurchasesInDeliveryView : MvpView {
    /**
     * The list arrives together with an optional position.
     */
    fun showPurchases(position: Int?, data: List<InDeliveryPurchaseItem>)
    fun showProgress(needShow: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(messageResId: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showError(hfsErrorCode: Int)
    fun showRefreshing(refreshing: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showNoSupportPhones(isHomeDelivery: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showCallSupportDialog(phones: List<String>)
    @StateStrategyType(SkipStrategy::class)
    fun callSupport(phone: String)
    @StateStrategyType(SkipStrategy::class)
    fun showTwoButtonsAlertWithAction(messageResId: Int, positiveResId: Int, negativeResId: Int, action: () -> Unit)
    @StateStrategyType(SkipStrategy::class)
    fun switchToNew(pointIds: Set<String>)
    /**
     * Because this is replayed, a recreated view gets back the last canLoad value.
     */
    fun setLoadingFromNet(canLoad: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun expandPurchasesByPosition(position: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showDialogTwoButtons(messageResId: Int, positiveResId: Int, action: () -> Unit)
    @StateStrategyType(SkipStrategy::class)
    fun startAccentAnimation(position: Int?)
    @StateStrategyType(SkipStrategy::class)
    fun showCancelCourierCallAskDialog(positiveAction: () -> Unit)
    @StateStrategyType(SkipStrategy::class)
    fun showCancelCourierCallSuccessDialog(dismissAction: () -> Unit)
}
