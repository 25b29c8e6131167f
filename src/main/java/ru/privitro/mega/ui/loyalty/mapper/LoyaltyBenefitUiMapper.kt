/*
 * Copies loyalty domain models field by field into UI models and adds derived display fields.
 * These are formatted price and discount, a plural label for the price, single dates and a from–to
 * range, and the required tier's short description looked up in the tiers passed in. A coupon
 * style from the catalogue provider is added too. The two benefit mappers differ in how they treat
 * points. Benefit types send each point through mapPoint, which consults the local point table and
 * the current mall. Bought benefits copy their points as they are.
 */
package ru.privitro.mega.ui.loyalty.mapper

import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.api.loyalty.LoyaltyBenefitType
import ru.privitro.mega.business.loyalty.model.LoyaltyBenefitModel
import ru.privitro.mega.business.loyalty.model.LoyaltyCouponTypeModel
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.loyalty.model.LoyaltyPoint
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.ui.loyalty.benefit_catalog.LoyaltyCatalogUiProvider
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyCouponTypeUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyPointUiModel
import ru.privitro.mega.utils.date.DateFormatter
import ru.privitro.mega.utils.text.StringFormatter

/**
 * Turns loyalty benefits and coupon types into what the screens show: formatted price, discount
 * and dates ("dd.MM.yy"), the description of the required tier, and the point types read from the
 * local points table.
 */
class LoyaltyBenefitUiMapper @Inject constructor(
    private val dateFormatter: DateFormatter,
    private val resourceManager: ResourceManager,
    private val loyaltyCatalogUiProvider: LoyaltyCatalogUiProvider,
    private val dbHelper: DBHelper,
    private val megaPref: MegaPref
) {

    /**
     * A plain copy with no field changed.
     */
    fun mapCouponTypes(from: LoyaltyCouponTypeModel) = LoyaltyCouponTypeUiModel(
        couponType = from.couponType,
        couponTypeName = from.couponTypeName,
        explanation = from.explanation,
        order = from.order
    )

    /**
     * tiers may be null or may lack the required tier. In both cases requiredTierDescription is
     * null.
     */
    fun mapBenefitType(from: LoyaltyBenefitType, tiers: List<LoyaltyTierModel>?) = LoyaltyBenefitTypeUiModel(
        sort = from.sort,
        type = from.type,
        name = from.name,
        description = from.description,
        price = from.price,
        priceString = from.price?.let { StringFormatter.getFormattedNumber(it) },
        priceQuantity = from.price?.let { resourceManager.getQuantityString(R.plurals.plural_points, it.toInt()) },
        discount = from.discount,
        discountString = from.discount?.let { StringFormatter.getFormattedNumber(it) },
        discountUnitName = from.discountUnitName,
        requiredTier = from.requiredTier,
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
        couponType = from.couponType,
        validFromTo = validFromTo(from.validFrom, from.validTo),
        validToString = from.validTo?.let { dateFormatter.convertTimeStampToDate(it) },
        validFromString = from.validFrom?.let { dateFormatter.convertTimeStampToDate(it) },
        requiredTierDescription = tierDescription(from.requiredTier, tiers),
        externalUrlLink = from.externalUrlLink,
        externalUrlText = from.externalUrlText,
        couponUiStyle = loyaltyCatalogUiProvider.getCouponStyle(),
        marketingOfferId = from.marketingOfferId,
        malls = from.malls
    )

    /**
     * Unlike mapBenefitType, no points plural is built. The model also carries id, barcode, hidden
     * and pincode.
     */
    fun mapBenefit(from: LoyaltyBenefitModel, tiers: List<LoyaltyTierModel>?) = LoyaltyBenefitUiModel(
        id = from.id,
        barcode = from.barcode,
        type = from.type,
        name = from.name,
        description = from.description,
        price = from.price,
        priceString = from.price?.let { StringFormatter.getFormattedNumber(it) },
        discount = from.discount,
        discountString = from.discount?.let { StringFormatter.getFormattedNumber(it) },
        discountUnitName = from.discountUnitName,
        requiredTier = from.requiredTier,
        validFrom = from.validFrom,
        validTo = from.validTo,
        virtual = from.virtual,
        category = from.category,
        oncePerClient = from.oncePerClient,
        termsOfUse = from.termsOfUse,
        points = from.points?.map {
            // Points are copied as they come: no table lookup and no fallback to the current mall.
            LoyaltyPointUiModel(it.pointId, it.pointName, it.pointType, it.mallId, it.companyImageUrl)
        },
        imageURL = from.imageURL,
        barcodeFormat = from.barcodeFormat,
        stockLeft = from.stockLeft,
        availableForPurchase = from.availableForPurchase,
        unavailabilityReason = from.unavailabilityReason,
        needsPrinting = from.needsPrinting,
        hidden = from.hidden,
        pincode = from.pincode,
        validFromTo = validFromTo(from.validFrom, from.validTo),
        validToString = from.validTo?.let { dateFormatter.convertTimeStampToDate(it) },
        validFromString = from.validFrom?.let { dateFormatter.convertTimeStampToDate(it) },
        requiredTierDescription = tierDescription(from.requiredTier, tiers),
        externalUrlLink = from.externalUrlLink,
        externalUrlText = from.externalUrlText,
        couponUiStyle = loyaltyCatalogUiProvider.getCouponStyle(),
        marketingOfferId = from.marketingOfferId,
        malls = from.malls
    )

    /**
     * Used only for benefit types.
     */
    private fun mapPoint(from: LoyaltyPoint) = LoyaltyPointUiModel(
        pointId = from.pointId,
        pointName = from.pointName,
        pointType = dbHelper.pointDao.getById(from.pointId)?.pointType,
        mallId = from.mallId ?: megaPref.mallId,
        companyImageUrl = from.companyImageUrl
    )

    /**
     * One missing end drops the whole range rather than showing half of it.
     */
    private fun validFromTo(validFrom: Long?, validTo: Long?): String? {
        if (validFrom == null || validTo == null) return null
        // Both ends use the same formatter, joined by a spaced dash.
        return "${dateFormatter.convertTimeStampToDate(validFrom)} - ${dateFormatter.convertTimeStampToDate(validTo)}"
    }

    /**
     * The first tier whose type equals requiredTier wins. A null requiredTier matches a tier whose
     * type is also null.
     */
    private fun tierDescription(requiredTier: String?, tiers: List<LoyaltyTierModel>?): String? =
        tiers?.firstOrNull { it.type == requiredTier }?.shortDescription
}
