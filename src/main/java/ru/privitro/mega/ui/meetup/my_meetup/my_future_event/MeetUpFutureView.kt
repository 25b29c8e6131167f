/*
 * Defines the screen contract for one future meetup. Each method's StateStrategyType annotation
 * tells the generated view state how to queue or replay that call. onReceiveError and hideError
 * come from ErrorView.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_future_event

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel
import ru.privitro.mega.utils.error.ErrorView

interface MeetUpFutureView : MvpView, ErrorView {

    /**
     * The login prompt is never kept for views that attach later.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun onLoginNeeded(positiveAction: () -> Unit)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMeetUp(meetUp: MyMeetUpUiModel)

    /**
     * This call is delivered once, and it is held for replay if no view is attached when it is
     * made.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun loadPdf(url: String, date: String?, jwt: String)

    /**
     * Only the latest progress state survives for replay.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showProgress(needShow: Boolean)

}
