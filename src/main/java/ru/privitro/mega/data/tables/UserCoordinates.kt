/*
 * Room entity that stores one location reading (coordinates, accuracy and an optional date string)
 * for a mall.
 */
package ru.privitro.mega.data.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserCoordinates (@PrimaryKey(autoGenerate = true) val id: Int
                            , var latitude: Double
                            , var longitude: Double
                            , var accuracy: Double
                            , var date: String?
                            , var mallId: Long
){
    /**
     * Passes id 0 so that Room's autoGenerate assigns the key when the row is inserted.
     */
    constructor(latitude: Double,
                longitude: Double
                ,   accuracy: Double,
                    date: String?,
                    mallId: Long
    ) : this(0, latitude = latitude, longitude = longitude, accuracy = accuracy, date =  date, mallId = mallId)

}
