/*
 * Loads one booked time slot for its card and handles seat changes and the ticket download.
 * loadCachedData stores the ids, and load zips the stored meetups with the clubs, picks the copy
 * that holds the slot and shows it. A network load always follows, and its subscription is kept in
 * reload. show records the slot and its seat count, which onSaveButtonClick compares against.
 * Failures go through dispatchError.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_future_event

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractor
import ru.privitro.mega.business.meetup.model.MyMeetUpModel
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.auth.NavType
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.meetup.error.MeetUpErrorHelper
import ru.privitro.mega.ui.meetup.mapper.MyMeetUpUiMapper
import ru.privitro.mega.ui.meetup.mapper.flatmapFuture
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel
import ru.privitro.mega.ui.meetup.model.MyTimeSlotUiModel
import ru.privitro.mega.utils.error.CommonHttpException
import ru.privitro.mega.utils.error.ErrorHandler
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async
import ru.privitro.mega.utils.rx.subscribeBy

/**
 * One booked time slot of a coming meetup: its ticket, the PDF download and the number of seats.
 * The stored copy is shown first, then the one from the network.
 */
@InjectViewState
class MeetUpFuturePresenter @Inject constructor(
    private val navigator: Navigator,
    private val resourceManager: ResourceManager,
    private val meetUpInteractor: MeetUpInteractor,
    private val myMeetUpUiMapper: MyMeetUpUiMapper,
    private val errorHandler: ErrorHandler,
    private val errorHelper: MeetUpErrorHelper,
    private val megaPref: MegaPref,
    private val megaTracker: MegaTracker
) : BasePresenter<MeetUpFutureView>() {

    /**
     * Set by loadCachedData and read inside load's zip function, so they must be set before load
     * runs.
     */
    private var meetupId: String = ""
    private var timeslotId: String = ""
    /**
     * Null until a load finds a slot; while it is null, onSaveButtonClick stores the count but
     * sends nothing.
     */
    private var timeSlot: MyTimeSlotUiModel? = null
    /**
     * Default for onSaveButtonClick with no argument. It is set by show from the slot, or by the
     * last value passed to onSaveButtonClick.
     */
    private var seats = 0
    /**
     * Holds only the network load's subscription, so a save cancels that load but never a cache
     * read.
     */
    private var reload: Disposable? = null

    override fun onFirstViewAttach() {
        megaTracker.startScreen(resourceManager.getString(R.string.analytics_screen_meetup_my_in_future_card))
    }

    fun clickBack() = navigator.hideCurrentScreen()

    fun getUserId(): String? = megaPref.user?.id

    fun getJwt(): String? = megaPref.authToken

    fun clickedMeetup(meetUpId: String, meetUpName: String) = navigator.showMeetUpsCard(meetUpId)

    fun loadCachedData(meetupId: String, timeslotId: String) {
        this.meetupId = meetupId
        this.timeslotId = timeslotId
        load(meetUpInteractor.getCachedMyFutureMeetUps(), meetUpInteractor.getCachedClubs(), fromNetwork = false)
    }

    /**
     * Sends the new number of seats; the count already booked is not sent again.
     */
    fun onSaveButtonClick(seats: Int = this.seats) {
        // Stored before the checks, so a count given while no slot is shown becomes the default
        // for the next call.
        this.seats = seats
        val slot = timeSlot ?: return
        // Example: with the slot booked for 2, seats 2 sends nothing, and seats 3 sends a change
        // to 3.
        if (seats == slot.bookedSlots) return
        // the card's reload, if still on its way, would put back the seats it was sent with
        reload?.dispose()
        // Each handler hides progress itself. onNext writes the new count into the shown slot
        // object, so saving that same count again is skipped by the check above. The NEED_REPEAT
        // retry resends the same count.
        meetUpInteractor.meetUpBookChange(slot.id, slot.marketingLocation, seats)
            .async()
            .doOnSubscribe { viewState.showProgress(true) }
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    // the server may ask to send the same request again
                    if (it.message?.contains("NEED_REPEAT") == true) onSaveButtonClick(seats)
                    else dispatchError(it)
                },
                onComplete = { viewState.showProgress(false) },
                onNext = {
                    viewState.showProgress(false)
                    slot.bookedSlots = seats
                    megaTracker.sendEvent(
                        resourceManager.getString(R.string.analytics_screen_meetup_my_in_future_card),
                        resourceManager.getString(R.string.analytics_action_meetup_change_number_of_booked_seats),
                        slot.name
                    )
                }
            )
            .add(disposables)
    }

    fun onDownloadTicketClick(timeSlot: MyTimeSlotUiModel, jwt: String) {
        // Shows a generic message unless the response is successful and carries a non-empty url;
        // the jwt is only handed on to the view.
        meetUpInteractor.getUrlForPdfDownload(timeSlot.id)
            .async()
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { viewState.showProgress(false) }
            .subscribeBy(
                onError = { dispatchError(it) },
                onSuccess = { response ->
                    val url = response.body()?.url
                    if (response.isSuccessful && !url.isNullOrEmpty()) viewState.loadPdf(url, timeSlot.startTime, jwt)
                    else viewState.onReceiveError(resourceManager.getString(R.string.error_something_wrong))
                }
            )
            .add(disposables)
    }

    private fun load(
        myMeetUps: Single<List<MyMeetUpModel>>,
        clubs: Single<List<HobbyClubModel>>,
        fromNetwork: Boolean
    ) {
        // Keeps only the meetups with meetupId, maps each with the clubs, flattens them with
        // flatmapFuture and narrows the result to at most one copy.
        Single.zip(myMeetUps, clubs, BiFunction { list: List<MyMeetUpModel>, c: List<HobbyClubModel> ->
            findTimeSlotCopy(list.filter { it.id == meetupId }.flatMap { myMeetUpUiMapper.map(it, c).flatmapFuture() })
        })
            .async()
            .subscribeBy(
                onError = { if (fromNetwork) dispatchError(it) else loadFromNetwork() },
                onSuccess = { found ->
                    found.firstOrNull()?.let { show(it) }
                    if (!fromNetwork) loadFromNetwork()
                }
            )
            .also { if (fromNetwork) reload = it }
            .add(disposables)
    }

    private fun loadFromNetwork() =
        load(meetUpInteractor.getMyFutureMeetUps(), meetUpInteractor.getClubs(), fromNetwork = true)

    /**
     * The copy that holds the requested time slot, or the first one when no slot id was given.
     */
    private fun findTimeSlotCopy(copies: List<MyMeetUpUiModel>): List<MyMeetUpUiModel> =
        listOfNotNull(copies.firstOrNull { it.timeSlots?.firstOrNull()?.id == timeslotId } ?: copies.firstOrNull())

    private fun show(meetUp: MyMeetUpUiModel) {
        // Only the first slot is used; a meetup with none leaves timeSlot null and seats 0.
        timeSlot = meetUp.timeSlots?.firstOrNull()
        seats = timeSlot?.bookedSlots ?: 0
        viewState.showMeetUp(meetUp)
    }

    private fun dispatchError(throwable: Throwable) {
        // A 401 shows a login prompt whose positive action opens login with NavType.HIDE. A 400 is
        // parsed by errorHelper into a booking message, and every other error gets the common
        // text.
        errorHandler.proceedInvoke(viewState, throwable) { exception ->
            when {
                exception is CommonHttpException && exception.httpCode == 401 ->
                    viewState.onLoginNeeded { navigator.showLogin(NavType.HIDE) }
                exception is CommonHttpException && exception.httpCode == 400 ->
                    viewState.onReceiveError(
                        errorHelper.getBookErrorMessage(resourceManager, errorHelper.tryToParseErrorMessage(exception))
                    )
                else -> viewState.onReceiveError(errorHandler.commonExceptionToString(exception))
            }
        }
    }
}
