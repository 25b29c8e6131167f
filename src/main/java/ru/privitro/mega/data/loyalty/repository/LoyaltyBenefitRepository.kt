/*
 * Declares loyalty benefit and coupon operations: reading benefit types, buying and using
 * benefits, listing bought benefits, coupon types and categories, and one stored benefit type card
 * to open.
 */
package ru.privitro.mega.data.loyalty.repository

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import ru.privitro.mega.api.loyalty.BenefitBuyResponse
import ru.privitro.mega.api.loyalty.LoyaltyBenefitType
import ru.privitro.mega.business.loyalty.model.LoyaltyBenefitModel
import ru.privitro.mega.business.loyalty.model.LoyaltyCouponCategoryModel
import ru.privitro.mega.business.loyalty.model.LoyaltyCouponTypeModel

interface LoyaltyBenefitRepository {
    /**
     * Returns directly, while the network variants are asynchronous Singles.
     */
    fun getBenefitTypesFromDb(): List<LoyaltyBenefitType>
    fun getBenefitTypesFromNetworkNotAuthorized(): Single<List<LoyaltyBenefitType>>
    fun getBenefitTypesFromNetwork(): Single<List<LoyaltyBenefitType>>
    /**
     * Null means no stored type matches.
     */
    fun getBenefitTypeByType(type: String): LoyaltyBenefitType?
    fun buyBenefit(type: String): Single<Response<BenefitBuyResponse>>
    fun getBenefitsBought(): Single<List<LoyaltyBenefitModel>>
    fun getCachedBenefitsBought(): Single<List<LoyaltyBenefitModel>>
    fun saveBenefitTypes(benefitTypes: List<LoyaltyBenefitType>)
    fun getBenefitBoughtById(id: String): LoyaltyBenefitModel?
    fun useBenefit(id: String, hidden: Boolean): Completable
    fun setBenefitUsed(id: String, hidden: Boolean)
    fun getCachedCouponTypes(): Single<List<LoyaltyCouponTypeModel>>
    fun getCouponTypes(): Single<List<LoyaltyCouponTypeModel>>
    fun getCachedCouponCategories(): Single<List<LoyaltyCouponCategoryModel>>
    fun getCouponCategories(): Single<List<LoyaltyCouponCategoryModel>>
    /**
     * Null means no card type is set, and the setter accepts null too.
     */
    fun getBenefitTypeCardToOpen(): String?
    fun setBenefitTypeCardToOpen(benefitType: String?)
}
