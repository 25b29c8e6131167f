package ru.privitro.mega.data.model

import com.google.gson.annotations.SerializedName

/**
 * A purchase state of a mall (GET hfs/states), e.g. id 1, type "new".
 */
data class PurchaseState(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?
)
