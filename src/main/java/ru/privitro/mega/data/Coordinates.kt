/*
 * floor is declared in the class body, so it is left out of the data class's equals, hashCode,
 * toString and copy. Two points that differ only in floor compare equal.
 */
package ru.privitro.mega.data

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

/**
 * A point on the mall's map: latitude and longitude, and the floor it lies on.
 */
data class Coordinates(
        @SerializedName("latitude") var latitude: Double = 0.0,
        @SerializedName("longitude") var longitude: Double = 0.0
) {
    @SerializedName("floor")
    var floor: Long = 0

    fun getLatLng(): LatLng = LatLng(latitude, longitude)
}
