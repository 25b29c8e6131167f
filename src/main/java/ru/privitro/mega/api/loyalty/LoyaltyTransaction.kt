/*
 * Holds one loyalty transaction parsed by Gson from JSON, with each property bound to the key
 * named in its @SerializedName annotation.
 */
package ru.privitro.mega.api.loyalty

import com.google.gson.annotations.SerializedName

/**
 * Only id is declared non-null; every other property is nullable, so code reading a transaction
 * must handle each one being null.
 */
data class LoyaltyTransaction(
    @SerializedName("id") val id: String,
    @SerializedName("pointId") val pointId: Int?,
    @SerializedName("pointName") val pointName: String?,
    @SerializedName("mallId") val mallId: Int?,
    @SerializedName("benefitName") val benefitName: String?,
    @SerializedName("benefitType") val benefitType: String?,
    @SerializedName("balance") val balance: Double?,
    @SerializedName("date") val date: Long?,
    @SerializedName("type") val type: String?,
    @SerializedName("typeText") val typeText: String?,
    @SerializedName("reason") val reason: String?,
    @SerializedName("reasonText") val reasonText: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("statusText") val statusText: String?,
    @SerializedName("expireAt") val expireAt: Long?
)
