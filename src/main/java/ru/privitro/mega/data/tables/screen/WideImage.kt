/*
 * Gson model for a wide image in screen data, mapping JSON keys onto prefixed property names.
 */
package ru.privitro.mega.data.tables.screen

import com.google.gson.annotations.SerializedName

/**
 * originalUrl has no annotation, so Gson matches it by its own name; ids default to 0 when absent.
 */
data class WideImage(
    @SerializedName("id") var wideImageId: Long = 0,
    @SerializedName("contentType") var wideImageContentType: String? = null,
    var originalUrl: String? = null,
    @SerializedName("url") var wideImageUrl: String? = null,
    @SerializedName("imageId") var wideImageImageId: Long = 0,
    @SerializedName("imageType") var wideImageImageType: String? = null
)
