/*
 * Loads the user's coming and past meetups together with the club list, turns them into rows and
 * pushes the pair to the view. The network path, updateMyMeetUpDataFromNetwork, and the cache
 * path, loadCachedData, share load, which zips the three sources and shows progress while they
 * run. On the network path, a NEED_REPEAT error sends the request again. A connection error
 * reports itself and then falls back to the cache. Every subscription goes into the presenter's
 * disposables.
 */
package ru.privitro.mega.ui.meetup.my_meetup

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractor
import ru.privitro.mega.business.meetup.model.MyMeetUpModel
import ru.privitro.mega.data.db.table.meetup.MyMeetUpTabs
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.MeetUpScope
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.meetup.mapper.MyMeetUpUiMapper
import ru.privitro.mega.ui.meetup.mapper.flatmapFuture
import ru.privitro.mega.ui.meetup.mapper.flatmapPast
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel
import ru.privitro.mega.utils.error.CommonNetworkException
import ru.privitro.mega.utils.error.ErrorHandler
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async
import ru.privitro.mega.utils.rx.subscribeBy

/**
 * The user's coming and past meetups, one row per booked time slot. Shared by the tab holder and
 * both tabs, which read myMeetUps when they are built.
 */
@InjectViewState
@MeetUpScope
class MyMeetUpListHolderPresenter @Inject constructor(
    private val navigator: Navigator,
    private val resourceManager: ResourceManager,
    private val megaTracker: MegaTracker,
    private val errorHandler: ErrorHandler,
    private val myMeetUpUiMapper: MyMeetUpUiMapper,
    private val meetUpInteractor: MeetUpInteractor,
    private val hobbyClubInteractor: HobbyClubInteractor
) : BasePresenter<MyMeetUpListHolderView>() {

    /**
     * Coming meetups first, past ones second.
     */
    var myMeetUps: Pair<List<MyMeetUpUiModel>, List<MyMeetUpUiModel>> = Pair(emptyList(), emptyList())
        /**
         * Written only on a successful load, so a failed load keeps the last lists for tabs that
         * are built later.
         */
        private set

    fun clickBack() = navigator.hideCurrentScreen()

    fun trackStartScreenEvent(tab: MyMeetUpTabs) = megaTracker.startScreen(tab.name)

    fun showMeetUps() = navigator.showMeetUpList()

    /**
     * page is the tab index: IN_FUTURE's ordinal opens the coming card, and any other index opens
     * the past one.
     */
    fun showMyMeetUpCard(page: Int, meetUpId: String, meetUpName: String, timeslotId: String) {
        if (page == MyMeetUpTabs.IN_FUTURE.ordinal) navigator.showMyFutureMeetUpsCard(meetUpId, timeslotId)
        else navigator.showMyPastMeetUpsCard(meetUpId, timeslotId)
    }

    fun updateMyMeetUpDataFromNetwork() = load(
        meetUpInteractor.getMyFutureMeetUps(),
        meetUpInteractor.getMyPastMeetUps(),
        meetUpInteractor.getClubs(),
        fromCache = false
    )

    /**
     * Reached only from dispatchError. fromCache = true keeps a failing cache read from retrying
     * or falling back again, so it cannot loop.
     */
    private fun loadCachedData() = load(
        meetUpInteractor.getCachedMyFutureMeetUps(),
        meetUpInteractor.getCachedMyPastMeetUps(),
        meetUpInteractor.getCachedClubs(),
        fromCache = true
    )

    private fun load(
        future: Single<List<MyMeetUpModel>>,
        past: Single<List<MyMeetUpModel>>,
        clubs: Single<List<HobbyClubModel>>,
        fromCache: Boolean
    ) {
        // zip emits once all three sources succeed and fails as soon as one fails. The clubs go to
        // the mapper for every meetup, and flatmapFuture or flatmapPast turns each mapped meetup
        // into its rows.
        Single.zip(future, past, clubs,
            Function3 { f: List<MyMeetUpModel>, p: List<MyMeetUpModel>, c: List<HobbyClubModel> ->
                Pair(
                    f.flatMap { myMeetUpUiMapper.map(it, c).flatmapFuture() },
                    p.flatMap { myMeetUpUiMapper.map(it, c).flatmapPast() }
                )
            })
            .async()
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { viewState.showProgress(false) }
            .subscribeBy(
                onError = { error ->
                    // the server may ask to send the same request again
                    if (error.message?.contains("NEED_REPEAT") == true && !fromCache) updateMyMeetUpDataFromNetwork()
                    else dispatchError(error, fromCache)
                },
                onSuccess = {
                    myMeetUps = it
                    viewState.showMyMeetUps(it)
                }
            )
            .add(disposables)
    }

    /**
     * Only a CommonNetworkException on the network path falls back to the cache, after the user is
     * told about the connection. Any other error, and any error from the cache, is only shown as
     * text.
     */
    private fun dispatchError(throwable: Throwable, fromCache: Boolean) {
        errorHandler.proceedInvoke(viewState, throwable) { error ->
            if (error is CommonNetworkException && !fromCache) {
                viewState.onReceiveError(resourceManager.getString(R.string.error_internet_connection))
                loadCachedData()
            } else {
                viewState.onReceiveError(errorHandler.commonExceptionToString(error))
            }
        }
    }
}
