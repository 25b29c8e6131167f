/*
 * Drives a hobby club list screen that shows either all clubs or the user's own clubs, as set by
 * hobbyClubScreenType. The first view attach loads clubs from the network and logs a screen view;
 * later attaches open any pending club card and reload the list from cache. Network failures, and
 * HTTP failures other than 401 on the my-clubs list, show an error and then fall back to cached
 * data. A 401, or a logged-out user on the my-clubs list, gets a login prompt instead. Joining a
 * club requires login; for a logged-out user the chosen club is stored in HobbyClubInteractor so
 * its card opens on return.
 */
package ru.privitro.mega.ui.hobby.hobby_list

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.hobby.interactor.HobbyClubInteractor
import ru.privitro.mega.business.hobby.usecase.JoinClub
import ru.privitro.mega.business.hobby.usecase.LoadClubs
import ru.privitro.mega.business.hobby.usecase.LoadType
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.auth.NavType
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.hobby.HobbyClubScreenType
import ru.privitro.mega.ui.hobby.model.HobbyClubItemUIModel
import ru.privitro.mega.utils.error.CommonHttpException
import ru.privitro.mega.utils.error.CommonNetworkException
import ru.privitro.mega.utils.error.ErrorHandler
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.subscribeBy

@InjectViewState
class HobbyClubListPresenter @Inject constructor(
    private val megaPref: MegaPref,
    private val navigator: Navigator,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val megaTracker: MegaTracker,
    private val hobbyClubInteractor: HobbyClubInteractor,
    private val joinClubUseCase: JoinClub,
    private val loadClubs: LoadClubs
) : BasePresenter<HobbyClubListView>() {

    /**
     * Must be set before the view first attaches, because load and the analytics code read it from
     * onFirstViewAttach; reading it unset throws.
     */
    lateinit var hobbyClubScreenType: HobbyClubScreenType

    /**
     * Lets attachView skip its cache reload on the first attach, when onFirstViewAttach already
     * starts the network load.
     */
    private var isFirstAttach = true

    override fun onFirstViewAttach() {
        load()
        trackStartScreenGA()
    }

    override fun attachView(view: HobbyClubListView?) {
        super.attachView(view)

        // On coming back to the screen, such as after the login screen, a club card stored before
        // login is opened first and the list is refreshed from cache rather than the network.
        if (!isFirstAttach) {
            goToClubsCardIfNeed()

            loadCachedData()
        }

        isFirstAttach = false
    }

    fun clickBack() {
        navigator.hideCurrentScreen()
    }

    private fun load() {
        // The my-clubs list needs an account, so a logged-out user gets a prompt whose first
        // callback opens login and second closes this screen, and nothing is loaded.
        if (hobbyClubScreenType == HobbyClubScreenType.MY_CLUBS_LIST && !megaPref.isLoggedIn()) {
            viewState.onLoginNeeded({
                navigator.showLogin(NavType.HIDE)
            }, {
                navigator.hideCurrentScreen()
            })
            return
        }

        val disposable = loadClubs(
            loadType = LoadType.INTERNET,
            hobbyClubScreenType = hobbyClubScreenType,
            progressRunnable = { viewState.showProgress(it) }
        ).subscribeBy({
            // An error whose message contains NEED_REPEAT restarts the whole network load; any
            // other error goes through dispatchError.
            if (it.message?.contains("NEED_REPEAT") == true)
                load()
            else dispatchError(it)
        }, {
            dispatchResult(it)
            // Runs after the list is shown, so a pending club card opens on top of the loaded
            // list.
            goToClubsCardIfNeed()
        })

        disposable.add(disposables)
    }

    /**
     * Reads clubs from the local cache; used as the fallback after errors and on every attach
     * after the first.
     */
    private fun loadCachedData() {
        val disposable = loadClubs(
            loadType = LoadType.CACHE,
            hobbyClubScreenType = hobbyClubScreenType,
            progressRunnable = { viewState.showProgress(it) }
        ).subscribeBy({
            dispatchError(it)
        }, {
            dispatchResult(it)
        })

        disposable.add(disposables)
    }

    private fun dispatchResult(clubList: List<HobbyClubItemUIModel>) {
        // An empty result shows the empty layout rather than an empty list.
        if (clubList.isEmpty())
            viewState.showEmptyListLayout()
        else
            viewState.showClubList(clubList)
    }

    /**
     * Example: an HTTP 500 on the all-clubs list falls to the else branch and only shows its
     * message, while the same error on the my-clubs list also reloads from cache.
     */
    private fun dispatchError(throwable: Throwable) {
        errorHandler.proceedInvoke(viewState, throwable, { commonException ->
            when {
                commonException is CommonNetworkException ->
                    handledNetworkException()
                commonException is CommonHttpException &&
                    hobbyClubScreenType == HobbyClubScreenType.MY_CLUBS_LIST ->
                    handledHttpException(commonException)
                else -> {
                    viewState.onReceiveError(errorHandler.commonExceptionToString(commonException))
                }
            }
        })
    }

    private fun handledHttpException(exception: CommonHttpException) {

        // A 401 asks the user to log in again; any other code shows its message and falls back to
        // cached data.
        if (exception.httpCode == 401) {
            viewState.onLoginNeeded({
                navigator.showLogin(NavType.HIDE)
            }, {
                navigator.hideCurrentScreen()
            })
        } else {
            viewState.onReceiveError(errorHandler.commonExceptionToString(exception))
            loadCachedData()
        }
    }

    private fun handledNetworkException() {
        viewState.onReceiveError(resourceManager.getString(R.string.error_internet_connection))
        loadCachedData()
    }

    private fun goToClubsCardIfNeed() {
        val hobbyClubInfoToOpen = hobbyClubInteractor.getHobbyClubCardToOpen()
        // The pending pair holds the club id and then its name; clearing it after navigating makes
        // the card open only once.
        hobbyClubInfoToOpen?.let {
            goToHobbyClubCard(it.first, it.second)
            hobbyClubInteractor.setHobbyClubCardToOpen(null)
        }
    }

    // JOIN TO CLUB
    private fun isUserAuthorized(): Boolean = megaPref.isLoggedIn()

    fun onJoinClubButtonClick(clubId: String, name: String) {

        if (!isUserAuthorized()) {
            joinToClubNotAuthorized(clubId, name)
        } else {
            joinToClub(clubId, name)
        }
    }

    private fun joinToClubNotAuthorized(clubId: String, clubName: String) {
        // Only one callback is given here. The card is stored before login opens so
        // goToClubsCardIfNeed can open it on return; if navigation throws, the stored card is
        // cleared so it is not opened later.
        viewState.onLoginNeeded({
            try {
                hobbyClubInteractor.setHobbyClubCardToOpen(
                    Pair(clubId, clubName)
                )
                navigator.showLogin(NavType.GO_TO_HOBBY_CLUBS)
            } catch (e: Exception) {
                hobbyClubInteractor.setHobbyClubCardToOpen(null)
            }
        })
    }

    private fun joinToClub(clubId: String, name: String) {
        // The join always uses the all-clubs type, whatever list this presenter shows; progress
        // goes to showJoinProgress, and NEED_REPEAT errors retry the join with the same arguments.
        val disposable = joinClubUseCase(
            hobbyClubScreenType = HobbyClubScreenType.CLUBS_LIST,
            clubId = clubId,
            clubName = name,
            progressRunnable = { viewState.showJoinProgress(it) }
        ).subscribeBy({
            if (it.message?.contains("NEED_REPEAT") == true)
                joinToClub(clubId, name)
            else dispatchError(it)
        }, {
            dispatchJoinToClubResult(clubId, name)
        })

        disposable.add(disposables)
    }

    private fun dispatchJoinToClubResult(clubId: String, clubName: String) {
        viewState.showJoinIsFineDialog(clubId, clubName)
    }

    //TRACK GA
    private fun trackStartScreenGA() {
        // Card screen types and any other value log no screen view.
        when (hobbyClubScreenType) {
            HobbyClubScreenType.CLUBS_LIST -> {
                val screenName =
                    resourceManager.getString(R.string.analytics_screen_hobby_club_list)
                megaTracker.startScreen(screenName)
            }
            HobbyClubScreenType.MY_CLUBS_LIST -> {
                val screenName =
                    resourceManager.getString(R.string.analytics_screen_my_hobby_club_list)
                megaTracker.startScreen(screenName)
            }
            else -> Unit
        }
    }

    private fun trackGoToHobbyClubCard(hobbyClubName: String?) {
        // The event category follows the list type; the club name may be null and is passed on as
        // is.
        when(hobbyClubScreenType) {
            HobbyClubScreenType.CLUBS_LIST -> {
                megaTracker.sendEvent(
                    resourceManager.getString(R.string.analytics_screen_hobby_club_list),
                    resourceManager.getString(R.string.analytics_action_hobby_clubs_go_to_card),
                    hobbyClubName
                )
            }
            HobbyClubScreenType.MY_CLUBS_LIST -> {
                megaTracker.sendEvent(
                    resourceManager.getString(R.string.analytics_screen_my_hobby_club_list),
                    resourceManager.getString(R.string.analytics_action_hobby_clubs_go_to_card),
                    hobbyClubName
                )
            }
            else -> Unit
        }
    }

    fun goToHobbyClub() {
        // Always opens the all-clubs list, regardless of this screen's own type.
        navigator.showHobbyClubList(HobbyClubScreenType.CLUBS_LIST)
    }

    fun goToHobbyClubCard(hobbyClubId: String, hobbyClubName: String?) {
        // Tracking runs before navigation. Example: opened from MY_CLUBS_LIST the card gets
        // MY_CLUBS_CARD; from CLUBS_LIST or any other type it gets CLUBS_CARD.
        trackGoToHobbyClubCard(hobbyClubName)
        navigator.showHobbyClubCard(
            hobbyClubId,
            if (hobbyClubScreenType == HobbyClubScreenType.MY_CLUBS_LIST) HobbyClubScreenType.MY_CLUBS_CARD
            else HobbyClubScreenType.CLUBS_CARD
        )
    }
}
