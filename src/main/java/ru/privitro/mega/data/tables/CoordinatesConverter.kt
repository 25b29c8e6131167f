/*
 * Room type converter that stores Coordinates as one text column in the form
 * latitude,longitude,floor, for example 55.7,37.6,2. On reading, any missing or unparsable part
 * becomes zero, so 55.7,37.6 reads back with floor 0.
 */
package ru.privitro.mega.data.tables

import androidx.room.TypeConverter

import ru.privitro.mega.data.Coordinates

class CoordinatesConverter {

    @TypeConverter
    fun fromCoordinates(coordinates: Coordinates): String {

        return "${coordinates.latitude},${coordinates.longitude},${coordinates.floor}"
    }

    @TypeConverter
    fun toCoordinates(data: String): Coordinates {

        val values = data.split(",")
        val latitude = values.getOrNull(0)?.toDoubleOrNull() ?: 0.0
        val longitude = values.getOrNull(1)?.toDoubleOrNull() ?: 0.0
        val floor = values.getOrNull(2)?.toLongOrNull() ?: 0L

        return Coordinates(latitude,longitude).apply {
            this.floor = floor
        }
    }
}
