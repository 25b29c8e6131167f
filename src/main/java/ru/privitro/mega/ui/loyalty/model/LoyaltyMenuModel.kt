/*
 * Pairs a title and an icon resource with a click callback, which equality compares by reference.
 */
package ru.privitro.mega.ui.loyalty.model

data class LoyaltyMenuModel(
    val menuTitle: String,
    val iconDrawableRes: Int,
    val clickListener: () -> Unit,
)
