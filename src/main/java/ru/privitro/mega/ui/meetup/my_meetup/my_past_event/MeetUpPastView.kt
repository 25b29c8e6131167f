/*
 * Defines what the past-meetup screen must show: progress, login prompt, feedback result and the
 * meetup, plus error calls from ErrorView. Each annotation sets how the state class queues that
 * call.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_past_event

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.privitro.mega.business.meetup.model.MyMeetUpFeedBackModel
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel
import ru.privitro.mega.utils.error.ErrorView

interface MeetUpPastView : MvpView, ErrorView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showProgress(needShow: Boolean)

    @StateStrategyType(value = SkipStrategy::class)
    fun onLoginNeeded(positiveAction: () -> Unit)

    /**
     * Feedback result and meetup display are delivered once and then dropped, so a recreated view
     * does not repeat them.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onFeedBackSended(feedback: MyMeetUpFeedBackModel)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMeetUp(meetUp: MyMeetUpUiModel)
}
