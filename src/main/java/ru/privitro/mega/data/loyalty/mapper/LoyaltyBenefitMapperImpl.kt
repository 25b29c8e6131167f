/*
 * Implements the loyalty benefit conversions as field-by-field copies, with a few exceptions. In
 * every point mapping a point type of 1 is rewritten to 2. A benefit's points are left out when it
 * becomes a database row, and they come back as an empty list. Coupon categories rename the
 * source's type field to couponType. The class holds no state, so one scoped instance can serve
 * any caller.
 */
package ru.privitro.mega.data.loyalty.mapper

import javax.inject.Inject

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
import ru.privitro.mega.di.scopes.LoyaltyScope

/**
 * Scoped with LoyaltyScope and built by constructor injection with no dependencies, so the scoped
 * component shares a single instance.
 */
@LoyaltyScope
class LoyaltyBenefitMapperImpl @Inject constructor() : LoyaltyBenefitMapper {
    /**
     * Copies every field one to one and maps points one by one through mapPoint. A null points
     * list stays null rather than becoming empty, unlike the result of mapBenefitBoughtDbToDomain.
     */
    override fun mapBenefit(from: LoyaltyBenefit): LoyaltyBenefitModel {
        return LoyaltyBenefitModel(
            id = from.id,
            barcode = from.barcode,
            type = from.type,
            name = from.name,
            description = from.description,
            price = from.price,
            discount = from.discount,
            discountUnitName = from.discountUnitName,
            requiredTier = from.requiredTier,
            requiredTiers = from.requiredTiers,
            validFrom = from.validFrom,
            validTo = from.validTo,
            virtual = from.virtual,
            category = from.category,
            oncePerClient = from.oncePerClient,
            termsOfUse = from.termsOfUse,
            points = from.points?.map { mapPoint(it) },
            imageURL = from.imageURL,
            barcodeFormat = from.barcodeFormat,
            stockLeft = from.stockLeft,
            availableForPurchase = from.availableForPurchase,
            unavailabilityReason = from.unavailabilityReason,
            needsPrinting = from.needsPrinting,
            hidden = from.hidden,
            pincode = from.pincode,
            couponType = from.couponType,
            externalUrlLink = from.externalUrlLink,
            externalUrlText = from.externalUrlText,
            marketingOfferId = from.marketingOfferId,
            malls = from.malls,
        )
    }

    /**
     * Point type 1 becomes 2 and every other value passes through: 1L gives 2L, 3L gives 3L, 0L
     * gives 0L. The same rule sits in both stored-point mappings, and applying it twice gives the
     * same result as applying it once, so a stored 2 reads back as 2.
     */
    override fun mapPoint(from: LoyaltyPoint): LoyaltyPointModel {
        return LoyaltyPointModel(
            pointId = from.pointId,
            pointName = from.pointName,
            pointType = if (from.pointType == 1L) 2L else from.pointType,
            mallId = from.mallId,
            companyImageUrl = from.companyImageUrl,
        )
    }

    /**
     * Same copy as mapBenefit but without points, which are not passed to the row. Store them with
     * mapPointBenefitBoughtToDb, once per point, passing this benefit's id and type.
     */
    override fun mapBenefitBoughtToDb(from: LoyaltyBenefit): LoyaltyBenefitBoughtDb {
        return LoyaltyBenefitBoughtDb(
            id = from.id,
            barcode = from.barcode,
            type = from.type,
            name = from.name,
            description = from.description,
            price = from.price,
            discount = from.discount,
            discountUnitName = from.discountUnitName,
            requiredTier = from.requiredTier,
            requiredTiers = from.requiredTiers,
            validFrom = from.validFrom,
            validTo = from.validTo,
            virtual = from.virtual,
            category = from.category,
            oncePerClient = from.oncePerClient,
            termsOfUse = from.termsOfUse,
            imageURL = from.imageURL,
            barcodeFormat = from.barcodeFormat,
            stockLeft = from.stockLeft,
            availableForPurchase = from.availableForPurchase,
            unavailabilityReason = from.unavailabilityReason,
            needsPrinting = from.needsPrinting,
            hidden = from.hidden,
            pincode = from.pincode,
            couponType = from.couponType,
            externalUrlLink = from.externalUrlLink,
            externalUrlText = from.externalUrlText,
            marketingOfferId = from.marketingOfferId,
            malls = from.malls,
        )
    }

