/*
 * Keeps each numeric count and value beside its preformatted display string.
 */
package ru.privitro.mega.ui.loyalty.model

data class ReceiptItemUiModel(
    val name: String,
    val count: Double,
    val countStr: String,
    val value: Double,
    val valueStr: String
) : ReceiptItemUiModelMarker
