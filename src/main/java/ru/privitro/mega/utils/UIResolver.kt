/*
 * Reads windowTranslucentStatus from the application theme, not from an activity's theme, so an
 * activity that overrides the attribute does not change the answer; an unset attribute counts as
 * false.
 */
package ru.privitro.mega.utils

import javax.inject.Inject
import ru.privitro.mega.MegaApplication

/**
 * Tells the screens whether their content is drawn under a translucent status bar, in which case
 * they show their own status bar background.
 */
class UIResolver @Inject constructor(private val application: MegaApplication) {

    fun resolveUI(): Boolean {
        val attributes = application.theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowTranslucentStatus))
        val translucent = attributes.getBoolean(0, false)
        attributes.recycle()
        return translucent
    }
}
