/*
 * Moxy view state for the courier-cancel screen. Each call wraps its arguments in a command, and
 * mViewCommands decides by strategy whether to keep it for replay. The call is then forwarded to
 * every attached view and recorded as applied. With no view attached the method returns right
 * after beforeApply. In that case showProgress is kept and shown on attach, while the Skip
 * commands showCancelSuccess and showAlert are lost.
 */
package ru.privitro.mega.ui.hfs.delivery.anywhere

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `HfsDeliveryAnywhereView$$State` : MvpViewState<HfsDeliveryAnywhereView>(), HfsDeliveryAnywhereView {

    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        mViewCommands.beforeApply(command)

        // Returning here skips both delivery to views and afterApply.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showProgress(needShow) }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest showProgress value is kept, so a re-attached view gets the last spinner
     * state.
     */
    inner class ShowProgressCommand(@JvmField val needShow: Boolean) : ViewCommand<HfsDeliveryAnywhereView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsDeliveryAnywhereView) {
            mvpView.showProgress(needShow)
        }
    }

    override fun showCancelSuccess() {
        val command = ShowCancelSuccessCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showCancelSuccess() }

        mViewCommands.afterApply(command)
    }

    inner class ShowCancelSuccessCommand() : ViewCommand<HfsDeliveryAnywhereView>("showCancelSuccess", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsDeliveryAnywhereView) {
            mvpView.showCancelSuccess()
        }
    }

    override fun showAlert(messageResId: Int) {
        val command = ShowAlertCommand(messageResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlert(messageResId) }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(@JvmField val messageResId: Int) : ViewCommand<HfsDeliveryAnywhereView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsDeliveryAnywhereView) {
            mvpView.showAlert(messageResId)
        }
    }
}
