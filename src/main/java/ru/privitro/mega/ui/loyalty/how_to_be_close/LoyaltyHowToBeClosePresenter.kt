/*
 * Loads the tiers and, for a signed-in user, the user info, falling back to cached copies. It
 * combines both with zip, sorts the tiers by sequence and works out the user's tier before calling
 * showTiers. Loading starts on the first view attach, and the view state replays the result to
 * later views. Task clicks from the pager come back through onActionClick and open the task
 * dialog; back hides the screen.
 */
package ru.privitro.mega.ui.loyalty.how_to_be_close

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import javax.inject.Inject
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.business.loyalty.model.RequiredActionModel
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.loyalty.LoyaltyPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.auth.AuthWrapper
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.utils.error.ErrorHandler
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * The tiers with what each asks for. A signed-in user also sees the progress towards the tiers
 * from the user info; the cached tiers and user info stand in when the network fails.
 */
@InjectViewState
class LoyaltyHowToBeClosePresenter @Inject constructor(
    private val router: Router,
    private val navigator: Navigator,
    private val megaPref: MegaPref,
    private val authWrapper: AuthWrapper,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val loyaltyInteractor: LoyaltyInteractor,
    private val megaTracker: MegaTracker,
    private val loyaltyPref: LoyaltyPref
) : BasePresenter<LoyaltyHowToBeCloseView>(), LoyaltyTaskAdapter.ActionClickLicener {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        load()
    }

    fun load() {
        // An empty network list falls back to the cached tiers, and so does a network error. A
        // failure of the cache then reaches the error branch below.
        val tiers = loyaltyInteractor.getTiers()
            .flatMap { if (it.isEmpty()) loyaltyInteractor.getCachedTiers() else Single.just(it) }
            .onErrorResumeNext(loyaltyInteractor.getCachedTiers())
        // Signed out: an empty list stands for no user info, so zip still emits.
        val userInfo: Single<List<LoyaltyUserInfoModel>> = if (megaPref.isLoggedIn) {
            // A network failure falls back to the cached info. toSingle fails when the cache is
            // empty, and onErrorReturnItem turns that into an empty list, so user info never fails
            // the zip.
            loyaltyInteractor.getUserInfo()
                .onErrorResumeNext(loyaltyInteractor.getCachedUserInfo().toSingle())
                .map { listOf(it) }
                .onErrorReturnItem(emptyList())
        } else {
            Single.just(emptyList())
        }
        // A list carries the user info because Rx streams cannot hold null. firstOrNull turns it
        // back into a nullable value.
        Single.zip(tiers, userInfo) { tierList, info -> tierList to info.firstOrNull() }
            .async()
            .doOnSubscribe { viewState.showProgress(true) }
            .subscribe({ (tierList, info) ->
                viewState.showProgress(false)
                // Missing sequences sort as 0, ahead of positive ones. An ArrayList is built
                // because showTiers takes one.
                val sorted = ArrayList(tierList.sortedBy { it.sequence ?: 0 })
                // Matched by type against the user info. Falls back to the tier stored in megaPref
                // when there is no info or its type is not among the tiers, as for a signed-out
                // user.
                val userTier: LoyaltyTierModel? =
                    sorted.firstOrNull { it.type == info?.type } ?: megaPref.tier
                viewState.showTiers(info, userTier, sorted)
            }, { error ->
                viewState.showProgress(false)
                // Only a failure of both network and cached tiers reaches this branch.
                errorHandler.proceedInvoke(viewState, error)
            }).add(disposables)
    }

    override fun onActionClick(action: RequiredActionModel) {
        // Reached from the pager's task adapter through the ActionClickLicener interface.
        viewState.showTaskDialog(action)
    }

    fun onBackPressed() {
        navigator.hideCurrentScreen()
    }
}
