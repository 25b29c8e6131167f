/*
 * Gson-mapped delivery setting; the JSON key mallId fills deliverMallId.
 */
package ru.privitro.mega.data.model

import com.google.gson.annotations.SerializedName

data class Delivery(
    @SerializedName("mallId") val deliverMallId: Long,
    val enabled: Boolean,
    val type: String,
    val sla: Int
)
