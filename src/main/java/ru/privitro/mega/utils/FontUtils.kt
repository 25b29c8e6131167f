/*
 * Loads a font resource through ResourcesCompat and applies it to one TextView or, walking down a
 * view tree, to every TextView it finds.
 */
package ru.privitro.mega.utils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

object FontUtils {

    @JvmStatic
    fun setFont(textView: TextView, @FontRes font: Int) {
        textView.typeface = ResourcesCompat.getFont(textView.context, font)
    }

    /**
     * Sets the font on view and on every TextView below it, e.g. the tab titles of a TabLayout.
     */
    @JvmStatic
    fun setFontRecursive(view: View, @FontRes font: Int) {
        // TextView subclasses such as Button match the first branch; views that are neither are
        // skipped.
        when (view) {
            is TextView -> setFont(view, font)
            is ViewGroup -> for (i in 0 until view.childCount) setFontRecursive(view.getChildAt(i), font)
        }
    }
}
