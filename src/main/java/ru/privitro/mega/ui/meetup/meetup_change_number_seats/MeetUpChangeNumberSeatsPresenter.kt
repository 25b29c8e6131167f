/*
 * Handles changing the booked seat count for one time slot and navigating away afterwards. The
 * fragment sets timeSlot, and onSaveButtonClick then sends the new count through MeetUpInteractor
 * asynchronously, with progress shown while the request runs. On success it logs an analytics
 * event, sets isTimeSlotBooked and closes the screen with a result. Errors are routed by type and
 * HTTP code to a login prompt, a parsed booking message or a generic message.
 */
package ru.privitro.mega.ui.meetup.meetup_change_number_seats

import com.arellomobile.mvp.InjectViewState

import javax.inject.Inject

import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractor
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.auth.NavType
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.meetup.error.MeetUpErrorHelper
import ru.privitro.mega.ui.meetup.model.MyTimeSlotUiModel
import ru.privitro.mega.utils.error.CommonHttpException
import ru.privitro.mega.utils.error.ErrorHandler
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async
import ru.privitro.mega.utils.rx.subscribeBy

@InjectViewState
class MeetUpChangeNumberSeatsPresenter @Inject constructor(
    private val navigator: Navigator,
    private val meetUpInteractor: MeetUpInteractor,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val errorHelper: MeetUpErrorHelper,
    private val megaTracker: MegaTracker
) : BasePresenter<MeetUpChangeNumberSeatsView>() {

    /**
     * Written by the fragment in onViewCreated. It stays null until then.
     */
    var timeSlot: MyTimeSlotUiModel? = null
    /**
     * Set only after a successful change, so that the next clickBack closes the screen with a
     * result instead of a plain hide.
     */
    private var isTimeSlotBooked = false

    fun clickBack() {
        if (isTimeSlotBooked) {
            isTimeSlotBooked = false
            // The flag is cleared first, so any later back press falls through to the plain hide.
            navigator.hideCurrentScreenWithResult(null, 300501, 32001)
        } else {
            navigator.hideCurrentScreen()
        }
    }

    fun onSaveButtonClick(seats: Int) {
        // Both id and marketingLocation must be present, or the method returns without sending
        // anything or showing progress.
        meetUpInteractor.meetUpBookChange(timeSlot?.id ?:return, timeSlot?.marketingLocation ?:return, seats)
            .async()
            .doOnSubscribe { viewState.showProgress(true) }
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    // the server may ask to send the same request again
                    if (it.message?.contains("NEED_REPEAT") == true) onSaveButtonClick(seats)
                    else dispatchError(it)
                },
                onComplete = {
                    viewState.showProgress(false)
                },
                onNext = {
                    viewState.showProgress(false)
                    trackChangeNumberOfSeats(timeSlot?.name)
                    dispatchBookingResult()
                }).add(disposables)
    }

    private fun dispatchBookingResult() {
        // The flag must be set before clickBack, otherwise the screen would close without the
        // result.
        isTimeSlotBooked = true
        clickBack()
    }

    private fun dispatchError(throwable: Throwable) {
        // The lambda receives the exception. HTTP exceptions are routed by status code, and all
        // others become a generic message from errorHandler.
        errorHandler.proceedInvoke(viewState, throwable) { accessException ->
            if (accessException is CommonHttpException) {
                handleHttpException(accessException)
            } else {
                viewState.onReceiveError(errorHandler.commonExceptionToString(accessException))
            }
        }
    }

    private fun handleHttpException(exception: CommonHttpException) {
        when (exception.httpCode) {
            // For 401, the login dialog's positive action opens login with NavType.HIDE.
            401 -> {
                viewState.onLoginNeeded {
                    navigator.showLogin(NavType.HIDE)
                }
            }
            400 -> {
                handleBadRequestException(exception)
            }
            else -> {
                viewState.onReceiveError(errorHandler.commonExceptionToString(exception))
            }
        }
    }

    private fun handleBadRequestException(exception: CommonHttpException) {
        // For 400, the response is parsed into an error code, which MeetUpErrorHelper turns into a
        // booking-specific message.
        val errorCode = errorHelper.tryToParseErrorMessage(exception)
        viewState.onReceiveError(errorHelper.getBookErrorMessage(resourceManager, errorCode))
    }

    private fun trackChangeNumberOfSeats(meetUpName: String?) {
        megaTracker.sendEvent(
            resourceManager.getString(R.string.analytics_screen_meetup_my_in_future_card),
            resourceManager.getString(R.string.analytics_action_meetup_change_number_of_booked_seats),
            meetUpName ?: ""
        )
    }

}
