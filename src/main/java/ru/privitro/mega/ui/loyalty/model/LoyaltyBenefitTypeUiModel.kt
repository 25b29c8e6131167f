/*
 * Carries a loyalty benefit's fields for the UI layer as a plain Kotlin data class with no
 * behavior of its own.
 */
package ru.privitro.mega.ui.loyalty.model

/**
 * Generated equals, hashCode and copy use every constructor property, including the mutable points
 * list, so reassigning points changes the object's hash while it sits in a hash-based collection.
 * Only sort, type, couponUiStyle and malls are non-null.
 */
data class LoyaltyBenefitTypeUiModel(
    val sort: Int,
    val type: String,
    val name: String?,
    val description: String?,
    val price: Double?,
    val priceString: String?,
    val priceQuantity: String?,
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
    val couponType: String?,
    val validFromTo: String?,
    val validToString: String?,
    val validFromString: String?,
    val requiredTierDescription: String?,
    val externalUrlLink: String?,
    val externalUrlText: String?,
    val couponUiStyle: LoyaltyBenefitCouponStyleUiModel,
    val marketingOfferId: String?,
    val malls: List<String>
)
