/*
 * Maps one row of the Point table, keyed by id and mall id together, so the same id may appear
 * once per mall. Besides its stored columns it offers derived values: coordinates and floor fall
 * back to zero when position is null, phones become a map keyed by number, and a LatLng is built
 * for the maps library. Equality and hashing use only the two key columns, matching the table's
 * primary key. So instances that differ in name or flags but share id and mall compare equal.
 */
package ru.privitro.mega.data.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.google.android.gms.maps.model.LatLng
import ru.privitro.mega.data.Company
import ru.privitro.mega.data.Coordinates
import ru.privitro.mega.data.UrlHolder

@Entity(
        tableName = "Point",
        primaryKeys = ["id", "mall_id"],
        indices = [Index(
                value = ["id", "mall_id"],
                unique = true
        )]
)
class Point {
    var id: Long = 0
    @ColumnInfo(name = "mall_id")
    var mallId: Long = 0
    @ColumnInfo(name = "point_type")
    var pointType: Long = 0

    @ColumnInfo(name = "is_anchor_tenant")
    var isAnchorTenant: Boolean = false
    @ColumnInfo(name = "categories")
    var categories: List<Long> = listOf()
    var name: String? = null
    var description: String? = null
    @ColumnInfo(name = "company")
    var companyName: String? = null
    var deleted: Boolean = false
    @ColumnInfo(name = "hfs_oversize")
    var hfsOversize: Boolean = false
    @ColumnInfo(name = "hfs_oversize_out")
    var hfsOversizeOut: Boolean = false
    @ColumnInfo(name = "hfs_cart")
    var hfsCart: Boolean = false
    @ColumnInfo(name = "hfs_cart_out")
    var hfsCartOut: Boolean = false
    @ColumnInfo(name = "visioglobe_id")
    var visioglobeId: String? = null
    @ColumnInfo(name = "hfs_support")
    var hfsSupport: Boolean = false
    var sort: Int? = null
    @ColumnInfo(name = "tax_free")
    var taxFree: Boolean = false
    @ColumnInfo(name = "megafriends_compensation")
    var megafriendsCompensation: Boolean = false
    @ColumnInfo(name = "megafriends_accrual")
    var megafriendsAccrual: Boolean = false
    @ColumnInfo(name = "percents_mf")
    var percentsMf: Int = 0
    @ColumnInfo(name = "logo_url")
    var logoUrl: String? = null
    @ColumnInfo(name = "picture_url")
    var pictureUrl: String? = null
    @ColumnInfo(name = "site_url")
    var siteUrl: String? = null
    @ColumnInfo(name = "phones")
    var phones: List<String> = listOf()
    @ColumnInfo(name = "supported_sales")
    var socialUrls: List<SocialUrls>? = listOf()
    @ColumnInfo(name = "company_id")
    var companyId: Long = 0
    @ColumnInfo(name = "s3_logo_url")
    var logo: UrlHolder? = null
        /**
         * Only code inside Point can assign this; outside code can only read it.
         */
        private set
    @ColumnInfo(name = "s3_picture_url")
    var picture: UrlHolder? = null
        private set
    @ColumnInfo(name = "s3_company_url")
    var company: Company? = null
        private set

    @ColumnInfo(name = "s3_site_url")
    var site: UrlHolder? = null
        private set
    @ColumnInfo(name = "position")
    var position: Coordinates? = null
    val latitude: Double get() = position?.latitude ?: 0.0
    val longitude: Double get() = position?.longitude ?: 0.0
    val floor: Long get() = position?.floor ?: 0

    @ColumnInfo(name = "tags")
    var tags: List<String> = listOf()
    @ColumnInfo(name = "work_time")
    var workTime: Collection<WorkTime> = mutableListOf()

    /**
     * Built anew on each read. Keys are the non-empty phone strings and every value is null, so
     * duplicate numbers collapse into one key: ["1", "1", ""] gives {"1"=null}.
     */
    val phonesMap: MutableMap<String, String?>
        get() {
            val map = HashMap<String, String?>()
            for (i in phones){
                if (i.isNotEmpty() && i != "")
                map[i]=null
            }
            for (i in phones){
                if (i.isNotEmpty() && i != "")
                    map[i]=null
            }
            return map
        }

    /**
     * A null position yields LatLng(0.0, 0.0), the same fallback as latitude and longitude.
     */
    val latLng: LatLng
        get() {
            val latitude = position?.latitude ?: 0.0
            val longitude = position?.longitude ?: 0.0
            return LatLng(latitude, longitude)
        }

    fun isCategoryContains(category: Long): Boolean = categories.any { it == category }

    /**
     * toList copies the array, so later changes to aPhones do not reach phones.
     */
    fun setPhones(aPhones: Array<String>) {
        phones = aPhones.toList()
    }

    /**
     * Both values are truncated toward zero before the test. Latitude 0.7 becomes 0 and makes this
     * false, while 55.7 becomes 55 and passes.
     */
    val isValidCoordinates: Boolean
        get() = latitude.toInt() != 0 && longitude.toInt() != 0

    /**
     * False for both a null id and an empty one.
     */
    fun hasVisioglobeId(): Boolean = !visioglobeId.isNullOrEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val point = other as Point
        return id == point.id && mallId == point.mallId
    }

    /**
     * Folds each Long's high 32 bits into its low bits, then mixes the two with 31. For id 1 and
     * mallId 2 the result is 31 * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = (id xor id.ushr(32)).toInt()
        result = 31 * result + (mallId xor mallId.ushr(32)).toInt()
        return result
    }

    /**
     * Reading phonesMap, latLng and isValidCoordinates here rebuilds them on every call.
     */
    override fun toString(): String {
        return "Point(id=$id, mallId=$mallId, pointType=$pointType, isAnchorTenant=$isAnchorTenant, categories=$categories, name=$name, description=$description, companyName=$companyName, deleted=$deleted, hfsOversize=$hfsOversize, hfsOversizeOut=$hfsOversizeOut, hfsCart=$hfsCart, hfsCartOut=$hfsCartOut, visioglobeId=$visioglobeId, hfsSupport=$hfsSupport, sort=$sort, megafriendsCompensation=$megafriendsCompensation, phones=$phones, logoUrl=$logoUrl, pictureUrl=$pictureUrl, siteUrl=$siteUrl, companyId=$companyId, logo=$logo, picture=$picture, company=$company, site=$site, position=$position, latitude=$latitude, longitude=$longitude, floor=$floor, tags=$tags, workTime=$workTime, phonesMap=$phonesMap, latLng=$latLng, isValidCoordinates=$isValidCoordinates)"
    }


}
