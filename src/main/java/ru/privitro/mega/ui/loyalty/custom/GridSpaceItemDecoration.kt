/*
 * Computes cell offsets for lists using GridLayoutManager or StaggeredGridLayoutManager from four
 * dimension resources; it only sets offsets and draws nothing. A cell's column comes from its
 * layout params, and whether it is in the first row comes from its adapter position.
 */
package ru.privitro.mega.ui.loyalty.custom

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing of a grid: half of the horizontal and vertical gaps on each inner side of a cell, so two
 * neighbours are a whole gap apart, and the edge spacing on the sides that touch the list's edges.
 */
class GridSpaceItemDecoration(
    @DimenRes private val horizontalSpace: Int,
    @DimenRes private val verticalSpace: Int,
    @DimenRes private val horizontalEdge: Int,
    @DimenRes private val verticalEdge: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The four dimensions are read on every call, so each id must name a dimension resource.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val resources = parent.resources
        // Integer division rounds odd gaps down, so a 9px gap gives two 4px halves, 8px in total.
        val halfHorizontal = resources.getDimensionPixelSize(horizontalSpace) / 2
        val halfVertical = resources.getDimensionPixelSize(verticalSpace) / 2
        val edgeHorizontal = resources.getDimensionPixelSize(horizontalEdge)
        val edgeVertical = resources.getDimensionPixelSize(verticalEdge)
        // Span index and count depend on the type of the layout params. Any other layout manager
        // is treated as one column, index 0 of 1, so both side edges apply.
        val (spanIndex, spanCount) = when (val params = view.layoutParams) {
            is StaggeredGridLayoutManager.LayoutParams ->
                params.spanIndex to ((parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: 1)
            is GridLayoutManager.LayoutParams ->
                params.spanIndex to ((parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1)
            else -> 0 to 1
        }
        val position = parent.getChildAdapterPosition(view)
        // With 3 spans, an 8px gap and 16px edges, the left cell gets 16 left and 4 right, the
        // middle cell 4 and 4, and the right cell 4 and 16. Positions 0 to 2 get 16 on top and the
        // rest get 4. Every cell gets 4 at the bottom.
        outRect.set(
            if (spanIndex == 0) edgeHorizontal else halfHorizontal,
            if (position in 0 until spanCount) edgeVertical else halfVertical,
            if (spanIndex == spanCount - 1) edgeHorizontal else halfHorizontal,
            halfVertical
        )
    }
}
