/*
 * The presenter drives the meetup time-slot screen through this contract. Each annotation tells
 * Moxy's view state whether a call is kept and replayed to a view that attaches later.
 */
package ru.privitro.mega.ui.meetup.meetup_schedule

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModelMarker
import ru.privitro.mega.utils.error.ErrorView

interface MeetUpScheduleView: MvpView, ErrorView {

    /**
     * AddToEndSingleStrategy keeps only the latest call, so a view that attaches later sees just
     * the last progress state.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showProgress(needShow: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmptyMessage()

    /**
     * Unannotated, so the default strategy applies; the matching command uses AddToEndStrategy,
     * which appends every call for replay.
     */
    fun showTimeSlots(list: List<TimeSlotUiModelMarker>, myTimeSlotIds: List<String>)

    fun setNextButtonEnabled(timeSlotStatus: String, isRegistrationNeed: Boolean, isEnabled: Boolean, isBooked: Boolean)

    /**
     * SkipStrategy means a login prompt requested while no view is attached is dropped and never
     * replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun onLoginNeeded(positiveAction: () -> Unit)

    @StateStrategyType(SkipStrategy::class)
    fun onLoginNeededForWebinar(positiveAction: () -> Unit, negativeAction: () -> Unit)

    @StateStrategyType(SkipStrategy::class)
    fun onJoinToClubNeed(clubName: String, positiveAction: () -> Unit, negativeAction: () -> Unit)

    @StateStrategyType(SkipStrategy::class)
    fun showAlreadyBookedDialog(cancelAction: () -> Unit)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun checkLocationAndRegisterMeetupStart(action: (lat: Double?, lng: Double?) -> Unit)
}
