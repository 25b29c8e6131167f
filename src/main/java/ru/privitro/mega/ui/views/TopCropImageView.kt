/*
 * Image view that scales its drawable to cover the padded area, anchored top-left, and caps its
 * measured height at maxHeight. setFrame rebuilds the scale matrix on every bounds change.
 */
package ru.privitro.mega.ui.views

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class TopCropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // imageMatrix is applied only with MATRIX scale type.
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        super.setFrame(l, t, r, b)
        val matrix = Matrix()
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        // Without a drawable both sizes equal the content, giving scale 1.
        val drawableContentWidth = drawable?.intrinsicWidth ?: contentWidth
        val drawableContentHeight = drawable?.intrinsicHeight ?: contentHeight
        // Content 100x200, drawable 50x50: 50*200 > 50*100, so scale 200/50 = 4; without
        // translation the right side is cut.
        val scaleFactor =
            if (drawableContentWidth * contentHeight > drawableContentHeight * contentWidth) {
                contentHeight / drawableContentHeight.toFloat()
            } else {
                contentWidth / drawableContentWidth.toFloat()
            }
        matrix.setScale(scaleFactor, scaleFactor)
        imageMatrix = matrix
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measureSpec: Int = heightMeasureSpec

        val size = MeasureSpec.getSize(measureSpec)
        val cappedHeight = maxHeight
        // Keeps the parent's mode and only lowers the size.
        measureSpec = if (size > cappedHeight) {
            MeasureSpec.makeMeasureSpec(cappedHeight, MeasureSpec.getMode(measureSpec))
        } else {
            measureSpec
        }
        super.onMeasure(widthMeasureSpec, measureSpec)
    }
}
