/*
 * Shows one past meetup and sends the user's review of it. loadCachedData stores both ids and runs
 * load on the cached past meetups and clubs, then on their network copies. show records the
 * displayed time slot, and onFeedBackButtonClick sends nothing until that slot is set.
 * currentRating is public and is read only when the feedback model is built.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_past_event

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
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
import ru.privitro.mega.ui.meetup.mapper.MyMeetUpUiMapper
import ru.privitro.mega.ui.meetup.mapper.flatmapPast
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel
import ru.privitro.mega.ui.meetup.model.MyTimeSlotUiModel
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async
import ru.privitro.mega.utils.rx.subscribeBy

/**
 * One attended time slot of a past meetup, where the user rates it and leaves a review.
 */
@InjectViewState
class MeetUpPastPresenter @Inject constructor(
    private val navigator: Navigator,
    private val resourceManager: ResourceManager,
    private val myMeetUpUiMapper: MyMeetUpUiMapper,
    private val meetUpInteractor: MeetUpInteractor,
    private val megaPref: MegaPref,
    private val megaTracker: MegaTracker
) : BasePresenter<MeetUpPastView>() {

    /**
     * Index of the star chosen, 0 to 4 (the stars' tags); the rating sent is one more.
     */
    var currentRating = 0
    /**
     * Both ids are set together by loadCachedData. load uses meetupId to pick the meetup and
     * timeslotId to pick one of its copies.
     */
    private var meetupId: String = ""
    private var timeslotId: String = ""
    /**
     * Null until show runs, and onFeedBackButtonClick silently returns while it is null.
     */
    private var timeSlot: MyTimeSlotUiModel? = null

    fun clickBack() = navigator.hideCurrentScreen()

    fun loadCachedData(meetupId: String, timeslotId: String) {
        this.meetupId = meetupId
        this.timeslotId = timeslotId
        load(meetUpInteractor.getCachedMyPastMeetUps(), meetUpInteractor.getCachedClubs(), fromNetwork = false)
    }

    /**
     * A logged-out user is offered the login screen and nothing is sent. The rating sent is the
     * star index plus one, so index 4 sends 5. Progress is hidden in every callback, so it clears
     * whether the stream emits, completes or fails. Only onNext reports analytics with the slot's
     * name and passes the sent model to the view.
     */
    fun onFeedBackButtonClick(feedback: String) {
        if (!megaPref.isLoggedIn()) {
            viewState.onLoginNeeded { navigator.showLogin(NavType.HIDE) }
            return
        }
        val slot = timeSlot ?: return
        val model = myMeetUpUiMapper.generateFeedBackModel(slot, currentRating + 1, feedback, megaPref.mallId.toString())
        meetUpInteractor.sendFeedBack(model)
            .async()
            .doOnSubscribe { viewState.showProgress(true) }
            .subscribeBy(
                onError = {
                    viewState.showProgress(false)
                    viewState.onReceiveError(it.message)
                },
                onComplete = { viewState.showProgress(false) },
                onNext = {
                    viewState.showProgress(false)
                    megaTracker.sendEventCategoryAction(
                        resourceManager.getString(R.string.analytics_action_common_do_feedback),
                        slot.name
                    )
                    viewState.onFeedBackSended(model)
                }
            )
            .add(disposables)
    }

    private fun load(
        myMeetUps: Single<List<MyMeetUpModel>>,
        clubs: Single<List<HobbyClubModel>>,
        fromNetwork: Boolean
    ) {
        // Zips the meetups with the clubs, keeps those with meetupId, and expands each with
        // flatmapPast into copies. The winner is the copy whose first time slot id equals
        // timeslotId, or else the first copy. For example, with copies whose slots are a and b,
        // timeslotId b picks the second and c picks the first. listOfNotNull makes the result an
        // empty list when there are no copies.
        Single.zip(myMeetUps, clubs, BiFunction { list: List<MyMeetUpModel>, c: List<HobbyClubModel> ->
            val copies = list.filter { it.id == meetupId }.flatMap { myMeetUpUiMapper.map(it, c).flatmapPast() }
            listOfNotNull(copies.firstOrNull { it.timeSlots?.firstOrNull()?.id == timeslotId } ?: copies.firstOrNull())
        })
            .async()
            .subscribeBy(
                onError = { if (fromNetwork) viewState.onReceiveError(it.message) else loadFromNetwork() },
                onSuccess = { found ->
                    found.firstOrNull()?.let { show(it) }
                    if (!fromNetwork) loadFromNetwork()
                }
            )
            .add(disposables)
    }

    private fun loadFromNetwork() =
        load(meetUpInteractor.getMyPastMeetUps(), meetUpInteractor.getClubs(), fromNetwork = true)

    private fun show(meetUp: MyMeetUpUiModel) {
        timeSlot = meetUp.timeSlots?.firstOrNull()
        viewState.showMeetUp(meetUp)
    }
}
