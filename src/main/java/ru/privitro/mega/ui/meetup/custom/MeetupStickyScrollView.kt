/*
 * A ScrollView that forwards each scroll change to one optional listener, after the base class has
 * handled it. Callers can then react to the scroll position.
 */
package ru.privitro.mega.ui.meetup.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class MeetupStickyScrollView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyle: Int = 0) :
    ScrollView(context, attrs, defStyle) {
    private var scrollChangedListener: CustomScrollChangedListener? = null
    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    fun setCustomScrollChangedListener(changedListener: CustomScrollChangedListener?) {
        scrollChangedListener = changedListener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollChangedListener?.onScrollChanged(l, t, oldl, oldt)
    }

    interface CustomScrollChangedListener {
        /**
         * Receives the new and the previous horizontal and vertical scroll offsets in pixels.
         */
        fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }
}
