/*
 * Header row data that shares ReceiptItemUiModelMarker with ReceiptItemUiModel.
 */
package ru.privitro.mega.ui.loyalty.model

data class ReceiptItemHeaderUiModel(
    val pointName: String,
    val mallName: String?,
    val date: String,
) : ReceiptItemUiModelMarker
