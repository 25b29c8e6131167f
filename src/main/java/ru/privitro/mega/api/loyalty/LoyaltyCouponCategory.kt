package ru.privitro.mega.api.loyalty

/**
 * A coupon category as loyalty/couponCategory lists it: its type key and display value.
 */
data class LoyaltyCouponCategory(
    val type: String?,
    val value: String?
)
