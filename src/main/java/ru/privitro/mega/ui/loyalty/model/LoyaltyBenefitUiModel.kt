package ru.privitro.mega.ui.loyalty.model

import java.io.Serializable

/**
 * UI-модель льготы программы лояльности.
 */
data class LoyaltyBenefitUiModel(
    val id: String,
    val barcode: String?,
    val type: String,
    val name: String?,
    val description: String?,
    val price: Double?,
    val priceString: String?,
    val discount: Double?,
    val discountString: String?,
    val discountUnitName: String?,
    val requiredTier: String?,
    val validFrom: Long?,
    val validTo: Long?,
    val virtual: Boolean?,
    val category: String?,
    val oncePerClient: Boolean?,
    val termsOfUse: String?,
    var points: List<LoyaltyPointUiModel>?,
    val imageURL: String?,
    val barcodeFormat: String?,
    val stockLeft: Int?,
    val availableForPurchase: Boolean?,
    val unavailabilityReason: String?,
    val needsPrinting: Boolean?,
    var hidden: Boolean,
    val pincode: String?,
    val validFromTo: String?,
    val validToString: String?,
    val validFromString: String?,
    val requiredTierDescription: String?,
    val externalUrlLink: String?,
    val externalUrlText: String?,
    /** Стиль отображения купона. */
    val couponUiStyle: LoyaltyBenefitCouponStyleUiModel,
    val marketingOfferId: String?,
    /** Идентификаторы торговых центров. */
    val malls: List<String>,
) : Serializable
