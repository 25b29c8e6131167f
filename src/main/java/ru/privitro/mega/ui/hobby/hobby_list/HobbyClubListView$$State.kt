/*
 * Records and forwards every call on the club-list screen's view interface, so a presenter can
 * talk to a view that is detached or recreated. Each method wraps its arguments in a command
 * object and hands it to the shared queue mViewCommands, then calls the same method on each
 * attached view. Commands with AddToEndSingleStrategy stay queued and are replayed to a view that
 * attaches later, keeping only the newest per tag. SkipStrategy commands reach only views attached
 * at the moment of the call.
 */
package ru.privitro.mega.ui.hobby.hobby_list

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.privitro.mega.ui.hobby.model.HobbyClubItemUIModel

/**
 * Acts as the view the presenter sees, while mViews, inherited from MvpViewState, holds the views
 * attached right now.
 */
class `HobbyClubListView$$State` : MvpViewState<HobbyClubListView>(), HobbyClubListView {
    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        // beforeApply runs the command's strategy first, so an AddToEndSingle command like this
        // one replaces any earlier showProgress entry in the queue before delivery is tried.
        mViewCommands.beforeApply(command)
        // With no view attached the call returns here, but beforeApply has already queued the
        // command, so a view that attaches later still gets the last progress state.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress(needShow)
        }
        // afterApply gives the strategy its second hook once all attached views have the call; the
        // early return above skips it.
        mViewCommands.afterApply(command)
    }

    override fun showJoinProgress(needShow: Boolean) {
        val command = ShowJoinProgressCommand(needShow)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showJoinProgress(needShow)
        }
        mViewCommands.afterApply(command)
    }

    override fun showEmptyListLayout() {
        val command = ShowEmptyListLayoutCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showEmptyListLayout()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps the list reference it was given, and with AddToEndSingleStrategy only the
     * most recent list stays queued for replay.
     */
    override fun showClubList(list: List<HobbyClubItemUIModel>) {
        val command = ShowClubListCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showClubList(list)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy does not keep this command in the queue, so with no view attached the login
     * prompt and its callback are dropped instead of being shown later.
     */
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

    /**
     * This two-callback overload has its own command class so both actions travel together; like
     * the single-callback version it reaches only views attached now.
     */
    override fun onLoginNeeded(positiveAction: () -> Unit, negativeAction: () -> Unit) {
        val command = OnLoginNeeded1Command(positiveAction, negativeAction)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onLoginNeeded(positiveAction, negativeAction)
        }
        mViewCommands.afterApply(command)
    }

    override fun showJoinIsFineDialog(clubId: String, clubName: String) {
        val command = ShowJoinIsFineDialogCommand(clubId, clubName)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showJoinIsFineDialog(clubId, clubName)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The error calls from ErrorView also use SkipStrategy, so an error raised while no view is
     * attached is not replayed.
     */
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
     * Each inner command stores one method's arguments, and apply repeats that call on a given
     * view. The tag and strategy class passed to the constructor decide how the queue treats it.
     */
    inner class HideErrorCommand : ViewCommand<HobbyClubListView>("hideError", SkipStrategy::class.java) {
        override fun apply(mvpView: HobbyClubListView) {
            mvpView.hideError()
        }
    }

    inner class OnReceiveErrorCommand(val message: String) : ViewCommand<HobbyClubListView>("onReceiveError", SkipStrategy::class.java) {
        override fun apply(mvpView: HobbyClubListView) {
            mvpView.onReceiveError(message)
        }
    }

    inner class ShowJoinIsFineDialogCommand(val clubId: String, val clubName: String) : ViewCommand<HobbyClubListView>("showJoinIsFineDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: HobbyClubListView) {
            mvpView.showJoinIsFineDialog(clubId, clubName)
        }
    }

    inner class OnLoginNeeded1Command(val positiveAction: () -> Unit, val negativeAction: () -> Unit) : ViewCommand<HobbyClubListView>("onLoginNeeded", SkipStrategy::class.java) {
        override fun apply(mvpView: HobbyClubListView) {
            mvpView.onLoginNeeded(positiveAction, negativeAction)
        }
    }

    inner class OnLoginNeededCommand(val positiveAction: () -> Unit) : ViewCommand<HobbyClubListView>("onLoginNeeded", SkipStrategy::class.java) {
        override fun apply(mvpView: HobbyClubListView) {
            mvpView.onLoginNeeded(positiveAction)
        }
    }

    /**
     * These four AddToEndSingleStrategy commands survive for replay, one latest entry each: club
     * list, empty layout, join progress and list progress.
     */
    inner class ShowClubListCommand(val list: List<HobbyClubItemUIModel>) : ViewCommand<HobbyClubListView>("showClubList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HobbyClubListView) {
            mvpView.showClubList(list)
        }
    }

    inner class ShowEmptyListLayoutCommand : ViewCommand<HobbyClubListView>("showEmptyListLayout", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HobbyClubListView) {
            mvpView.showEmptyListLayout()
        }
    }

    inner class ShowJoinProgressCommand(val needShow: Boolean) : ViewCommand<HobbyClubListView>("showJoinProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HobbyClubListView) {
            mvpView.showJoinProgress(needShow)
        }
    }

    inner class ShowProgressCommand(val needShow: Boolean) : ViewCommand<HobbyClubListView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HobbyClubListView) {
            mvpView.showProgress(needShow)
        }
    }
}
