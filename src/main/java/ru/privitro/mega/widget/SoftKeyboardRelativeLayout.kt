/*
 * Infers the keyboard's state from how much the height handed to this layout jumps between
 * measures, and calls every listener on each such jump. Small changes are ignored. A measure
 * before the first layout, with no height yet, reports nothing.
 */
package ru.privitro.mega.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

/**
 * Root layout of a resizing window: when it is measured noticeably shorter than before the soft
 * keyboard has opened, taller again and it has closed.
 */
class SoftKeyboardRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    interface SoftKeyboardListener {
        fun onSoftKeyboardShow()
        fun onSoftKeyboardHide()
    }

    private val listeners = mutableListOf<SoftKeyboardListener>()
    /**
     * This is 100 dp in pixels. At density 2 it is 200 px, so a drop from 1800 px to 1000 px (800
     * px) counts as the keyboard showing.
     */
    private val threshold = (100 * resources.displayMetrics.density).toInt()

    fun addSoftKeyboardListener(listener: SoftKeyboardListener) {
        listeners.add(listener)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val newHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        // This is the height from the last layout, not the new measure, so a repeated measure at
        // the same size reports nothing again.
        val oldHeight = height
        if (oldHeight > 0 && newHeight > 0) {
            when {
                oldHeight - newHeight > threshold -> listeners.forEach { it.onSoftKeyboardShow() }
                newHeight - oldHeight > threshold -> listeners.forEach { it.onSoftKeyboardHide() }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
