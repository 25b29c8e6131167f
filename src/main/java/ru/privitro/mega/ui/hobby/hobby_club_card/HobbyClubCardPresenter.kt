/*
 * Drives the hobby club card screen. It loads a club from the interactors' caches and marks
 * whether the current user is a member. When the club belongs to the user's saved mall, it also
 * lists the club's meetups. Loading first fetches the user's clubs (only when logged in), then the
 * club itself, then meetups and programs in parallel. Leaving first cancels every booked future
 * time slot of the club and only then calls the leave use case. Network and non-401 HTTP errors
 * fall back to loadCachedClubById using initialId and hobbyClubScreenType, so callers must set
 * those fields before load.
 */
package ru.privitro.mega.ui.hobby.hobby_club_card

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MainScreen
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.hobby.usecase.JoinClub
import ru.privitro.mega.business.hobby.usecase.LeaveClub
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractor
import ru.privitro.mega.business.meetup.model.MyMeetUpModel
import ru.privitro.mega.business.meetup.model.MyTimeSlotModel
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.auth.NavType
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.filter.meetUp.MeetUpFilter
import ru.privitro.mega.ui.hobby.HobbyClubScreenType
import ru.privitro.mega.ui.hobby.mapper.HobbyClubUIMapper
import ru.privitro.mega.ui.meetup.mapper.MeetUpUiMapper
import ru.privitro.mega.ui.meetup.model.ClubUiModel
import ru.privitro.mega.utils.error.CommonHttpException
import ru.privitro.mega.utils.error.CommonNetworkException
import ru.privitro.mega.utils.error.ErrorHandler
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async
import ru.privitro.mega.utils.rx.subscribeBy

/**
 * Moxy's InjectViewState makes viewState the proxy to HobbyClubCardView; subscriptions are added
 * to disposables from BasePresenter.
 */
