/*
 * Declares the contract for loyalty benefits: fetching benefit types with or without authorization
 * and with or without a freeze-time gate, reading and saving them locally, buying and using
 * benefits, listing bought benefits and coupon types and categories in fresh or cached form, and
 * remembering which benefit type card should be opened next.
 */
package ru.privitro.mega.business.loyalty.interactor

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import ru.privitro.mega.api.loyalty.BenefitBuyResponse
import ru.privitro.mega.api.loyalty.LoyaltyBenefitType
import ru.privitro.mega.business.loyalty.model.LoyaltyBenefitModel
import ru.privitro.mega.business.loyalty.model.LoyaltyCouponCategoryModel
import ru.privitro.mega.business.loyalty.model.LoyaltyCouponTypeModel

interface LoyaltyBenefitInteractor {
    fun getBenefitTypes(): Single<List<LoyaltyBenefitType>>
    fun getBenefitTypesWithFreezeTime(): Single<List<LoyaltyBenefitType>>
    /**
     * In the implementation this path reads the same held list as getBenefitTypesWithFreezeTime
     * but never stores its own network result.
     */
    fun getBenefitNotAuthorizedWithFreezeTime(): Single<List<LoyaltyBenefitType>>
    fun getBenefitTypesNotAuthorized(): Single<List<LoyaltyBenefitType>>
    fun getBenefitTypesFromDb(): List<LoyaltyBenefitType>
    fun saveBenefitTypes(benefits: List<LoyaltyBenefitType>)
    fun getBenefitType(type: String): LoyaltyBenefitType?
    fun buyBenefit(type: String): Single<Response<BenefitBuyResponse>>
    fun getBenefitBoughtById(id: String): LoyaltyBenefitModel?
    fun getBenefitsBought(): Single<List<LoyaltyBenefitModel>>
    fun getCachedBenefitsBought(): Single<List<LoyaltyBenefitModel>>
    fun getCouponTypes(): Single<List<LoyaltyCouponTypeModel>>
    fun getCachedCouponTypes(): Single<List<LoyaltyCouponTypeModel>>
    fun getCouponCategories(): Single<List<LoyaltyCouponCategoryModel>>
    fun getCachedCouponCategories(): Single<List<LoyaltyCouponCategoryModel>>
    fun useBenefit(id: String, hidden: Boolean): Completable
    fun setBenefitUsed(id: String, hidden: Boolean)
    /**
     * Defaults to null, so a call without an argument passes null through.
     */
    fun setBenefitTypeCardToOpen(benefitType: String? = null)
    fun getBenefitTypeCardToOpen(): String?
}
