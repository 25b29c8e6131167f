/*
 * A point type record read by Gson, with the JSON field "color" mapped to vgColor, and a companion
 * holding fixed Long type ids.
 */
package ru.privitro.mega.data.tables

import com.google.gson.annotations.SerializedName

data class PointType(
    var id: Long,

    var name: String?,

    @SerializedName("color")
    var vgColor: String?,

    var deleted: Boolean
) {
    companion object {
        /**
         * NONE is -1, below every positive id listed here, so it matches none of the named types.
         */
        const val NONE = -1L

        const val ANCHOR = 1L

        const val SHOP = 2L
        const val FOOD = 3L
        const val ENTERTAINMENT = 6L
        const val SERVICE = 5L
        const val ADDITIONAL = 8L
        const val PARTNERS = 7L
        const val COLLECTION_POINT = 7931L
        const val CHILLZONE_POINT = 9817L

        const val DRIVE_POINT = 12775L

        const val PICK_UP = 7930L
        const val DROP_OFF = 7929L

        const val DELIVERY_PARKING_POINT = 28502L
        const val DELIVERY_HOME_POINT = 28503L
        const val DELIVERY_ANYWHERE_POINT = 28504L
    }
}