@InjectViewState
class HobbyClubCardPresenter @Inject constructor(
    private val router: Router,
    private val navigator: Navigator,

    private val meetUpInteractor: MeetUpInteractor,
    private val hobbyClubInteractor: HobbyClubInteractor,
    private val hobbyClubUIMapper: HobbyClubUIMapper,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val meetUpUiMapper: MeetUpUiMapper,

    private val megaTracker: MegaTracker,
    private val megaPref: MegaPref,
    private val leaveClubUseCase: LeaveClub,
    private val joinClubUseCase: JoinClub
) : BasePresenter<HobbyClubCardView>() {

    /**
     * Set by the caller; read only by the cached-reload fallbacks that run after an error.
     */
    lateinit var initialId: String
    /**
     * Replaced on every successful club load; the default arguments of join and leave read it, so
     * calling them before a club has loaded throws UninitializedPropertyAccessException.
     */
    lateinit var initialClub: ClubUiModel
    /**
     * Not assigned by load, whose parameter of the same name shadows it; tracking, the use cases
     * and the fallbacks read this field, so it must be set before load.
     */
    lateinit var hobbyClubScreenType: HobbyClubScreenType

    /**
     * Becomes true after a successful join or leave; clickBack reads and clears it.
     */
    private var isClubInfoChanged: Boolean = false

    /**
     * Tracking runs before the load starts and reads the field hobbyClubScreenType, not the
     * argument.
     */
    fun load(clubId: String, hobbyClubScreenType: HobbyClubScreenType) {
        trackStartScreenEvent()
        loadClubById(clubId, hobbyClubScreenType)
    }

    fun clickBack() {
        // The previous screen gets a result only after a join or leave here; clearing the flag
        // first keeps a repeated back press from sending it twice.
        if (isClubInfoChanged) {
            isClubInfoChanged = false
            navigator.hideCurrentScreenWithResult(
                null,
                300501,
                32001
            )
        } else {
            navigator.hideCurrentScreen()
        }
    }

    /**
     * Defaults come from initialClub; a guest is routed to login instead of joining.
     */
    fun onJoinClubButtonClick(clubId: String = initialClub.id, clubName: String = initialClub.name) {
        if (!isUserAuthorized()) {
            joinToClubNotAuthorized(clubId, clubName)
            return
        }
        joinToClub(clubId, clubName)
    }

    fun onLeaveClubButtonClick(
        clubId: String = initialClub.id,
        clubName: String = initialClub.name
    ) {
        // Nothing is cancelled until the user confirms the dialog; confirming cancels bookings and
        // then leaves.
        viewState.showAttentionDialog({ fetchAndCancelAllBookedTimeSlots(clubId, clubName) })
    }

    private fun joinToClub(clubId: String, clubName: String) {
        // The use case receives a callback so it can toggle the progress indicator itself.
        joinClubUseCase(hobbyClubScreenType, clubId, clubName, { viewState.showProgress(it) })
            .subscribeBy(
                onError = {
                    if (it.message?.contains("NEED_REPEAT") == true) {
                        // An error whose message contains NEED_REPEAT restarts the join with the
                        // same arguments.
                        joinToClub(clubId, clubName)
                    } else {
                        dispatchError(it)
                    }
                },
                onSuccess = { dispatchJoinToClubResult(clubName) }
            ).add(disposables)
    }

    private fun loadClubById(clubId: String, hobbyClubScreenType: HobbyClubScreenType) {
        // Progress stays on across all steps and is hidden in the error branch, the other-mall
        // branch or by loadMeetUps.
        viewState.showProgress(true)
        // Membership is resolved first and its Unit result is discarded; toSingle turns an empty
        // cache lookup into a NoSuchElementException, which reaches onError.
        loadMyHobbyClubs(clubId)
            .flatMap { getClubOrMyClub(clubId, hobbyClubScreenType).toSingle() }
            .async()
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    dispatchError(it) { handledNetworkException() }
                },
                onSuccess = {
                    dispatchClubResult(it)
                    if (it.mallId == megaPref.getMallId()) {
                        // Meetups are requested only for a club in the user's saved mall;
                        // otherwise loading ends here.
                        loadMeetUps(it)
                    } else {
                        viewState.showProgress(false)
                    }
                }
            ).add(disposables)
    }

    /**
     * Error fallback that shows the cached club without the membership step.
     */
    private fun loadCachedClubById(clubId: String, hobbyClubScreenType: HobbyClubScreenType) {
        viewState.showProgress(true)
        // Maybe.zip emits only when both sources emit; if either is empty it completes without a
        // value, and doOnComplete hides the progress.
        Maybe.zip(
            getClubOrMyClub(clubId, hobbyClubScreenType).async(),
            hobbyClubInteractor.getCachedHobbyClubs().map {}.async()
        ) { member1, _ -> member1 }
            .doOnComplete { viewState.showProgress(false) }
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    dispatchError(it)
                },
                onSuccess = {
                    dispatchClubResult(it)
                    if (it.mallId == megaPref.getMallId()) {
                        loadMeetUps(it)
                    } else {
                        viewState.showProgress(false)
                    }
                }
            ).add(disposables)
    }

    /**
     * Returns Single<Unit> in both branches so loadClubById can chain on it; for a guest the
     * membership flag is set to false synchronously, before any subscription.
     */
    private fun loadMyHobbyClubs(clubId: String) = if (isUserAuthorized()) {
        hobbyClubInteractor.getMyHobbyClubs()
            .async()
            .doOnSuccess { dispatchLoadMyHobbyClubsResult(it, clubId) }
            .map { }
    } else {
        viewState.handleIsUserInClub(false)
        Single.just(Unit)
    }

    private fun loadMeetUps(club: ClubUiModel) {
        // Meetups filtered to this club and all programs are fetched in parallel; each meetup is
        // mapped with an empty list and the full program list.
        Single.zip(
            meetUpInteractor
                .getMeetUps(getClubFilter(club.id, club.name))
                .async(),
            meetUpInteractor.getPrograms().async()
        ) { meetUPs, programs ->
            meetUPs.map {
                meetUpUiMapper.map(
                    it,
                    emptyList(),
                    programs
                )
            }
        }.subscribeBy(
            onError = {
                if (it.message?.contains("NEED_REPEAT") == true) {
                    // NEED_REPEAT re-runs both requests for the same club.
                    loadMeetUps(club)
                } else {
                    viewState.showProgress(false)
                    // A non-401 HTTP error is only shown here and not passed to
                    // handleHttpException, so a meetup failure does not trigger a cached club
                    // reload; 401 and all other errors go to dispatchError.
                    errorHandler.proceedInvoke(viewState, it) { e ->
                        if (e is CommonHttpException && e.httpCode != 401) {
                            viewState.onReceiveError(errorHandler.commonExceptionToString(e))
                        } else {
                            dispatchError(e)
                        }
                    }
                }
            },
            onSuccess = {
                viewState.showProgress(false)
                viewState.showMeetups(it)
            }
        ).add(disposables)
    }

    /**
     * Keeps the club's meetups, drops null timeSlots and flattens; for example, two matching
     * meetups with 2 and 1 slots give 3 slots.
     */
    private fun getTimeSlotsByClubId(clubId: String, list: List<MyMeetUpModel>): List<MyTimeSlotModel> {
        return list
            .filter { it.clubId == clubId }
            .mapNotNull { it.timeSlots }
            .flatten()
    }

    /**
     * Cancels one slot's booking using its id, marketing location and booked slot count.
     */
    private fun cancelAllBookedTimeSlots(timeSlot: MyTimeSlotModel): Single<Any> {
        return meetUpInteractor
            .meetUpBookCancel(timeSlot.id, timeSlot.marketingLocation, timeSlot.bookedSlots)
            .async()
    }

    /**
     * Order for leaving: fetch future meetups, cancel this club's slots, then call leaveClub only
     * if every cancellation succeeded.
     */
    private fun fetchAndCancelAllBookedTimeSlots(clubId: String, clubName: String) {
        meetUpInteractor.getMyFutureMeetUps()
            .async()
            .flatMap { list ->
                // Cancels every booked slot of the club together; succeeds at once when there is none
                getTimeSlotsByClubId(clubId, list)
                    .map { cancelAllBookedTimeSlots(it) }
                    .reduceOrNull<Single<out Any>, Single<Any>> { acc, myTimeSlotModel ->
                        acc.zipWith(myTimeSlotModel) { _, _ -> }
                    }
                    ?: Single.just(Unit)
            }
            .doOnSubscribe { viewState.showProgress(true) }
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    if (it.message?.contains("NEED_REPEAT") == true) {
                        // The retry fetches the meetup list again before cancelling.
                        fetchAndCancelAllBookedTimeSlots(clubId, clubName)
                    } else {
                        dispatchError(it)
                    }
                },
                onSuccess = {
                    viewState.showProgress(false)
                    leaveClub(clubId, clubName)
                }
            ).add(disposables)
    }

    private fun leaveClub(clubId: String = initialClub.id, clubName: String = initialClub.name) {
        leaveClubUseCase(hobbyClubScreenType, clubId, clubName, { viewState.showProgress(it) })
            .subscribeBy(
                onError = {
                    if (it.message?.contains("NEED_REPEAT") == true) {
                        // NEED_REPEAT restarts the leave with the same arguments.
                        leaveClub(clubId, clubName)
                    } else {
                        dispatchError(it)
                    }
                },
                onSuccess = { dispatchLeaveClubResult(clubName) }
            ).add(disposables)
    }

    /**
     * Counts as a member when the server list holds the club or HobbyClubInteractor.waitingForJoin
     * contains its id, so a pending join already shows as joined.
     */
    private fun dispatchLoadMyHobbyClubsResult(list: List<HobbyClubModel>, clubId: String) {
        viewState.handleIsUserInClub(
            list.any { it.id == clubId } || HobbyClubInteractor.waitingForJoin.contains(clubId)
        )
    }

    private fun dispatchJoinToClubResult(name: String) {
        isClubInfoChanged = true
        viewState.showJoinIsFineDialog(name)
        viewState.handleIsUserInClub(true)
    }

    private fun dispatchLeaveClubResult(clubName: String) {
        isClubInfoChanged = true
        viewState.handleIsUserInClub(false)
        viewState.showLeaveIsFineDialog(clubName)
    }

    /**
     * Keeps the latest model so later join or leave calls default to it.
     */
    private fun dispatchClubResult(model: ClubUiModel) {
        this.initialClub = model
        viewState.showClub(model)
    }

    /**
     * Filter limited to one club, keyed by id with its name as value.
     */
    private fun getClubFilter(id: String, name: String): MeetUpFilter {
        return MeetUpFilter().also {
            it.clubs = mapOf(id to name)
        }
    }

    private fun isUserAuthorized() = megaPref.isLoggedIn

    /**
     * The default network action only shows the connection message; loadClubById passes one that
     * also reloads from cache.
     */
    private fun dispatchError(
        throwable: Throwable,
        action: () -> Unit = { showNetworkError() }
    ) {
        errorHandler.proceedInvoke(viewState, throwable) {
            when (it) {
                is CommonNetworkException -> action()
                is CommonHttpException -> handleHttpException(it)
                else -> viewState.onReceiveError(errorHandler.commonExceptionToString(it))
            }
        }
    }

    /**
     * 401 asks the user to log in and opens login on confirmation; any other code shows the
     * message and reloads the club from cache.
     */
    private fun handleHttpException(throwable: CommonHttpException) {
        when (throwable.httpCode) {
            401 -> {
                viewState.onLoginNeeded {
                    navigator.showLogin(NavType.HIDE)
                }
            }
            else -> {
                viewState.onReceiveError(errorHandler.commonExceptionToString(throwable))
                loadCachedClubById(initialId, hobbyClubScreenType)
            }
        }
    }

    /**
     * The id and name pair is stored through setHobbyClubCardToOpen before navigating; if either
     * call throws, it is reset to null so no stale pair remains.
     */
    private fun joinToClubNotAuthorized(clubId: String, clubName: String) {
        viewState.onLoginNeeded {
            try {
                hobbyClubInteractor.setHobbyClubCardToOpen(Pair(clubId, clubName))
                navigator.showLogin(NavType.GO_TO_HOBBY_CLUBS)
            } catch (e: Exception) {
                hobbyClubInteractor.setHobbyClubCardToOpen(null)
            }
        }
    }

    /**
     * Used for network errors during the first load: show the message, then fall back to cached
     * data.
     */
    private fun handledNetworkException() {
        showNetworkError()
        loadCachedClubById(initialId, hobbyClubScreenType)
    }

    private fun showNetworkError() = viewState.onReceiveError(resourceManager.getString(R.string.error_internet_connection))

    /**
     * Chooses the cache that matches the screen type and maps the result to ClubUiModel.
     */
    private fun getClubOrMyClub(clubId: String, hobbyClubScreenType: HobbyClubScreenType): Maybe<ClubUiModel> {
        return when (hobbyClubScreenType) {
            HobbyClubScreenType.CLUBS_CARD -> meetUpInteractor.getCachedClubById(clubId).map { meetUpUiMapper.map(it) }
            HobbyClubScreenType.MY_CLUBS_CARD -> hobbyClubInteractor.getMyCachedClubById(clubId).map { hobbyClubUIMapper.mapToClubUiModel(it) }
            else -> TODO()
        }
    }

    fun goToMeetUp(id: String) {
        navigator.showMeetUpsCard(id)
    }

    private fun trackStartScreenEvent() {
        megaTracker.sendEvent(MainScreen.SpecificHobbyClub)
        megaTracker.startScreen(
            resourceManager.getString(
                if (hobbyClubScreenType == HobbyClubScreenType.CLUBS_CARD) R.string.analytics_screen_hobby_club_card
                else R.string.analytics_screen_my_hobby_club_card
            )
        )
    }

    /**
     * Uses the same screen name choice as trackStartScreenEvent, with the club name as the event
     * label.
     */
    private fun trackGoToMeetUps(clubName: String) {
        megaTracker.sendEvent(
            resourceManager.getString(
                if (hobbyClubScreenType == HobbyClubScreenType.CLUBS_CARD) R.string.analytics_screen_hobby_club_card
                else R.string.analytics_screen_my_hobby_club_card
            ),
            resourceManager.getString(R.string.analytics_action_hobby_clubs_go_to_meetups),
            clubName
        )
    }
}
