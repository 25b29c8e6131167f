/*
 * Sits between the confirmation presenter and its fragments. Each view method wraps its arguments
 * in a command, lets the queue record it by strategy, and forwards the call to every attached
 * view. It then reports the command as applied. With no view attached the call stops after
 * recording. The countdown, error and progress states are then replayed to the next view, while
 * alerts and closing are lost.
 */
package ru.privitro.mega.ui.hfs.confirm_phone

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `HfsConfirmPhoneView$$State` : MvpViewState<HfsConfirmPhoneView>(), HfsConfirmPhoneView {

    override fun showResendTimer(secondsLeft: Long) {
        val command = ShowResendTimerCommand(secondsLeft)
        mViewCommands.beforeApply(command)

        // The early return leaves the recorded command for replay and skips afterApply.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showResendTimer(secondsLeft) }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest countdown value is kept, so a view attaching mid-countdown shows the current
     * seconds rather than every past tick.
     */
    inner class ShowResendTimerCommand(@JvmField val secondsLeft: Long) : ViewCommand<HfsConfirmPhoneView>("showResendTimer", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsConfirmPhoneView) {
            mvpView.showResendTimer(secondsLeft)
        }
    }

    override fun showCodeError(show: Boolean) {
        val command = ShowCodeErrorCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showCodeError(show) }

        mViewCommands.afterApply(command)
    }

    /**
     * The error visibility is kept as well, so a re-created view shows or hides the error as last
     * set.
     */
    inner class ShowCodeErrorCommand(@JvmField val show: Boolean) : ViewCommand<HfsConfirmPhoneView>("showCodeError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsConfirmPhoneView) {
            mvpView.showCodeError(show)
        }
    }

    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showProgress(needShow) }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(@JvmField val needShow: Boolean) : ViewCommand<HfsConfirmPhoneView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsConfirmPhoneView) {
            mvpView.showProgress(needShow)
        }
    }

    override fun showAlert(messageResId: Int) {
        val command = ShowAlertCommand(messageResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlert(messageResId) }

        mViewCommands.afterApply(command)
    }

    /**
     * Alerts reach only views attached at the time; an alert raised with no view is dropped.
     */
    inner class ShowAlertCommand(@JvmField val messageResId: Int) : ViewCommand<HfsConfirmPhoneView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsConfirmPhoneView) {
            mvpView.showAlert(messageResId)
        }
    }

    override fun close() {
        val command = CloseCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.close() }

        mViewCommands.afterApply(command)
    }

    /**
     * A close issued while no view is attached is not kept for a later view.
     */
    inner class CloseCommand() : ViewCommand<HfsConfirmPhoneView>("close", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsConfirmPhoneView) {
            mvpView.close()
        }
    }
}
