/*
 * Gson reads the "url" key into url; getUrl returns null when that key is missing.
 */
package ru.privitro.mega.data

import com.google.gson.annotations.SerializedName

/**
 * A link as the export sends it: an object holding the url.
 */
class UrlHolder(@SerializedName("url") private var url: String? = null) {
    fun getUrl(): String? = url
}
