/*
 * Holds a packed colour int and a drawable resource ID for a tier.
 */
package ru.privitro.mega.ui.loyalty.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class LoyaltyTierStyleUiModel(
    @ColorInt val rootBackgroundColor: Int,
    @DrawableRes val shapeBackground: Int,
)