    /**
     * Writes the caller's benefitId and benefitType beside the point fields, so each point row is
     * tagged with the benefit it came with. The type is rewritten from 1 to 2 before storing, so
     * this path never writes 1.
     */
    override fun mapPointBenefitBoughtToDb(
        from: LoyaltyPoint,
        benefitId: String,
        benefitType: String,
    ): LoyaltyPointBenefitBoughtDb {
        return LoyaltyPointBenefitBoughtDb(
            benefitId = benefitId,
            benefitType = benefitType,
            pointId = from.pointId,
            pointName = from.pointName,
            pointType = if (from.pointType == 1L) 2L else from.pointType,
            mallId = from.mallId,
            companyImageUrl = from.companyImageUrl,
        )
    }

    /**
     * Rebuilds a model from a row. Points is set to an empty list, never null, because the row
     * supplies none. To show points, pair it with rows read through
     * mapPointBenefitBoughtDbToDomain.
     */
    override fun mapBenefitBoughtDbToDomain(from: LoyaltyBenefitBoughtDb): LoyaltyBenefitModel {
        return LoyaltyBenefitModel(
            id = from.id,
            barcode = from.barcode,
            type = from.type,
            name = from.name,
            description = from.description,
            price = from.price,
            discount = from.discount,
            discountUnitName = from.discountUnitName,
            requiredTier = from.requiredTier,
            requiredTiers = from.requiredTiers,
            validFrom = from.validFrom,
            validTo = from.validTo,
            virtual = from.virtual,
            category = from.category,
            oncePerClient = from.oncePerClient,
            termsOfUse = from.termsOfUse,
            points = emptyList(),
            imageURL = from.imageURL,
            barcodeFormat = from.barcodeFormat,
            stockLeft = from.stockLeft,
            availableForPurchase = from.availableForPurchase,
            unavailabilityReason = from.unavailabilityReason,
            needsPrinting = from.needsPrinting,
            hidden = from.hidden,
            pincode = from.pincode,
            couponType = from.couponType,
            externalUrlLink = from.externalUrlLink,
            externalUrlText = from.externalUrlText,
            marketingOfferId = from.marketingOfferId,
            malls = from.malls,
        )
    }

    /**
     * Leaves out the benefitId and benefitType columns and applies the 1-to-2 type rule again, so
     * a row holding 1 still reads back as 2.
     */
    override fun mapPointBenefitBoughtDbToDomain(from: LoyaltyPointBenefitBoughtDb): LoyaltyPointModel {
        return LoyaltyPointModel(
            pointId = from.pointId,
            pointName = from.pointName,
            pointType = if (from.pointType == 1L) 2L else from.pointType,
            mallId = from.mallId,
            companyImageUrl = from.companyImageUrl,
        )
    }

    /**
     * Copies all four fields as they are, including order, which this mapper passes on without
     * sorting.
     */
    override fun mapCouponTypes(from: LoyaltyCouponType): LoyaltyCouponTypeModel =
        LoyaltyCouponTypeModel(
            couponType = from.couponType,
            couponTypeName = from.couponTypeName,
            explanation = from.explanation,
            order = from.order,
        )

    /**
     * Copies the same four fields as mapCouponTypes, so a type saved here and read back through
     * mapCouponTypesDbToDomain matches the directly mapped model field for field.
     */
    override fun mapCouponTypesToDb(from: LoyaltyCouponType): LoyaltyCouponTypeDb =
        LoyaltyCouponTypeDb(
            couponType = from.couponType,
            couponTypeName = from.couponTypeName,
            explanation = from.explanation,
            order = from.order,
        )

    /**
     * Inverse of mapCouponTypesToDb, with no defaults or changes to any field.
     */
    override fun mapCouponTypesDbToDomain(from: LoyaltyCouponTypeDb): LoyaltyCouponTypeModel =
        LoyaltyCouponTypeModel(
            couponType = from.couponType,
            couponTypeName = from.couponTypeName,
            explanation = from.explanation,
            order = from.order,
        )

    /**
     * The source field type becomes couponType, and value passes through unchanged.
     */
    override fun mapCouponCategories(from: LoyaltyCouponCategory): LoyaltyCouponCategoryModel =
        LoyaltyCouponCategoryModel(
            couponType = from.type,
            value = from.value,
        )

    /**
     * Same rename as mapCouponCategories, so the row and the model agree on couponType.
     */
    override fun mapCouponCategoriesToDb(from: LoyaltyCouponCategory): LoyaltyCouponCategoryDb =
        LoyaltyCouponCategoryDb(
            couponType = from.type,
            value = from.value,
        )

    /**
     * The model keeps the same name, couponType.
     */
    override fun mapCouponCategoriesDbToDomain(from: LoyaltyCouponCategoryDb): LoyaltyCouponCategoryModel =
        LoyaltyCouponCategoryModel(
            couponType = from.couponType,
            value = from.value,
        )
}
