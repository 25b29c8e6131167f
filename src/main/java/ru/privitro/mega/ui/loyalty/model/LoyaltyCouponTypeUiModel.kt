/*
 * Holds one coupon type's display fields, any of which may be null.
 */
package ru.privitro.mega.ui.loyalty.model

data class LoyaltyCouponTypeUiModel(
    val couponType: String?,
    val couponTypeName: String?,
    val explanation: String?,
    val order: Int?,
)
