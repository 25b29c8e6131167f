/*
 * Stands between the presenter and the screen. Each view call is wrapped in a command, offered to
 * mViewCommands, forwarded to every attached view and then marked as applied. The strategy named
 * in each command decides whether it is kept for views that attach later. Every method follows the
 * same sequence, so a new view method needs the same four steps and a matching command class.
 */
package ru.privitro.mega.ui.loyalty.receipt_add

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `LoyaltyAddReceiptView$$State`: MvpViewState<LoyaltyAddReceiptView>(), LoyaltyAddReceiptView {

    override fun showReceiptSuccessDialog() {
        val command = ShowReceiptSuccessDialogCommand()
        mViewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped, so whatever beforeApply stored stays
        // queued. SkipStrategy stores nothing, so this dialog is simply lost.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showReceiptSuccessDialog() }

        mViewCommands.afterApply(command)
    }

    inner class ShowReceiptSuccessDialogCommand: ViewCommand<LoyaltyAddReceiptView>("showReceiptSuccessDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: LoyaltyAddReceiptView) {
            mvpView.showReceiptSuccessDialog()
        }
    }

    override fun onLogoutDetected() {
        val command = OnLogoutDetectedCommand()
        mViewCommands.beforeApply(command)

        // OneExecutionStateStrategy keeps the logout command until a view has run it once;
        // afterApply then removes it, so it is not replayed again.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.onLogoutDetected() }

        mViewCommands.afterApply(command)
    }

    inner class OnLogoutDetectedCommand: ViewCommand<LoyaltyAddReceiptView>("onLogoutDetected", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyAddReceiptView) {
            mvpView.onLogoutDetected()
        }
    }

    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        mViewCommands.beforeApply(command)

        // AddToEndStrategy keeps every call. For example, after showProgress(true) and then
        // showProgress(false), a reattached view replays both in order and ends with progress
        // hidden.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showProgress(needShow) }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(@JvmField val needShow: Boolean): ViewCommand<LoyaltyAddReceiptView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: LoyaltyAddReceiptView) {
            mvpView.showProgress(needShow)
        }
    }

    override fun onReceiveError(message: String) {
        val command = OnReceiveErrorCommand(message)
        mViewCommands.beforeApply(command)

        // Errors use SkipStrategy, so a message sent while no view is attached is never shown.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.onReceiveError(message) }

        mViewCommands.afterApply(command)
    }

    inner class OnReceiveErrorCommand(@JvmField val message: String): ViewCommand<LoyaltyAddReceiptView>("onReceiveError", SkipStrategy::class.java) {
        override fun apply(mvpView: LoyaltyAddReceiptView) {
            mvpView.onReceiveError(message)
        }
    }

    override fun hideError() {
        val command = HideErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.hideError() }

        mViewCommands.afterApply(command)
    }

    inner class HideErrorCommand: ViewCommand<LoyaltyAddReceiptView>("hideError", SkipStrategy::class.java) {
        override fun apply(mvpView: LoyaltyAddReceiptView) {
            mvpView.hideError()
        }
    }

}
