/*
 * Holds two boolean flags, overSize and cart, with no behaviour.
 */
package ru.privitro.mega.data.model

data class HfsSpecial(
    val overSize: Boolean,
    val cart: Boolean
)
