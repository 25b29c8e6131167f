/*
 * Serializable pair of resource ids for the coupon name background and the benefit header
 * background.
 */
package ru.privitro.mega.ui.loyalty.model

import java.io.Serializable

data class LoyaltyBenefitCouponStyleUiModel(
    val couponNameBackgroundRes: Int,
    val benefitHeaderBackgroundRes: Int
) : Serializable
