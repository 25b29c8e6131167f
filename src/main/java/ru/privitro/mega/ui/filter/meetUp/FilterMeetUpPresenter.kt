/*
 * Feeds the meetup filter screen with cached filter options and with the number of cached meetups
 * that match a filter, delivering both through the view state. init records the analytics screen,
 * chooses clubs or programs by list type, and sends the loaded list to the view. calculate is
 * called separately to report the match count. Every subscription is added to the shared
 * disposables.
 */
package ru.privitro.mega.ui.filter.meetUp

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.interactor.MeetUpInteractor
import ru.privitro.mega.business.meetup.model.ProgramModel
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.MeetUpScope
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async
import ru.privitro.mega.utils.rx.subscribeBy
import javax.inject.Inject

@InjectViewState
@MeetUpScope
class FilterMeetUpPresenter @Inject constructor(
        val router: Router,
        val megaTracker: MegaTracker,
        val resourceManager: ResourceManager,
        val meetUpInteractor: MeetUpInteractor
) : BasePresenter<FilterMeetUpView>() {

    /**
     * Any list type other than CLUB_LIST is treated as the program list, both for the analytics
     * screen name and for the data loaded.
     */
    fun init(listType: FilterMeetUpListAdapter.FilterListType) {
        megaTracker.startScreen(resourceManager.getString(if (listType === FilterMeetUpListAdapter.FilterListType.CLUB_LIST) R.string.analytics_screen_meetups_filter_clubs else R.string.analytics_screen_meetups_filter_program))
        (if (listType === FilterMeetUpListAdapter.FilterListType.CLUB_LIST) getClubs() else getPrograms())
                .async()
                .subscribeBy(
                        onError = { it.printStackTrace() },
                        onSuccess = {
                            if (listType === FilterMeetUpListAdapter.FilterListType.CLUB_LIST) {
                                // Both branches share one stream typed by the common supertype, so
                                // filterIsInstance narrows it back to the element type setData
                                // expects, and the other argument keeps its default.
                                viewState.setData(clubs = it.filterIsInstance<HobbyClubModel>())
                            } else {
                                viewState.setData(programs = it.filterIsInstance<ProgramModel>())
                            }
                        }
                )
                .add(disposables)
    }

    fun getClubs(): Single<List<HobbyClubModel>> =
            meetUpInteractor.getCachedClubs()

    fun getPrograms(): Single<List<ProgramModel>> =
            meetUpInteractor.getCachedPrograms()

    /**
     * Only the size of the filtered list reaches the view, so three matching meetups give
     * showCount(3), and a failure calls nothing on the view.
     */
    fun calculate(filter: MeetUpFilter) {
        // Errors are deliberately ignored; only the resulting count is shown
        meetUpInteractor.getCachedMeetUps(filter).async().subscribeBy(
                onError = { },
                onSuccess = { viewState.showCount(it.size) }
        ).add(disposables)
    }

}
