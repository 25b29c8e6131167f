/*
 * Loads the loyalty benefit catalog and drives its view. On attach it shows progress and chooses a
 * path by login state. It then fetches benefit types, coupon types and coupon categories in
 * parallel and maps them into per-category pages, which go both to the view and to the shared
 * LoyaltyCatalogState. For logged-in users whose profile loads, cached coupon types and stored
 * benefit types are shown first and then overwritten by the network result; otherwise the
 * unauthorized benefit list is fetched. The categories map must be filled from coupon types before
 * any benefit pages can be shown, and every subscription is added to the presenter's disposables.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog

import android.os.Handler
import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.loyalty.LoyaltyBenefitType
import ru.privitro.mega.business.loyalty.interactor.LoyaltyBenefitInteractor
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor
import ru.privitro.mega.business.loyalty.model.LoyaltyCouponTypeModel
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.tables.screen.Action
import ru.privitro.mega.di.module.ErrorInterceptor
import ru.privitro.mega.di.scopes.LoyaltyScope
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.auth.AuthWrapper
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.loyalty.CouponTypes
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter.BenefitFilter
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyBenefitUiMapper
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitStyleUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyCouponTypeUiModel
import ru.privitro.mega.ui.loyalty.state.LoyaltyCatalogState
import ru.privitro.mega.utils.error.CommonNetworkException
import ru.privitro.mega.utils.error.ErrorHandler
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async
import javax.inject.Inject

@LoyaltyScope
@InjectViewState
class LoyaltyCatalogPresenter @Inject constructor(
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
    private val loyaltyCatalogUiProvider: LoyaltyCatalogUiProvider,
    private val megaTracker: MegaTracker
) : BasePresenter<LoyaltyCatalogView>() {

    /**
     * Keys are each coupon type's index in its source list, kept in insertion order by
     * LinkedHashMap. Several loaders write here by index and nothing removes entries, so a first
     * list of 3 followed by a list of 2 overwrites keys 0 and 1 and leaves key 2.
     */
    val categories: MutableMap<Int, LoyaltyCouponTypeUiModel?> = LinkedHashMap()
    /**
     * Set by the catalog state listener when a benefit is bought; read and reset by clickBack.
     */
    private var isBenefitBought: Boolean = false
    /**
     * Stays -1 until onTabSwitched is first called; it is not read in this class.
     */
    var currentTabPosition = -1
    /**
     * Passed to the benefit card opened after a successful participant load; replaced through
     * setCurrentFilter.
     */
    private var currentFilter = BenefitFilter()
    /**
     * Uses the same index keys as categories; see filterBenefitTypesByCategories for what each key
     * holds.
     */
    private var sortedBenefitTypes: MutableMap<Int, List<LoyaltyBenefitTypeUiModel>> =
        LinkedHashMap()

    init {
        // Assigning the listener on the shared state replaces any listener set earlier, so buy
        // events reach only the most recently created presenter.
        loyaltyCatalogState.loyaltyCatalogListener = object :
            LoyaltyCatalogState.LoyaltyCatalogListener {
            override fun handleBoughtBenefit() {
                isBenefitBought = true
            }
        }
    }

    /**
     * Every attach runs a full load and a screen analytics event, so reattaching the view reloads
     * the catalog.
     */
    override fun attachView(view: LoyaltyCatalogView) {
        super.attachView(view)
        load()
        trackScreen()
    }

    /**
     * Copies the current mallId preference into the separate catalog-before-select slot.
     */
    fun setMallIdBeforeSelected() {
        megaPref.saveCatalogBeforeSelectMallId(megaPref.mallId)
    }

    fun clickBack() {
        // The flag is cleared before closing with a result, so only the first back press after a
        // purchase carries the result codes.
        if (isBenefitBought) {
            isBenefitBought = false
            navigator.hideCurrentScreenWithResult(
                null,
                200501,
                22001
            )
        } else {
            navigator.hideCurrentScreen()
        }
    }

    /**
     * The style does not depend on the position; it is recomputed from the cached tier on every
     * switch.
     */
    fun onTabSwitched(position: Int) {
        currentTabPosition = position
        changeScreenStyle()
    }

    fun getUserId(): String? {
        return megaPref.user?.id
    }

    fun changeScreenStyle() {
        viewState.setScreenStyle(getStyleForCouponType(megaPref.tier))
    }

    /**
     * Compares a previously read id with the current one. For example, "a" to "b" calls
     * onAccountChanged, while "" to "b" or "a" to "" tracks the discount type and replaces the
     * fragment. A null oldId or an unchanged id does nothing.
     */
    fun checkUser(oldId: String?) {
        // A missing user maps to "", so a logged-out state compares as an empty id.
        val newId = megaPref.user?.id ?: ""
        if (!oldId.isNullOrEmpty() && newId.isNotEmpty() && oldId != newId) {
            viewState.onAccountChanged()
        } else if (oldId != null && oldId != newId) {
            megaTracker.trackCouponTypes(CouponTypes.DISCOUNT.type)
            router.replaceFragment(LoyaltyCatalogFragment.newInstance())
        }
    }

    fun load() {
        viewState.showProgress(true)
        viewState.setMallName(megaPref.mallName)
        // Even when the user is logged in, a failed getUser falls back to the non-participant
        // loading path.
        if (!megaPref.isLoggedIn()) {
            loadForNotLoyaltyParticipants()
        } else {
            val disposable = async(
                authWrapper.getUser()
            ).subscribe { _, error ->
                if (error != null) {
                    loadForNotLoyaltyParticipants()
                } else {
                    loadForLoyaltyParticipants()
                }
            }
            add(
                disposable,
                disposables
            )
        }
    }

    fun selectMall() {
        val scanTier = megaPref.tier
        val action = Action()
        action.actionType = "internal"
        action.link = "select_mall_from_benefit_catalog"
        navigator.showLoyaltySelectMall(scanTier, action)
    }

    /**
     * When repeat is true, doOnSubscribe skips showing progress, so a delayed retry leaves the
     * indicator as it was. Cached data is dispatched first, and the zipped network result then
     * rewrites categories and pages. The zip fails as a whole if any of its three requests fails.
     */
    private fun loadForLoyaltyParticipants(repeat: Boolean = false) {
        loadCachedData()
        val single: Single<Any?> =
            Single.zip(
                async(loyaltyBenefitInteractor.getBenefitTypes()),
                async(loyaltyBenefitInteractor.getCouponTypes()),
                async(loyaltyBenefitInteractor.getCouponCategories())
            ) { benefitTypes,
                couponTypes,
                _ ->
                dispatchCouponTypesResult(couponTypes)
                // Coupon types must be dispatched first, because dispatchBenefitTypesResult stops
                // with an empty message while categories is empty.
                dispatchBenefitTypesResult(benefitTypes)
            }
        val disposable = single
            .doOnSubscribe {
                if (!repeat)
                    viewState.showProgress(true)
            }.subscribe { _, throwable ->
                var needRepeat = false
                if (throwable != null) {
                    val message: String = throwable.message ?: ""
                    // Only a message containing the marker triggers a retry. A null message
                    // becomes "" and is treated as a normal error.
                    needRepeat = message.contains("NEED_REPEAT")
                }
                if (needRepeat) {
                    // Retry after a delay without showing the progress again
                    Handler().postDelayed({ loadForLoyaltyParticipants(true) }, ErrorInterceptor.DELAY_REPEAT)
                } else {
                    viewState.showProgress(false)
                    if (throwable != null) {
                        dispatchError(throwable)
                    } else {
                        // A pending benefit type id is opened only if the interactor knows that
                        // type. The pending id is cleared in either case, so it opens at most
                        // once.
                        val benefitTypeCardToOpen =
                            loyaltyBenefitInteractor.getBenefitTypeCardToOpen()
                        if (benefitTypeCardToOpen != null) {
                            if (loyaltyBenefitInteractor.getBenefitType(
                                    benefitTypeCardToOpen
                                ) != null
                            ) {
                                goToLoyaltyBenefitTypeCard(
                                    benefitTypeCardToOpen,
                                    currentFilter
                                )
                            }
                            loyaltyBenefitInteractor.setBenefitTypeCardToOpen(null)
                        }
                    }
                }
            }
        add(disposable, disposables)
        // Runs alongside the zip above; both write categories by index.
        loadCachedCouponTypes()
    }

    /**
     * Unlike the participant path, a marked error retries at once with no delay, and there is no
     * limit on retries. Progress is hidden and then shown again by the next subscription.
     */
    private fun loadForNotLoyaltyParticipants() {
        val single: Single<Any?> = Single.zip(
            async(loyaltyBenefitInteractor.getBenefitTypesNotAuthorized()),
            async(loyaltyBenefitInteractor.getCouponTypes()),
            async(loyaltyBenefitInteractor.getCouponCategories())
        ) { benefitTypes,
            couponTypes,
            _ ->
            dispatchCouponTypesResult(couponTypes)
            dispatchBenefitTypesResult(benefitTypes)
        }
        val disposable = single.doOnSubscribe {
            viewState.showProgress(true)
        }.subscribe { _, throwable ->
            viewState.showProgress(false)
            if (throwable != null) {
                val message: String = throwable.message ?: ""
                if (message.contains("NEED_REPEAT")) {
                    // The retry adds a new disposable without removing the failed one.
                    loadForNotLoyaltyParticipants()
                } else {
                    viewState.showEmptyMessage()
                    dispatchError(throwable)
                }
            }
        }
        add(disposable, disposables)
        loadCachedCouponTypes()
    }

    /**
     * Dispatches cached coupon types, then benefit types read from the database, all inside map.
     * The success callback is empty because the dispatch calls already update the view. Any
     * failure shows the empty message.
     */
    private fun loadCachedData() {
        val disposable = async(
            loyaltyBenefitInteractor.getCachedCouponTypes()
        ).map {
            dispatchCouponTypesResult(it)
            getCachedBenefitTypes(loyaltyBenefitInteractor.getBenefitTypesFromDb())
        }
            .subscribe({
            }) { throwable ->
                viewState.showEmptyMessage()
                dispatchError(throwable)
            }
        add(disposable, disposables)
    }

    private fun loadCachedCouponTypes() {
        // The error is ignored, but an error gives a null list, which falls through to the network
        // load just like an empty cache.
        val disposable = async(loyaltyBenefitInteractor.getCachedCouponTypes()).subscribe { list, _ ->
            if (list != null) {
                list.forEachIndexed { index, item ->
                    categories[index] = loyaltyBenefitUiMapper.mapCouponTypes(item)
                }
            }
            if (list.isNullOrEmpty()) {
                loadCouponTypes()
            }
        }
        add(disposable, disposables)
    }

    /**
     * Fills categories from the network; errors are dropped with no message.
     */
    private fun loadCouponTypes() {
        val disposable =
            async(loyaltyBenefitInteractor.getCouponTypes()).subscribe { list, _ ->
                if (list != null) {
                    list.forEachIndexed { index, item ->
                        categories[index] = loyaltyBenefitUiMapper.mapCouponTypes(item)
                    }
                }
            }
        add(disposable, disposables)
    }

    private fun dispatchCouponTypesResult(result: List<LoyaltyCouponTypeModel>) {
        // Entries are overwritten by index, so a later call with a longer list extends the map and
        // a shorter one leaves trailing keys untouched.
        result.forEachIndexed { index, item ->
            categories[index] = loyaltyBenefitUiMapper.mapCouponTypes(item)
        }
    }

    private fun filterBenefitTypesByCategories(result: List<LoyaltyBenefitTypeUiModel>) {
        // Each category key receives the whole mapped list, so 3 categories and 10 benefit types
        // give 3 entries that each hold the same 10 items.
        categories.forEach { (key, _) ->
            sortedBenefitTypes[key] = result
        }
    }

    private fun dispatchBenefitTypesResult(benefitTypes: List<LoyaltyBenefitType>) {
        if (categories.isEmpty()) {
            viewState.showEmptyMessage()
            return
        }
        val loyaltyBenefitTypeUiModels = benefitTypes.map {
            // The cached tier is read synchronously once for each benefit type.
            loyaltyBenefitUiMapper.mapBenefitType(it, loyaltyInteractor.getCachedTierSynch())
        }
        filterBenefitTypesByCategories(loyaltyBenefitTypeUiModels)
        loyaltyCatalogState.showBenefitTypes(sortedBenefitTypes)
        viewState.showBenefitPages()
    }

    /**
     * Follows the same steps as dispatchBenefitTypesResult, using the list read from the database.
     */
    private fun getCachedBenefitTypes(
        benefitTypes: List<LoyaltyBenefitType>,
        error: Throwable? = loyaltyCatalogState.benefitTypesError
    ) {
        if (categories.isEmpty()) {
            viewState.showEmptyMessage()
            return
        }
        val loyaltyBenefitTypeUiModels = benefitTypes.map {
            loyaltyBenefitUiMapper.mapBenefitType(
                it,
                loyaltyInteractor.getCachedTierSynch()
            )
        }
        filterBenefitTypesByCategories(loyaltyBenefitTypeUiModels)
        loyaltyCatalogState.showBenefitTypes(sortedBenefitTypes)
        viewState.showBenefitPages()
    }

    private fun dispatchError(throwable: Throwable) {
        // A NoSuchElementException is dropped entirely, with no message and no stored error. Any
        // other error goes through errorHandler and is then recorded on the shared state.
        if (throwable !is NoSuchElementException) {
            errorHandler.proceedInvoke(viewState, throwable) { commonException ->
                if (commonException is CommonNetworkException) {
                    handledNetworkException()
                } else {
                    viewState.onReceiveError(null)
                }
            }

            loyaltyCatalogState.benefitTypesError = throwable
        }
    }

    private fun handledNetworkException() {
        // After showing the connection message, the catalog is reloaded from cache. If that fails,
        // loadCachedData calls dispatchError again.
        viewState.onReceiveError(resourceManager.getString(R.string.error_internet_connection))
        loadCachedData()
    }

    private fun getStyleForCouponType(tierModel: LoyaltyTierModel?): LoyaltyBenefitStyleUiModel {
        // A null tier is passed through to the UI provider unchanged.
        return loyaltyCatalogUiProvider.getStyleForMyCoupons(tierModel)
    }

    private fun goToLoyaltyBenefitTypeCard(benefitTypeId: String, filter: BenefitFilter?) {
        navigator.showLoyaltyBenefitTypeCardByType(benefitTypeId, filter)
    }

    fun setCurrentFilter(filter: BenefitFilter) {
        // This only takes effect for the benefit card opened after the next successful participant
        // load.
        currentFilter = filter
    }

    fun trackFilterShow() {
        // Sends the filter screen analytics event; it is separate from the catalog screen event
        // sent in attachView.
        megaTracker.startScreen(resourceManager.getString(R.string.analytics_screen_megafriends_catalogue_coupons_filter))
    }

    private fun trackScreen() {
        megaTracker.startScreen(resourceManager.getString(R.string.analytics_screen_megafriends_catalogue_coupons))
    }
}
