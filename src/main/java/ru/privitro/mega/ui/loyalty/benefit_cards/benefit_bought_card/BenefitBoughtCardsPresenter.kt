/*
 * Presenter for the card of one bought coupon. initBenefitBought looks the coupon up locally, maps
 * it with the cached tier and gives it, with the malls, to the view. The view then calls back to
 * use the coupon, send feedback, open shops and log clicks. Both Rx calls show progress while they
 * run, subscribe through async() and are added to disposables.
 */
package ru.privitro.mega.ui.loyalty.benefit_cards.benefit_bought_card

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Completable
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.loyalty.LoyaltyApi
import ru.privitro.mega.business.loyalty.interactor.LoyaltyBenefitInteractor
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.preferences.AppPreferences
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.di.scopes.LoyaltyScope
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.auth.NavType
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.loyalty.dialog.BenefitUser
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyBenefitUiMapper
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyPointUiModel
import ru.privitro.mega.ui.loyalty.state.LoyaltyCatalogState
import ru.privitro.mega.ui.points.cards.feedback.BenefitFeedBack
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * The card of a bought coupon: shows it with its code and shops, uses it (or gives back access to
 * a hidden one) and sends feedback on it.
 */
@LoyaltyScope
@InjectViewState
class BenefitBoughtCardsPresenter @Inject constructor(
    private val appPreferences: AppPreferences,
    private val loyaltyApi: LoyaltyApi,
    private val router: Router,
    private val dbHelper: DBHelper,
    private val navigator: Navigator,
    private val pointsRepository: PointsRepository,
    private val megaPref: MegaPref,
    private val loyaltyBenefitInteractor: LoyaltyBenefitInteractor,
    private val loyaltyBenefitUiMapper: LoyaltyBenefitUiMapper,
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager,
    private val loyaltyCatalogState: LoyaltyCatalogState,
    private val loyaltyInteractor: LoyaltyInteractor
) : BasePresenter<BenefitBoughtCardsView>() {

    fun getNavigator(): Navigator = navigator

    fun getPointsRepository(): PointsRepository = pointsRepository

    /**
     * Null when MegaPref holds no user; checkUser below turns that case into an empty id instead.
     */
    fun getUserId(): String? = megaPref.user?.id

    fun getDeviceId(): String = appPreferences.deviceId

    /**
     * An unknown id closes the card.
     */
    fun initBenefitBought(id: String) {
        // A missing coupon skips the mapper and leaves benefit null. The tier comes from a cache
        // call, and the whole method runs on the caller's thread with no Rx.
        val benefit = loyaltyBenefitInteractor.getBenefitBoughtById(id)
            ?.let { loyaltyBenefitUiMapper.mapBenefit(it, loyaltyInteractor.getCachedTierSynch()) }
        if (benefit == null) {
            // Returning here keeps a missing coupon from being tracked or sent to the view.
            router.hideFragment()
            return
        }
        megaTracker.trackOpenPurchasedCoupon(benefit)
        viewState.showBenefitBought(benefit, dbHelper.allMalls, megaPref.mallName)
    }

    fun clickBack() {
        navigator.hideCurrentScreen()
    }

    /**
     * Same rule as the catalogue: two different non-empty ids mean another account signed in.
     */
    fun checkUser(oldId: String?) {
        // No user becomes an empty id, which never counts as a change. For example, old "a" and
        // new "b" call onAccountChanged, while old "a" after sign-out, or old null with new "b",
        // do not.
        val newId = megaPref.user?.id ?: ""
        if (!oldId.isNullOrEmpty() && newId.isNotEmpty() && oldId != newId) {
            viewState.onAccountChanged()
        }
    }

    fun onUseBenefitButtonClick(benefit: LoyaltyBenefitUiModel) {
        // Signed-in users see the confirm dialog; others get a login prompt whose callback opens
        // login with NavType.GO_TO_BENEFITS_BOUGHT.
        if (megaPref.isLoggedIn) {
            viewState.showDialogToUseBenefit(benefit)
        } else {
            viewState.onLoginNeeded { navigator.showLogin(NavType.GO_TO_BENEFITS_BOUGHT) }
        }
    }

    /**
     * Returns the Completable without subscribing; threading, progress and disposal are left to
     * the caller.
     */
    fun useBenefit(id: String, hiddenCoupon: Boolean): Completable =
        loyaltyBenefitInteractor.useBenefit(id, hiddenCoupon)

    fun setBenefitUsed(id: String, hiddenCoupon: Boolean) {
        loyaltyBenefitInteractor.setBenefitUsed(id, hiddenCoupon)
        // Runs after the interactor call has returned, with the same id and hidden flag.
        loyaltyCatalogState.refreshBenefitBoughListFromDb(id, hiddenCoupon)
    }

    /**
     * On success the use is stored locally; a hidden coupon gets its access back, any other one
     * is shown as used.
     */
    fun useBenefit(benefitUser: BenefitUser, benefit: LoyaltyBenefitUiModel, hidden: Boolean) {
        // Progress turns on at subscription and off in both outcomes.
        benefitUser.useBenefit(benefit.id, hidden)
            .async()
            .doOnSubscribe { viewState.showProgress(true) }
            .subscribe({
                viewState.showProgress(false)
                // setBenefitUsed runs before the view step, so the local update is done by the
                // time the recovery dialog or success result appears.
                benefitUser.setBenefitUsed(benefit.id, hidden)
                if (hidden) viewState.showAccessRecoveryDialog() else viewState.setSuccessResult()
            }, { error ->
                viewState.showProgress(false)
                // On failure setBenefitUsed is never called, so the coupon's local state is
                // unchanged.
                viewState.showError(error)
            }).add(disposables)
    }

    fun onThxForPurchasePositiveClick() {
        navigator.showLoyaltyMyCoupons()
    }

    fun sendFeedback(benefitFeedBack: BenefitFeedBack, benefitName: String?) {
        loyaltyApi.sendReview(megaPref.mallId, benefitFeedBack)
            .async()
            .doOnSubscribe { viewState.showProgress(true) }
            .subscribe { response, error ->
                viewState.showProgress(false)
                // The error test comes first because on failure the response is null and must not
                // be read; an HTTP 500 reply and a network error both report false.
                viewState.setResultReview(error == null && response.isSuccessful, benefitFeedBack, benefitName ?: "")
            }.add(disposables)
    }

    fun showPointCard(point: Point) {
        navigator.showPointsCards(point, null)
    }

    /**
     * One known point opens its card, several open the choice dialog.
     */
    fun showPointCard(points: List<LoyaltyPointUiModel>) {
        // known drops points the repository cannot find, but the branches test the size of points.
        // For example, two points with one known open the dialog with one entry, while one unknown
        // point or an empty list shows the no-object dialog.
        val known = points.mapNotNull { pointsRepository.getPointById(it.pointId) }
        when {
            points.size == 1 && known.size == 1 -> navigator.showPointsCards(known.first(), null)
            points.size > 1 -> viewState.showPointsDialog(known)
            else -> viewState.showNoObjectDialog()
        }
    }

    fun validatePoints(pointsOfBenefit: List<LoyaltyPointUiModel>) {
        // The view gets only non-partner points the repository knows, while the logo listener gets
        // every non-partner point, known or not.
        val validPoints = pointsOfBenefit.filter { it.pointType != PARTNER_POINT_TYPE }
        viewState.showBenefitPoint(validPoints.mapNotNull { pointsRepository.getPointById(it.pointId) })
        viewState.setCompanyLogoListener(validPoints)
    }

    fun trackOnUseBenefitButtonClick(benefitName: String?) {
        trackCouponAction(ACTION_USE_COUPON, benefitName)
    }

    fun trackOnIHaventUsedBenefitButtonClick(benefitName: String?) {
        trackCouponAction(ACTION_COUPON_NOT_USED, benefitName)
    }

    /**
     * The category text comes from a string resource, and a null coupon name is sent as an empty
     * label.
     */
    private fun trackCouponAction(action: String, benefitName: String?) {
        megaTracker.sendEvent(
            resourceManager.getString(R.string.analytics_actions_category_catalogue_coupons),
            action,
            benefitName ?: ""
        )
    }

    companion object {
        // Points of type 7 (partners) are left out, as BenefitCardsPresenter does.
        private const val PARTNER_POINT_TYPE = 7L
        private const val ACTION_USE_COUPON = "use_coupon"
        private const val ACTION_COUPON_NOT_USED = "coupon_not_used"
    }
}
