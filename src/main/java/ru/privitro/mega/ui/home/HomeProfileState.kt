/*
 * Profile-control flags where only needShow is required and the others default to false.
 */
package ru.privitro.mega.ui.home

data class HomeProfileState(
    val needShow: Boolean,
    val haveIcanoCard: Boolean = false,
    val bankLoyaltyEnabled: Boolean = false,
)
