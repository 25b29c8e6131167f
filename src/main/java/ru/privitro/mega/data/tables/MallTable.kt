/*
 * Holds one mall's ids, name, center coordinates, area, address, phone and map fields. Every field
 * has a default, so an empty build gives id 0 and city 0.
 */
package ru.privitro.mega.data.tables

import com.google.gson.annotations.SerializedName
import ru.privitro.mega.data.Coordinates

data class MallTable (
    var id: Long = 0,
    var cityId: Long = 0,
    var name: String? = null,
    @SerializedName("center")
    var mallCoordinates: Coordinates = Coordinates(0.0, 0.0),
    var marketingArea: String? = null,
    var address: String? = null,
    var phone: String?= null,
    var visioglobeHash: String? = null,
    var visioglobeUrl : String? = null,
)
