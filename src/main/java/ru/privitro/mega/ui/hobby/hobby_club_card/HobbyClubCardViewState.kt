/*
 * Sits between the presenter and any attached HobbyClubCardView. Each interface call is wrapped in
 * a command, handed to the command queue, forwarded to every attached view, and then reported back
 * to the queue. The strategy given to each command decides what the queue keeps, so a view that
 * attaches later is brought up to date by replaying the kept commands. Progress keeps only its
 * newest value; club, membership and meetup calls are kept in order; dialogs and errors reach only
 * views attached at the moment of the call.
 */
package ru.privitro.mega.ui.hobby.hobby_club_card

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.ui.meetup.model.ClubUiModel
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel

// Moxy locates the view state by this exact class name
class `HobbyClubCardView$$State` : MvpViewState<HobbyClubCardView>(), HobbyClubCardView {
    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        // The command is recorded before the view check, so the queue sees it even when no view is
        // attached. Under AddToEndSingleStrategy, showProgress(true) followed by
        // showProgress(false) replays just false.
        mViewCommands.beforeApply(command)
        // With no attached view the method stops here, so afterApply runs only when at least one
        // view received the call.
        if (mViews == null || mViews.isEmpty()) return
        for (item in mViews) {
            item.showProgress(needShow)
        }

        mViewCommands.afterApply(command)
    }

    override fun showClub(model: ClubUiModel) {
        // Kept under AddToEndStrategy, so two showClub calls made while detached are both replayed
        // in order, and the view ends on the second model.
        val command = ShowClubCommand(model)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (item in mViews) {
            item.showClub(model)
        }

        mViewCommands.afterApply(command)
    }

    override fun handleIsUserInClub(isUserInClub: Boolean) {
        val command = HandleIsUserInClubCommand(isUserInClub)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (item in mViews) {
            item.handleIsUserInClub(isUserInClub)
        }

        mViewCommands.afterApply(command)
    }

    override fun onLoginNeeded(positiveAction: () -> Unit) {
        // The lambda is passed on as is. With SkipStrategy it reaches only views attached now, so
        // a login prompt raised with no view is dropped rather than shown on re-attach.
        val command = OnLoginNeededCommand(positiveAction)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (item in mViews) {
            item.onLoginNeeded(positiveAction)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAttentionDialog(positiveAction: () -> Unit) {
        val command = ShowAttentionDialogCommand(positiveAction)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (item in mViews) {
            item.showAttentionDialog(positiveAction)
        }

        mViewCommands.afterApply(command)
    }

    override fun showJoinIsFineDialog(name: String) {
        val command = ShowJoinIsFineDialogCommand(name)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (item in mViews) {
            item.showJoinIsFineDialog(name)
        }

        mViewCommands.afterApply(command)
    }

    override fun showLeaveIsFineDialog(name: String) {
        val command = ShowLeaveIsFineDialogCommand(name)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (item in mViews) {
            item.showLeaveIsFineDialog(name)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMeetups(meetups: List<MeetUpUiModel>) {
        val command = ShowMeetupsCommand(meetups)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (item in mViews) {
            item.showMeetups(meetups)
        }

        mViewCommands.afterApply(command)
    }

    override fun onReceiveError(message: String) {
        // The error display comes from ErrorView and is skipped rather than stored, so an error
        // raised while detached is not shown later.
        val command = OnReceiveErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (item in mViews) {
            item.onReceiveError(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideError() {
        // Also not stored, so a hideError made while detached never reaches a view that attaches
        // afterwards.
        val command = HideErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (item in mViews) {
            item.hideError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The tag equals the interface method name, and AddToEndSingleStrategy uses it to find and
     * replace the earlier progress command.
     */
    inner class ShowProgressCommand(val needShow: Boolean) :
            ViewCommand<HobbyClubCardView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HobbyClubCardView) {
            mvpView.showProgress(needShow)
        }
    }

    inner class ShowClubCommand(val model: ClubUiModel) :
            ViewCommand<HobbyClubCardView>("showClub", AddToEndStrategy::class.java) {
        override fun apply(mvpView: HobbyClubCardView) {
            mvpView.showClub(model)
        }
    }

    /**
     * Membership changes are appended like showClub, so a re-attached view replays each change in
     * call order.
     */
    inner class HandleIsUserInClubCommand(val isUserInClub: Boolean) :
            ViewCommand<HobbyClubCardView>("handleIsUserInClub", AddToEndStrategy::class.java) {
        override fun apply(mvpView: HobbyClubCardView) {
            mvpView.handleIsUserInClub(isUserInClub)
        }
    }

    inner class OnLoginNeededCommand(val positiveAction: () -> Unit) :
            ViewCommand<HobbyClubCardView>("onLoginNeeded", SkipStrategy::class.java) {
        override fun apply(mvpView: HobbyClubCardView) {
            mvpView.onLoginNeeded(positiveAction)
        }
    }

    inner class ShowAttentionDialogCommand(val positiveAction: () -> Unit) :
            ViewCommand<HobbyClubCardView>("showAttentionDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: HobbyClubCardView) {
            mvpView.showAttentionDialog(positiveAction)
        }
    }

    inner class ShowJoinIsFineDialogCommand(val name: String) :
            ViewCommand<HobbyClubCardView>("showJoinIsFineDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: HobbyClubCardView) {
            mvpView.showJoinIsFineDialog(name)
        }
    }

    inner class ShowLeaveIsFineDialogCommand(val name: String) :
        ViewCommand<HobbyClubCardView>("showLeaveIsFineDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: HobbyClubCardView) {
            mvpView.showLeaveIsFineDialog(name)
        }
    }

    /**
     * Each showMeetups call adds another replay step, so a re-attached view receives every list in
     * turn and ends showing the last one.
     */
    inner class ShowMeetupsCommand(val meetups: List<MeetUpUiModel>) :
            ViewCommand<HobbyClubCardView>("showMeetups", AddToEndStrategy::class.java) {
        override fun apply(mvpView: HobbyClubCardView) {
            mvpView.showMeetups(meetups)
        }
    }

    inner class OnReceiveErrorCommand(val message: String) :
        ViewCommand<HobbyClubCardView>("onReceiveError", SkipStrategy::class.java) {
        override fun apply(mvpView: HobbyClubCardView) {
            mvpView.onReceiveError(message)
        }
    }

    inner class HideErrorCommand() :
        ViewCommand<HobbyClubCardView>("hideError", SkipStrategy::class.java) {
        override fun apply(mvpView: HobbyClubCardView) {
            mvpView.hideError()
        }
    }
}
