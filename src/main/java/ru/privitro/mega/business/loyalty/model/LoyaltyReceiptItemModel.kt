/*
 * Immutable receipt line whose name, quantity and value are all nullable.
 */
package ru.privitro.mega.business.loyalty.model

data class LoyaltyReceiptItemModel(
    val name: String?,
    val quantity: Double?,
    val value: Double?
)
