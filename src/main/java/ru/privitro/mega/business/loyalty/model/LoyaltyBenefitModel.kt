/*
 * Carries one loyalty benefit's data. Only id, type, hidden and malls are non-null, so callers
 * must handle every other field being null.
 */
package ru.privitro.mega.business.loyalty.model

/**
 * points and hidden are var, and data-class equals and hashCode include them, so changing either
 * after construction changes equality.
 */
data class LoyaltyBenefitModel(
    val id: String,
    val barcode: String?,
    val type: String,
    val name: String?,
    val description: String?,
    val price: Double?,
    val discount: Double?,
    val discountUnitName: String?,
    val requiredTier: String?,
    val requiredTiers: List<String>?,
    val validFrom: Long?,
    val validTo: Long?,
    val virtual: Boolean?,
    val category: String?,
    val oncePerClient: Boolean?,
    val termsOfUse: String?,
    var points: List<LoyaltyPointModel>?,
    val imageURL: String?,
    val barcodeFormat: String?,
    val stockLeft: Int?,
    val availableForPurchase: Boolean?,
    val unavailabilityReason: String?,
    val needsPrinting: Boolean?,
    var hidden: Boolean,
    val pincode: String?,
    val couponType: String?,
    val externalUrlLink: String?,
    val externalUrlText: String?,
    val marketingOfferId: String?,
    val malls: List<String>,
)
