/*
 * Immutable loyalty point record; only pointId is non-null, everything else is nullable.
 */
package ru.privitro.mega.business.loyalty.model

data class LoyaltyPointModel(
    val pointId: Long,
    val pointName: String?,
    val pointType: Long?,
    val mallId: Long?,
    val companyImageUrl: String?
)
