/*
 * Stands between HfsPurchasesInDeliveryPresenter and its views by turning each view call into a
 * command object. Every method follows the same order: build the command, let the queue apply its
 * strategy, deliver to the attached views, then call afterApply. Commands under
 * AddToEndSingleStrategy (purchases, progress, refreshing, loading-from-net) are kept, newest per
 * method, and replayed to a view that attaches later. Dialogs, alerts, calls, animations,
 * expanding and switching use SkipStrategy and reach only the views attached at the time.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.adapter.InDeliveryPurchaseItem

class `HfsPurchasesInDeliveryView$$State` : MvpViewState<HfsPurchasesInDeliveryView>(), HfsPurchasesInDeliveryView {

    /**
     * The nullable position travels with the list, and both are replayed together to a reattached
     * view.
     */
    override fun showPurchases(position: Int?, data: List<InDeliveryPurchaseItem>) {
        val command = ShowPurchasesCommand(position, data)
        mViewCommands.beforeApply(command)

        // Returning here leaves the queued command in place, so a view that attaches later still
        // gets it; afterApply runs only after real delivery.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showPurchases(position, data) }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest list is kept, because a new showPurchases replaces the earlier command of
     * the same name.
     */
    inner class ShowPurchasesCommand(@JvmField val position: Int?, @JvmField val data: List<InDeliveryPurchaseItem>) : ViewCommand<HfsPurchasesInDeliveryView>("showPurchases", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesInDeliveryView) {
            mvpView.showPurchases(position, data)
        }
    }

    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showProgress(needShow) }

        mViewCommands.afterApply(command)
    }

    /**
     * A progress state set while detached is restored on attach, and a later call overrides it.
     */
    inner class ShowProgressCommand(@JvmField val needShow: Boolean) : ViewCommand<HfsPurchasesInDeliveryView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesInDeliveryView) {
            mvpView.showProgress(needShow)
        }
    }

    override fun showAlert(messageResId: Int) {
        val command = ShowAlertCommand(messageResId)
        mViewCommands.beforeApply(command)

        // Under SkipStrategy nothing was queued, so an alert sent with no view attached is lost.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlert(messageResId) }

        mViewCommands.afterApply(command)
    }

    /**
     * The command is built only to pass through the queue; under SkipStrategy it is not retained.
     */
    inner class ShowAlertCommand(@JvmField val messageResId: Int) : ViewCommand<HfsPurchasesInDeliveryView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesInDeliveryView) {
            mvpView.showAlert(messageResId)
        }
    }

    /**
     * hfsErrorCode is handed over as a raw code, and the view decides how to show it.
     */
    override fun showError(hfsErrorCode: Int) {
        val command = ShowErrorCommand(hfsErrorCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showError(hfsErrorCode) }

        mViewCommands.afterApply(command)
    }

    /**
     * Like alerts, errors are not replayed after a reattach.
     */
    inner class ShowErrorCommand(@JvmField val hfsErrorCode: Int) : ViewCommand<HfsPurchasesInDeliveryView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesInDeliveryView) {
            mvpView.showError(hfsErrorCode)
        }
    }

    override fun showRefreshing(refreshing: Boolean) {
        val command = ShowRefreshingCommand(refreshing)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        // Delivery goes to every attached view in turn, each with the same arguments.
        mViews.forEach { it.showRefreshing(refreshing) }

        mViewCommands.afterApply(command)
    }

    /**
     * Refreshing follows the same replay rule as progress: the newest value wins.
     */
    inner class ShowRefreshingCommand(@JvmField val refreshing: Boolean) : ViewCommand<HfsPurchasesInDeliveryView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesInDeliveryView) {
            mvpView.showRefreshing(refreshing)
        }
    }

    /**
     * The isHomeDelivery flag is passed through unchanged; the notice is shown once and not
     * replayed.
     */
    override fun showNoSupportPhones(isHomeDelivery: Boolean) {
        val command = ShowNoSupportPhonesCommand(isHomeDelivery)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showNoSupportPhones(isHomeDelivery) }

        mViewCommands.afterApply(command)
    }

    inner class ShowNoSupportPhonesCommand(@JvmField val isHomeDelivery: Boolean) : ViewCommand<HfsPurchasesInDeliveryView>("showNoSupportPhones", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesInDeliveryView) {
            mvpView.showNoSupportPhones(isHomeDelivery)
        }
    }

    /**
     * The phone list is passed as given; if no view is attached, the dialog is not shown later
     * either.
     */
    override fun showCallSupportDialog(phones: List<String>) {
        val command = ShowCallSupportDialogCommand(phones)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showCallSupportDialog(phones) }

        mViewCommands.afterApply(command)
    }

    inner class ShowCallSupportDialogCommand(@JvmField val phones: List<String>) : ViewCommand<HfsPurchasesInDeliveryView>("showCallSupportDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesInDeliveryView) {
            mvpView.showCallSupportDialog(phones)
        }
    }

    /**
     * callSupport is one-shot, so a view that reattaches never repeats the call.
     */
    override fun callSupport(phone: String) {
        val command = CallSupportCommand(phone)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.callSupport(phone) }

        mViewCommands.afterApply(command)
    }

    inner class CallSupportCommand(@JvmField val phone: String) : ViewCommand<HfsPurchasesInDeliveryView>("callSupport", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesInDeliveryView) {
            mvpView.callSupport(phone)
        }
    }

    /**
     * The action lambda is held only by the command and handed to each attached view; it runs only
     * if a view invokes it.
     */
    override fun showTwoButtonsAlertWithAction(messageResId: Int, positiveResId: Int, negativeResId: Int, action: () -> Unit) {
        val command = ShowTwoButtonsAlertWithActionCommand(messageResId, positiveResId, negativeResId, action)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showTwoButtonsAlertWithAction(messageResId, positiveResId, negativeResId, action) }

        mViewCommands.afterApply(command)
    }

    /**
     * Skipped commands are never stored, so the captured action is not kept after delivery.
     */
    inner class ShowTwoButtonsAlertWithActionCommand(@JvmField val messageResId: Int, @JvmField val positiveResId: Int, @JvmField val negativeResId: Int, @JvmField val action: () -> Unit) : ViewCommand<HfsPurchasesInDeliveryView>("showTwoButtonsAlertWithAction", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesInDeliveryView) {
            mvpView.showTwoButtonsAlertWithAction(messageResId, positiveResId, negativeResId, action)
        }
    }

    /**
     * pointIds is a set, so duplicate ids cannot reach the view.
     */
    override fun switchToNew(pointIds: Set<String>) {
        val command = SwitchToNewCommand(pointIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.switchToNew(pointIds) }

        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy keeps the switch from repeating each time a view reattaches.
     */
    inner class SwitchToNewCommand(@JvmField val pointIds: Set<String>) : ViewCommand<HfsPurchasesInDeliveryView>("switchToNew", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesInDeliveryView) {
            mvpView.switchToNew(pointIds)
        }
    }

    /**
     * canLoad is replayed to reattached views, so the latest value persists across detaching.
     */
    override fun setLoadingFromNet(canLoad: Boolean) {
        val command = SetLoadingFromNetCommand(canLoad)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.setLoadingFromNet(canLoad) }

        mViewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy the view state keeps one stored value, not one per call.
     */
    inner class SetLoadingFromNetCommand(@JvmField val canLoad: Boolean) : ViewCommand<HfsPurchasesInDeliveryView>("setLoadingFromNet", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesInDeliveryView) {
            mvpView.setLoadingFromNet(canLoad)
        }
    }

    /**
     * Expanding by position is one-shot; after a reattach this command does not expand the view
     * again.
     */
    override fun expandPurchasesByPosition(position: Int) {
        val command = ExpandPurchasesByPositionCommand(position)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.expandPurchasesByPosition(position) }

        mViewCommands.afterApply(command)
    }

    inner class ExpandPurchasesByPositionCommand(@JvmField val position: Int) : ViewCommand<HfsPurchasesInDeliveryView>("expandPurchasesByPosition", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesInDeliveryView) {
            mvpView.expandPurchasesByPosition(position)
        }
    }

    /**
     * Delivered the same way as showTwoButtonsAlertWithAction, but without a negative button
     * resource.
     */
    override fun showDialogTwoButtons(messageResId: Int, positiveResId: Int, action: () -> Unit) {
        val command = ShowDialogTwoButtonsCommand(messageResId, positiveResId, action)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showDialogTwoButtons(messageResId, positiveResId, action) }

        mViewCommands.afterApply(command)
    }

    inner class ShowDialogTwoButtonsCommand(@JvmField val messageResId: Int, @JvmField val positiveResId: Int, @JvmField val action: () -> Unit) : ViewCommand<HfsPurchasesInDeliveryView>("showDialogTwoButtons", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesInDeliveryView) {
            mvpView.showDialogTwoButtons(messageResId, positiveResId, action)
        }
    }

    /**
     * A null position is passed through unchanged, and the animation plays only on views attached
     * at the time of the call.
     */
    override fun startAccentAnimation(position: Int?) {
        val command = StartAccentAnimationCommand(position)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.startAccentAnimation(position) }

        mViewCommands.afterApply(command)
    }

    inner class StartAccentAnimationCommand(@JvmField val position: Int?) : ViewCommand<HfsPurchasesInDeliveryView>("startAccentAnimation", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesInDeliveryView) {
            mvpView.startAccentAnimation(position)
        }
    }

    /**
     * positiveAction is handed to the view unchanged and runs only if the view calls it.
     */
    override fun showCancelCourierCallAskDialog(positiveAction: () -> Unit) {
        val command = ShowCancelCourierCallAskDialogCommand(positiveAction)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showCancelCourierCallAskDialog(positiveAction) }

        mViewCommands.afterApply(command)
    }

    inner class ShowCancelCourierCallAskDialogCommand(@JvmField val positiveAction: () -> Unit) : ViewCommand<HfsPurchasesInDeliveryView>("showCancelCourierCallAskDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesInDeliveryView) {
            mvpView.showCancelCourierCallAskDialog(positiveAction)
        }
    }

    /**
     * dismissAction is handed to the view unchanged; if no view is attached, neither the dialog
     * nor the action happens.
     */
    override fun showCancelCourierCallSuccessDialog(dismissAction: () -> Unit) {
        val command = ShowCancelCourierCallSuccessDialogCommand(dismissAction)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showCancelCourierCallSuccessDialog(dismissAction) }

        mViewCommands.afterApply(command)
    }

    /**
     * All command classes are inner, so each holds a reference to this view state along with its
     * arguments.
     */
    inner class ShowCancelCourierCallSuccessDialogCommand(@JvmField val dismissAction: () -> Unit) : ViewCommand<HfsPurchasesInDeliveryView>("showCancelCourierCallSuccessDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesInDeliveryView) {
            mvpView.showCancelCourierCallSuccessDialog(dismissAction)
        }
    }
}
