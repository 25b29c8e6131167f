/*
 * Item decoration that reserves space under rows in getItemOffsets and paints the divider into
 * that space in onDraw. Both use the same rule for which rows get a divider, so the drawing lands
 * in the gap.
 */
package ru.privitro.mega.ui.loyalty.custom

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider under every row except the last one.
 */
class DividerItemDecorator(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, last is 4, so positions 0 to 3 get the divider's height and position 4
        // gets none. With no adapter, last is -1 and no row gets a gap.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (position in 0 until last) divider.intrinsicHeight else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // This skips the last row and views without an adapter position, for which
            // getChildAdapterPosition returns -1.
            if (parent.getChildAdapterPosition(child) !in 0 until last) continue
            // The divider starts below the bottom margin and spans the parent's width inside its
            // padding.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
