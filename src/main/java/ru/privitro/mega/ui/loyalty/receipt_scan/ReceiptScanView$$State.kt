/*
 * Sits between the presenter and the attached ReceiptScanView instances. Each interface call
 * becomes a ViewCommand that is first passed to mViewCommands.beforeApply, then forwarded to every
 * attached view, then passed to afterApply. The command's strategy decides what the queue keeps
 * for views that attach later: SkipStrategy keeps nothing, AddToEndStrategy appends the command
 * and replays it, and OneExecutionStateStrategy keeps it only until it runs once. When no view is
 * attached the method returns before afterApply. A queued OneExecution command then waits for the
 * next view, while a Skip command is simply lost.
 */
package ru.privitro.mega.ui.loyalty.receipt_scan

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

open class `ReceiptScanView$$State` : MvpViewState<ReceiptScanView?>(), ReceiptScanView {
    /**
     * Uses SkipStrategy, so a success dialog requested while no view is attached is never shown.
     */
    override fun showReceiptSuccessDialog() {
        val command = ShowReceiptSuccessDialogCommand()
        mViewCommands.beforeApply(command)
        // The early return skips afterApply; for this Skip command nothing was queued anyway.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            // The !! throws if the view list holds a null entry.
            view!!.showReceiptSuccessDialog()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * OneExecution: if logout is detected while no view is attached, the command stays queued and
     * runs once on the next attach.
     */
    override fun onLogoutDetected() {
        val command = OnLogoutDetectedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.onLogoutDetected()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEnd keeps every call, so a reattached view replays each true and false in order and
     * ends in the last state.
     */
    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.showProgress(needShow)
        }
        mViewCommands.afterApply(command)
    }

    override fun switchOnQRScanner() {
        val command = SwitchOnQRScannerCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.switchOnQRScanner()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The message is stored in the command, so a view that attaches later receives the same text,
     * once.
     */
    override fun showStatusMessageScanner(message: String) {
        val command = ShowStatusMessageScannerCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.showStatusMessageScanner(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEnd, so each call is replayed on every later attach.
     */
    override fun startLoyaltyAddReceipt() {
        val command = StartLoyaltyAddReceiptCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.startLoyaltyAddReceipt()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * onReceiveError and hideError are not declared in ReceiptScanView, so they come from
     * ErrorView; both use SkipStrategy and are dropped while no view is attached.
     */
    override fun onReceiveError(message: String) {
        val command = OnReceiveErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.onReceiveError(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun hideError() {
        val command = HideErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view!!.hideError()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each command class keeps the call's arguments as fields so apply can repeat the call on a
     * view; the name and strategy class passed to ViewCommand match the method and its annotation.
     */
    inner class HideErrorCommand : ViewCommand<ReceiptScanView?>("hideError", SkipStrategy::class.java) {
        override fun apply(mvpView: ReceiptScanView?) {
            mvpView!!.hideError()
        }
    }

    inner class OnReceiveErrorCommand(val message: String) : ViewCommand<ReceiptScanView?>("onReceiveError", SkipStrategy::class.java) {
        override fun apply(mvpView: ReceiptScanView?) {
            mvpView!!.onReceiveError(message)
        }
    }

    inner class StartLoyaltyAddReceiptCommand : ViewCommand<ReceiptScanView?>("startLoyaltyAddReceipt", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ReceiptScanView?) {
            mvpView!!.startLoyaltyAddReceipt()
        }
    }

    inner class ShowStatusMessageScannerCommand(val message: String) : ViewCommand<ReceiptScanView?>("showStatusMessageScanner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ReceiptScanView?) {
            mvpView!!.showStatusMessageScanner(message)
        }
    }

    inner class SwitchOnQRScannerCommand : ViewCommand<ReceiptScanView?>("switchOnQRScanner", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ReceiptScanView?) {
            mvpView!!.switchOnQRScanner()
        }
    }

    inner class ShowProgressCommand(val needShow: Boolean) : ViewCommand<ReceiptScanView?>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ReceiptScanView?) {
            mvpView!!.showProgress(needShow)
        }
    }

    inner class OnLogoutDetectedCommand : ViewCommand<ReceiptScanView?>("onLogoutDetected", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ReceiptScanView?) {
            mvpView!!.onLogoutDetected()
        }
    }

    inner class ShowReceiptSuccessDialogCommand : ViewCommand<ReceiptScanView?>("showReceiptSuccessDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: ReceiptScanView?) {
            mvpView!!.showReceiptSuccessDialog()
        }
    }
}
