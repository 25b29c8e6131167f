/*
 * Keeps ChatFragment's keyboardShowing flag in step with the keyboard.
 */
package ru.privitro.mega.ui.chat

import android.view.View
import ru.privitro.mega.utils.screen.KeyboardStateObserver

/**
 * Tells the chat screen whether the keyboard is open; when it closes outside a recording the
 * input gives up its focus.
 */
class ChatKeyboardStateListener(
    private val view: View,
    private val chatFragment: ChatFragment
) : KeyboardStateObserver.KeyboardStateListener {

    override fun onKeyboardShown(keyboardHeight: Int) {
        chatFragment.keyboardShowing = true
    }

    override fun onKeyboardHidden(keyboardHeight: Int) {
        chatFragment.keyboardShowing = false
        // Skipped while recording. Otherwise the focused view under this root loses focus, and
        // nothing happens if no view has it.
        if (!chatFragment.recording) view.findFocus()?.clearFocus()
    }
}
