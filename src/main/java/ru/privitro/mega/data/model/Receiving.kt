/*
 * Gson-mapped record: JSON key mallId fills receivingMallId; only type is non-null.
 */
package ru.privitro.mega.data.model

import com.google.gson.annotations.SerializedName

data class Receiving(
    @SerializedName("mallId")
    val receivingMallId: Long?,
    val enabled: Boolean?,
    val type: String,
    val sla: Int?
)
