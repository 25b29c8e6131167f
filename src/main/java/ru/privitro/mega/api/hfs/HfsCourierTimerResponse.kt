/*
 * Gson-mapped courier timer and SLA timer values for one place.
 */
package ru.privitro.mega.api.hfs

import com.google.gson.annotations.SerializedName

data class HfsCourierTimerResponse(
    @SerializedName("timer") val timer: Int,
    @SerializedName("timerSLA") val timerSLA: Int,
    @SerializedName("placeId") val placeId: String
)
