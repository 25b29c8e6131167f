/*
 * Relays meetup cards presenter calls to attached screens through Moxy's command queue. Each
 * override builds a command, lets the queue store it according to its strategy, calls every
 * attached view, and then notifies the queue. Only showMeetUp uses a strategy that keeps commands;
 * the other four are skipped, so each reaches a view only if one is attached at the moment of the
 * call.
 */
package ru.privitro.mega.ui.meetup.meetup_cards

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel

class `MeetUpCardsView$$State` : MvpViewState<MeetUpCardsView>(), MeetUpCardsView {
    override fun showMeetUp(meetUp: MeetUpUiModel) {
        val command = ShowMeetUpCommand(meetUp)
        mViewCommands.beforeApply(command)

        // Returning early skips afterApply, so a showMeetUp sent with no view attached stays
        // queued. A load that finishes during a rotation is therefore delivered to the new view
        // and removed once applied.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showMeetUp(meetUp)

        mViewCommands.afterApply(command)
    }

    override fun updateMeetUp() {
        val command = UpdateMeetUpCommand()
        mViewCommands.beforeApply(command)

        // With no view attached, the skipped update is discarded rather than queued.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.updateMeetUp()

        mViewCommands.afterApply(command)
    }

    override fun onLoginNeeded(positiveAction: () -> Unit) {
        val command = OnLoginNeededCommand(positiveAction)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onLoginNeeded(positiveAction)

        mViewCommands.afterApply(command)
    }

    override fun onReceiveError(message: String) {
        val command = OnReceiveErrorCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onReceiveError(message)

        mViewCommands.afterApply(command)
    }

    override fun hideError() {
        val command = HideErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.hideError()

        mViewCommands.afterApply(command)
    }

    /**
     * The tag and strategy class here mirror the annotation on MeetUpCardsView, and the captured
     * meetUp is what a replay shows.
     */
    inner class ShowMeetUpCommand(val meetUp: MeetUpUiModel) : ViewCommand<MeetUpCardsView>(
        "showMeetUp",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpCardsView) {
            mvpView.showMeetUp(meetUp)
        }
    }

    inner class UpdateMeetUpCommand : ViewCommand<MeetUpCardsView>(
        "updateMeetUp",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpCardsView) {
            mvpView.updateMeetUp()
        }
    }

    /**
     * Under the skip strategy the queue never holds this lambda, so only the views attached at
     * call time receive it.
     */
    inner class OnLoginNeededCommand(val positiveAction: () -> Unit) : ViewCommand<MeetUpCardsView>(
        "onLoginNeeded",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpCardsView) {
            mvpView.onLoginNeeded(positiveAction)
        }
    }

    inner class OnReceiveErrorCommand(val message: String) : ViewCommand<MeetUpCardsView>(
        "onReceiveError",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpCardsView) {
            mvpView.onReceiveError(message)
        }
    }

    inner class HideErrorCommand : ViewCommand<MeetUpCardsView>(
        "hideError",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpCardsView) {
            mvpView.hideError()
        }
    }
}
