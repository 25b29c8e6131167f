/*
 * Gson maps the JSON keys given in SerializedName onto differently named properties, so the Kotlin
 * names can change without breaking parsing. Only postal_code is mutable and optional.
 */
package ru.privitro.mega.api.hfs

import com.google.gson.annotations.SerializedName

data class HfsHomeAddressModelResponse(
    @SerializedName("value") val shortAddress: String,
    @SerializedName("unrestrictedValue") val fullAddress: String,
    @SerializedName("kladrId") val kladr: String,
    @SerializedName("house") val house: String,
    @SerializedName("flat") val flat: String,
    @SerializedName("geoLat") val geo_lat: Float,
    @SerializedName("geoLon") val geo_lon: Float,
    @SerializedName("postalCode") var postal_code: String? = null
)
