/*
 * Models a mall that Gson fills from JSON, or that wraps a linked MallTable row held in mall. The
 * JSON-mapped getters return the table's value whenever a table is linked. The non-null accessors
 * below turn missing values into 0 or empty strings. Setting cityId builds and links a table from
 * the current values if none exists.
 */
package ru.privitro.mega.data.tables

import com.google.gson.annotations.SerializedName
import ru.privitro.mega.data.Coordinates
import ru.privitro.mega.data.SetupModel

class Mall : SetupModel {
    var mall: MallTable? = null


    /**
     * With a table linked, its id always wins because MallTable.id is non-null; the nullable
     * string properties below fall back to their own field only when the table's value is null.
     */
    @SerializedName("id")
    var mallId: Long?= null
        get() { return mall?.id ?: field }

    @SerializedName("name")
    var mallName: String?= null
        get() { return mall?.name ?: field }

    @SerializedName("center")
    var mallCoordinates: Coordinates = Coordinates(0.0, 0.0)
        get() { return mall?.mallCoordinates ?: field }

    @SerializedName("marketingArea")
    var mallMarketingArea: String?= null
        get() { return mall?.marketingArea ?: field }

    @SerializedName("address")
    var mallAddress: String?= null
        get() { return mall?.address ?: field }

    @SerializedName("visioglobeHash")
    var mallVisioglobeHash: String?= null
        get() { return mall?.visioglobeHash ?: field }

    @SerializedName("visioglobeUrl")
    var mallVisioglobeUrl: String?= null
        get() { return mall?.visioglobeUrl ?: field }

    @SerializedName("phone")
    var phone: String?= null
        get() { return mall?.phone ?: field }


    /** Дистанция до магазина */
    var distance = 0f

    override var isChecked = false

    /**
     * These are read only from the table, so both are null while no table is linked, even if
     * mallCoordinates was parsed.
     */
    val latitude: Double? get() = mall?.mallCoordinates?.latitude

    val longitude: Double? get() = mall?.mallCoordinates?.longitude

    /**
     * Unlike the properties above, the own field wins here and the table's city id is only the
     * fallback; with value null and a table linked, the table gets 0, so the getter then reads 0.
     */
    var cityId: Long? = null
        get() = field ?: mall?.cityId
        set(value) {
            field = value
            // With no table, one is built from the current getters, which then read own fields:
            // mallId 12 and value 5 give MallTable(12, 5, ...).
            if (mall != null)
                mall?.cityId = value ?: 0
            else
                mall = MallTable(mallId ?: 0, value ?: 0, mallName, mallCoordinates, mallMarketingArea,
                    mallAddress, phone, mallVisioglobeHash, mallVisioglobeUrl)
        }

    var workTime: Collection<@JvmSuppressWildcards WorkTime> = mutableListOf()

    var socialLinks: List<@JvmSuppressWildcards SocialNetwork> = listOf()

    /**
     * These are non-null views for callers: a missing id reads as 0 and missing texts as empty
     * strings, while the two map fields stay nullable.
     */
    val id: Long get() = mallId ?: mall?.id ?: 0
    val name: String get() = mallName ?: mall?.name ?: ""
    val address: String get() = mallAddress ?: mall?.address ?: ""
    val marketingArea: String get() = mallMarketingArea ?: mall?.marketingArea ?: ""
    val visioglobeHash: String? get() = mallVisioglobeHash ?: mall?.visioglobeHash
    val visioglobeUrl : String? get() = mallVisioglobeUrl ?: mall?.visioglobeUrl

    /**
     * Like latitude, this is taken only from the linked table; textAttribute likewise shows the
     * table's name and is empty without one.
     */
    override val coordinates: Coordinates? get() = mall?.mallCoordinates
    override val isCity: Boolean get() = false

    override val textAttribute: String get() = mall?.name ?: ""

    override fun toString(): String {
        return "Mall(mall=$mall, distance=$distance, checked=$isChecked, latitude=$latitude, longitude=$longitude, mallId=$mallId, mallName=$mallName, mallCoordinates=$mallCoordinates, mallMarketingArea=$mallMarketingArea, mallAddress=$mallAddress, mallVisioglobeHash=$mallVisioglobeHash, mallVisioglobeUrl=$mallVisioglobeUrl, cityId=$cityId, workTime=$workTime, phone=$phone, socialLinks=$socialLinks)"
    }

    /**
     * Mixes only fields that equals also compares, so any two equal malls hash alike; the linked
     * table and work times affect only equality.
     */
    override fun hashCode(): Int {
        var result = distance.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + (mallId?.hashCode() ?: 0)
        result = 31 * result + (mallName?.hashCode() ?: 0)
        result = 31 * result + mallCoordinates.hashCode()
        result = 31 * result + (mallMarketingArea?.hashCode() ?: 0)
        result = 31 * result + (mallAddress?.hashCode() ?: 0)
        result = 31 * result + (mallVisioglobeHash?.hashCode() ?: 0)
        result = 31 * result + (mallVisioglobeUrl?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Mall

        if (mall != other.mall) return false
        if (distance != other.distance) return false
        if (isChecked != other.isChecked) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (mallId != other.mallId) return false
        if (mallName != other.mallName) return false
        if (mallCoordinates != other.mallCoordinates) return false
        if (mallMarketingArea != other.mallMarketingArea) return false
        if (mallAddress != other.mallAddress) return false
        if (mallVisioglobeHash != other.mallVisioglobeHash) return false
        if (mallVisioglobeUrl != other.mallVisioglobeUrl) return false
        if (cityId != other.cityId) return false
        if (workTime != other.workTime) return false

        return true
    }
}
