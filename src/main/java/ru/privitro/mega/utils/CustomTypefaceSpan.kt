/*
 * Used for both drawing and measuring, so the text width matches what is drawn; a null typeface
 * leaves the paint unchanged.
 */
package ru.privitro.mega.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * A TypefaceSpan that applies a loaded Typeface (e.g. a font resource) instead of a family name;
 * the family argument is passed on to TypefaceSpan only.
 */
class CustomTypefaceSpan(family: String?, private val newType: Typeface?) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) = applyCustomTypeFace(ds)

    override fun updateMeasureState(paint: TextPaint) = applyCustomTypeFace(paint)

    private fun applyCustomTypeFace(paint: Paint) {
        val typeface = newType ?: return
        // Keeps bold or italic that another span asked for and the font lacks.
        val missing = (paint.typeface?.style ?: 0) and typeface.style.inv()
        if (missing and Typeface.BOLD != 0) paint.isFakeBoldText = true
        // A negative skew slants the glyphs to the right to imitate italic.
        if (missing and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = typeface
    }
}
