/*
 * Immutable holder of one loyalty tier's type, text, two Long values, nullable status fields and
 * order number.
 */
package ru.privitro.mega.data.loyalty.model

data class LoyaltyUserInfoDb (
    val type: String,
    val description: String,
    val nextTierRecalc: Long,
    val tierExpireAt: Long,
    val status: String?,
    val statusText: String?,
    val tierSequence: Int,
)
