/*
 * Serializable pair of optional colour strings for the root and tab backgrounds of a benefit view.
 */
package ru.privitro.mega.ui.loyalty.model

import java.io.Serializable

data class LoyaltyBenefitStyleUiModel(
    val rootBackgroundColor: String?,
    val tabBackgroundColor: String?
) : Serializable {
    companion object {
        /**
         * Shared fallback instance in which both colours are set, so neither is null.
         */
        val default = LoyaltyBenefitStyleUiModel(
            rootBackgroundColor = "#c5d3e0",
            tabBackgroundColor = "#767571"
        )
    }
}
