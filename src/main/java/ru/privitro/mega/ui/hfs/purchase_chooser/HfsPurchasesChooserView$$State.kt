/*
 * Mirrors HfsPurchasesChooserView on the presenter side, so the presenter can issue commands
 * whether or not a view is attached. Each method wraps its arguments in a command, offers it to
 * mViewCommands.beforeApply, forwards the call to every attached view and then calls afterApply.
 * State-like calls use AddToEndSingleStrategy and are replayed, newest per kind, to a view that
 * attaches later; these cover adapters, costs, delivery type and state, purchases, progress, the
 * network alert and updateUI. Dialogs, alerts, support calls and account or logout events use
 * SkipStrategy and are lost when no view is attached.
 */
package ru.privitro.mega.ui.hfs.purchase_chooser

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.ui.hfs.delivery.DeliveryType
import ru.privitro.mega.ui.hfs.purchase_chooser.adapter.DeliveryWrapperType
import ru.privitro.mega.ui.hfs.purchase_chooser.adapter.HfsPurchasesChooserDeliveryIndicatorsEnum
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.PurchaseItem
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem

class `HfsPurchasesChooserView$$State` : MvpViewState<HfsPurchasesChooserView>(), HfsPurchasesChooserView {

    override fun updateUI() {
        val command = UpdateUICommand()
        mViewCommands.beforeApply(command)

        // When nothing is attached, the method stops here. The queued command is then applied on
        // the next attach.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.updateUI() }

        mViewCommands.afterApply(command)
    }

