/*
 * Contract between the delivery-method chooser and its screen. The class-level
 * AddToEndSingleStrategy makes Moxy keep the latest call of each method and replay it when a view
 * attaches again, so lists, costs and the chosen delivery type survive re-creation. Methods marked
 * SkipStrategy reach the view only if one is attached at the time of the call and are never
 * replayed. Dialogs, calls and logout handling therefore run at most once.
 */
package ru.privitro.mega.ui.hfs.purchase_chooser

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.ui.hfs.delivery.DeliveryType
import ru.privitro.mega.ui.hfs.purchase_chooser.adapter.DeliveryWrapperType
import ru.privitro.mega.ui.hfs.purchase_chooser.adapter.HfsPurchasesChooserDeliveryIndicatorsEnum
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.PurchaseItem
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem

/**
 * Default for every method without its own annotation: only the last call per method name is kept.
 * For example, two adapterUpdateCost calls leave only the second to replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsPurchasesChooserView : MvpView {
    fun updateUI()
    fun updateDeliveryState(menuList: MutableSet<DeliveryWrapperType>)
    fun adapterUpdateHomeCost(needSpecify: Boolean?, cost: Double?)
    fun adapterUpdateCost(cost: String?)
    fun setDeliveryAdapter(menuList: MutableSet<DeliveryWrapperType>, deliveryIndicatorsEnumSet: Set<HfsPurchasesChooserDeliveryIndicatorsEnum>)
    fun showPurchases(data: List<PurchaseListItem>)
    fun setPurchaseAdapter(items: List<PurchaseItem>, purchaseSetAll: MutableSet<String>, purchaseSetSelected: MutableSet<String>, isPurchaseSelected: Boolean)
    /**
     * One-shot: a dial-out must not repeat when the screen is rebuilt.
     */
    @StateStrategyType(SkipStrategy::class)
    fun callSupport(phone: String)
    @StateStrategyType(SkipStrategy::class)
    fun showCallSupportDialog(phones: List<String>)
    @StateStrategyType(SkipStrategy::class)
    fun showNoSupportPhones()
    @StateStrategyType(SkipStrategy::class)
    fun showError(hfsErrorCode: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showDialogTwoButtons(messageResId: Int, positiveResId: Int, action: () -> Unit)
    /**
     * Replayed state. The last true or false decides whether a re-attached view shows the alert.
     */
    fun showNetworkAlert(show: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showDebtAlert(debt: Double)
    @StateStrategyType(SkipStrategy::class)
    fun showCartAlertDialog()
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(messageResId: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showTwoButtonsAlertWithAction(messageResId: Int, positiveResId: Int, negativeResId: Int, action: () -> Unit)
    /**
     * A null type is stored and replayed like any other value, so it can replace an earlier chosen
     * type on re-attach.
     */
    fun setDeliveryType(type: DeliveryType?)
    fun showProgress(needShow: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showTryCallCourierAlertDialog(positiveAction: () -> Unit)
    @StateStrategyType(SkipStrategy::class)
    fun onAccountChanged()
    @StateStrategyType(SkipStrategy::class)
    fun onLogoutDetected()
}
