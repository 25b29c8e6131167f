/*
 * Holds one loyalty transaction as plain data; every field except id is nullable, so readers must
 * handle absent values, and equality compares all sixteen fields.
 */
package ru.privitro.mega.business.loyalty.model

data class LoyaltyTransactionModel(
    val id: String,
    val pointId: Int?,
    val pointName: String?,
    val mallId: Int?,
    val mallName: String?,
    val benefitName: String?,
    val benefitType: String?,
    val balance: Double?,
    val date: Long?,
    val type: String?,
    val typeText: String?,
    val reason: String?,
    val reasonText: String?,
    val status: String?,
    val statusText: String?,
    val expireAt: Long?
)
