/*
 * Plain record of a bought benefit and the point it belongs to; only pointType can be reassigned.
 */
package ru.privitro.mega.data.loyalty.model

data class LoyaltyPointBenefitBoughtDb (
    val benefitId: String,
    val benefitType: String,
    val pointId: Long,
    val pointName: String?,
    var pointType: Long?,
    val mallId: Long?,
    val companyImageUrl: String?
)
