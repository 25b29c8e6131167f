/*
 * Drives a meet-up schedule screen. It loads a meet-up together with clubs, programs and the
 * user's future meet-ups, then shows the meet-up's time slots grouped under date headers. From a
 * selected slot it leads the user through login, webinar, club-joining and already-booked checks
 * before booking starts. The calls share the state in meetUp, meetUpId, timeSlots and
 * myTimeSlotsId, and meetUpId must be set before the first view attach because load reads it. Each
 * request shows progress while it is subscribed and reruns itself when the error message contains
 * NEED_REPEAT; other errors go to dispatchError, which falls back to cached data on network
 * errors.
 */
package ru.privitro.mega.ui.meetup.meetup_schedule

import com.arellomobile.mvp.InjectViewState

import io.reactivex.Single
import io.reactivex.functions.Function4

import javax.inject.Inject

import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractor
import ru.privitro.mega.business.meetup.model.MyMeetUpModel
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.location.LocationInteractor
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.auth.NavType
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.meetup.mapper.MeetUpUiMapper
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel
import ru.privitro.mega.ui.meetup.model.TimeSlotDateUiModel
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModel
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModelMarker
import ru.privitro.mega.utils.error.CommonException
import ru.privitro.mega.utils.error.CommonNetworkException
import ru.privitro.mega.utils.error.ErrorHandler
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async
import ru.privitro.mega.utils.rx.subscribeBy

