/*
 * Declares what the meetup list screen can be told to do, on top of MvpView and ErrorView. The
 * annotations choose how the generated state proxy queues each call: one-shot for the list, the
 * empty message and the filters, and newest-value-only for the filter count and progress.
 */
package ru.privitro.mega.ui.meetup.meetup_list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.ui.filter.meetUp.MeetUpFilter
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel
import ru.privitro.mega.utils.error.ErrorView

interface MeetUpListView: MvpView, ErrorView {
    /**
     * A list delivered while detached is shown once on attach and then dropped, so later
     * reattaches do not redraw it from the queue.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMeetUps(meetUps: List<MeetUpUiModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onFilterChanged(filterCount: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(needShow: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmptyMessage()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFilters(filter: MeetUpFilter)
}
