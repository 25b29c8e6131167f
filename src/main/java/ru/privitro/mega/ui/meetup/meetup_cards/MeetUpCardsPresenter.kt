/*
 * Loading runs twice on first attach: the stored meetup, clubs, programs and, when logged in,
 * future meetups are zipped and shown, then the same four come from the network. Each round
 * rebuilds myTimeSlotIds, which answers isAlreadyRegister for the adapter, and keeps the mapped
 * model for the booking screen's name. Navigation to booking and login goes through Navigator.
 */
package ru.privitro.mega.ui.meetup.meetup_cards

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import io.reactivex.functions.Function4
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractor
import ru.privitro.mega.business.meetup.model.MeetUpModel
import ru.privitro.mega.business.meetup.model.MyMeetUpModel
import ru.privitro.mega.business.meetup.model.ProgramModel
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.auth.NavType
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.meetup.mapper.MeetUpUiMapper
import ru.privitro.mega.ui.meetup.model.MeetUpUiModel
import ru.privitro.mega.ui.meetup.model.TimeSlotUiModel
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async
import ru.privitro.mega.utils.rx.subscribeBy

/**
 * The card of one meetup with its time slots. The stored copy is shown first, then the one from
 * the network; the user's booked slots mark which tickets can be shown.
 */
@InjectViewState
class MeetUpCardsPresenter @Inject constructor(
    private val navigator: Navigator,
    private val meetUpInteractor: MeetUpInteractor,
    private val meetUpUiMapper: MeetUpUiMapper,
    private val resourceManager: ResourceManager,
    private val megaPref: MegaPref,
    private val megaTracker: MegaTracker
) : BasePresenter<MeetUpCardsView>() {

    /**
     * Set by the fragment before the first attach.
     */
    var meetUpId: String = ""
    /**
     * Null until a load succeeds; a booking opened before then passes an empty name.
     */
    private var meetUp: MeetUpUiModel? = null
    /**
     * Ids of every slot in the user's future meetups, replaced as a whole on each successful zip.
     */
    private var myTimeSlotIds: List<String> = emptyList()

    override fun onFirstViewAttach() {
        megaTracker.startScreen(resourceManager.getString(R.string.analytics_screen_meetup_card))
        // A logged-out user gets an empty list, so no slot counts as registered.
        load(
            meetUpInteractor.getCachedMeetUp(meetUpId).toSingle(),
            meetUpInteractor.getCachedClubs(),
            meetUpInteractor.getCachedPrograms(),
            if (isLoggedIn()) meetUpInteractor.getCachedMyFutureMeetUps() else Single.just(listOf()),
            fromNetwork = false
        )
    }

    fun clickBack() = navigator.hideCurrentScreen()

    /**
     * Read from preferences on each call, so a login during the screen counts for later taps and
     * loads.
     */
    fun isLoggedIn() = megaPref.isLoggedIn()

    fun getUserId(): String? = megaPref.user?.id

    fun isAlreadyRegister(timeSlot: TimeSlotUiModel) = myTimeSlotIds.contains(timeSlot.id)

    fun onBookClick(timeSlot: TimeSlotUiModel) =
        navigator.showMeetUpBooking(timeSlot, meetUpId, meetUp?.name.orEmpty())

    fun onLoginNeeded() = viewState.onLoginNeeded { navigator.showLogin(NavType.HIDE) }

    private fun loadFromNetwork() = load(
        meetUpInteractor.getMeetUp(meetUpId),
        meetUpInteractor.getClubs(),
        meetUpInteractor.getPrograms(),
        if (isLoggedIn()) meetUpInteractor.getMyFutureMeetUps() else Single.just(listOf()),
        fromNetwork = true
    )

    /**
     * The stored copy (missing or not) is always followed by the network request.
     */
    private fun load(
        meetUpSource: Single<MeetUpModel>,
        clubs: Single<List<HobbyClubModel>>,
        programs: Single<List<ProgramModel>>,
        myMeetUps: Single<List<MyMeetUpModel>>,
        fromNetwork: Boolean
    ) {
        // The four sources run together and the function runs only when all succeed, so a failure
        // in any one leaves both the ids and the shown card as they were. Trace: stored meetup
        // missing, toSingle fails, onError with fromNetwork false calls loadFromNetwork; stored
        // meetup present, it is shown and loadFromNetwork follows.
        Single.zip(meetUpSource, clubs, programs, myMeetUps,
            Function4 { model: MeetUpModel, c: List<HobbyClubModel>, p: List<ProgramModel>, my: List<MyMeetUpModel> ->
                myTimeSlotIds = my.flatMap { it.timeSlots.orEmpty() }.map { it.id }
                meetUpUiMapper.map(model, c, p)
            })
            .async()
            .subscribeBy(
                onError = {
                    if (fromNetwork) viewState.onReceiveError(resourceManager.getString(R.string.error_internet_connection))
                    else loadFromNetwork()
                },
                onSuccess = {
                    meetUp = it
                    viewState.showMeetUp(it)
                    if (fromNetwork) viewState.updateMeetUp() else loadFromNetwork()
                }
            )
            .add(disposables)
    }
}
