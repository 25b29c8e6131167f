/*
 * View contract for the meetup filter: the presenter pushes the clubs or programs to list and the
 * number of matches.
 */
package ru.privitro.mega.ui.filter.meetUp

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.model.ProgramModel

interface FilterMeetUpView : MvpView {
    /**
     * One list is loaded at a time, so the other one is passed empty.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setData(clubs: List<HobbyClubModel> = emptyList(), programs: List<ProgramModel> = emptyList())

    /**
     * Under AddToEndSingleStrategy, a view that reattaches gets the last count again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCount(count: Int)
}