@InjectViewState
class MeetUpSchedulePresenter @Inject constructor(
    private val navigator: Navigator,
    private val meetUpInteractor: MeetUpInteractor,
    private val meetUpUiMapper: MeetUpUiMapper,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val megaPref: MegaPref,
    private val megaTracker: MegaTracker,
    private val hobbyClubInteractor: HobbyClubInteractor,
    private var locationInteractor: LocationInteractor
): BasePresenter<MeetUpScheduleView>() {

    /**
     * Set by dispatchMeetUpResult, so it stays null until a load or cached load succeeds.
     */
    var meetUp: MeetUpUiModel? = null
    /**
     * Null means no slot is selected; onTimeSlotClick toggles it.
     */
    var selectedTimeSlot: TimeSlotUiModel? = null
    var meetUpId: String = ""
    /**
     * Flat display list of date headers and slots in display order, replaced by mapToGroupedList
     * and by every handleTimeSlotClick.
     */
    var timeSlots: List<TimeSlotUiModelMarker> = mutableListOf()
    /**
     * Ids of every slot in the user's future meet-ups; empty when the user is not logged in or the
     * reduce hits a null slot list.
     */
    var myTimeSlotsId: List<String> = listOf()

    override fun onFirstViewAttach() {
        // The analytics screen event is sent before the data load starts.
        trackStartScreenEvent()
        load()
    }

    fun clickBack() = navigator.hideCurrentScreen()

    /**
     * The branch order matters: login is checked first, then an already-booked slot opens the
     * user's meet-ups pager, webinars go to their own registration, meet-ups with a blank club id
     * go straight to the booking check, and all others check club membership first. Example: a
     * logged-in user, an unbooked slot, a non-webinar and an empty clubId lead to
     * checkIfTimeSlotBooked.
     */
    fun onNextClick() {
        when {
            isUserAuthorized().not() -> onUserAuthorizeNeeded()
            // With no selection the id is null, which never matches a String id here.
            myTimeSlotsId.contains(selectedTimeSlot?.id) -> navigator.showMyMeetUpsCardPager(meetUpId)
            meetUp?.webinar == true -> navigator.showWebinarRegistration(meetUp?.id, selectedTimeSlot?.id)
            meetUp?.clubId.isNullOrBlank() -> checkIfTimeSlotBooked()
            else -> isNeedJoinToClubAndHandle(meetUp?.clubId.orEmpty())
        }
    }

    /**
     * Clicking the selected slot again clears the selection.
     */
    fun onTimeSlotClick(timeSlot: TimeSlotUiModel) {
        selectedTimeSlot = if (timeSlot == selectedTimeSlot) null else timeSlot
        // The flags are read from the clicked slot before the list is rebuilt, so isEnabled is
        // true when that slot is being selected now.
        viewState.setNextButtonEnabled(
            timeSlotStatus = timeSlot.status,
            isRegistrationNeed = timeSlot.registrationNeed,
            isEnabled = timeSlot.selected.not(),
            isBooked = myTimeSlotsId.contains(selectedTimeSlot?.id)
        )
        viewState.showTimeSlots(handleTimeSlotClick(timeSlot), myTimeSlotsId)
    }

    /**
     * Passes the coordinates through unchanged; either one may be null.
     */
    fun updateLocation(actionAfterUpdate: (latitude: Double?, longitude: Double?) -> Unit) {
        locationInteractor.getLocationAndExecute { latitude, longitude ->
            actionAfterUpdate(latitude, longitude)
        }
    }

    /**
     * The zip succeeds only when all four sources succeed. The zipper itself stores the result, so
     * the state is updated before the success handler runs.
     */
    private fun load() {
        val single = Single.zip(
            async(meetUpInteractor.getMeetUp(meetUpId)),
            async(meetUpInteractor.getClubs()),
            async(meetUpInteractor.getPrograms()),
            getMyMeetUpsWithNotAuthHandle(),
            Function4 { meetUp, clubs, program, myMeetUps ->
                dispatchMeetUpResult(meetUpUiMapper.map(meetUp, clubs, program), myMeetUps)
            }
        ).doOnSubscribe { viewState.showProgress(true) }

        // On a NEED_REPEAT error the whole load reruns; any other error shows the empty message
        // before the error is reported.
        subscribeBy(
            single,
            { error ->
                viewState.showProgress(false)
                // errors marked NEED_REPEAT are retried
                if (error.message?.contains("NEED_REPEAT") == true) {
                    load()
                } else {
                    viewState.showEmptyMessage()
                    dispatchError(error)
                }
            },
            { viewState.showProgress(false) }
        )
            .add(disposables)
    }

    /**
     * Cached counterpart of load, reached from handledNetworkException. It reads cached future
     * meet-ups without checking login, shows no empty message and does not retry.
     */
    private fun loadCachedData() {
        val single = Single.zip(
            async(meetUpInteractor.getCachedMeetUp(meetUpId)).toSingle(),
            async(meetUpInteractor.getCachedClubs()),
            async(meetUpInteractor.getCachedPrograms()),
            async(meetUpInteractor.getCachedMyFutureMeetUps()),
            Function4 { meetUp, clubs, program, myMeetUps ->
                dispatchMeetUpResult(meetUpUiMapper.map(meetUp, clubs, program), myMeetUps)
            }
        ).doOnSubscribe { viewState.showProgress(true) }

        subscribeBy(
            single,
            { error ->
                viewState.showProgress(false)
                dispatchError(error)
            },
            { viewState.showProgress(false) }
        )
            .add(disposables)
    }

    /**
     * Booking is checked against a fresh fetch of future meet-ups rather than myTimeSlotsId. A
     * booked slot opens the already-booked dialog; otherwise the view checks location and then
     * calls meetUpRegistrationStart.
     */
    private fun checkIfTimeSlotBooked() {

        val single =
            async(meetUpInteractor.getMyFutureMeetUps())
                .doOnSubscribe {
                    viewState.showProgress(true)
                }

        subscribeBy(single,
            { error ->
                viewState.showProgress(false)
                if (error.message?.contains("NEED_REPEAT") == true) {
                    checkIfTimeSlotBooked()
                } else {
                    dispatchError(error)
                }
            }, { myMeetUps ->
                viewState.showProgress(false)
                when {
                    isTimeSlotBooked(myMeetUps, selectedTimeSlot?.id) -> handleIfTimeSlotAlreadyBooked()
                    else -> viewState.checkLocationAndRegisterMeetupStart { latitude, longitude ->
                        meetUpRegistrationStart(latitude = latitude, longitude = longitude)
                    }
                }
            })
            .add(disposables)
    }

    /**
     * Does nothing unless the selected slot has both an id and a marketing location. A retry
     * reuses the same coordinates.
     */
    internal fun meetUpRegistrationStart(
        latitude: Double? = null,
        longitude: Double? = null
    ) {

        if (selectedTimeSlot?.id != null && selectedTimeSlot?.marketingLocation != null) {
            val meetUpStart = async(
                meetUpInteractor.meetUpRegistrationStart(
                    id = selectedTimeSlot?.id!!,
                    marketingLocation = selectedTimeSlot?.marketingLocation!!,
                    latitude = latitude,
                    longitude = longitude
                )
            ).doOnSubscribe {
                viewState.showProgress(true)
            }

            subscribeBy(meetUpStart, { error ->
                viewState.showProgress(false)
                if (error.message?.contains("NEED_REPEAT") == true) {
                    meetUpRegistrationStart(latitude, longitude)
                } else {
                    dispatchError(error)
                }
            }, {
                // This completion handler only hides progress; the next handler opens the booking
                // screen.
                viewState.showProgress(false)
            }, {
                viewState.showProgress(false)
                // The name is empty if the meet-up has not loaded.
                navigator.showMeetUpBooking(selectedTimeSlot, meetUpId, (meetUp?.name ?: ""))
            }).add(disposables)
        }

    }

    /**
     * Asks whether the user must join the meet-up's club before booking, and the result is routed
     * by dispatchNeedJoinToClubResult.
     */
    private fun isNeedJoinToClubAndHandle(clubId: String) {
        val single = async(hobbyClubInteractor.isNeedJoinToClub(clubId))
            .doOnSubscribe { viewState.showProgress(true) }

        subscribeBy(
            single,
            { error ->
                viewState.showProgress(false)
                if (error.message?.contains("NEED_REPEAT") == true) {
                    isNeedJoinToClubAndHandle(clubId)
                } else {
                    dispatchError(error)
                }
            },
            { result ->
                viewState.showProgress(false)
                dispatchNeedJoinToClubResult(result, clubId)
            }
        )
            .add(disposables)
    }

    /**
     * After a successful join the flow continues to the booking check. The join is tracked on
     * success and on failures that are not retried.
     */
    private fun joinToClub(clubId: String, meetUpName: String?) {
        val single = async(hobbyClubInteractor.clubJoin(clubId))
            .doOnSubscribe { viewState.showProgress(true) }

        subscribeBy(
            single,
            { error ->
                viewState.showProgress(false)
                if (error.message?.contains("NEED_REPEAT") == true) {
                    joinToClub(clubId, meetUpName)
                } else {
                    trackJoin(isSuccessful = false, nameMeetUp = meetUpName)
                    dispatchError(error)
                }
            },
            {
                viewState.showProgress(false)
                trackJoin(isSuccessful = true, nameMeetUp = meetUpName)
                checkIfTimeSlotBooked()
            }
        )
            .add(disposables)
    }

    private fun dispatchNeedJoinToClubResult(isNeedJoin: Boolean, clubId: String) {
        if (isNeedJoin) {
            handleIsNeedJoin(clubId)
        } else {
            checkIfTimeSlotBooked()
        }
    }

    /**
     * Slots are sorted by start time. For the booked ids, reduce concatenates the meet-ups' slot
     * lists, but once a null list appears the accumulator stays null and the result is empty.
     * Example: [[a,b],[c]] gives ids a,b,c, while [[a],null,[c]] gives none. The isNotEmpty guard
     * is needed because reduce throws on an empty sequence.
     */
    private fun dispatchMeetUpResult(meetUp: MeetUpUiModel, myMeetUps: List<MyMeetUpModel>) {
        this.meetUp = meetUp
        val timeSlots = meetUp.timeSlots?.sortedBy { it.startTimeStamp } ?: emptyList()
        this.myTimeSlotsId = if (myMeetUps.isNotEmpty()) {
            myMeetUps.asSequence()
                .map { it.timeSlots }
                .reduce { acc, list -> if (acc != null && list != null) acc + list else null }
                ?.map { it.id }
                ?: emptyList()
        } else
            emptyList()
        dispatchTimeSlotResults(timeSlots)
    }

    private fun dispatchTimeSlotResults(timeSlots: List<TimeSlotUiModel>) {
        // With no slots the view gets the empty message instead of a list.
        if (timeSlots.isEmpty())
            viewState.showEmptyMessage()
        else
            viewState.showTimeSlots(mapToGroupedList(timeSlots), myTimeSlotsId)
    }


    /**
     * groupBy keeps keys in first-seen order, so sorted input yields dates in time order. Slots
     * with a null date get no header. Example: s1(Mon), s2(Mon), s3(Tue) becomes [Mon, s1, s2,
     * Tue, s3]. The map is used only for its side effects, and its result is discarded.
     */
    private fun mapToGroupedList(timeSlots: List<TimeSlotUiModel>): MutableList<TimeSlotUiModelMarker> {
        val resultList = mutableListOf<TimeSlotUiModelMarker>()
        timeSlots
            .groupBy { it.dateAndDayOfWeek }
            .map {
                if (it.key != null) {
                    resultList.add(TimeSlotDateUiModel(date = it.key!!))
                }
                resultList.addAll(it.value)
            }

        // Stored so that later clicks rebuild from this list.
        this.timeSlots = resultList

        return resultList
    }


    private fun handleIsNeedJoin(clubId: String) {
        // Shows the club name, which is empty if unknown. Accepting joins the club, and refusing
        // only sends an analytics event.
        viewState.onJoinToClubNeed(
            this.meetUp?.club?.name.orEmpty(),
            { joinToClub(clubId, meetUpName = meetUp?.name) }
        ) { trackRefusalJoinClubWhileBooking(meetUp?.name) }
    }

    /**
     * The ErrorHandler reports the error and then passes the error to the lambda as a
     * CommonException. A network error shows the connection message and loads cached data; other
     * errors show the text that the handler converts.
     */
    private fun dispatchError(throwable: Throwable) {
        errorHandler.proceedInvoke(viewState, throwable) { error: CommonException ->
            if (error is CommonNetworkException) handledNetworkException()
            else viewState.onReceiveError(errorHandler.commonExceptionToString(error))
        }
    }

    private fun handledNetworkException() {
        viewState.onReceiveError(resourceManager.getString(R.string.error_internet_connection))
        loadCachedData()
    }

    /**
     * Only the clicked slot can become selected, every other slot is deselected, and headers pass
     * through unchanged. Example: [H, a(selected), b] clicked on b gives [H, a, b(selected)], and
     * clicking b again leaves nothing selected.
     */
    private fun handleTimeSlotClick(timeSlot: TimeSlotUiModel): MutableList<TimeSlotUiModelMarker> {

        val result = timeSlots.mapNotNull {  marker ->
            when(marker) {
                is TimeSlotUiModel -> if(marker.id == timeSlot.id && marker.selected.not()) marker.copy(selected = true) else marker.copy(selected = false)
                else -> marker
            }
        }.toMutableList()

        timeSlots = result

        return result
    }


    private fun isUserAuthorized() = megaPref.isLoggedIn()

    /**
     * Webinar users may either log in or continue to webinar registration without logging in;
     * other meet-ups offer only login.
     */
    private fun onUserAuthorizeNeeded() {
        viewState.showProgress(false)
        if (meetUp?.webinar == true)
            viewState.onLoginNeededForWebinar(
                {
                    navigator.showLogin(NavType.HIDE)
                },
                {
                    navigator.showWebinarRegistration(meetUp?.id, selectedTimeSlot?.id)
                }
            )
        else
            viewState.onLoginNeeded { navigator.showLogin(NavType.HIDE) }
    }

    /**
     * A logged-out user gets an empty list, so the zip in load still completes without asking for
     * user data.
     */
    private fun getMyMeetUpsWithNotAuthHandle(): Single<List<MyMeetUpModel>> {
        return if (isUserAuthorized()) async(meetUpInteractor.getMyFutureMeetUps())
        else Single.just(listOf())
    }

    private fun isTimeSlotBooked(myMeetUps: List<MyMeetUpModel>, id: String?): Boolean {
        // Meet-ups whose timeSlots is null count as not containing the slot.
        return myMeetUps.any { meetUp ->
            meetUp.timeSlots?.any { timeSlot ->
                timeSlot.id == id
            } == true
        }
    }

    private fun handleIfTimeSlotAlreadyBooked() {

        // Confirming the dialog reloads the whole schedule.
        viewState.showAlreadyBookedDialog {
            load()
        }
    }

    private fun trackStartScreenEvent() {
        // Sent once per view creation from onFirstViewAttach.
        megaTracker.startScreen(resourceManager.getString(R.string.analytics_screen_meetup_schedule))
    }


    private fun trackRefusalJoinClubWhileBooking(meetUpName: String?) {
        // Logged under the meet-up card category, with the meet-up name as the label.
        megaTracker.sendEvent(
            category = resourceManager.getString(R.string.analytics_screen_meetup_card),
            action = resourceManager.getString(R.string.analytics_action_meetup_refusal_join_club_while_booking),
            label = meetUpName
        )
    }

    private fun trackJoin(isSuccessful: Boolean, nameMeetUp: String?) {
        // Only the action differs between success and failure; the category and label stay the
        // same.
        val action = if (isSuccessful)
            resourceManager.getString(R.string.analytics_action_meetup_success_join_to_club_when_booking)
        else
            resourceManager.getString(R.string.analytics_action_meetup_fail_join_to_club_when_booking)
        megaTracker.sendEvent(
            category = resourceManager.getString(R.string.analytics_screen_meetup_card),
            action = action,
            label = nameMeetUp
        )
    }

}
