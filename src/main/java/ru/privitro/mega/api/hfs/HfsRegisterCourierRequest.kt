/*
 * Gson body with a mall, a delivery place and a canceled flag; mallId here is an Int under the key
 * mallId.
 */
package ru.privitro.mega.api.hfs

import com.google.gson.annotations.SerializedName

data class HfsRegisterCourierRequest(
    @field:SerializedName("mallId")
    val mallId: Int,
    @field:SerializedName("deliveryPlaceId")
    val deliveryPlaceId: String,
    @field:SerializedName("canceled")
    val canceled: Boolean
)
