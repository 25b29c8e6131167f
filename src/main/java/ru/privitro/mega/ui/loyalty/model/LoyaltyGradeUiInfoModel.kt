/*
 * Groups a grade's non-null text fields with its list of required actions.
 */
package ru.privitro.mega.ui.loyalty.model

data class LoyaltyGradeUiInfoModel(
    val description: String,
    val nextUpdateDate: String,
    val status: String,
    val statusText: String,
    val requiredActions: List<RequiredActionUiModel>
)
