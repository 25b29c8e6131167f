/*
 * Runs the screen of one meetup's coming bookings. loadCachedData stores the meetup id and shows
 * the cached list, and a network load always follows, so the screen is filled twice. Both loads go
 * through load, which keeps only the models with that id and expands them into cards. Ticket
 * download and cancelling call the interactor and show progress for as long as the request lasts,
 * and their errors go to dispatchError. Every subscription is kept in the inherited disposables.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_meetup_cards

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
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
import ru.privitro.mega.ui.meetup.model.MeetUpTicketQrUiModel
import ru.privitro.mega.ui.meetup.model.MyTimeSlotUiModel
import ru.privitro.mega.utils.error.CommonHttpException
import ru.privitro.mega.utils.error.ErrorHandler
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async
import ru.privitro.mega.utils.rx.subscribeBy

/**
 * The user's coming bookings of one meetup, one card per booked time slot, and what the card's
 * menu does with a booking. The stored copy is shown first, then the one from the network.
 */
@InjectViewState
class MyMeetUpCardsPresenter @Inject constructor(
    private val navigator: Navigator,
    private val resourceManager: ResourceManager,
    private val meetUpInteractor: MeetUpInteractor,
    private val myMeetUpUiMapper: MyMeetUpUiMapper,
    private val errorHandler: ErrorHandler,
    private val errorHelper: MeetUpErrorHelper,
    private val megaPref: MegaPref,
    private val megaTracker: MegaTracker
) : BasePresenter<MyMeetUpCardsView>() {

    /**
     * Id of the meetup whose cards are shown. load filters by it and onBookMoreClick opens its
     * schedule, so loadCachedData has to run before either of them.
     */
    private var meetUpId: String = ""

    override fun onFirstViewAttach() {
        megaTracker.startScreen(resourceManager.getString(R.string.analytics_screen_meetup_my_in_future_card))
    }

    fun clickBack() = navigator.hideCurrentScreen()

    /**
     * May be null, but onDownloadTicketClick takes a non-null String, so a missing token has to be
     * handled before that call.
     */
    fun getJwt(): String? = megaPref.authToken

    /**
     * The ticket's QR code holds the user's id, as on the meetup's card.
     */
    fun ticketOf(timeSlot: MyTimeSlotUiModel): MeetUpTicketQrUiModel = myMeetUpUiMapper.map(timeSlot, megaPref.user?.id)

    /**
     * Entry point of the screen. The cached list is tried first, and load then starts the network
     * request whether the cache succeeds or fails.
     */
    fun loadCachedData(meetUpId: String) {
        this.meetUpId = meetUpId
        load(meetUpInteractor.getCachedMyFutureMeetUps(), fromNetwork = false)
    }

    /**
     * Asks the server for the ticket's address. The view gets loadPdf only when the response is
     * 2xx and its body carries a non-empty url; the slot's start time is passed as the date. A 2xx
     * response with a null or empty url, or a non-2xx response, shows the generic error instead.
     * Only a thrown error goes through dispatchError.
     */
    fun onDownloadTicketClick(timeSlot: MyTimeSlotUiModel, jwt: String) {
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

    /**
     * Gives back all the booked seats of the time slot, then shows what is still booked.
     */
    fun onCancelRegistrationClick(timeSlot: MyTimeSlotUiModel) {
        // Cancels all bookedSlots in one call. An error whose message contains NEED_REPEAT sends
        // the same call again as a new subscription with its own progress, and any other error
        // goes to dispatchError. On success the list is rebuilt from the network only, not from
        // the cache.
        meetUpInteractor.meetUpBookCancel(timeSlot.id, timeSlot.marketingLocation, timeSlot.bookedSlots)
            .async()
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { viewState.showProgress(false) }
            .subscribeBy(
                onError = {
                    // the server may ask to send the same request again
                    if (it.message?.contains("NEED_REPEAT") == true) onCancelRegistrationClick(timeSlot)
                    else dispatchError(it)
                },
                onSuccess = { loadFromNetwork() }
            )
            .add(disposables)
    }

    fun onChangeNumberSeatsClick(timeSlot: MyTimeSlotUiModel) = navigator.showMeetUpChangeNumberSeats(timeSlot)

    fun onBookMoreClick() = navigator.showMeetUpSchedule(meetUpId)

    /**
     * Keeps only the models whose id equals meetUpId, maps each with an empty club list, and
     * expands it with flatmapFuture into cards. If the cache loads, its cards are shown and the
     * network load follows; if the cache fails, the network load starts at once; a network error
     * goes to dispatchError. The network pass never starts another load, so each loadCachedData
     * shows cards at most twice.
     */
    private fun load(myMeetUps: Single<List<MyMeetUpModel>>, fromNetwork: Boolean) {
        myMeetUps
            .map { list -> list.filter { it.id == meetUpId }.flatMap { myMeetUpUiMapper.map(it, emptyList()).flatmapFuture() } }
            .async()
            .subscribeBy(
                onError = { if (fromNetwork) dispatchError(it) else loadFromNetwork() },
                onSuccess = { cards ->
                    viewState.showMyMeetUps(cards)
                    if (!fromNetwork) loadFromNetwork()
                }
            )
            .add(disposables)
    }

    private fun loadFromNetwork() = load(meetUpInteractor.getMyFutureMeetUps(), fromNetwork = true)

    /**
     * The branch runs inside errorHandler.proceedInvoke together with the view state. A 401 asks
     * the user to log in and opens the login screen on the positive action. A 400 turns the parsed
     * server message into a booking error text. Anything else gets the common error string.
     */
    private fun dispatchError(throwable: Throwable) {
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
