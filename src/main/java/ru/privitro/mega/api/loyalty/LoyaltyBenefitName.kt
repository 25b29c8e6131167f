/*
 * Wraps a single, possibly null, benefit name in a data class.
 */
package ru.privitro.mega.api.loyalty

data class LoyaltyBenefitName(
    val benefitName: String?
)
