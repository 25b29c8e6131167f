/*
 * A back-press hook whose return value says whether the press was used.
 */
package ru.privitro.mega.ui.base

/**
 * A screen that handles the back button itself; true means the press was consumed.
 */
interface BackButtonListener {
    fun onBackPressed(): Boolean
}
