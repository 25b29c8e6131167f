/*
 * Drives the screen for one loyalty benefit type. It loads the benefit by its type, maps it to a
 * UI model, and gives the bound view its buy, point-navigation, link and analytics actions. A
 * purchase runs through the purchase callback set in initBenefitType, then the public buyBenefit,
 * which checks for a blocked account and asks for confirmation, then the private buyBenefit, which
 * calls the interactor and branches on the HTTP response. Failures pass through dispatchError,
 * handleHttpException and handleBadRequestException, which choose analytics, logout or a titled
 * dialog. The loyaltyBenefitType field is set in initBenefitType and read by the tracking and
 * login code, so those report a null or empty name until initBenefitType has found the type.
 */
package ru.privitro.mega.ui.loyalty.benefit_cards.benefit_type_card

import android.os.Handler
import com.arellomobile.mvp.InjectViewState
import retrofit2.HttpException
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MainScreen
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.loyalty.BenefitBuyResponse
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.business.loyalty.interactor.LoyaltyBenefitInteractor
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.di.module.ErrorInterceptor
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.auth.AuthWrapper
import ru.privitro.mega.ui.auth.NavType
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.loyalty.UnavailabilityReason
import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter.BenefitFilter
import ru.privitro.mega.ui.loyalty.error.LoyaltyErrorHelper
import ru.privitro.mega.ui.loyalty.handler.LoyaltyBenefitHandler
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyBenefitUiMapper
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyPointUiModel
import ru.privitro.mega.ui.loyalty.state.LoyaltyCatalogState
import ru.privitro.mega.utils.error.CommonHttpException
import ru.privitro.mega.utils.error.ErrorHandler
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async
import javax.inject.Inject

