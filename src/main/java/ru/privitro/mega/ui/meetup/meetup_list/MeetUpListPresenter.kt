/*
 * The filter lives here: the view receives it through showFilters, and a new one comes back
 * through updateFilter, whose count goes to the view through onFilterChanged. Each load zips
 * meetups, clubs and programs, maps every meetup with the same clubs and programs, and shows
 * progress while it runs. A network failure falls back once to loadCachedData. Marked with
 * MeetUpScope, so the component holding that scope gives out one shared instance.
 */
package ru.privitro.mega.ui.meetup.meetup_list

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractor
import ru.privitro.mega.business.meetup.model.MeetUpModel
import ru.privitro.mega.business.meetup.model.ProgramModel
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.MeetUpScope
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.auth.AuthWrapper
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.filter.meetUp.MeetUpFilter
import ru.privitro.mega.ui.meetup.mapper.MeetUpUiMapper
import ru.privitro.mega.utils.error.CommonNetworkException
import ru.privitro.mega.utils.error.ErrorHandler
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async
import ru.privitro.mega.utils.rx.subscribeBy

/**
 * Meetups of the current mall that match the filter. The list comes from the network; when the
 * network fails, the stored copy is shown.
 */
@InjectViewState
@MeetUpScope
class MeetUpListPresenter @Inject constructor(
    private val navigator: Navigator,
    private val authWrapper: AuthWrapper,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val meetUpUiMapper: MeetUpUiMapper,
    private val meetUpInteractor: MeetUpInteractor,
    private val megaTracker: MegaTracker
) : BasePresenter<MeetUpListView>() {

    /**
     * Starts as a default MeetUpFilter; both load paths read the current value when called.
     */
    private var filter = MeetUpFilter()

    fun getMeetUpInteractor(): MeetUpInteractor = meetUpInteractor

    fun clickBack() = navigator.hideCurrentScreen()

    fun showFilterFragment() = viewState.showFilters(filter)

    fun updateFilter(filter: MeetUpFilter) {
        this.filter = filter
        updateFilterCount()
    }

    /**
     * The view reloads the list whenever it gets the count.
     */
    fun updateFilterCount() = viewState.onFilterChanged(filter.createFilterCount())

    fun updateMeetUpData() = load(
        meetUpInteractor.getMeetUps(filter),
        meetUpInteractor.getClubs(),
        meetUpInteractor.getPrograms(),
        fromCache = false
    )

    fun showMeetUpCard(meetUpId: String, meetUpName: String) = navigator.showMeetUpsCard(meetUpId)

    private fun loadCachedData() = load(
        meetUpInteractor.getCachedMeetUps(filter),
        meetUpInteractor.getCachedClubs(),
        meetUpInteractor.getCachedPrograms(),
        fromCache = true
    )

    private fun load(
        meetUps: Single<List<MeetUpModel>>,
        clubs: Single<List<HobbyClubModel>>,
        programs: Single<List<ProgramModel>>,
        fromCache: Boolean
    ) {
        // Every meetup is mapped with the same club and program lists; the zip emits nothing
        // unless all three succeed.
        Single.zip(meetUps, clubs, programs, Function3 { list: List<MeetUpModel>, c: List<HobbyClubModel>, p: List<ProgramModel> ->
            list.map { meetUpUiMapper.map(it, c, p) }
        })
            .async()
            .doOnSubscribe { viewState.showProgress(true) }
            .doFinally { viewState.showProgress(false) }
            .subscribeBy(
                onError = { error ->
                    // the server may ask to send the same request again
                    if (error.message?.contains("NEED_REPEAT") == true && !fromCache) updateMeetUpData()
                    else dispatchError(error, fromCache)
                },
                onSuccess = { if (it.isEmpty()) viewState.showEmptyMessage() else viewState.showMeetUps(it) }
            )
            .add(disposables)
    }

    /**
     * Trace: a network load fails with CommonNetworkException and fromCache false, so the
     * connection message shows and loadCachedData runs; if that fails too, fromCache is true and
     * only the common text shows, so the fallback happens once.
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
