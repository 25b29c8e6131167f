/*
 * Tracks global layout listeners per view so that they can all be detached at once.
 */
package ru.privitro.mega.utils

import android.view.View
import android.view.ViewTreeObserver

/**
 * Registry of keyboard show/hide layout listeners.
 */
object KeyboardUtils {

    private val listeners = mutableMapOf<View, ViewTreeObserver.OnGlobalLayoutListener>()

    @JvmStatic
    fun removeAllKeyboardToggleListeners() {
        listeners.forEach { (view, listener) -> view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        // Cleared after detaching, so that the views are not held.
        listeners.clear()
    }
}
