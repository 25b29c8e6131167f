/*
 * Immutable receipt record in which only id is non-null.
 */
package ru.privitro.mega.business.loyalty.model

/**
 * receiptItems defaults to an empty list, so leaving it out gives no items rather than null.
 */
data class LoyaltyReceiptModel(
    val id: String,
    val pointId: Int?,
    val pointName: String?,
    val mallId: Int?,
    val mallName: String?,
    val type: String?,
    val status: String?,
    val statusText: String?,
    val totalSum: Double?,
    val balance: Double?,
    val scanDateTime: Long?,
    val dateTime: Long?,
    val receiptItems: List<LoyaltyReceiptItemModel> = emptyList()
)
