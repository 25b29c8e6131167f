/*
 * Gson-mapped balance reply whose SerializedName keys match the property names, and every field
 * may be null.
 */
package ru.privitro.mega.api.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyBalanceResponse(
    @SerializedName("balance")
    val balance: Double?,
    @SerializedName("pointsExpiredNearestDate")
    val pointsExpiredNearestDate: Long?,
    @SerializedName("sumOfPointExpiredNearestDate")
    val sumOfPointExpiredNearestDate: Double?
)
