/*
 * Relays ReviewPresenter's five view calls to the attached views and records them for views that
 * attach later. Every method follows one pattern: build a command with the arguments, record it
 * with beforeApply, apply it to each view, then call afterApply. Only changeSend uses
 * AddToEndSingle, so a recreated view gets the send button back with its latest state. The other
 * four calls run once. A view recreated while a review is sending therefore does not get the
 * progress shown again.
 */
package ru.privitro.mega.ui.review

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `ReviewMvpView$$State` : MvpViewState<ReviewMvpView>(), ReviewMvpView {

    override fun showUser(email: String) {
        val command = ShowUserCommand(email)
        mViewCommands.beforeApply(command)
        // With no view attached, the command stays recorded, and both the loop and afterApply are
        // skipped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showUser(email)
        }
        mViewCommands.afterApply(command)
    }

    override fun changeSend(enabled: Boolean) {
        val command = ChangeSendCommand(enabled)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.changeSend(enabled)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessage(isSuccessful: Boolean, error: Throwable?) {
        val command = ShowMessageCommand(isSuccessful, error)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showMessage(isSuccessful, error)
        }
        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideProgress()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The e-mail reaches one view once and is not filled in again after recreation.
     */
    inner class ShowUserCommand(@JvmField val email: String) :
        ViewCommand<ReviewMvpView>("showUser", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ReviewMvpView) {
            mvpView.showUser(email)
        }
    }

    /**
     * Only the newest enabled value is kept, so repeated validation does not pile up commands.
     */
    inner class ChangeSendCommand(@JvmField val enabled: Boolean) :
        ViewCommand<ReviewMvpView>("changeSend", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ReviewMvpView) {
            mvpView.changeSend(enabled)
        }
    }

    /**
     * Carries both values, the error possibly null, so a recorded message reaches a later view
     * unchanged.
     */
    inner class ShowMessageCommand(@JvmField val isSuccessful: Boolean, @JvmField val error: Throwable?) :
        ViewCommand<ReviewMvpView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ReviewMvpView) {
            mvpView.showMessage(isSuccessful, error)
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<ReviewMvpView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ReviewMvpView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<ReviewMvpView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ReviewMvpView) {
            mvpView.hideProgress()
        }
    }
}
