/*
 * Ordinals follow this order: All 0, AccruesPercent 1, AcceptsPoint 2.
 */
package ru.privitro.mega.ui.points.list

/**
 * How a bank-card ("MegaFriends") partner works with the card: accrues a percent, accepts points,
 * or both.
 */
enum class TypeOfWorkWithBank {
    All, AccruesPercent, AcceptsPoint
}
