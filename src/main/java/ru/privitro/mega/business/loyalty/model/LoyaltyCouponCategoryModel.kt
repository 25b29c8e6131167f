/*
 * Pairs a nullable coupon type with a value and is Serializable.
 */
package ru.privitro.mega.business.loyalty.model

import java.io.Serializable

data class LoyaltyCouponCategoryModel(
    val couponType: String?,
    val value: String?,
) : Serializable
