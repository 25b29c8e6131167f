/*
 * Declares the calls the holder presenter makes on its screen, adding error reporting from
 * ErrorView; the strategy annotations choose how the view state keeps each call for views that
 * attach later.
 */
package ru.privitro.mega.ui.meetup.my_meetup

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel
import ru.privitro.mega.utils.error.ErrorView

interface MyMeetUpListHolderView : MvpView, ErrorView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMyMeetUps(meetUps: Pair<List<MyMeetUpUiModel>, List<MyMeetUpUiModel>>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(needShow: Boolean)
}
