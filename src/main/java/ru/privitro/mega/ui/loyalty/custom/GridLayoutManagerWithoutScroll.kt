/*
 * A StaggeredGridLayoutManager with a flag. setScrollEnabled(false) makes both scroll checks
 * return false, so the list stops scrolling itself, and true restores the base behaviour.
 */
package ru.privitro.mega.ui.loyalty.custom

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A grid whose own scrolling can be switched off, for grids placed inside a scrolling parent.
 */
class GridLayoutManagerWithoutScroll(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    private var isScrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        isScrollEnabled = enabled
    }

    /**
     * Each check combines the flag with the base result, so enabling never allows an orientation
     * the base cannot scroll.
     */
    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = isScrollEnabled && super.canScrollHorizontally()
}
