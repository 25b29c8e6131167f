/*
 * Each constant's type string is spelled exactly as the constant's own name.
 */
package ru.privitro.mega.ui.loyalty

/**
 * Coupon types of the catalogue tabs, by the type string the server sends.
 */
enum class CouponTypes(val type: String) {
    DISCOUNT("DISCOUNT"),
    SERVICE("SERVICE"),
    GIFT_CARD("GIFT_CARD")
}
