/*
 * Holds a loyalty response parsed by Gson from JSON, binding each property to its @SerializedName
 * key.
 */
package ru.privitro.mega.api.loyalty

import com.google.gson.annotations.SerializedName

/**
 * The JSON key tier maps to loyaltyTier, both attribute lists share the element type
 * LoyaltyRequiredAttribute, and only status and statusText are nullable.
 */
data class LoyaltyUserInfoResponse(
    @SerializedName("tier") val loyaltyTier: LoyaltyTier,
    @SerializedName("nextTierRecalc") val nextTierRecalc: Long,
    @SerializedName("tierExpireAt") val tierExpireAt: Long,
    @SerializedName("requiredAttributes") val requiredAttributes: List<LoyaltyRequiredAttribute>,
    @SerializedName("accomplishedAttributes") val accomplishedAttributes: List<LoyaltyRequiredAttribute>,
    @SerializedName("status") val status: String?,
    @SerializedName("statusText") val statusText: String?
)
