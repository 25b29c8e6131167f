package ru.privitro.mega.ui.loyalty.model

/**
 * Both fields hold background resource ids, for coupon name and benefit header.
 */
data class LoyaltyBenefitCouponStyleUiModel(
    val couponNameBackgroundRes: Int,
    val benefitHeaderBackgroundRes: Int
)
