/*
 * Pairs an optional colour string with a drawable resource ID. It is Serializable, so it can be
 * written into a Bundle or Intent.
 */
package ru.privitro.mega.ui.loyalty.model

import androidx.annotation.DrawableRes
import java.io.Serializable

import ru.privitro.mega.R

data class LoyaltyFilterStyleUiModel(
    val backgroundColor: String?,
    @DrawableRes
    val selected: Int,
): Serializable {
    companion object {
        /**
         * This is a single shared default, with its colour written as a hex string.
         */
        val defaultStyleUiModel = LoyaltyFilterStyleUiModel(
            backgroundColor = "#c5d3e0",
            selected = R.drawable.transition_filter_category
        )
    }
}
