/*
 * Room entity and Gson model for a city, which also serves as a SetupModel item whose text is the
 * city name and whose coordinates are its centre. The malls list is not a column and is filled
 * from outside. getMallsList hands callers a separate copy of that list, and fromCityWithoutMalls
 * builds a new City carrying id, name and coordinates with an empty mall list.
 */
package ru.privitro.mega.data.tables

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import ru.privitro.mega.data.Coordinates
import ru.privitro.mega.data.SetupModel

@Entity (tableName = "city")
class City : SetupModel {

    @PrimaryKey(autoGenerate = false)
    @SerializedName("id")
    var cityId: Long = 0

    @SerializedName("name")
    var cityName: String? = null

    // @get:JvmName renames the getter for Java callers to hasMoreThanOneMall instead of the
    // default getMoreThanOneMall.
    @get:JvmName("hasMoreThanOneMall")
    var moreThanOneMall = false

    // Not a column. It starts empty; CityDao fills it from the mall table when a row is loaded.
    @Ignore
    var malls: MutableList<Mall>

    @SerializedName("center")
    var cityCoordinates = Coordinates(0.0, 0.0)


    fun getLatitude(): Double {
        return cityCoordinates.latitude
    }

    fun getLongitude(): Double {
        return cityCoordinates.longitude
    }

    fun fromCityWithoutMalls(): City {

        val fromCity = City()
        fromCity.cityId = cityId
        // A new Coordinates is built from latitude and longitude only, so this city's floor is not
        // copied.
        fromCity.cityCoordinates = Coordinates(getLatitude(), getLongitude())
        fromCity.cityName = cityName
        fromCity.isChecked = isChecked

        return fromCity
    }

    object CityComparator : Comparator<City> {
        override fun compare(city0: City?, city1: City?): Int {
            // A null city is treated as id 0, so it ties with a city whose id is 0.
            val id0 = city0?.cityId ?: 0L
            val id1 = city1?.cityId ?: 0L
            return if (id0 < id1) {
                -1
            } else if (id0 > id1) {
                1
            } else {
                0
            }
        }
    }


    init {
        malls = mutableListOf()
    }

    fun getMallsList(): ArrayList<Mall> {

        // Returns a new list, so adding to or removing from the result leaves malls unchanged.
        return ArrayList(malls)
    }

    override val textAttribute: String
        get() = cityName ?: ""

    // isChecked always reads false and ignores any assignment.
    override var isChecked: Boolean
        get() = false
        set(value) {}
    override val isCity: Boolean
        get() = true
    override val coordinates: Coordinates
        get() = cityCoordinates

    override fun toString(): String {
        return "City{" +
                "id=" + cityId +
                ", name='" + cityName + '\'' +
                ", malls=" + malls +
                ", coordinates=" + cityCoordinates +
                ", latitude=" + getLatitude() +
                ", longitude=" + getLongitude() +
                '}'
    }
}
