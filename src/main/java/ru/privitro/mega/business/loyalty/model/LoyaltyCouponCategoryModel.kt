package ru.privitro.mega.business.loyalty.model

/**
 * Both fields are nullable; equality compares both, so two all-null instances are equal.
 */
data class LoyaltyCouponCategoryModel(
    val couponType: String?,
    val value: String?,
)
