/*
 * Gson-mapped delivery time slot; both start and duration may be null.
 */
package ru.privitro.mega.api.hfs

import com.google.gson.annotations.SerializedName

data class HfsDeliveryTime (
    @SerializedName("duration") val duration: Int ?,
    @SerializedName("start") val start: String ?
)
