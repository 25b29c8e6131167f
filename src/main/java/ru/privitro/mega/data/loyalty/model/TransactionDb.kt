/*
 * Flat record of one loyalty transaction; id is its only non-null field, so every other value,
 * including date and expireAt, may be absent.
 */
package ru.privitro.mega.data.loyalty.model

data class TransactionDb(

    val id: String,
    val pointId: Int?,
    val pointName: String?,
    val mallId: Int?,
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
