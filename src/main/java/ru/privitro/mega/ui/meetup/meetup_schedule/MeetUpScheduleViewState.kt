/*
 * Buffers presenter calls to MeetUpScheduleView so they can be issued whether or not a view is
 * attached. Each override wraps its arguments in a command and hands it to
 * mViewCommands.beforeApply, which queues it according to the command's strategy. It then forwards
 * the call to every attached view and calls afterApply, which lets the strategy remove or keep the
 * command. When no view is attached, the method returns right after beforeApply. Whatever is still
 * queued is replayed later through each command's apply.
 */
package ru.privitro.mega.ui.meetup.meetup_schedule

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModelMarker

class `MeetUpScheduleView$$State` : MvpViewState<MeetUpScheduleView>(), MeetUpScheduleView {

    /**
     * beforeApply must run before the empty-views check, so the command is recorded even when
     * nothing is attached. Under AddToEndSingleStrategy, calling with true and then false leaves
     * only the false command queued.
     */
    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, so a command that its strategy would remove after
        // running stays queued until a view attaches.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showProgress(needShow)
        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy queues the command in beforeApply and removes it in afterApply.
     * With no view attached, the command waits and runs exactly once on the next attach.
     */
    override fun showEmptyMessage() {
        val command = ShowEmptyMessageCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showEmptyMessage()
        mViewCommands.afterApply(command)
    }

    /**
     * Under AddToEndStrategy every call is appended, never replaced. Three calls made while
     * detached therefore replay three times, in order, on attach.
     */
    override fun showTimeSlots(list: List<TimeSlotUiModelMarker>, myTimeSlotIds: List<String>) {
        val command = ShowTimeSlotsCommand(list, myTimeSlotIds)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showTimeSlots(list, myTimeSlotIds)
        mViewCommands.afterApply(command)
    }

    /**
     * All four arguments travel in one command, so each replay reapplies the exact combination
     * that was passed, in call order.
     */
    override fun setNextButtonEnabled(timeSlotStatus: String, isRegistrationNeed: Boolean, isEnabled: Boolean, isBooked: Boolean) {
        val command = SetNextButtonEnabledCommand(timeSlotStatus, isRegistrationNeed, isEnabled, isBooked)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.setNextButtonEnabled(timeSlotStatus, isRegistrationNeed, isEnabled, isBooked)
        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy neither queues nor removes the command, so only views attached at the moment of
     * the call receive the prompt.
     */
    override fun onLoginNeeded(positiveAction: () -> Unit) {
        val command = OnLoginNeededCommand(positiveAction)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onLoginNeeded(positiveAction)
        mViewCommands.afterApply(command)
    }

    override fun onLoginNeededForWebinar(positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnLoginNeededForWebinarCommand(positiveAction, negativeAction)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onLoginNeededForWebinar(positiveAction, negativeAction)
        mViewCommands.afterApply(command)
    }

    override fun onJoinToClubNeed(clubName: String, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnJoinToClubNeedCommand(clubName, positiveAction, negativeAction)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onJoinToClubNeed(clubName, positiveAction, negativeAction)
        mViewCommands.afterApply(command)
    }

    override fun showAlreadyBookedDialog(cancelAction: () -> Unit) {
        val command = ShowAlreadyBookedDialogCommand(cancelAction)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showAlreadyBookedDialog(cancelAction)
        mViewCommands.afterApply(command)
    }

    /**
     * The callback takes nullable coordinates, so a view may report null for either value. The
     * command reaches a view once and is then dropped from the queue.
     */
    override fun checkLocationAndRegisterMeetupStart(action: (lat: Double?, lng: Double?) -> Unit) {
        val command = CheckLocationAndRegisterMeetupStartCommand(action)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.checkLocationAndRegisterMeetupStart(action)
        mViewCommands.afterApply(command)
    }

    /**
     * Both ErrorView methods use SkipStrategy. An error raised while no view is attached is
     * therefore never shown later, and a hideError sent while detached is lost too.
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

    // COMMANDS

    inner class ShowProgressCommand(
            val needShow: Boolean
    ): ViewCommand<MeetUpScheduleView>("showProgress", AddToEndSingleStrategy::class.java) {
        /**
         * The queue calls apply when replaying, and apply passes the stored flag back to the view
         * unchanged.
         */
        override fun apply(mvpView: MeetUpScheduleView) = mvpView.showProgress(needShow)
    }

