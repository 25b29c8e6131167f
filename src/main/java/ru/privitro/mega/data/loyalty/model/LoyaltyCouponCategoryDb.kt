/*
 * Pairs a nullable coupon type with a nullable value, and equality compares both fields.
 */
package ru.privitro.mega.data.loyalty.model

data class LoyaltyCouponCategoryDb(
    val couponType : String?,
    val value : String?
)