    /**
     * An UpdateUICommand has no arguments, so all of them are alike. AddToEndSingleStrategy keeps
     * just one and moves it to the end of the queue.
     */
    inner class UpdateUICommand() : ViewCommand<HfsPurchasesChooserView>("updateUI", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.updateUI()
        }
    }

    /**
     * The command keeps a reference to the set itself. Changes made to it after this call
     * therefore show up when the command is replayed.
     */
    override fun updateDeliveryState(menuList: MutableSet<DeliveryWrapperType>) {
        val command = UpdateDeliveryStateCommand(menuList)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.updateDeliveryState(menuList) }

        mViewCommands.afterApply(command)
    }

    /**
     * Its class differs from SetDeliveryAdapterCommand, so the two are queued independently even
     * though both carry a menuList.
     */
    inner class UpdateDeliveryStateCommand(@JvmField val menuList: MutableSet<DeliveryWrapperType>) : ViewCommand<HfsPurchasesChooserView>("updateDeliveryState", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.updateDeliveryState(menuList)
        }
    }

    /**
     * Either argument may be null, and both are passed on unchanged.
     */
    override fun adapterUpdateHomeCost(needSpecify: Boolean?, cost: Double?) {
        val command = AdapterUpdateHomeCostCommand(needSpecify, cost)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.adapterUpdateHomeCost(needSpecify, cost) }

        mViewCommands.afterApply(command)
    }

    inner class AdapterUpdateHomeCostCommand(@JvmField val needSpecify: Boolean?, @JvmField val cost: Double?) : ViewCommand<HfsPurchasesChooserView>("adapterUpdateHomeCost", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.adapterUpdateHomeCost(needSpecify, cost)
        }
    }

    /**
     * The cost arrives here as a String, but adapterUpdateHomeCost takes a Double. Each of the two
     * keeps its own latest value in the queue.
     */
    override fun adapterUpdateCost(cost: String?) {
        val command = AdapterUpdateCostCommand(cost)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.adapterUpdateCost(cost) }

        mViewCommands.afterApply(command)
    }

    inner class AdapterUpdateCostCommand(@JvmField val cost: String?) : ViewCommand<HfsPurchasesChooserView>("adapterUpdateCost", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.adapterUpdateCost(cost)
        }
    }

    /**
     * The menu set and the indicator set are replayed together as they were passed. Only the
     * newest adapter command survives in the queue.
     */
    override fun setDeliveryAdapter(menuList: MutableSet<DeliveryWrapperType>, deliveryIndicatorsEnumSet: Set<HfsPurchasesChooserDeliveryIndicatorsEnum>) {
        val command = SetDeliveryAdapterCommand(menuList, deliveryIndicatorsEnumSet)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.setDeliveryAdapter(menuList, deliveryIndicatorsEnumSet) }

        mViewCommands.afterApply(command)
    }

    inner class SetDeliveryAdapterCommand(@JvmField val menuList: MutableSet<DeliveryWrapperType>, @JvmField val deliveryIndicatorsEnumSet: Set<HfsPurchasesChooserDeliveryIndicatorsEnum>) : ViewCommand<HfsPurchasesChooserView>("setDeliveryAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.setDeliveryAdapter(menuList, deliveryIndicatorsEnumSet)
        }
    }

    /**
     * Only the newest list is replayed. A list queued while the screen is detached is dropped when
     * a newer one arrives.
     */
    override fun showPurchases(data: List<PurchaseListItem>) {
        val command = ShowPurchasesCommand(data)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showPurchases(data) }

        mViewCommands.afterApply(command)
    }

    inner class ShowPurchasesCommand(@JvmField val data: List<PurchaseListItem>) : ViewCommand<HfsPurchasesChooserView>("showPurchases", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.showPurchases(data)
        }
    }

    /**
     * Both string sets are stored by reference, as menuList is. A replay therefore shows their
     * contents at replay time, not at call time.
     */
    override fun setPurchaseAdapter(items: List<PurchaseItem>, purchaseSetAll: MutableSet<String>, purchaseSetSelected: MutableSet<String>, isPurchaseSelected: Boolean) {
        val command = SetPurchaseAdapterCommand(items, purchaseSetAll, purchaseSetSelected, isPurchaseSelected)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.setPurchaseAdapter(items, purchaseSetAll, purchaseSetSelected, isPurchaseSelected) }

        mViewCommands.afterApply(command)
    }

    inner class SetPurchaseAdapterCommand(@JvmField val items: List<PurchaseItem>, @JvmField val purchaseSetAll: MutableSet<String>, @JvmField val purchaseSetSelected: MutableSet<String>, @JvmField val isPurchaseSelected: Boolean) : ViewCommand<HfsPurchasesChooserView>("setPurchaseAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.setPurchaseAdapter(items, purchaseSetAll, purchaseSetSelected, isPurchaseSelected)
        }
    }

    /**
     * A call request made while detached is not retried on attach.
     */
    override fun callSupport(phone: String) {
        val command = CallSupportCommand(phone)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.callSupport(phone) }

        mViewCommands.afterApply(command)
    }

    inner class CallSupportCommand(@JvmField val phone: String) : ViewCommand<HfsPurchasesChooserView>("callSupport", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.callSupport(phone)
        }
    }

    /**
     * The phone list reaches only the views attached at call time.
     */
    override fun showCallSupportDialog(phones: List<String>) {
        val command = ShowCallSupportDialogCommand(phones)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showCallSupportDialog(phones) }

        mViewCommands.afterApply(command)
    }

    inner class ShowCallSupportDialogCommand(@JvmField val phones: List<String>) : ViewCommand<HfsPurchasesChooserView>("showCallSupportDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.showCallSupportDialog(phones)
        }
    }

    /**
     * Nothing is queued, so the no-phones message is not shown to a view that attaches afterwards.
     */
    override fun showNoSupportPhones() {
        val command = ShowNoSupportPhonesCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showNoSupportPhones() }

        mViewCommands.afterApply(command)
    }

    inner class ShowNoSupportPhonesCommand() : ViewCommand<HfsPurchasesChooserView>("showNoSupportPhones", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.showNoSupportPhones()
        }
    }

    /**
     * The error code is forwarded once, and a detached screen misses it.
     */
    override fun showError(hfsErrorCode: Int) {
        val command = ShowErrorCommand(hfsErrorCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showError(hfsErrorCode) }

        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(@JvmField val hfsErrorCode: Int) : ViewCommand<HfsPurchasesChooserView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.showError(hfsErrorCode)
        }
    }

    /**
     * action is a Kotlin function here, whereas the home screen takes a Runnable. It reaches the
     * views unchanged.
     */
    override fun showDialogTwoButtons(messageResId: Int, positiveResId: Int, action: () -> Unit) {
        val command = ShowDialogTwoButtonsCommand(messageResId, positiveResId, action)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showDialogTwoButtons(messageResId, positiveResId, action) }

        mViewCommands.afterApply(command)
    }

    inner class ShowDialogTwoButtonsCommand(@JvmField val messageResId: Int, @JvmField val positiveResId: Int, @JvmField val action: () -> Unit) : ViewCommand<HfsPurchasesChooserView>("showDialogTwoButtons", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.showDialogTwoButtons(messageResId, positiveResId, action)
        }
    }

    /**
     * Unlike the other alerts, this one is kept. Example: show = false replaces an earlier true in
     * the queue, so a reattaching view gets only the hidden state.
     */
    override fun showNetworkAlert(show: Boolean) {
        val command = ShowNetworkAlertCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showNetworkAlert(show) }

        mViewCommands.afterApply(command)
    }

    inner class ShowNetworkAlertCommand(@JvmField val show: Boolean) : ViewCommand<HfsPurchasesChooserView>("showNetworkAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.showNetworkAlert(show)
        }
    }

    /**
     * The raw Double is forwarded as is, and nothing is kept for replay.
     */
    override fun showDebtAlert(debt: Double) {
        val command = ShowDebtAlertCommand(debt)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showDebtAlert(debt) }

        mViewCommands.afterApply(command)
    }

    inner class ShowDebtAlertCommand(@JvmField val debt: Double) : ViewCommand<HfsPurchasesChooserView>("showDebtAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.showDebtAlert(debt)
        }
    }

    /**
     * The cart dialog appears only on views attached when it is requested.
     */
    override fun showCartAlertDialog() {
        val command = ShowCartAlertDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showCartAlertDialog() }

        mViewCommands.afterApply(command)
    }

    inner class ShowCartAlertDialogCommand() : ViewCommand<HfsPurchasesChooserView>("showCartAlertDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.showCartAlertDialog()
        }
    }

    /**
     * Alerts are not kept, so an alert sent during a detach is gone for good.
     */
    override fun showAlert(messageResId: Int) {
        val command = ShowAlertCommand(messageResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlert(messageResId) }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(@JvmField val messageResId: Int) : ViewCommand<HfsPurchasesChooserView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.showAlert(messageResId)
        }
    }

    /**
     * The message, positive and negative resource ids are forwarded in that order, followed by the
     * action.
     */
    override fun showTwoButtonsAlertWithAction(messageResId: Int, positiveResId: Int, negativeResId: Int, action: () -> Unit) {
        val command = ShowTwoButtonsAlertWithActionCommand(messageResId, positiveResId, negativeResId, action)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showTwoButtonsAlertWithAction(messageResId, positiveResId, negativeResId, action) }

        mViewCommands.afterApply(command)
    }

    inner class ShowTwoButtonsAlertWithActionCommand(@JvmField val messageResId: Int, @JvmField val positiveResId: Int, @JvmField val negativeResId: Int, @JvmField val action: () -> Unit) : ViewCommand<HfsPurchasesChooserView>("showTwoButtonsAlertWithAction", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.showTwoButtonsAlertWithAction(messageResId, positiveResId, negativeResId, action)
        }
    }

    /**
     * A null delivery type is queued and forwarded like any other value, and it replaces an
     * earlier non-null type in the queue.
     */
    override fun setDeliveryType(type: DeliveryType?) {
        val command = SetDeliveryTypeCommand(type)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.setDeliveryType(type) }

        mViewCommands.afterApply(command)
    }

    inner class SetDeliveryTypeCommand(@JvmField val type: DeliveryType?) : ViewCommand<HfsPurchasesChooserView>("setDeliveryType", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.setDeliveryType(type)
        }
    }

    /**
     * The newest progress flag replaces any queued one, so a reattaching view sees only the
     * current state.
     */
    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showProgress(needShow) }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(@JvmField val needShow: Boolean) : ViewCommand<HfsPurchasesChooserView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.showProgress(needShow)
        }
    }

    /**
     * positiveAction is not stored, so a dialog requested while detached does not appear later.
     */
    override fun showTryCallCourierAlertDialog(positiveAction: () -> Unit) {
        val command = ShowTryCallCourierAlertDialogCommand(positiveAction)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showTryCallCourierAlertDialog(positiveAction) }

        mViewCommands.afterApply(command)
    }

    inner class ShowTryCallCourierAlertDialogCommand(@JvmField val positiveAction: () -> Unit) : ViewCommand<HfsPurchasesChooserView>("showTryCallCourierAlertDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.showTryCallCourierAlertDialog(positiveAction)
        }
    }

    /**
     * An account change is a one-off event that detached views miss.
     */
    override fun onAccountChanged() {
        val command = OnAccountChangedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.onAccountChanged() }

        mViewCommands.afterApply(command)
    }

    inner class OnAccountChangedCommand() : ViewCommand<HfsPurchasesChooserView>("onAccountChanged", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.onAccountChanged()
        }
    }

    /**
     * A logout detected while no view is attached is not replayed.
     */
    override fun onLogoutDetected() {
        val command = OnLogoutDetectedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.onLogoutDetected() }

        mViewCommands.afterApply(command)
    }

    inner class OnLogoutDetectedCommand() : ViewCommand<HfsPurchasesChooserView>("onLogoutDetected", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesChooserView) {
            mvpView.onLogoutDetected()
        }
    }
}
