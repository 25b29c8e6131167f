/*
 * Only the four constants are defined here, with no fields or methods.
 */
package ru.privitro.mega.ui.points.cards

/**
 * A badge row on the point card: how the point works with the bank card, or HFS support.
 */
enum class Frame {
    MegaFriendsAll, MegaFriendsAccruesPercent, MegaFriendsAcceptsPoint, Hfs
}
