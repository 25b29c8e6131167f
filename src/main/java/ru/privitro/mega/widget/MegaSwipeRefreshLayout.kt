/*
 * Decides, one gesture at a time, whether the refresh layout may take the touch stream. The down
 * position is recorded on ACTION_DOWN. The first move that runs farther sideways than both the
 * touch slop and its own vertical travel marks the gesture horizontal, and interception is then
 * refused until the next down.
 */
package ru.privitro.mega.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * SwipeRefreshLayout that leaves mostly horizontal drags to its children (horizontal lists and
 * pagers), so they do not start a refresh.
 */
class MegaSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var horizontalDrag = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                horizontalDrag = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (horizontalDrag) return false
                val dx = abs(ev.x - startX)
                // With a slop of 16 px, a move 30 px across and 10 px down is horizontal. A move
                // 30 across and 40 down is left to the refresh logic.
                if (dx > touchSlop && dx > abs(ev.y - startY)) {
                    horizontalDrag = true
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
