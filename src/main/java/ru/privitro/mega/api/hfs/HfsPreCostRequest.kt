/*
 * Gson request body carrying only a mall id and a barcode list.
 */
package ru.privitro.mega.api.hfs

import com.google.gson.annotations.SerializedName

data class HfsPreCostRequest(
    @field:SerializedName("mall")
    val mallId: Long,
    @field:SerializedName("barcodes")
    val barcodes: List<String>
)
