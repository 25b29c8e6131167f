/*
 * Keeps MeetUpChangeNumberSeatsView commands for the MVP library. Each method wraps its arguments
 * in a command, lets the command queue record it by strategy, forwards the call to every attached
 * view, then marks it applied. Views attached later are replayed only what the queue kept, so a
 * progress state survives reattachment while login prompts and errors do not.
 */
package ru.privitro.mega.ui.meetup.meetup_change_number_seats

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

open class `MeetUpChangeNumberSeatsView$$State` :
    MvpViewState<MeetUpChangeNumberSeatsView>(),
    MeetUpChangeNumberSeatsView {

    override fun showProgress(needShow: Boolean) {
        val command =
            ShowProgressCommand(needShow)
        // beforeApply runs even when no view is attached, so the queue still records the command
        // for views that attach afterwards; afterApply is reached only when at least one view
        // received the call.
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { view ->
                view.showProgress(needShow)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun onLoginNeeded(positiveAction: () -> Unit) {
        val command =
            OnLoginNeededCommand(positiveAction)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { view ->
                view.onLoginNeeded(positiveAction)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun onReceiveError(message: String) {
        val command =
            OnReceiveErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { view ->
                view.onReceiveError(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideError() {
        val command =
            HideErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { view ->
                view.hideError()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Each command carries a tag and a strategy class. The three SkipStrategy commands are dropped
     * instead of stored, so a view that attaches later never sees them.
     */
    inner class HideErrorCommand :
        ViewCommand<MeetUpChangeNumberSeatsView>("hideError",
            SkipStrategy::class.java) {

        override fun apply(mvpView: MeetUpChangeNumberSeatsView) {
            mvpView.hideError()
        }
    }

    inner class OnReceiveErrorCommand(val message: String) :
        ViewCommand<MeetUpChangeNumberSeatsView>("onReceiveError",
            SkipStrategy::class.java) {

        override fun apply(mvpView: MeetUpChangeNumberSeatsView) {
            mvpView.onReceiveError(message)
        }
    }

    inner class OnLoginNeededCommand(val positiveAction: () -> Unit) :
        ViewCommand<MeetUpChangeNumberSeatsView>("onLoginNeeded",
            SkipStrategy::class.java) {

        override fun apply(mvpView: MeetUpChangeNumberSeatsView) {
            mvpView.onLoginNeeded(positiveAction)
        }
    }

    /**
     * With AddToEndSingleStrategy a new showProgress replaces any earlier one with the same tag,
     * so after showProgress(true) then showProgress(false) only false is replayed.
     */
    inner class ShowProgressCommand(val needShow: Boolean) :
        ViewCommand<MeetUpChangeNumberSeatsView>("showProgress",
            AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: MeetUpChangeNumberSeatsView) {
            mvpView.showProgress(needShow)
        }
    }
}
