/*
 * Stored as a Serializable in HfsChecksFragment's arguments by newInstance.
 */
package ru.privitro.mega.ui.hfs.checks

/**
 * Where the checks screen goes once the profile passes: HIDE closes it and returns to the screen
 * that opened it.
 */
enum class HfsChecksNavigate {
    HIDE
}
