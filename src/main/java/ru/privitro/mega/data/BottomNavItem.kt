/*
 * Tab bar entry whose string fields default to empty and are never null.
 */
package ru.privitro.mega.data

import androidx.annotation.Keep

@Keep
data class BottomNavItem(
    val type: String = "",
    val name: String = "",
    val nameColor: String = "",
    val activeIcon: String = "",
    val inactiveIcon: String = "",
)
