/*
 * Holds a read-only cover item parsed by Gson, mapping id, url, imageId and imageType onto
 * prefixed names, while contentType binds directly.
 */
package ru.privitro.mega.data.tables.screen

import com.google.gson.annotations.SerializedName

data class ContentCover(
    @SerializedName("id")
    val contentCoverId: Long = 0,
    val contentType: String? = null,
    @SerializedName("url")
    val contentCoverUrl: String? = null,
    @SerializedName("imageId")
    val contentCoverImageId: Long = 0,
    @SerializedName("imageType")
    val contentCoverImageType: String? = null
)
