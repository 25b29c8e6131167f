/*
 * View state of the purchases tab container. Every call first records a command under its
 * strategy, then reaches the attached views, then tells the strategy it was applied.
 * AddToEndSingle commands are kept, the last one per name, and replayed to views that attach
 * later. SkipStrategy commands are dropped when no view is attached.
 */
package ru.privitro.mega.ui.hfs.purchase_list

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `HfsPurchaseListView$$State` : MvpViewState<HfsPurchaseListView>(), HfsPurchaseListView {

    override fun updateTabCounters(countNew: Int, countInDelivery: Int) {
        val command = UpdateTabCountersCommand(countNew, countInDelivery)
        // Recording happens before the view check, so a call made while detached is still kept for
        // replay.
        mViewCommands.beforeApply(command)

        // With no view attached the call ends here, and afterApply is not reached.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.updateTabCounters(countNew, countInDelivery) }

        mViewCommands.afterApply(command)
    }

    /**
     * The tag "updateTabCounters" lets AddToEndSingleStrategy replace an earlier counters command
     * with this one.
     */
    inner class UpdateTabCountersCommand(@JvmField val countNew: Int, @JvmField val countInDelivery: Int) : ViewCommand<HfsPurchaseListView>("updateTabCounters", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchaseListView) {
            mvpView.updateTabCounters(countNew, countInDelivery)
        }
    }

    override fun showDebt(debt: Double) {
        val command = ShowDebtCommand(debt)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showDebt(debt) }

        mViewCommands.afterApply(command)
    }

    /**
     * Kept like the counters, so a re-attached view shows the last debt again.
     */
    inner class ShowDebtCommand(@JvmField val debt: Double) : ViewCommand<HfsPurchaseListView>("showDebt", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchaseListView) {
            mvpView.showDebt(debt)
        }
    }

    override fun switchTab(position: Int) {
        val command = SwitchTabCommand(position)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.switchTab(position) }

        mViewCommands.afterApply(command)
    }

    /**
     * Not replayed: a rebuilt screen keeps the pager position from its own arguments instead.
     */
    inner class SwitchTabCommand(@JvmField val position: Int) : ViewCommand<HfsPurchaseListView>("switchTab", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchaseListView) {
            mvpView.switchTab(position)
        }
    }

    override fun showAlert(messageResId: Int) {
        val command = ShowAlertCommand(messageResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlert(messageResId) }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(@JvmField val messageResId: Int) : ViewCommand<HfsPurchaseListView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchaseListView) {
            mvpView.showAlert(messageResId)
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
     * The phone list is held by reference in the command, not copied.
     */
    inner class ShowCallSupportDialogCommand(@JvmField val phones: List<String>) : ViewCommand<HfsPurchaseListView>("showCallSupportDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchaseListView) {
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

    inner class CallSupportCommand(@JvmField val phone: String) : ViewCommand<HfsPurchaseListView>("callSupport", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchaseListView) {
            mvpView.callSupport(phone)
        }
    }

    override fun onLogoutDetected() {
        val command = OnLogoutDetectedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.onLogoutDetected() }

        mViewCommands.afterApply(command)
    }

    /**
     * Skipped when no view is attached, so a logout seen while detached never reaches a later
     * view.
     */
    inner class OnLogoutDetectedCommand() : ViewCommand<HfsPurchaseListView>("onLogoutDetected", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchaseListView) {
            mvpView.onLogoutDetected()
        }
    }
}
