/*
 * Declares the calls a meetup booking presenter makes on its screen, plus the error calls it
 * inherits from ErrorView. Each annotation picks the Moxy strategy that decides whether a call is
 * kept and replayed to a view that attaches later, or delivered only while a view is attached.
 */
package ru.privitro.mega.ui.meetup.meetup_booking

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.ui.meetup.model.MeetUpUserUiModel
import ru.privitro.mega.utils.error.ErrorView

interface MeetUpBookingView : MvpView, ErrorView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress(needShow: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun showUserInfo(user: MeetUpUserUiModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPhoneAndEmail(user: MeetUpUserUiModel)

    @StateStrategyType(SkipStrategy::class)
    fun onLoginNeeded(positiveAction: () -> Unit)

    @StateStrategyType(SkipStrategy::class)
    fun showBookingSuccessDialog()

    @StateStrategyType(SkipStrategy::class)
    fun showAlreadyBookedDialog()

    /**
     * Kept until delivered once, so an error raised while no view is attached still reaches the
     * next view, but only one time.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onReceiveErrorWithCancelAction(message: String, cancelAction: () -> Unit)
}
