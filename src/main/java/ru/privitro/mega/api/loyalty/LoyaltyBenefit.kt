/*
 * Holds one loyalty benefit as a record. Id, barcode, type, hidden and malls are non-null. Every
 * other field is nullable.
 */
package ru.privitro.mega.api.loyalty

import ru.privitro.mega.data.loyalty.model.LoyaltyPoint

/**
 * Points and hidden are var, and data-class equals and hashCode cover them, so changing either
 * while the object is a hash key breaks lookups.
 */
data class LoyaltyBenefit(
    val id: String,
    val barcode: String,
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
    var points: List<LoyaltyPoint>?,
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
    val malls: List<String>
)
