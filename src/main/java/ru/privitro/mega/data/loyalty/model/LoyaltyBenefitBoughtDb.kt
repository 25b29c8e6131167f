/*
 * Holds one purchased loyalty benefit as a flat data record. Almost every field is nullable, so
 * readers must handle absent values; only id, type, hidden and malls are always present.
 */
package ru.privitro.mega.data.loyalty.model

/**
 * hidden is the only var, and data-class equals and hashCode include it, so changing it on an
 * instance used as a map key or set element breaks lookups.
 */
data class LoyaltyBenefitBoughtDb(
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
