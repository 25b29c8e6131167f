/*
 * Gson request body for the home delivery cost of a mall's barcodes; several properties map to
 * different JSON keys, such as mallId to mall and flat to apartment.
 */
package ru.privitro.mega.api.hfs

import com.google.gson.annotations.SerializedName

/**
 * Only mallId and barcodes are required; the null extras are left out of default Gson output.
 */
data class HfsHomeCostSpecifyRequest(
    @field:SerializedName("mall")
    val mallId: Long,
    @field:SerializedName("barcodes")
    val barcodes: List<String>,
    @field:SerializedName("kladr")
    val kladr: String? = null,
    @field:SerializedName("postIndex")
    val postalCode: String? = null,
    @field:SerializedName("house")
    val house: String? = null,
    @field:SerializedName("apartment")
    val flat: String? = null,
    @field:SerializedName("level")
    val level: String? = null,
    @field:SerializedName("haveElevator")
    val haveElevator: Boolean? = null,
    @field:SerializedName("entrance")
    val entrance: String? = null,
    @field:SerializedName("intercom")
    val intercom: String? = null,
    @field:SerializedName("deliveryTime")
    val deliveryTime: HfsDeliveryTime? = null,
)
