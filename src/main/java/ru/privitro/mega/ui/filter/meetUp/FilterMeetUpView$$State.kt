/*
 * Moxy view state for FilterMeetUpView: each call becomes a command that is queued by its strategy
 * and then, if views are attached, run on each of them.
 */
package ru.privitro.mega.ui.filter.meetUp

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.model.ProgramModel

class `FilterMeetUpView$$State` : MvpViewState<FilterMeetUpView>(), FilterMeetUpView {
    override fun setData(clubs: List<HobbyClubModel>, programs: List<ProgramModel>) {
        val command = SetDataCommand(clubs, programs)
        mViewCommands.beforeApply(command)

        // With no view attached, this returns before afterApply; the command stays queued and is
        // replayed to the next view that attaches.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.setData(clubs, programs)

        mViewCommands.afterApply(command)
    }

    override fun showCount(count: Int) {
        val command = ShowCountCommand(count)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showCount(count)

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest setData, so a view that attaches gets just the
     * last pair of lists.
     */
    inner class SetDataCommand(val clubs: List<HobbyClubModel>, val programs: List<ProgramModel>) :
        ViewCommand<FilterMeetUpView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FilterMeetUpView) {
            mvpView.setData(clubs, programs)
        }
    }

    /**
     * In the same way, only the latest count is kept.
     */
    inner class ShowCountCommand(val count: Int) :
        ViewCommand<FilterMeetUpView>("showCount", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FilterMeetUpView) {
            mvpView.showCount(count)
        }
    }
}
