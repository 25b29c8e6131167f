package ru.privitro.mega.api.hfs

import com.google.gson.annotations.SerializedName

/**
 * Only value is nullable; Gson won't enforce non-null name or type.
 */
data class HfsDeliveryInfoResponse(
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String?,
    @SerializedName("type") val type: String
) {
    /**
     * A support phone entry is one of type "phone"; its value is the number.
     */
    val phone: String?
        get() = if (type == "phone") value else null
}
