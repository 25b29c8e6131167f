package ru.privitro.mega.data.tables.map

import com.google.gson.annotations.SerializedName

/**
 * One tile of a floor map at its zoom level, as the export lists it.
 */
class MegaTile(
        @SerializedName("x") val x: Int = 0,
        @SerializedName("y") val y: Int = 0,
        @SerializedName("zoom") val zoom: Int = 0
)
