/*
 * Implemented by whatever holds the current favourite state, which answers at the moment it is
 * asked.
 */
package ru.privitro.mega.utils.animation

/**
 * Asked by addAnimationTypeTwoForFavorites which icon to show once the press animation ends.
 */
interface IsFavorites {
    fun isFavorites(): Boolean
}
