/*
 * Declares conversions for loyalty benefits, their points, coupon types and coupon categories
 * between source objects, database rows and business models. Each kind has three methods: source
 * to model, source to row and row to model. A bought benefit and its points are stored through
 * separate methods, and the two are tied together by the benefit id and type.
 */
package ru.privitro.mega.data.loyalty.mapper

import ru.privitro.mega.api.loyalty.LoyaltyBenefit
import ru.privitro.mega.api.loyalty.LoyaltyCouponCategory
import ru.privitro.mega.api.loyalty.LoyaltyCouponType
import ru.privitro.mega.business.loyalty.model.LoyaltyBenefitModel
import ru.privitro.mega.business.loyalty.model.LoyaltyCouponCategoryModel
import ru.privitro.mega.business.loyalty.model.LoyaltyCouponTypeModel
import ru.privitro.mega.business.loyalty.model.LoyaltyPointModel
import ru.privitro.mega.data.loyalty.model.LoyaltyBenefitBoughtDb
import ru.privitro.mega.data.loyalty.model.LoyaltyCouponCategoryDb
import ru.privitro.mega.data.loyalty.model.LoyaltyCouponTypeDb
import ru.privitro.mega.data.loyalty.model.LoyaltyPoint
import ru.privitro.mega.data.loyalty.model.LoyaltyPointBenefitBoughtDb

interface LoyaltyBenefitMapper {
    fun mapBenefit(from: LoyaltyBenefit): LoyaltyBenefitModel
    fun mapPoint(from: LoyaltyPoint): LoyaltyPointModel
    fun mapBenefitBoughtToDb(from: LoyaltyBenefit): LoyaltyBenefitBoughtDb
    /**
     * The benefit id and type come from the caller and are written into the point row beside the
     * point's own fields.
     */
    fun mapPointBenefitBoughtToDb(from: LoyaltyPoint, benefitId: String, benefitType: String): LoyaltyPointBenefitBoughtDb
    /**
     * The returned model carries no points of its own; points for a stored benefit come back only
     * through mapPointBenefitBoughtDbToDomain.
     */
    fun mapBenefitBoughtDbToDomain(from: LoyaltyBenefitBoughtDb): LoyaltyBenefitModel
    fun mapPointBenefitBoughtDbToDomain(from: LoyaltyPointBenefitBoughtDb): LoyaltyPointModel
    fun mapCouponTypes(from: LoyaltyCouponType): LoyaltyCouponTypeModel
    fun mapCouponTypesToDb(from: LoyaltyCouponType): LoyaltyCouponTypeDb
    fun mapCouponTypesDbToDomain(from: LoyaltyCouponTypeDb): LoyaltyCouponTypeModel
    fun mapCouponCategories(from: LoyaltyCouponCategory): LoyaltyCouponCategoryModel
    fun mapCouponCategoriesToDb(from: LoyaltyCouponCategory): LoyaltyCouponCategoryDb
    fun mapCouponCategoriesDbToDomain(from: LoyaltyCouponCategoryDb): LoyaltyCouponCategoryModel
}
