/*
 * Gson-mapped delivery cost, which may be null, plus a needSpecify flag.
 */
package ru.privitro.mega.api.hfs

import com.google.gson.annotations.SerializedName

data class HfsDeliveryCostResponse(
    @SerializedName("cost") val cost: Double?,
    @SerializedName("needSpecify") val needSpecify: Boolean
)
