/*
 * Wraps the receipts in one value, and data-class equality compares the whole list.
 */
package ru.privitro.mega.business.loyalty.model

data class LoyaltyReceiptsModel(
    val receiptUiList: List<LoyaltyReceiptModel>
)
