/*
 * Moxy view state that stands between HfsPurchasesNewPresenter and its views. Each call wraps its
 * arguments in a command, lets the method's strategy update the command queue, passes the call to
 * every attached view, and then lets the strategy react after delivery. AddToEndSingle commands
 * keep only the latest instance of their class, which is replayed to views that attach later. Skip
 * commands are never queued, so they reach only the views present at that moment.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.CourierTimerUiModel
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem

class `HfsPurchasesNewView$$State` : MvpViewState<HfsPurchasesNewView>(), HfsPurchasesNewView {

    override fun showPurchases(data: List<PurchaseListItem>) {
        val command = ShowPurchasesCommand(data)
        // beforeApply runs before the view check, so the queue is updated even with no view; an
        // older ShowPurchasesCommand is dropped and only this list remains.
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply, and the queued command
        // waits to be replayed on attach.
        if (mViews == null || mViews.isEmpty()) { return }

        // Each attached view receives the call directly, apart from the queue.
        mViews.forEach { it.showPurchases(data) }

        // Called after delivery so the strategy can prune its queue.
        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to the same list, and a replay hands that list over again.
     */
    inner class ShowPurchasesCommand(@JvmField val data: List<PurchaseListItem>) : ViewCommand<HfsPurchasesNewView>("showPurchases", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesNewView) {
            mvpView.showPurchases(data)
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
     * Only the last needShow value survives; for example, true and then false replays false.
     */
    inner class ShowProgressCommand(@JvmField val needShow: Boolean) : ViewCommand<HfsPurchasesNewView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesNewView) {
            mvpView.showProgress(needShow)
        }
    }

    override fun showRefreshing(refreshing: Boolean) {
        val command = ShowRefreshingCommand(refreshing)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showRefreshing(refreshing) }

        mViewCommands.afterApply(command)
    }

    /**
     * The spinner state is restored on reattach from the last call only.
     */
    inner class ShowRefreshingCommand(@JvmField val refreshing: Boolean) : ViewCommand<HfsPurchasesNewView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesNewView) {
            mvpView.showRefreshing(refreshing)
        }
    }

    override fun setLoadingFromNet(canLoad: Boolean) {
        val command = SetLoadingFromNetCommand(canLoad)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.setLoadingFromNet(canLoad) }

        mViewCommands.afterApply(command)
    }

    /**
     * Replaying this on attach overwrites the new fragment's default canLoad of true with the
     * presenter's last value.
     */
    inner class SetLoadingFromNetCommand(@JvmField val canLoad: Boolean) : ViewCommand<HfsPurchasesNewView>("setLoadingFromNet", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesNewView) {
            mvpView.setLoadingFromNet(canLoad)
        }
    }

    override fun updateTimer(timer: CourierTimerUiModel?, isVgMapAvailable: Boolean) {
        val command = UpdateTimerCommand(timer, isVgMapAvailable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.updateTimer(timer, isVgMapAvailable) }

        mViewCommands.afterApply(command)
    }

    /**
     * Both arguments are captured; a replayed null timer removes the timer row again.
     */
    inner class UpdateTimerCommand(@JvmField val timer: CourierTimerUiModel?, @JvmField val isVgMapAvailable: Boolean) : ViewCommand<HfsPurchasesNewView>("updateTimer", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesNewView) {
            mvpView.updateTimer(timer, isVgMapAvailable)
        }
    }

    override fun showAlert(messageResId: Int) {
        // Under SkipStrategy, beforeApply does not queue, so an alert sent while no view is
        // attached is lost.
        val command = ShowAlertCommand(messageResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlert(messageResId) }

        mViewCommands.afterApply(command)
    }

    /**
     * Skip commands are not kept, so a recreated view never shows this alert again.
     */
    inner class ShowAlertCommand(@JvmField val messageResId: Int) : ViewCommand<HfsPurchasesNewView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesNewView) {
            mvpView.showAlert(messageResId)
        }
    }

    override fun showAlert(message: String) {
        // ShowAlert2Command wraps the String overload; both alert commands use the tag showAlert.
        val command = ShowAlert2Command(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlert(message) }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlert2Command(@JvmField val message: String) : ViewCommand<HfsPurchasesNewView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesNewView) {
            mvpView.showAlert(message)
        }
    }

    override fun showAlertWithAction(message: String, action: () -> Unit) {
        val command = ShowAlertWithActionCommand(message, action)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlertWithAction(message, action) }

        mViewCommands.afterApply(command)
    }

    /**
     * The action lambda is held only while the command is applied, and it is never replayed.
     */
    inner class ShowAlertWithActionCommand(@JvmField val message: String, @JvmField val action: () -> Unit) : ViewCommand<HfsPurchasesNewView>("showAlertWithAction", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesNewView) {
            mvpView.showAlertWithAction(message, action)
        }
    }

    override fun showAlertWithTitle(messageResId: Int, titleResId: Int) {
        val command = ShowAlertWithTitleCommand(messageResId, titleResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlertWithTitle(messageResId, titleResId) }

        mViewCommands.afterApply(command)
    }

    /**
     * Both resource ids are passed on unchanged.
     */
    inner class ShowAlertWithTitleCommand(@JvmField val messageResId: Int, @JvmField val titleResId: Int) : ViewCommand<HfsPurchasesNewView>("showAlertWithTitle", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesNewView) {
            mvpView.showAlertWithTitle(messageResId, titleResId)
        }
    }

    override fun showAddPurchaseError(hfsErrorCode: Int) {
        val command = ShowAddPurchaseErrorCommand(hfsErrorCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAddPurchaseError(hfsErrorCode) }

        mViewCommands.afterApply(command)
    }

    /**
     * Kept apart from ShowErrorCommand, although the fragment shows both the same way.
     */
    inner class ShowAddPurchaseErrorCommand(@JvmField val hfsErrorCode: Int) : ViewCommand<HfsPurchasesNewView>("showAddPurchaseError", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesNewView) {
            mvpView.showAddPurchaseError(hfsErrorCode)
        }
    }

    override fun showError(hfsErrorCode: Int) {
        val command = ShowErrorCommand(hfsErrorCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showError(hfsErrorCode) }

        mViewCommands.afterApply(command)
    }

    /**
     * The error code is delivered once, to the views attached at that moment.
     */
    inner class ShowErrorCommand(@JvmField val hfsErrorCode: Int) : ViewCommand<HfsPurchasesNewView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesNewView) {
            mvpView.showError(hfsErrorCode)
        }
    }

    override fun showDialogTwoButtons(messageResId: Int, positiveResId: Int, action: () -> Unit) {
        val command = ShowDialogTwoButtonsCommand(messageResId, positiveResId, action)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showDialogTwoButtons(messageResId, positiveResId, action) }

        mViewCommands.afterApply(command)
    }

    /**
     * The positive action reaches the dialog only if a view is attached now.
     */
    inner class ShowDialogTwoButtonsCommand(@JvmField val messageResId: Int, @JvmField val positiveResId: Int, @JvmField val action: () -> Unit) : ViewCommand<HfsPurchasesNewView>("showDialogTwoButtons", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesNewView) {
            mvpView.showDialogTwoButtons(messageResId, positiveResId, action)
        }
    }

    override fun showNoSupportPhones() {
        val command = ShowNoSupportPhonesCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showNoSupportPhones() }

        mViewCommands.afterApply(command)
    }

    /**
     * Takes no arguments; it only triggers the message.
     */
    inner class ShowNoSupportPhonesCommand() : ViewCommand<HfsPurchasesNewView>("showNoSupportPhones", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesNewView) {
            mvpView.showNoSupportPhones()
        }
    }

    override fun showCallSupportDialog(phones: List<String>) {
        val command = ShowCallSupportDialogCommand(phones)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showCallSupportDialog(phones) }

        mViewCommands.afterApply(command)
    }

    /**
     * The view decides what to do with an empty list.
     */
    inner class ShowCallSupportDialogCommand(@JvmField val phones: List<String>) : ViewCommand<HfsPurchasesNewView>("showCallSupportDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesNewView) {
            mvpView.showCallSupportDialog(phones)
        }
    }

    override fun callSupport(phone: String) {
        val command = CallSupportCommand(phone)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.callSupport(phone) }

        mViewCommands.afterApply(command)
    }

    /**
     * With no view attached, the support call is never started.
     */
    inner class CallSupportCommand(@JvmField val phone: String) : ViewCommand<HfsPurchasesNewView>("callSupport", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesNewView) {
            mvpView.callSupport(phone)
        }
    }

    override fun startAccentAnimation(pointIds: Set<String>?) {
        val command = StartAccentAnimationCommand(pointIds)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.startAccentAnimation(pointIds) }

        mViewCommands.afterApply(command)
    }

    /**
     * pointIds may be null and is passed through as it is.
     */
    inner class StartAccentAnimationCommand(@JvmField val pointIds: Set<String>?) : ViewCommand<HfsPurchasesNewView>("startAccentAnimation", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesNewView) {
            mvpView.startAccentAnimation(pointIds)
        }
    }
}
