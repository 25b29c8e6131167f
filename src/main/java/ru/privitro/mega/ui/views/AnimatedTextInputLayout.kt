/*
 * TextInputLayout usable from XML or from code; it turns hint animation on after the base
 * constructor has read the attributes.
 */
package ru.privitro.mega.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * Text input layout whose floating hint moves with animation.
 */
class AnimatedTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    init {
        isHintAnimationEnabled = true
    }
}
