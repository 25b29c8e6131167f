/*
 * Plain record of a loyalty receipt; receiptItems is its only var and defaults to empty, so items
 * can be attached after the receipt is built.
 */
package ru.privitro.mega.data.loyalty.model

data class LoyaltyReceiptDb(
    val id: String,
    val pointId: Int?,
    val pointName: String?,
    val mallId: Int?,
    val type: String?,
    val status: String?,
    val statusText: String?,
    val totalSum: Double?,
    val balance: Double?,
    val scanDateTime: Long?,
    val dateTime: Long?,
    var receiptItems: List<LoyaltyReceiptItemDb> = emptyList(),
)
