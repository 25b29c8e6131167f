/*
 * Loyalty point record in which only pointId is non-null, and pointType alone is a var that can
 * change after creation.
 */
package ru.privitro.mega.data.loyalty.model

data class LoyaltyPoint (
    val pointId: Long,
    val pointName : String?,
    var pointType : Long?,
    val mallId : Long?,
    val companyImageUrl : String?
)
