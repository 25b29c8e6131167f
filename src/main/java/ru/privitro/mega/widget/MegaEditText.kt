/*
 * Lets a screen react to Back while the soft keyboard is up. onKeyPreIme sees the key before the
 * input method uses it, and the listener receives this view and its current text.
 */
package ru.privitro.mega.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * EditText that reports the Back key pressed while it has the keyboard, with its current text.
 */
class MegaEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var onKeyBackListener: ((MegaEditText, String) -> Unit)? = null

    fun setOnKeyBackListener(listener: ((MegaEditText, String) -> Unit)?) {
        onKeyBackListener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Fires once per press, when the key is released. A null text is passed as an empty
            // string.
            onKeyBackListener?.invoke(this, text?.toString().orEmpty())
        }
        // The event still goes on to the default handling, so the listener only observes the key
        // and does not consume it.
        return super.onKeyPreIme(keyCode, event)
    }
}
