/*
 * Stands in for HfsFeedbackView on the presenter side. Each call wraps its arguments in a command,
 * offers it to mViewCommands.beforeApply so its strategy can queue it, forwards it to every
 * attached view and then calls afterApply. showRating and showProgress use AddToEndSingleStrategy,
 * so only the newest of each stays queued and is replayed to a view that attaches later. showAlert
 * and close use SkipStrategy, so they are stored nowhere and reach only the views attached at call
 * time.
 */
package ru.privitro.mega.ui.hfs.feedback

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `HfsFeedbackView$$State` : MvpViewState<HfsFeedbackView>(), HfsFeedbackView {

    override fun showRating(rating: Int) {
        val command = ShowRatingCommand(rating)
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns here and afterApply is skipped. The command
        // then lives on only if its strategy queued it in beforeApply.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showRating(rating) }

        mViewCommands.afterApply(command)
    }

    inner class ShowRatingCommand(@JvmField val rating: Int) : ViewCommand<HfsFeedbackView>("showRating", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsFeedbackView) {
            mvpView.showRating(rating)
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
     * Every progress command has this class, so a queued true is replaced by the later false
     * rather than both being replayed.
     */
    inner class ShowProgressCommand(@JvmField val needShow: Boolean) : ViewCommand<HfsFeedbackView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsFeedbackView) {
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
     * An alert raised while the screen is detached is dropped, because SkipStrategy keeps nothing
     * to replay.
     */
    inner class ShowAlertCommand(@JvmField val messageResId: Int) : ViewCommand<HfsFeedbackView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsFeedbackView) {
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
     * A close issued while no view is attached is lost, so the screen stays open when it
     * reattaches.
     */
    inner class CloseCommand() : ViewCommand<HfsFeedbackView>("close", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsFeedbackView) {
            mvpView.close()
        }
    }
}
