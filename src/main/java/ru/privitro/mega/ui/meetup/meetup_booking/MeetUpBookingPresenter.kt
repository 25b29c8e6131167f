/*
 * The screen passes in the slot, meetup id and name through the setters, then calls
 * onBookButtonClick with the picked seat count. The booking runs as one Rx chain: a login check, a
 * lookup of the user's future meetups to skip a slot already held, the booking request, then a
 * success or already-booked dialog. Errors go to dispatchError, which turns HTTP codes into a
 * login prompt or a message, and isBooked decides where back leads afterwards.
 */
package ru.privitro.mega.ui.meetup.meetup_booking

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import javax.inject.Inject
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractor
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.auth.AuthWrapper
import ru.privitro.mega.ui.auth.NavType
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.meetup.error.MeetUpErrorHelper
import ru.privitro.mega.ui.meetup.helper.MeetUpNavigationDelegate
import ru.privitro.mega.ui.meetup.mapper.MeetUpUiMapper
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModel
import ru.privitro.mega.utils.error.CommonHttpException
import ru.privitro.mega.utils.error.ErrorHandler
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async
import ru.privitro.mega.utils.rx.subscribeBy

/**
 * Books seats in one time slot for the logged-in user, whose contact data is shown from the
 * account.
 */
@InjectViewState
class MeetUpBookingPresenter @Inject constructor(
    private val navigator: Navigator,
    private val meetUpInteractor: MeetUpInteractor,
    private val meetUpUiMapper: MeetUpUiMapper,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val megaPref: MegaPref,
    private val errorHelper: MeetUpErrorHelper,
    private val authWrapper: AuthWrapper,
    private val meetUpNavigationDelegate: MeetUpNavigationDelegate,
    private val megaTracker: MegaTracker
) : BasePresenter<MeetUpBookingView>() {

    private var timeSlot: TimeSlotUiModel? = null
    private var meetupId: String? = null
    private var meetupName: String? = null
    /**
     * True only between a successful booking and the next back press.
     */
    private var isBooked = false

    override fun onFirstViewAttach() {
        // The stored user is shown at once; the account data replaces it when it arrives.
        megaPref.user?.let { showUser(it) }
        // A failed request only prints its stack trace; the stored user stays on screen.
        authWrapper.getUser()
            .async()
            .subscribeBy(onError = { it.printStackTrace() }, onSuccess = { showUser(it) })
            .add(disposables)
    }

    fun setTimeSlot(timeSlot: TimeSlotUiModel) {
        this.timeSlot = timeSlot
    }

    fun setMeetupId(meetupId: String?) {
        this.meetupId = meetupId
    }

    fun setMeetupName(meetupName: String?) {
        this.meetupName = meetupName
    }

    /**
     * After a booking, back leads to the user's meetups instead of the previous screen.
     */
    fun clickBack() {
        if (isBooked) {
            isBooked = false
            // The flag is cleared first, so a later back press from this screen hides it as usual.
            meetUpNavigationDelegate.showMyMeetUps(meetupId)
        } else {
            navigator.hideCurrentScreen()
        }
    }

    /**
     * maxSeats is the number of seats chosen in the picker. A slot the user already booked is not
     * booked again.
     */
    fun onBookButtonClick(
        timeSlotId: String,
        marketingLocationId: String,
        maxSeats: Int,
        firstNameUser: String,
        lastNameUser: String
    ) {
        if (!megaPref.isLoggedIn()) {
            // Nothing is requested; the dialog's enter button opens login with NavType.HIDE.
            viewState.onLoginNeeded { navigator.showLogin(NavType.HIDE) }
            return
        }
        // Example: if a future meetup holds slots [a, b] and timeSlotId is b, the chain emits
        // false and bookTimeSlot is never called; otherwise each booking result becomes true. A
        // meetup with null timeSlots counts as not booked.
        meetUpInteractor.getMyFutureMeetUps()
            .map { list -> list.any { meetUp -> meetUp.timeSlots?.any { it.id == timeSlotId } == true } }
            .flatMapObservable { alreadyBooked ->
                if (alreadyBooked) Single.just<Any>(false).toObservable()
                else meetUpInteractor.bookTimeSlot(timeSlotId, marketingLocationId, maxSeats).map<Any> { true }
            }
            .async()
            .doOnSubscribe { viewState.showProgress(true) }
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    // the server may ask to send the same request again
                    if (it.message?.contains("NEED_REPEAT") == true) {
                        // Runs the whole call again with the same arguments, including a fresh
                        // already-booked check and a new progress cycle.
                        onBookButtonClick(timeSlotId, marketingLocationId, maxSeats, firstNameUser, lastNameUser)
                    } else dispatchError(it)
                },
                onComplete = { viewState.showProgress(false) },
                onNext = { booked ->
                    viewState.showProgress(false)
                    if (booked == true) {
                        isBooked = true
                        viewState.showBookingSuccessDialog()
                    } else {
                        viewState.showAlreadyBookedDialog()
                    }
                }
            )
            .add(disposables)
    }

    /**
     * One mapped model feeds both the name block and the phone and email block.
     */
    private fun showUser(user: ru.privitro.mega.ui.auth.User) {
        val model = meetUpUiMapper.map(user)
        viewState.showUserInfo(model)
        viewState.showPhoneAndEmail(model)
    }

    /**
     * proceedInvoke receives the view state and the lambda, which sorts HTTP codes: 401 asks for
     * login again, 400 shows a booking message made by errorHelper from the parsed exception, and
     * any other failure shows the common text from errorHandler.
     */
    private fun dispatchError(throwable: Throwable) {
        errorHandler.proceedInvoke(viewState, throwable) { exception ->
            if (exception is CommonHttpException && exception.httpCode == 401) {
                viewState.onLoginNeeded { navigator.showLogin(NavType.HIDE) }
            } else if (exception is CommonHttpException && exception.httpCode == 400) {
                viewState.onReceiveError(
                    errorHelper.getBookErrorMessage(resourceManager, errorHelper.tryToParseErrorMessage(exception))
                )
            } else {
                viewState.onReceiveError(errorHandler.commonExceptionToString(exception))
            }
        }
    }
}