    /**
     * This command carries no arguments, so replaying it only repeats the call itself.
     */
    inner class ShowEmptyMessageCommand(): ViewCommand<MeetUpScheduleView>("showEmptyMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MeetUpScheduleView) = mvpView.showEmptyMessage()
    }

    /**
     * The queue reads its strategy from the strategy class passed to ViewCommand, and here that is
     * AddToEndStrategy, matching the unannotated interface method.
     */
    inner class ShowTimeSlotsCommand(
            val list: List<TimeSlotUiModelMarker>,
            val myTimeSlotIds: List<String>
    ): ViewCommand<MeetUpScheduleView>("showTimeSlots", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MeetUpScheduleView) = mvpView.showTimeSlots(list, myTimeSlotIds)
    }

    /**
     * Because this command uses AddToEndStrategy, stale button states queue up alongside newer
     * ones, and each replays in sequence.
     */
    inner class SetNextButtonEnabledCommand(
            val timeSlotStatus: String,
            val isRegistrationNeed: Boolean,
            val isEnabled: Boolean,
            val isBooked: Boolean
    ): ViewCommand<MeetUpScheduleView>("setNextButtonEnabled", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MeetUpScheduleView) = mvpView.setNextButtonEnabled(timeSlotStatus, isRegistrationNeed, isEnabled, isBooked)
    }

    /**
     * The stored lambda is the only link back to the presenter's continuation. The view receives
     * it at the moment of the call, never later.
     */
    inner class OnLoginNeededCommand(
            val positiveAction: () -> Unit
    ): ViewCommand<MeetUpScheduleView>("onLoginNeeded", SkipStrategy::class.java) {
        override fun apply(mvpView: MeetUpScheduleView) = mvpView.onLoginNeeded(positiveAction)
    }

    /**
     * This command keeps both callbacks so the view can wire up both of the prompt's choices.
     */
    inner class OnLoginNeededForWebinarCommand(
            val positiveAction: () -> Unit,
            val negativeAction: () -> Unit
    ): ViewCommand<MeetUpScheduleView>("onLoginNeededForWebinar", SkipStrategy::class.java) {
        override fun apply(mvpView: MeetUpScheduleView) = mvpView.onLoginNeededForWebinar(positiveAction, negativeAction)
    }

    /**
     * The club name is stored with the callbacks so the view can show it alongside the two actions
     * it wires up.
     */
    inner class OnJoinToClubNeedCommand(
            val clubName: String,
            val positiveAction: () -> Unit,
            val negativeAction: () -> Unit
    ): ViewCommand<MeetUpScheduleView>("onJoinToClubNeed", SkipStrategy::class.java) {
        override fun apply(mvpView: MeetUpScheduleView) = mvpView.onJoinToClubNeed(clubName, positiveAction, negativeAction)
    }

    /**
     * The command is never queued, so the dialog and its cancel callback reach only views attached
     * at call time.
     */
    inner class ShowAlreadyBookedDialogCommand(
            val cancelAction: () -> Unit
    ): ViewCommand<MeetUpScheduleView>("showAlreadyBookedDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: MeetUpScheduleView) = mvpView.showAlreadyBookedDialog(cancelAction)
    }

    inner class CheckLocationAndRegisterMeetupStartCommand(
            val action: (lat: Double?, lng: Double?) -> Unit
    ): ViewCommand<MeetUpScheduleView>("checkLocationAndRegisterMeetupStart", OneExecutionStateStrategy::class.java) {
        /**
         * On the first attach after a detached call, this apply delivers the same callback the
         * presenter supplied.
         */
        override fun apply(mvpView: MeetUpScheduleView) = mvpView.checkLocationAndRegisterMeetupStart(action)
    }

    /**
     * The message is held only for the immediate forward to attached views, because the command is
     * not queued.
     */
    inner class OnReceiveErrorCommand(val message: String): ViewCommand<MeetUpScheduleView>("onReceiveError", SkipStrategy::class.java) {
        override fun apply(mvpView: MeetUpScheduleView) = mvpView.onReceiveError(message)
    }

    inner class HideErrorCommand(): ViewCommand<MeetUpScheduleView>("hideError", SkipStrategy::class.java) {
        /**
         * The command carries no state, and SkipStrategy means it reaches only views attached when
         * it is called.
         */
        override fun apply(mvpView: MeetUpScheduleView) = mvpView.hideError()
    }
}