@InjectViewState
class BenefitCardsPresenter @Inject constructor(
    private val router: Router,
    private val dbHelper: DBHelper,
    val navigator: Navigator,
    private val loyaltyBenefitInteractor: LoyaltyBenefitInteractor,
    private val loyaltyBenefitUiMapper: LoyaltyBenefitUiMapper,
    val pointsRepository: PointsRepository,
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager,
    private val megaPref: MegaPref,
    private val authWrapper: AuthWrapper,
    private val errorHandler: ErrorHandler,
    private val authInteractor: AuthInteractor,
    private val loyaltyInteractor: LoyaltyInteractor,
    private val loyaltyErrorHelper: LoyaltyErrorHelper,
    private val loyaltyCatalogState: LoyaltyCatalogState
) : BasePresenter<BenefitCardsView>() {

    /**
     * Stays null if initBenefitType has not run or the type lookup failed; tracking then sends
     * empty names and the login flow stores a null card to reopen.
     */
    private var loyaltyBenefitType: LoyaltyBenefitTypeUiModel? = null

    var currentFilter: BenefitFilter = BenefitFilter()

    override fun attachView(view: BenefitCardsView?) {
        super.attachView(view)
        // Runs on every attach, so each reattached view logs a new screen start.
        megaTracker.startScreen(resourceManager.getString(R.string.analytics_screen_megafriends_benefit_type))
    }

    fun clickBack() {
        navigator.hideCurrentScreen()
    }

    fun initBenefitType(type: String) {
        val benefitType = loyaltyBenefitInteractor.getBenefitType(type)
        // blockingGet blocks the calling thread until the cached user info is available; the
        // status captured here is what the purchase callback checks, while the public buyBenefit
        // rechecks getAccountStatus at click time.
        val cachedUserInfo = loyaltyInteractor.getCachedUserInfo().blockingGet()

        megaTracker.trackCouponCard(benefitType)
        viewState.apply {
            enabledBuyBenefit(megaPref.isLoggedIn)
            // Purchase is enabled only when logged in and availableForPurchase is true, and a null
            // benefitType counts as not available; inside the callback megaPref.isLoggedIn is read
            // again at click time.
            enablePurchase(megaPref.isLoggedIn && benefitType?.availableForPurchase == true) {
                trackStartCouponBuy(benefitType?.name, benefitType?.price)
                if (megaPref.isLoggedIn) {
                    if(cachedUserInfo?.status != "BLOCKED") {
                        buyBenefit(type, false, false)
                    } else {
                        viewState.showBlockedAccountDialog()
                    }
                } else {
                    buyBenefitNotAuthorized()
                }
            }
        }

        // When getBenefitType returns null the screen is closed through router.hideFragment;
        // otherwise the mapped model is stored just before the !! reads it.
        benefitType?.let {
            loyaltyBenefitType = loyaltyBenefitUiMapper.mapBenefitType(it, loyaltyInteractor.getCachedTierSynch())
            viewState.showBenefitType(loyaltyBenefitType!!, dbHelper.allMalls, megaPref.mallName)
        } ?: router.hideFragment()
    }

    /**
     * One point that the repository knows opens its card directly. More than one point opens a
     * chooser with only the points the repository resolves, so three points with one unknown list
     * two. No points, or a single unknown point, give the no-object dialog.
     */
    fun showPointCard(points: List<LoyaltyPointUiModel>) {
        when {
            points.size == 1 && pointsRepository.getPointById(points.first().pointId) != null -> {
                val  singlePoint = points.first()
                navigator.showPointsCards(
                    singlePoint.pointType!!, singlePoint.pointId, null
                )
            }
            points.size > 1 -> viewState.showPointsDialog(points.mapNotNull { pointsRepository.getPointById(it.pointId) })
            else -> viewState.showNoObjectDialog()
        }
    }

    fun onPointClicked(point: Point?) {
        // A null selection is ignored.
        if (point == null) return
        navigator.showPointsCards(point, null)
    }

    fun showPointCard(point: Point) {
        navigator.showPointsCards(point.pointType, point.id, null)
    }

    fun onThxForPurchasePositiveClick() {
        navigator.showLoyaltyMyCoupons()
    }

    /**
     * The blocked check comes first, so even a confirmed purchase stops on a blocked account; with
     * areYouSure false the method only shows the confirmation dialog for this id.
     */
    fun buyBenefit(id: String, areYouSure: Boolean = false, repeat: Boolean = false) {
        if(loyaltyInteractor.getAccountStatus() == "BLOCKED") {
            viewState.showBlockedAccountDialog()
            return
        }
        if (!areYouSure) {
            viewState.areYouSureToBuyBenefitDialog(id)
        } else {
            // Resolves to the private two-parameter overload, because Kotlin prefers the candidate
            // that leaves fewer defaulted parameters unspecified.
            buyBenefit(id)
        }
    }

    fun buyBenefitNotAuthorized() {
        // The login prompt's callback stores the type to reopen after login and then opens login
        // with GO_TO_BENEFITS; if either step throws, the stored card is reset to null so no stale
        // card is reopened.
        viewState.onLoginNeeded {
            try {
                loyaltyBenefitInteractor.setBenefitTypeCardToOpen(loyaltyBenefitType?.type)
                navigator.showLogin(NavType.GO_TO_BENEFITS)
            } catch (ex: Exception) {
                loyaltyBenefitInteractor.setBenefitTypeCardToOpen(null)
            }
        }
    }

    fun onCallHowToUnblockPositiveClick() {
        viewState.callSupport("70000000000")
    }

    /**
     * Progress is shown only on the first attempt, not on NEED_REPEAT retries. The subscription is
     * added to disposables so clearing them stops a pending purchase. The callback gets either a
     * response or a throwable.
     */
    private fun buyBenefit(id: String, repeat: Boolean = false) {
        add(
            loyaltyBenefitInteractor.buyBenefit(id)
                .async()
                .doOnSubscribe { if (!repeat) viewState.showProgress(true) }
                .subscribe(
                    { response ,throwable ->
                        viewState.showProgress(false)
                        // The branch order matters: NEED_REPEAT in the HTTP status message is
                        // checked before success, so even a 2xx carrying it is retried instead of
                        // being reported.
                        when {
                            // the server asks to send the same purchase request again later
                            response?.message()?.contains("NEED_REPEAT") == true -> {
                                // Handler() with no argument uses the looper of the thread running
                                // this callback; each NEED_REPEAT schedules another attempt after
                                // DELAY_REPEAT, with repeat set to true.
                                Handler().postDelayed(
                                    { buyBenefit(id, repeat = true) },
                                    ErrorInterceptor.DELAY_REPEAT
                                )
                            }
                            response?.isSuccessful == true -> {
                                // The bought-benefits state is refreshed before the dialog, so
                                // views reading loyaltyCatalogState see the new benefit.
                                loyaltyCatalogState.updateBoughtBenefits()
                                trackSuccessfulBuyBenefit(
                                    loyaltyBenefitType,
                                    response.body()
                                )
                                viewState.showBenefitBoughtDialog()
                            }
                            // A non-2xx response is wrapped in HttpException so it goes through
                            // the same error path as thrown HTTP errors; the else branch covers a
                            // null response with a throwable, such as a network failure.
                            response?.errorBody() != null -> {
                                dispatchError(HttpException(response), loyaltyBenefitType)
                            }
                            else -> {
                                dispatchError(throwable, loyaltyBenefitType)
                            }
                        }
                    }
                ), disposables
        )
    }

    fun validatePoints(pointsOfBenefit: List<LoyaltyPointUiModel>) {
        val points = pointsOfBenefit
            .filter { it.pointType != 7L }
            .map { pointsRepository.getPointById(it.pointId) }
        viewState.showBenefitPoint(points)
        viewState.setCompanyLogoListener(pointsOfBenefit.filter { it.pointType != 7L })
    }

    private fun dispatchError(throwable: Throwable, benefit: LoyaltyBenefitTypeUiModel? = null) {
        // CommonHttpException is routed by status code; any other exception is tracked as a buy
        // error and shown as the handler's common text.
        errorHandler.proceedInvoke(viewState, throwable, {
            if (it is CommonHttpException) {
                handleHttpException(it, benefit)
            } else {
                megaTracker.trackCouponBuyError(benefit)
                viewState.onReceiveError(errorHandler.commonExceptionToString(it))
            }
        })
    }

    private fun handleHttpException(
        exception: CommonHttpException,
        benefit: LoyaltyBenefitTypeUiModel? = null
    ) {
        when {
            // A 401 carrying NEED_REPEAT is deliberately silent, with no tracking and no logout,
            // and must stay above the plain 401 branch.
            exception.httpCode == 401 && exception.message?.contains("NEED_REPEAT") == true -> {
            }
            exception.httpCode == 401 -> {
                megaTracker.trackCouponBuyError(benefit)
                // On a plain 401 the local session is logged out before the view is told, so the
                // view reacts to a state that is already logged out.
                authInteractor.logout()
                viewState.onLogoutDetected()
            }
            exception.httpCode == 400 -> {
                megaTracker.trackCouponBuyError(benefit)
                handleBadRequestException(exception)
            }
            else -> {
                megaTracker.trackCouponBuyError(benefit)
                viewState.onReceiveError(errorHandler.commonExceptionToString(exception))
            }
        }
    }

    private fun handleBadRequestException(exception: CommonHttpException) {
        // errorModel is null when parsing fails, and getBuyErrorPair then gets a null code; the
        // same code picks the dialog below.
        val errorModel = loyaltyErrorHelper.tryToParseLoyaltyError(exception)
        val (title, message) = LoyaltyBenefitHandler.getBuyErrorPair(
            resourceManager, errorModel?.errorCode
        )
        when (errorModel?.errorCode) {
            // A tax identity confirmation error offers to write to chat or to close.
            UnavailabilityReason.TAX_IDENTITY_CONFIRM.reason -> {
                viewState.onReceiveErrorWithTitleAndAcions(
                    title, message,
                    resourceManager.getString(R.string.loyalty_write),
                    resourceManager.getString(R.string.loyalty_close),
                    { navigator.showChat() },
                    {}
                )
            }
            // A wrong tier error has only an OK action, which closes the whole benefit screen.
            UnavailabilityReason.WRONG_TIER.reason -> {
                viewState.onReceiveErrorWithTitleAndAcions(
                    title, message,
                    resourceManager.getString(R.string.action_ok),
                    null,
                    { navigator.hideCurrentScreen() },
                    {}
                )
            }
            else -> viewState.onReceiveErrorWithTitle(title, message)
        }
    }

    private fun trackSuccessfulBuyBenefit(benefit: LoyaltyBenefitTypeUiModel?,
                                          response: BenefitBuyResponse?) {
        // Three events are sent: the generic success event, a category event whose label is the
        // name or an empty string, and the per-coupon success event, which is sent only when the
        // name is non-null.
        megaTracker.sendEvent(MainScreen.BenefitPurchaseSuccess)
        megaTracker.sendEvent(
            resourceManager.getString(R.string.analytics_actions_category_catalogue_coupons),
            resourceManager.getString(R.string.analytics_action_megafriends_buy_benefit),
            benefit?.name ?: ""
        )
        benefit?.name?.let { megaTracker.trackCouponBuySuccess(benefit, response) }
    }

    private fun trackUnsuccessfulBuyBenefit(benefit: LoyaltyBenefitTypeUiModel?) {
        megaTracker.trackCouponBuyError(benefit)
    }

    private fun trackStartCouponBuy(benefitName: String?, price: Double?) {
        // Nothing is tracked without a name; the price is sent as its Double string, for example
        // 150.0 becomes "150.0".
        benefitName?.let { megaTracker.trackStartCouponBuy(it, price?.toString()) }
    }

    fun trackCancelBuyBenefit() {
        megaTracker.sendEvent(
            resourceManager.getString(R.string.analytics_actions_category_catalogue_coupons),
            resourceManager.getString(R.string.analytics_action_megafriends_cancel_benefit_purchase_confirmation),
            loyaltyBenefitType?.name ?: ""
        )
    }

    fun goToLink(externalUrlLink: String?) {
        // The click is tracked even for a null link, but navigation happens only for a non-null
        // one.
        trackGoToLink(externalUrlLink)
        externalUrlLink?.let { navigator.showUrl("", it)}
    }

    private fun trackGoToLink(link: String?) {
        megaTracker.sendEvent(
            resourceManager.getString(R.string.analytics_screen_megafriends_benefit_type),
            resourceManager.getString(R.string.analytics_action_megafriends_additional_button),
            link ?: ""
        )
    }
}
