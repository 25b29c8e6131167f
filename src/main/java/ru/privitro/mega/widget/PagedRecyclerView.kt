/*
 * Turns a RecyclerView into a pager. The attached PagerSnapHelper settles each fling on one item,
 * and the page is read back as the adapter position of the view it would snap to. Every scroll
 * step reports that position to all listeners. A page change is reported only when scrolling goes
 * idle on a position other than the last one reported.
 */
package ru.privitro.mega.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that snaps to one item per page and reports page changes.
 */
class PagedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface OnPageChangedListener {
        /** A new page has settled; position is its adapter position. */
        fun onPageChanged(position: Int)

        /** Called while scrolling, with the page currently snapped to. */
        fun onPageScrolled(currentPosition: Int)
    }

    private val snapHelper = PagerSnapHelper()
    private val pageListeners = mutableListOf<OnPageChangedListener>()
    /**
     * Starts at NO_POSITION, so the first settle on any real item always counts as a change.
     */
    private var currentPage = NO_POSITION

    init {
        snapHelper.attachToRecyclerView(this)
    }

    fun addOnPageChangedListener(listener: OnPageChangedListener) {
        pageListeners.add(listener)
    }

    private fun snappedPosition(): Int {
        // With no layout manager, or no view to snap to (an empty list), the result is
        // NO_POSITION. onPageScrolled passes that value on unchanged, while onPageChanged skips
        // it.
        val manager = layoutManager ?: return NO_POSITION
        val view = snapHelper.findSnapView(manager) ?: return NO_POSITION
        return manager.getPosition(view)
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        val position = snappedPosition()
        pageListeners.forEach { it.onPageScrolled(position) }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != SCROLL_STATE_IDLE) return
        val position = snappedPosition()
        if (position != NO_POSITION && position != currentPage) {
            currentPage = position
            pageListeners.forEach { it.onPageChanged(position) }
        }
    }
}
