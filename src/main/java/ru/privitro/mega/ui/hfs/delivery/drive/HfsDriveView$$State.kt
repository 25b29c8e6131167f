/*
 * Moxy view state for the drive screen. Every call builds a command, and mViewCommands keeps or
 * drops it by strategy. The call is then forwarded to each attached view and marked applied; with
 * no view attached the method returns after beforeApply. The field commands and showProgress keep
 * only their newest call for replay on attach. The Skip commands reach only a view attached at the
 * time and are otherwise lost.
 */
package ru.privitro.mega.ui.hfs.delivery.drive

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `HfsDriveView$$State` : MvpViewState<HfsDriveView>(), HfsDriveView {

    override fun setNumber(number: String) {
        val command = SetNumberCommand(number)
        mViewCommands.beforeApply(command)

        // The early return leaves setNumber queued, so the number appears when a view attaches.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.setNumber(number) }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the newest number is kept, so a re-attached view gets just that one.
     */
    inner class SetNumberCommand(@JvmField val number: String) : ViewCommand<HfsDriveView>("setNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsDriveView) {
            mvpView.setNumber(number)
        }
    }

    override fun showNumberFillIndicator(isNumberFilled: Boolean) {
        val command = ShowNumberFillIndicatorCommand(isNumberFilled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showNumberFillIndicator(isNumberFilled) }

        mViewCommands.afterApply(command)
    }

    /**
     * Kept with its latest value, like showNumberReady, so both replay the last validity.
     */
    inner class ShowNumberFillIndicatorCommand(@JvmField val isNumberFilled: Boolean) : ViewCommand<HfsDriveView>("showNumberFillIndicator", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsDriveView) {
            mvpView.showNumberFillIndicator(isNumberFilled)
        }
    }

    override fun showNumberReady(active: Boolean) {
        val command = ShowNumberReadyCommand(active)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showNumberReady(active) }

        mViewCommands.afterApply(command)
    }

    inner class ShowNumberReadyCommand(@JvmField val active: Boolean) : ViewCommand<HfsDriveView>("showNumberReady", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsDriveView) {
            mvpView.showNumberReady(active)
        }
    }

    override fun showNumberError() {
        val command = ShowNumberErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showNumberError() }

        mViewCommands.afterApply(command)
    }

    /**
     * showNumberError and hideNumberError are different commands, so one of each can sit in the
     * queue. Each new call moves its command to the end, and replay runs in queue order. After
     * show, hide, show, the queue holds hide then show, and a re-attached view ends with the error
     * visible.
     */
    inner class ShowNumberErrorCommand() : ViewCommand<HfsDriveView>("showNumberError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsDriveView) {
            mvpView.showNumberError()
        }
    }

    override fun hideNumberError() {
        val command = HideNumberErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.hideNumberError() }

        mViewCommands.afterApply(command)
    }

    /**
     * Its place relative to ShowNumberErrorCommand in the queue decides which state a re-attached
     * view ends in.
     */
    inner class HideNumberErrorCommand() : ViewCommand<HfsDriveView>("hideNumberError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsDriveView) {
            mvpView.hideNumberError()
        }
    }

    override fun saveDeliveryConfirmed() {
        val command = SaveDeliveryConfirmedCommand()
        mViewCommands.beforeApply(command)

        // If no view is attached here, the confirmed flag is never saved, because Skip commands
        // are not queued.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.saveDeliveryConfirmed() }

        mViewCommands.afterApply(command)
    }

    /**
     * Not kept, so a later re-attach does not save the flag a second time.
     */
    inner class SaveDeliveryConfirmedCommand() : ViewCommand<HfsDriveView>("saveDeliveryConfirmed", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsDriveView) {
            mvpView.saveDeliveryConfirmed()
        }
    }

    override fun showDeliveryAlert() {
        val command = ShowDeliveryAlertCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showDeliveryAlert() }

        mViewCommands.afterApply(command)
    }

    /**
     * Not kept, so the alert shows once and is not repeated on re-attach.
     */
    inner class ShowDeliveryAlertCommand() : ViewCommand<HfsDriveView>("showDeliveryAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsDriveView) {
            mvpView.showDeliveryAlert()
        }
    }

    override fun silentGoAway() {
        val command = SilentGoAwayCommand()
        mViewCommands.beforeApply(command)

        // A silentGoAway issued while no view is attached is lost, and the screen stays open when
        // the view returns.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.silentGoAway() }

        mViewCommands.afterApply(command)
    }

    inner class SilentGoAwayCommand() : ViewCommand<HfsDriveView>("silentGoAway", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsDriveView) {
            mvpView.silentGoAway()
        }
    }

    override fun showRegisterDeliveryError(hfsErrorCode: Int) {
        val command = ShowRegisterDeliveryErrorCommand(hfsErrorCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showRegisterDeliveryError(hfsErrorCode) }

        mViewCommands.afterApply(command)
    }

    /**
     * The error dialog is shown once, and only to a view attached at that moment.
     */
    inner class ShowRegisterDeliveryErrorCommand(@JvmField val hfsErrorCode: Int) : ViewCommand<HfsDriveView>("showRegisterDeliveryError", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsDriveView) {
            mvpView.showRegisterDeliveryError(hfsErrorCode)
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
     * Only the last progress value is kept, so a view attached mid-request still gets the spinner.
     */
    inner class ShowProgressCommand(@JvmField val needShow: Boolean) : ViewCommand<HfsDriveView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsDriveView) {
            mvpView.showProgress(needShow)
        }
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlert(resId) }

        mViewCommands.afterApply(command)
    }

    /**
     * Alerts are not replayed.
     */
    inner class ShowAlertCommand(@JvmField val resId: Int) : ViewCommand<HfsDriveView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsDriveView) {
            mvpView.showAlert(resId)
        }
    }
}
