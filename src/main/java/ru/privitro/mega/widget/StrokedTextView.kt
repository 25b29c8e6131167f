/*
 * Draws its text twice per frame: first a filled pass in the current color, then a 1-pixel black
 * stroke over it. The original color is restored afterwards.
 */
package ru.privitro.mega.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class StrokedTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    private var isDrawing = false

    /**
     * setTextColor inside onDraw would call invalidate and schedule yet another draw. The flag
     * drops those calls while drawing is in progress.
     */
    override fun invalidate() {
        if (isDrawing) {
            return
        }
        super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        isDrawing = true

        val color = paint
        color.style = Paint.Style.FILL

        super.onDraw(canvas)

        val textColor = currentTextColor

        color.style = Paint.Style.STROKE
        color.strokeWidth = 1f

        setTextColor(Color.BLACK)

        super.onDraw(canvas)

        setTextColor(textColor)

        isDrawing = false
    }
}
