/*
 * Coupon type record with a name, an explanation and a nullable order number, and every field may
 * be null.
 */
package ru.privitro.mega.data.loyalty.model

data class LoyaltyCouponTypeDb (
    val couponType : String?,
    val couponTypeName : String? ,
    val explanation : String? ,
    val order : Int?
)
