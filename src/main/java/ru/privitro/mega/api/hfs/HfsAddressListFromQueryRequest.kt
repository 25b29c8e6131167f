/*
 * Gson request body carrying an address search query and result count.
 */
package ru.privitro.mega.api.hfs

import com.google.gson.annotations.SerializedName

data class HfsAddressListFromQueryRequest(
    @SerializedName("query") val query: String,
    @SerializedName("count") val count: Int
)
