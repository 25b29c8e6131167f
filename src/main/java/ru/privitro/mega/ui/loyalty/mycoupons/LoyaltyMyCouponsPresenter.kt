/*
 * Loads the bought coupons and publishes them for the tab pages. A load reads the cache and the
 * server at once. Each non-empty result is mapped with the cached tiers, stored in
 * LoyaltyCatalogState and followed by showPages so the pager rebuilds. The tab presenters then
 * read the list through getBoughtBenefits, and other screens are opened through the navigator.
 */
package ru.privitro.mega.ui.loyalty.mycoupons

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import retrofit2.HttpException
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.loyalty.interactor.LoyaltyBenefitInteractor
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor
import ru.privitro.mega.business.loyalty.model.LoyaltyBenefitModel
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.auth.AuthWrapper
import ru.privitro.mega.ui.auth.NavType
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogUiProvider
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyBenefitUiMapper
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyBoughtBenefitUiModel
import ru.privitro.mega.ui.loyalty.state.LoyaltyCatalogState
import ru.privitro.mega.utils.NetworkUtils
import ru.privitro.mega.utils.error.ErrorHandler
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * The user's bought coupons in two tabs, active and used. The coupons are kept in
 * LoyaltyCatalogState, where the tab pages read them: the cached ones first, then the server's.
 */
@InjectViewState
class LoyaltyMyCouponsPresenter @Inject constructor(
    private val router: Router,
    private val navigator: Navigator,
    private val megaPref: MegaPref,
    private val authWrapper: AuthWrapper,
    private val errorHandler: ErrorHandler,
    private val loyaltyCatalogState: LoyaltyCatalogState,
    private val resourceManager: ResourceManager,
    private val loyaltyBenefitInteractor: LoyaltyBenefitInteractor,
    private val loyaltyBenefitUiMapper: LoyaltyBenefitUiMapper,
    private val loyaltyInteractor: LoyaltyInteractor,
    private val megaTracker: MegaTracker,
    private val loyaltyCatalogUiProvider: LoyaltyCatalogUiProvider
) : BasePresenter<LoyaltyMyCouponsView>() {

    /**
     * The order sets the tabs: index 0 is the active tab and index 1 the used one.
     */
    private val titles = listOf(R.string.loyalty_my_coupons_tab_active, R.string.loyalty_my_coupons_tab_used)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Loading runs once per presenter, on the first attached view. Later attaches get the
        // buffered view commands replayed instead.
        load()
    }

    fun load() {
        // A guest gets an empty list, so the pages show the login prompt and no request is made.
        if (!megaPref.isLoggedIn) {
            showBought(emptyList())
            return
        }
        // A cache failure becomes an empty list, and an empty list is dropped, so the cache never
        // clears coupons already shown by the server request.
        loyaltyBenefitInteractor.getCachedBenefitsBought()
            .onErrorReturnItem(emptyList())
            .async()
            .subscribe { list, _ -> if (!list.isNullOrEmpty()) showBought(list) }
            .add(disposables)
        // Runs beside the cache read. The progress shows on subscribe and hides on either outcome.
        loyaltyBenefitInteractor.getBenefitsBought()
            .async()
            .doOnSubscribe { viewState.showProgress(true) }
            .subscribe({
                viewState.showProgress(false)
                showBought(it)
            }, { error ->
                viewState.showProgress(false)
                // 304: nothing changed since the last load, so the cached coupons stand.
                if ((error as? HttpException)?.code() == NetworkUtils.STATUS_NOT_MODIFIED) viewState.showPages(titles)
                else errorHandler.proceedInvoke(viewState, error)
            }).add(disposables)
    }

    fun isLoggedIn(): Boolean = megaPref.isLoggedIn

    /**
     * Null when there is no stored user.
     */
    fun getUserId(): String? = megaPref.user?.id

    /**
     * Tab 0 holds the coupons still to use, any other tab the used (hidden) ones.
     */
    fun getBoughtBenefits(tabPosition: Int): List<LoyaltyBenefitUiModel> =
        loyaltyCatalogState.boughtBenefitsModel.boughtBenefits.filter { it.hidden == (tabPosition != 0) }

    fun openBenefit(benefit: LoyaltyBenefitUiModel) {
        // The open is tracked first, then the card is opened by the coupon id.
        megaTracker.trackOpenPurchasedCoupon(benefit)
        navigator.showLoyaltyBoughtBenefitCard(benefit.id)
    }

    fun login() {
        navigator.showLogin(NavType.GO_TO_BENEFITS_BOUGHT)
    }

    fun goToCatalog() {
        navigator.showLoyaltyCatalog()
    }

    /**
     * Two different non-empty ids mean another account signed in.
     */
    fun checkUser(oldId: String?) {
        // Example: old "a" and current "b" give the dialog. An old "" or null (a first start, or
        // state saved while signed out) gives none, and a signed-out current user becomes "" and
        // also gives none.
        val newId = megaPref.user?.id ?: ""
        if (!oldId.isNullOrEmpty() && newId.isNotEmpty() && oldId != newId) {
            viewState.onAccountChanged()
        }
    }

    fun clickBack() {
        navigator.hideCurrentScreen()
    }

    private fun showBought(list: List<LoyaltyBenefitModel>) {
        // Tiers are read synchronously from the cache and passed to every mapped coupon.
        val tiers = loyaltyInteractor.getCachedTierSynch()
        // The whole list is stored for both tabs, and getBoughtBenefits splits it by the hidden
        // flag.
        loyaltyCatalogState.showBoughtBenefits(
            LoyaltyBoughtBenefitUiModel(titles, list.map { loyaltyBenefitUiMapper.mapBenefit(it, tiers) })
        )
        // The rebuilt pager makes new tab fragments, which read the stored list.
        viewState.showPages(titles)
    }
}
