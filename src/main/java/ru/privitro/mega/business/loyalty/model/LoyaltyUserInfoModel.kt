/*
 * Carries a user's loyalty tier state; only status and statusText may be null, and required and
 * accomplished attributes share one element type.
 */
package ru.privitro.mega.business.loyalty.model

data class LoyaltyUserInfoModel(
    val type: String,
    val description: String,
    val nextTierRecalc: Long,
    val tierExpireAt: Long,
    val requiredAttributes: List<RequiredActionModel>,
    val accomplishedAttributes: List<RequiredActionModel>,
    val status: String?,
    val statusText: String?,
    val tierSequence: Int
)
