/*
 * Records each MeetUpListView call as a command in the Moxy view-state queue and forwards it to
 * every attached view, so a view that attaches later can be replayed what it missed. Each public
 * method builds its command and passes it to beforeApply, which lets the command's strategy queue
 * it. It then calls the same method on each view and finally calls afterApply. When no view is
 * attached the method returns before afterApply, leaving the queue as beforeApply left it. The
 * inner command classes hold the call's arguments plus a tag and strategy class that decide how
 * they sit in the queue.
 */
package ru.privitro.mega.ui.meetup.meetup_list

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.ui.filter.meetUp.MeetUpFilter
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel

class `MeetUpListView$$State` : MvpViewState<MeetUpListView>(), MeetUpListView {
    /**
     * Uses OneExecutionStateStrategy, so a list sent while no view is attached waits in the queue
     * and is delivered once when a view attaches.
     */
    override fun showMeetUps(meetUps: List<MeetUpUiModel>) {
        val command = ShowMeetUpsCommand(meetUps)
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so a queued one-shot command stays until a view
        // attaches. A SkipStrategy command such as onReceiveError was never queued, so it is lost.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMeetUps(meetUps)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest filter count under this tag. After counts 2
     * then 5, an attaching view gets only 5.
     */
    override fun onFilterChanged(filterCount: Int) {
        val command = OnFilterChangedCommand(filterCount)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onFilterChanged(filterCount)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest progress flag is kept, so a reattached view sees the current spinner state
     * rather than every toggle.
     */
    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(needShow)
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyMessage() {
        val command = ShowEmptyMessageCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyMessage()
        }

        mViewCommands.afterApply(command)
    }

    override fun showFilters(filter: MeetUpFilter) {
        val command = ShowFiltersCommand(filter)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showFilters(filter)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy the message goes only to views attached right now and is not replayed
     * later.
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
     * The tag string identifies the command inside the queue, and strategies match earlier
     * commands by it.
     */
    inner class HideErrorCommand : ViewCommand<MeetUpListView>(
        "hideError",
        SkipStrategy::class.java
    ) {

        override fun apply(mvpView: MeetUpListView) {
            mvpView.hideError()
        }

    }

    inner class OnReceiveErrorCommand constructor(val message: String) : ViewCommand<MeetUpListView>(
        "onReceiveError",
        SkipStrategy::class.java
    ) {

        override fun apply(mvpView: MeetUpListView) {
            mvpView.onReceiveError(message)
        }

    }

    inner class ShowFiltersCommand constructor(val filter: MeetUpFilter) :
        ViewCommand<MeetUpListView>(
            "showFilters",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: MeetUpListView) {
            mvpView.showFilters(filter)
        }

    }

    inner class ShowEmptyMessageCommand :
        ViewCommand<MeetUpListView>(
            "showEmptyMessage",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: MeetUpListView) {
            mvpView.showEmptyMessage()
        }

    }

    /**
     * AddToEndSingleStrategy drops any earlier command tagged "showProgress" before adding this
     * one.
     */
    inner class ShowProgressCommand constructor(val needShow: Boolean) :
        ViewCommand<MeetUpListView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: MeetUpListView) {
            mvpView.showProgress(needShow)
        }

    }

    inner class OnFilterChangedCommand constructor(val filterCount: Int) :
        ViewCommand<MeetUpListView>(
            "onFilterChanged",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: MeetUpListView) {
            mvpView.onFilterChanged(filterCount)
        }

    }

    inner class ShowMeetUpsCommand constructor(val meetUps: List<MeetUpUiModel>) :
        ViewCommand<MeetUpListView>(
            "showMeetUps",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(mvpView: MeetUpListView) {
            mvpView.showMeetUps(meetUps)
        }

    }


}
