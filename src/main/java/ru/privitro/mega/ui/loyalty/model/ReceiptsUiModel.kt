/*
 * Wraps a list of receipt display models as one value.
 */
package ru.privitro.mega.ui.loyalty.model

data class ReceiptsUiModel(
    val receiptUiList: List<ReceiptUiModel>
)
