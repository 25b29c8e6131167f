/*
 * Implements LoyaltyBenefitInteractor by forwarding almost every call to LoyaltyBenefitRepository,
 * with two additions: an in-memory list of benefit types gated by LoyaltyFreezeTimeRepository, and
 * ordering of coupon types. The freeze-time getters return the held list while it exists and the
 * freeze repository reports that no update is due; otherwise they go to the network. Only the
 * authorized fetches fill the held list, so the not-authorized path can read it but never
 * refreshes it. Because the class is @LoyaltyScope, one instance and its held list are shared for
 * the lifetime of that scope.
 */
package ru.privitro.mega.business.loyalty.interactor

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response
import ru.privitro.mega.api.loyalty.BenefitBuyResponse
import ru.privitro.mega.api.loyalty.LoyaltyBenefitType
import ru.privitro.mega.business.loyalty.model.LoyaltyBenefitModel
import ru.privitro.mega.business.loyalty.model.LoyaltyCouponCategoryModel
import ru.privitro.mega.business.loyalty.model.LoyaltyCouponTypeModel
import ru.privitro.mega.data.loyalty.extra.LoyaltyFreezeTimeRepository
import ru.privitro.mega.data.loyalty.repository.LoyaltyBenefitRepository
import ru.privitro.mega.di.scopes.LoyaltyScope

@LoyaltyScope
class LoyaltyBenefitInteractorImpl @Inject constructor(
    private val loyaltyBenefitRepository: LoyaltyBenefitRepository,
    private val loyaltyFreezeTimeRepository: LoyaltyFreezeTimeRepository
) : LoyaltyBenefitInteractor {

    /**
     * Null until an authorized network fetch succeeds; after that it is replaced only by later
     * successful authorized fetches and is never cleared here.
     */
    private var loyaltyBenefitTypes: List<LoyaltyBenefitType>? = null

    override fun getBenefitTypesWithFreezeTime(): Single<List<LoyaltyBenefitType>> {
        // Both conditions are needed: with no held list the network is used even if the freeze
        // time has not run out, and when an update is due a held list is ignored.
        return if (loyaltyBenefitTypes != null && !loyaltyFreezeTimeRepository.isBenefitTypesNeedUpdate()) {
            Single.just(loyaltyBenefitTypes!!)
        } else {
            // doOnSuccess stores the list only when the request succeeds; on error the old held
            // list stays and the error reaches the subscriber.
            loyaltyBenefitRepository.getBenefitTypesFromNetwork().doOnSuccess {
                loyaltyBenefitTypes = it
            }
        }
    }

    override fun getBenefitTypes(): Single<List<LoyaltyBenefitType>> {
        return loyaltyBenefitRepository.getBenefitTypesFromNetwork().doOnSuccess {
            loyaltyBenefitTypes = it
        }
    }

    override fun getBenefitNotAuthorizedWithFreezeTime(): Single<List<LoyaltyBenefitType>> {
        return if (loyaltyBenefitTypes != null && !loyaltyFreezeTimeRepository.isBenefitTypesNeedUpdate()) {
            Single.just(loyaltyBenefitTypes!!)
        } else {
            // This result is not stored, so while the held list is null every call goes to the
            // network again.
            getBenefitTypesNotAuthorized()
        }
    }

    override fun getBenefitTypesNotAuthorized(): Single<List<LoyaltyBenefitType>> {
        return loyaltyBenefitRepository.getBenefitTypesFromNetworkNotAuthorized()
    }

    override fun saveBenefitTypes(benefits: List<LoyaltyBenefitType>) {
        loyaltyBenefitRepository.saveBenefitTypes(benefits)
    }

    override fun getBenefitType(type: String): LoyaltyBenefitType? {
        return loyaltyBenefitRepository.getBenefitTypeByType(type)
    }

    override fun getBenefitTypesFromDb(): List<LoyaltyBenefitType> {
        return loyaltyBenefitRepository.getBenefitTypesFromDb()
    }

    override fun buyBenefit(type: String): Single<Response<BenefitBuyResponse>> {
        return loyaltyBenefitRepository.buyBenefit(type)
    }

    override fun getBenefitBoughtById(id: String): LoyaltyBenefitModel? =
        loyaltyBenefitRepository.getBenefitBoughtById(id)

    override fun getBenefitsBought(): Single<List<LoyaltyBenefitModel>> =
        loyaltyBenefitRepository.getBenefitsBought()

    override fun getCachedBenefitsBought(): Single<List<LoyaltyBenefitModel>> =
        loyaltyBenefitRepository.getCachedBenefitsBought()

    override fun getCouponTypes(): Single<List<LoyaltyCouponTypeModel>> {
        // sortedBy returns a new list in ascending order and is stable, so orders 3, 1, 2 become
        // 1, 2, 3 and equal orders keep the repository's sequence; an empty list is passed on
        // unchanged.
        return loyaltyBenefitRepository.getCouponTypes().map { result ->
            if (result.isNotEmpty())
                result.sortedBy { it.order }
            else
                result
        }
    }

    override fun getCachedCouponTypes(): Single<List<LoyaltyCouponTypeModel>> {
        return loyaltyBenefitRepository.getCachedCouponTypes().map { result ->
            if (result.isNotEmpty())
                result.sortedBy { it.order }
            else
                result
        }
    }

    override fun getCouponCategories(): Single<List<LoyaltyCouponCategoryModel>> =
        loyaltyBenefitRepository.getCouponCategories()

    override fun getCachedCouponCategories(): Single<List<LoyaltyCouponCategoryModel>> =
        loyaltyBenefitRepository.getCachedCouponCategories()

    override fun useBenefit(id: String, hidden: Boolean): Completable =
        loyaltyBenefitRepository.useBenefit(id, hidden)

    override fun setBenefitUsed(id: String, hidden: Boolean) {
        loyaltyBenefitRepository.setBenefitUsed(id, hidden)
    }

    override fun setBenefitTypeCardToOpen(benefitType: String?) {
        loyaltyBenefitRepository.setBenefitTypeCardToOpen(benefitType)
    }

    override fun getBenefitTypeCardToOpen(): String? {
        return loyaltyBenefitRepository.getBenefitTypeCardToOpen()
    }
}
