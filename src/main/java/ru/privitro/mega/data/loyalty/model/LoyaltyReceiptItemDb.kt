/*
 * One item of a loyalty receipt, with every field nullable.
 */
package ru.privitro.mega.data.loyalty.model

data class LoyaltyReceiptItemDb(
    val name: String?,
    val quantity: Double?,
    val value: Double?
)
