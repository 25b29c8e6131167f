/*
 * Moxy view contract for the new-purchases screen. The interface-wide AddToEndSingleStrategy makes
 * the list, progress, refreshing, load flag and timer restorable after the view is recreated,
 * while every SkipStrategy method (alerts, errors, dialogs, phone calls, highlighting) is a
 * one-time event.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.CourierTimerUiModel
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsPurchasesNewView : MvpView {
    fun showPurchases(data: List<PurchaseListItem>)
    fun showProgress(needShow: Boolean)
    fun showRefreshing(refreshing: Boolean)
    fun setLoadingFromNet(canLoad: Boolean)
    /**
     * A null timer means that no timer row should be shown.
     */
    fun updateTimer(timer: CourierTimerUiModel?, isVgMapAvailable: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(messageResId: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(message: String)
    @StateStrategyType(SkipStrategy::class)
    fun showAlertWithAction(message: String, action: () -> Unit)
    @StateStrategyType(SkipStrategy::class)
    fun showAlertWithTitle(messageResId: Int, titleResId: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showAddPurchaseError(hfsErrorCode: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showError(hfsErrorCode: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showDialogTwoButtons(messageResId: Int, positiveResId: Int, action: () -> Unit)
    @StateStrategyType(SkipStrategy::class)
    fun showNoSupportPhones()
    @StateStrategyType(SkipStrategy::class)
    fun showCallSupportDialog(phones: List<String>)
    @StateStrategyType(SkipStrategy::class)
    fun callSupport(phone: String)
    @StateStrategyType(SkipStrategy::class)
    fun startAccentAnimation(pointIds: Set<String>?)
}
