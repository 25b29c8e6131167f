/*
 * init chooses a cached and a network source by the InfoScreen value, turns progress on, and runs
 * the cache and network steps as one chain. Button taps come back through clickActionButton, which
 * checks sign-in and membership before a receipt scan and passes everything else to the navigator.
 * The subscription is added to disposables.
 */
package ru.privitro.mega.ui.loyalty.collect

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import javax.inject.Inject
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.BaseUiBlock
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.LoyaltyInfoScreenRepository
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.tables.screen.Action
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.Links
import ru.privitro.mega.ui.auth.NavType
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * Loads the blocks of an information screen: the cached copy is shown first, then the network one
 * replaces it. An error is shown only when neither gave any block.
 */
@InjectViewState
class LoyaltyInfoPresenter @Inject constructor(
    private val navigator: Navigator,
    private val dbHelper: DBHelper,
    private val loyaltyInfoScreenRepository: LoyaltyInfoScreenRepository,
    private val megaPref: MegaPref,
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager
) : BasePresenter<LoyaltyInfoView>(), LoyaltyInfoButtonListener {

    fun init(screen: InfoScreen) {
        val cached: Single<List<BaseUiBlock>>
        val network: Single<List<BaseUiBlock>>
        when (screen) {
            InfoScreen.EarnPoints -> {
                cached = loyaltyInfoScreenRepository.getEarnPointsScreen()
                network = loyaltyInfoScreenRepository.getEarnPointsScreenFromNetwork()
            }
            InfoScreen.MorePossibilities -> {
                cached = loyaltyInfoScreenRepository.getMorePossibilitiesScreen()
                network = loyaltyInfoScreenRepository.getMorePossibilitiesScreenFromNetwork()
            }
        }
        // The cache step sets this flag, and subscribe reads it later to decide whether an error
        // is needed.
        var shown = false
        viewState.showProgress(true)
        // A failing cache counts as empty, so the network request is still made.
        cached.onErrorReturnItem(emptyList())
            .flatMap { blocks ->
                if (blocks.isNotEmpty()) {
                    shown = true
                    // This is shown before the network request starts, and a non-empty network
                    // list replaces it later.
                    viewState.showLoyaltyScreen(blocks.toMutableList())
                }
                // The network Single is subscribed only after the cache step finishes, so the two
                // requests never overlap.
                network
            }
            .async()
            .subscribe { blocks, error ->
                viewState.showProgress(false)
                // Say the cache gives 3 blocks and the network fails: the 3 blocks stay and no
                // error appears. If the cache is empty and the network returns an empty list,
                // showError runs. blocks is checked only when error is null, because it is null on
                // failure.
                when {
                    error == null && blocks.isNotEmpty() -> viewState.showLoyaltyScreen(blocks.toMutableList())
                    !shown -> viewState.showError()
                }
            }.add(disposables)
    }

    fun sendStartScreenEvent(screen: InfoScreen) {
        // The enum constant's name is the screen name sent to the tracker.
        megaTracker.startScreen(screen.name)
    }

    fun onBackPressed() {
        navigator.hideCurrentScreen()
    }

    /**
     * A receipt scan needs a signed-in loyalty participant; other actions go to the navigator.
     */
    override fun clickActionButton(action: Action?) {
        // The action link is compared with the name of scan_receipt. Null actions and other links
        // skip both checks and go straight to the navigator.
        if (action?.link == Links.scan_receipt.name) {
            if (!megaPref.isLoggedIn) {
                // Confirming the dialog opens login with NavType.GO_TO_LOYALTY, and the action
                // itself is dropped.
                viewState.showLoginDialog { navigator.showLogin(NavType.GO_TO_LOYALTY) }
                return
            }
            // A signed-in user whose membership id is null or empty is offered the profile
            // instead.
            if (megaPref.user?.membershipId.isNullOrEmpty()) {
                viewState.showLoyaltyRegisterDialog { navigator.showProfile() }
                return
            }
        }
        // Reached only by actions that are not receipt scans or by signed-in members.
        navigator.clickActionButton(action)
    }
}
