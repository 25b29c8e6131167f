/*
 * Stands between the booking presenter and the screens attached to it. Each override wraps its
 * call in a command object and hands it to the shared command queue. It then forwards the call to
 * every attached view and reports the delivery back to the queue. The queue keeps or drops each
 * command according to the strategy class named in that command's constructor, and replays kept
 * commands when a view attaches. All nine overrides follow the same three steps in the same order,
 * so a change to one should be made to the others alike.
 */
package ru.privitro.mega.ui.meetup.meetup_booking

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.ui.meetup.model.MeetUpUserUiModel

class `MeetUpBookingView$$State` : MvpViewState<MeetUpBookingView>(), MeetUpBookingView {
    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        // beforeApply runs before delivery so the queue can store or replace the command by its
        // strategy, even when no view is there to receive it.
        mViewCommands.beforeApply(command)

        // With no attached view the method returns before afterApply, so a stored command stays
        // queued for replay. For example, a cancel-action error sent during a rotation is shown
        // once the view reattaches, while skip-strategy calls such as the success dialog are
        // simply lost.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showProgress(needShow)

        // afterApply lets the strategy react to a delivered command; for the one-execution error
        // command this removes it from the queue, so it is not shown again.
        mViewCommands.afterApply(command)
    }

    override fun showUserInfo(user: MeetUpUserUiModel) {
        val command = ShowUserInfoCommand(user)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showUserInfo(user)

        mViewCommands.afterApply(command)
    }

    override fun showPhoneAndEmail(user: MeetUpUserUiModel) {
        val command = ShowPhoneAndEmailCommand(user)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showPhoneAndEmail(user)

        mViewCommands.afterApply(command)
    }

    override fun onLoginNeeded(positiveAction: () -> Unit) {
        val command = OnLoginNeededCommand(positiveAction)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onLoginNeeded(positiveAction)

        mViewCommands.afterApply(command)
    }

    override fun showBookingSuccessDialog() {
        val command = ShowBookingSuccessDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showBookingSuccessDialog()

        mViewCommands.afterApply(command)
    }

    override fun showAlreadyBookedDialog() {
        val command = ShowAlreadyBookedDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showAlreadyBookedDialog()

        mViewCommands.afterApply(command)
    }

    override fun onReceiveErrorWithCancelAction(message: String, cancelAction: () -> Unit) {
        val command = OnReceiveErrorWithCancelActionCommand(message, cancelAction)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onReceiveErrorWithCancelAction(message, cancelAction)

        mViewCommands.afterApply(command)
    }

    /**
     * onReceiveError and hideError come from ErrorView and both use the skip strategy, so an
     * error's visibility is not restored on reattach; only the cancel-action error is queued.
     */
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
     * Each command captures its arguments so the queue can replay the call later. The tag lets
     * AddToEndSingleStrategy replace an earlier command with the same tag, so after
     * showProgress(true) then showProgress(false), only false is replayed.
     */
    inner class ShowProgressCommand(val needShow: Boolean) : ViewCommand<MeetUpBookingView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpBookingView) {
            mvpView.showProgress(needShow)
        }
    }

    inner class ShowUserInfoCommand(val user: MeetUpUserUiModel) : ViewCommand<MeetUpBookingView>(
        "showUserInfo",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpBookingView) {
            mvpView.showUserInfo(user)
        }
    }

    /**
     * Uses the same replace-by-tag rule as progress, so only the last user passed here is
     * replayed, unlike showUserInfo, which is skipped.
     */
    inner class ShowPhoneAndEmailCommand(val user: MeetUpUserUiModel) : ViewCommand<MeetUpBookingView>(
        "showPhoneAndEmail",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpBookingView) {
            mvpView.showPhoneAndEmail(user)
        }
    }

    /**
     * Under the skip strategy the queue never stores this command, so the positiveAction lambda
     * reaches only the views attached at call time.
     */
    inner class OnLoginNeededCommand(val positiveAction: () -> Unit) : ViewCommand<MeetUpBookingView>(
        "onLoginNeeded",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpBookingView) {
            mvpView.onLoginNeeded(positiveAction)
        }
    }

    inner class ShowBookingSuccessDialogCommand : ViewCommand<MeetUpBookingView>(
        "showBookingSuccessDialog",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpBookingView) {
            mvpView.showBookingSuccessDialog()
        }
    }

    inner class ShowAlreadyBookedDialogCommand : ViewCommand<MeetUpBookingView>(
        "showAlreadyBookedDialog",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpBookingView) {
            mvpView.showAlreadyBookedDialog()
        }
    }

    /**
     * The queue holds this command, together with its cancelAction lambda, until it has been
     * applied once.
     */
    inner class OnReceiveErrorWithCancelActionCommand(
        val message: String,
        val cancelAction: () -> Unit
    ) : ViewCommand<MeetUpBookingView>("onReceiveErrorWithCancelAction", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MeetUpBookingView) {
            mvpView.onReceiveErrorWithCancelAction(message, cancelAction)
        }
    }

    inner class OnReceiveErrorCommand(val message: String) : ViewCommand<MeetUpBookingView>(
        "onReceiveError",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpBookingView) {
            mvpView.onReceiveError(message)
        }
    }

    inner class HideErrorCommand : ViewCommand<MeetUpBookingView>(
        "hideError",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MeetUpBookingView) {
            mvpView.hideError()
        }
    }
}
