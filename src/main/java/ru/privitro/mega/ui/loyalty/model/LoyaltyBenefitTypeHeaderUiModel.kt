/*
 * Holds the title text and mall text for a benefit type header.
 */
package ru.privitro.mega.ui.loyalty.model

data class LoyaltyBenefitTypeHeaderUiModel(
    val titleText: String,
    val mallText: String
)
