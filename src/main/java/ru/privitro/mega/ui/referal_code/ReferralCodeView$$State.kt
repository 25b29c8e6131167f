/*
 * Relays ReferralCodePresenter's calls to the attached views and records them for replay. Each
 * method records a command with beforeApply, applies it to every view, then calls afterApply.
 * showCode uses AddToEndSingle, so only the latest code is kept for a view that attaches later.
 * onReceiveError runs once, so an error dialog is not shown again after recreation.
 */
package ru.privitro.mega.ui.referal_code

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `ReferralCodeView$$State` : MvpViewState<ReferralCodeView>(), ReferralCodeView {

    override fun showCode(code: String) {
        val command = ShowCodeCommand(code)
        mViewCommands.beforeApply(command)
        // With no view attached, the command stays recorded for the next view.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showCode(code)
        }
        mViewCommands.afterApply(command)
    }

    override fun onReceiveError(message: String) {
        val command = OnReceiveErrorCommand(message)
        mViewCommands.beforeApply(command)
        // An error raised while no view is attached waits and is shown once a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onReceiveError(message)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowCodeCommand(@JvmField val code: String) :
        ViewCommand<ReferralCodeView>("showCode", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ReferralCodeView) {
            mvpView.showCode(code)
        }
    }

    /**
     * Carries the message so a recorded error reaches a later view unchanged.
     */
    inner class OnReceiveErrorCommand(@JvmField val message: String) :
        ViewCommand<ReferralCodeView>("onReceiveError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ReferralCodeView) {
            mvpView.onReceiveError(message)
        }
    }
}
