/*
 * A global layout listener on the content view compares the window's visible frame with the root
 * height after each layout. keyboardShown and shownHeight carry the state between layouts. Adding
 * a listener replaces the previous one, and onDestroy detaches it.
 */
package ru.privitro.mega.utils.screen

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the activity's content for the soft keyboard: when the visible height shrinks by more
 * than a quarter of the screen the keyboard counts as shown. One listener at a time.
 */
class KeyboardStateObserver(activity: Activity) {

    interface KeyboardStateListener {
        fun onKeyboardShown(keyboardHeight: Int)
        fun onKeyboardHidden(keyboardHeight: Int)

        /** The shown keyboard changed its height (another keyboard type); gets the difference. */
        fun onChangeKeyboardType(keyboardHeight: Int) {}
    }

    private val rootView: View = activity.findViewById(android.R.id.content)
    private var listener: KeyboardStateListener? = null
    private var keyboardShown = false
    private var shownHeight = 0

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect().also { rootView.getWindowVisibleDisplayFrame(it) }
        val screenHeight = rootView.rootView.height
        // Example: a root of 2000 px and a visible bottom of 1200 give 800, more than 500, so
        // shown; a bar-only gap of 120 stays below a quarter.
        val keyboardHeight = screenHeight - visible.bottom
        val shown = keyboardHeight > screenHeight / 4
        if (shown != keyboardShown) {
            keyboardShown = shown
            if (shown) listener?.onKeyboardShown(keyboardHeight) else listener?.onKeyboardHidden(keyboardHeight)
        } else if (shown && keyboardHeight != shownHeight) {
            // Passes the change, not the new height: going from 800 to 900 gives 100.
            listener?.onChangeKeyboardType(keyboardHeight - shownHeight)
        }
        // Recorded only while shown, so after a hide and a show at a new size, onKeyboardShown
        // fires, not onChangeKeyboardType.
        if (shown) shownHeight = keyboardHeight
    }

    fun addKeyboardStateListener(listener: KeyboardStateListener) {
        // Removing first keeps the same layout listener from being registered twice.
        removeKeyboardStateListener()
        this.listener = listener
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun removeKeyboardStateListener() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        listener = null
    }

    fun onDestroy() = removeKeyboardStateListener()
}
