/*
 * Gson model of a delivery time slot with its duration.
 */
package ru.privitro.mega.api.hfs

import com.google.gson.annotations.SerializedName

data class HfsHomeDeliveryTimeSlotResponse(
    @field:SerializedName("start")
    val start: String,
    @field:SerializedName("duration")
    val duration: Int
) {
    /**
     * Overrides the data-class form, printing start, then "duration = " and the number.
     */
    override fun toString(): String {
        return "$start duration = $duration"
    }
}
