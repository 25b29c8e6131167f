/*
 * Gson model of one coupon type; JSON keys "type" and "description" fill the renamed properties.
 */
package ru.privitro.mega.api.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyCouponType(
    @SerializedName("type")        val couponType: String?,
    @SerializedName("description") val couponTypeName: String?,
    val explanation: String?,
    val order: Int?
)
