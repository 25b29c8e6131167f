/*
 * Draws the text rotated a quarter turn counterclockwise. Measuring swaps width and height twice:
 * the text is laid out as if the view were lying flat, and the result is then turned upright.
 */
package ru.privitro.mega.ui.loyalty.custom

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view drawn turned by 90 degrees, reading from bottom to top.
 */
class VerticalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The specs are passed swapped, so the text is laid out along the available height. For
        // example, 40 wide by 200 high is measured as 200 by 40.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        // Swaps the measured result back. A 150 by 30 text layout becomes a view 30 wide and 150
        // high.
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Moves the origin to the bottom-left corner. After the -90 degree turn the text's x axis
        // points up, so it reads bottom to top.
        canvas.translate(0f, height.toFloat())
        canvas.rotate(-90f)
        // Applies the paddings in the rotated frame, so the left padding lies along the view's
        // height.
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        // Only the text layout is drawn, since super.onDraw is not called.
        layout?.draw(canvas)
        canvas.restore()
    }
}
