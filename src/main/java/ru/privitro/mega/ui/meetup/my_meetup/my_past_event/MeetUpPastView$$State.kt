/*
 * Stands between the presenter and MeetUpPastView so that calls survive view detach and
 * recreation. Each method wraps its arguments in a command and registers it with mViewCommands
 * through beforeApply. It then calls every attached view and finishes with afterApply. Each
 * command's strategy decides whether the command is queued for views that attach later.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_past_event

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.privitro.mega.business.meetup.model.MyMeetUpFeedBackModel
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel

open class `MeetUpPastView$$State` : MvpViewState<MeetUpPastView>(), MeetUpPastView {

    override fun showProgress(needShow: Boolean) {
        with(ShowProgressCommand(needShow)) {
            mViewCommands.beforeApply(this)
            // With no attached view the method returns after beforeApply. The command then exists
            // only in the queue, and its strategy alone decides whether it reaches a later view.
            if (mViews.isNullOrEmpty()) return
            mViews.forEach { it.showProgress(needShow) }
            mViewCommands.afterApply(this)
        }
    }

    override fun onLoginNeeded(positiveAction: () -> Unit) {
        with(OnLoginNeededCommand(positiveAction)) {
            mViewCommands.beforeApply(this)
            // Under SkipStrategy nothing is queued, so with no attached view the login prompt and
            // its positiveAction are lost.
            if (mViews.isNullOrEmpty()) return
            mViews.forEach { it.onLoginNeeded(positiveAction) }
            mViewCommands.afterApply(this)
        }
    }

    override fun onFeedBackSended(feedback: MyMeetUpFeedBackModel) {
        with(OnFeedBackSendedCommand(feedback)) {
            mViewCommands.beforeApply(this)
            // One-execution command: with no view it waits in the queue, and afterApply removes it
            // once a view has received it.
            if (mViews.isNullOrEmpty()) return
            mViews.forEach { it.onFeedBackSended(feedback) }
            mViewCommands.afterApply(this)
        }
    }

    override fun showMeetUp(meetUp: MyMeetUpUiModel) {
        with(ShowMeetUpCommand(meetUp)) {
            mViewCommands.beforeApply(this)
            if (mViews.isNullOrEmpty()) return
            mViews.forEach { it.showMeetUp(meetUp) }
            mViewCommands.afterApply(this)
        }
    }


    /**
     * onReceiveError and hideError come from ErrorView and use SkipStrategy, so errors are not
     * replayed to a recreated view.
     */
    override fun onReceiveError(message: String) {
        with(OnReceiveErrorCommand(message)) {
            mViewCommands.beforeApply(this)
            if (mViews.isNullOrEmpty()) return
            mViews.forEach { it.onReceiveError(message) }
            mViewCommands.afterApply(this)
        }
    }

    override fun hideError() {
        with(HideErrorCommand()) {
            mViewCommands.beforeApply(this)
            if (mViews.isNullOrEmpty()) return
            mViews.forEach { it.hideError() }
            mViewCommands.afterApply(this)
        }
    }

    /**
     * Each inner command stores the call's arguments together with a tag and a strategy matching
     * the annotation on MeetUpPastView, and apply repeats the call on the given view.
     */
    inner class HideErrorCommand : ViewCommand<MeetUpPastView>(
        "hideError",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpPastView) {
            mvpView.hideError()
        }
    }

    inner class OnReceiveErrorCommand(
        val message: String
    ) : ViewCommand<MeetUpPastView>(
        "onReceiveError",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpPastView) {
            mvpView.onReceiveError(message)
        }
    }

    inner class ShowMeetUpCommand(
        val meetUp: MyMeetUpUiModel
    ) : ViewCommand<MeetUpPastView>(
        "showMeetUp",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpPastView) {
            mvpView.showMeetUp(meetUp)
        }
    }

    inner class OnFeedBackSendedCommand(
        val feedback: MyMeetUpFeedBackModel
    ) : ViewCommand<MeetUpPastView>(
        "onFeedBackSended",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpPastView) {
            mvpView.onFeedBackSended(feedback)
        }
    }

    inner class OnLoginNeededCommand(
        val positiveAction: () -> Unit
    ) : ViewCommand<MeetUpPastView>(
        "onLoginNeeded",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpPastView) {
            mvpView.onLoginNeeded(positiveAction)
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest showProgress, so showProgress(true) followed by
     * showProgress(false) leaves just false for a new view.
     */
    inner class ShowProgressCommand(
        val needShow: Boolean
    ) : ViewCommand<MeetUpPastView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpPastView) {
            mvpView.showProgress(needShow)
        }
    }
}
