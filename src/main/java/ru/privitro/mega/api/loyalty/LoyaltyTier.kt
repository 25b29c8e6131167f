/*
 * Holds one tier's nullable texts, colors and numbers, plus a nullable requiredAttributes list,
 * each entry pairing targetValue with actualValue.
 */
package ru.privitro.mega.api.loyalty

data class LoyaltyTier(
    val type: String?,
    val tierGroup: String?,
    val description: String?,
    val shortDescription: String?,
    val summary: String?,
    val sequence: Int?,
    val lifetime: Int?,
    val recalcInterval: Int?,
    val mainColor: String?,
    val secondaryColor: String?,
    val requiredAttributes: List<LoyaltyRequiredAttribute>?
)
