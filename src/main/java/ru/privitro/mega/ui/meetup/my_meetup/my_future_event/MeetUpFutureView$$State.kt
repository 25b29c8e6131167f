/*
 * A Moxy view state that stands between the presenter and any attached MeetUpFutureView instances.
 * It records each call as a ViewCommand, forwards it to every attached view, and lets each
 * command's strategy decide whether to replay it when a view attaches later. Every method follows
 * the same steps: build the command, call beforeApply, deliver it to the views, then call
 * afterApply.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_future_event

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel

class `MeetUpFutureView$$State` : MvpViewState<MeetUpFutureView>(), MeetUpFutureView {

    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        // beforeApply runs before the check for attached views, so the strategy can queue the
        // command even when nothing is attached and the view gets it once it reattaches.
        mViewCommands.beforeApply(command)

        // With no views attached, the method returns before afterApply. A
        // OneExecutionStateStrategy command therefore stays queued until a view attaches and
        // receives it, while a SkipStrategy command is simply dropped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(needShow)
        }

        // afterApply lets the strategy update the queue after delivery. For
        // OneExecutionStateStrategy, this is the step that removes a command that has already been
        // shown.
        mViewCommands.afterApply(command)
    }

    override fun onLoginNeeded(positiveAction: () -> Unit) {
        val command = OnLoginNeededCommand(positiveAction)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onLoginNeeded(positiveAction)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMeetUp(meetUp: MyMeetUpUiModel) {
        val command = ShowMeetUpCommand(meetUp)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMeetUp(meetUp)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The url, the nullable date and the jwt are all stored in the command, so a pending load
     * keeps all three for replay.
     */
    override fun loadPdf(url: String, date: String?, jwt: String) {
        val command = LoadPdfCommand(url, date, jwt)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.loadPdf(url, date, jwt)
        }

        mViewCommands.afterApply(command)
    }

    override fun onReceiveError(message: String) {
        val command = OnReceiveErrorCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onReceiveError(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideError() {
        val command = HideErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest command with this tag. After several calls,
     * such as true followed by false, a reattached view replays only false.
     */
    inner class ShowProgressCommand(val needShow: Boolean) :
        ViewCommand<MeetUpFutureView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: MeetUpFutureView) {
            mvpView.showProgress(needShow)
        }

    }

    /**
     * With SkipStrategy, the callback is never stored, so a login prompt issued while no view is
     * attached is lost.
     */
    inner class OnLoginNeededCommand(val positiveAction: () -> Unit) :
        ViewCommand<MeetUpFutureView>("onLoginNeeded", SkipStrategy::class.java) {

        override fun apply(mvpView: MeetUpFutureView) {
            mvpView.onLoginNeeded(positiveAction)
        }

    }

    /**
     * This command is replayed at most until its first successful delivery, so a meetup already
     * shown is not shown again on reattach.
     */
    inner class ShowMeetUpCommand(val meetUp: MyMeetUpUiModel) :
        ViewCommand<MeetUpFutureView>("showMeetUp", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MeetUpFutureView) {
            mvpView.showMeetUp(meetUp)
        }

    }

    inner class LoadPdfCommand(
        val url: String,
        val date: String?,
        val jwt: String
    ) :
        ViewCommand<MeetUpFutureView>("loadPdf", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MeetUpFutureView) {
            mvpView.loadPdf(url, date, jwt)
        }

    }

    /**
     * Not stored, so an error reported while detached never reaches the view.
     */
    inner class OnReceiveErrorCommand(val message: String) :
        ViewCommand<MeetUpFutureView>("onReceiveError", SkipStrategy::class.java) {

        override fun apply(mvpView: MeetUpFutureView) {
            mvpView.onReceiveError(message)
        }

    }

    inner class HideErrorCommand :
        ViewCommand<MeetUpFutureView>("hideError", SkipStrategy::class.java) {

        override fun apply(mvpView: MeetUpFutureView) {
            mvpView.hideError()
        }

    }

}
