/*
 * Both touch entry points wrap the ViewPager code and turn an IllegalArgumentException into false,
 * meaning the event is neither intercepted nor consumed. @JvmOverloads provides the one- and
 * two-argument constructors.
 */
package ru.privitro.mega.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager for zoomable photos: a pinch on a page can make ViewPager's touch handling throw
 * "pointerIndex out of range"; such events are dropped instead.
 */
class HackyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = try {
        super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = try {
        super.onTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
        false
    }
}
