/*
 * Holds one content item that Gson reads from JSON: SerializedName maps keys such as id, imageId,
 * height and width onto prefixed property names, while url, title and blocks bind under their own
 * names.
 */
package ru.privitro.mega.data.tables.screen

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor.
 */
data class Content(
    @SerializedName("id")
    var viewContentId: Long = 0,
    @SerializedName("contentType")
    var viewContentContentType: String? = null,
    var url: String? = null,
    @SerializedName("imageId")
    var viewContentImageId: Long = 0,
    @SerializedName("imageType")
    var viewContentImageType: String? = null,
    var title: Block? = null,
    var blocks: MutableList<Block>? = null,
    @SerializedName("backupColor")
    var viewContentBackupColor: String? = null,
    @SerializedName("height")
    var viewContentHeight: Int? = null,
    @SerializedName("width")
    var viewContentWidth: Int? = null,
    @SerializedName("imageOrientation")
    var viewContentImageOrientation: String? = null,
    @SerializedName("type")
    var viewContentType: String? = null
)
