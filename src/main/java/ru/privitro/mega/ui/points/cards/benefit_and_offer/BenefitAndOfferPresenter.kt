/*
 * init works in two steps. The stored offers go to the view synchronously, then a server request
 * supplies coupon types, each mapped with the cached tier. The subscription is added to
 * disposables.
 */
package ru.privitro.mega.ui.points.cards.benefit_and_offer

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.loyalty.LoyaltyApi
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.loyalty.mapper.LoyaltyBenefitUiMapper
import ru.privitro.mega.ui.loyalty.state.LoyaltyCatalogState
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * Offers of one point from the database, and its loyalty coupons from the server when loyalty is
 * on in this mall. A failed coupon request leaves the coupons block empty.
 */
@InjectViewState
class BenefitAndOfferPresenter @Inject constructor(
    val navigator: Navigator,
    private val megaPref: MegaPref,
    private val loyaltyApi: LoyaltyApi,
    private val loyaltyBenefitUiMapper: LoyaltyBenefitUiMapper,
    private val loyaltyInteractor: LoyaltyInteractor,
    private val loyaltyCatalogState: LoyaltyCatalogState,
    private val tracker: MegaTracker,
    private val resourceManager: ResourceManager,
    private val dbHelper: DBHelper
) : BasePresenter<BenefitAndOfferView>() {

    fun init(pointId: Long) {
        viewState.showOffers(dbHelper.getOfferDao().getByPointId(megaPref.mallId, pointId))
        // With loyalty off, showBenefitTypes is never called, so the coupons block keeps what it
        // had; a failed request sends an empty list instead.
        if (!navigator.isLoyaltyEnabled) return
        // Starts only after showOffers, so offers are on screen before any coupon answer.
        loyaltyApi.getBenefitsForPoint(megaPref.mallId, pointId)
            .async()
            .subscribe({ response ->
                val benefitTypes = response.body().orEmpty()
                // A missing body counts as no coupon types and gives an empty list.
                viewState.showBenefitTypes(benefitTypes.map {
                    // getCachedTierSynch is called once per coupon type, inside the subscriber.
                    loyaltyBenefitUiMapper.mapBenefitType(it, loyaltyInteractor.getCachedTierSynch())
                })
            }, { viewState.showBenefitTypes(emptyList()) })
            .add(disposables)
    }
}
