/*
 * Holds a coupon type with its name, explanation and an optional order.
 */
package ru.privitro.mega.business.loyalty.model

data class LoyaltyCouponTypeModel(
    val couponType: String?,
    val couponTypeName: String?,
    val explanation: String?,
    val order: Int?
)
