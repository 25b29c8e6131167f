/*
 * An item decoration that gives every cell of a RecyclerView the same four offsets, set in
 * resources, whatever the cell's position.
 */
package ru.privitro.mega.ui.meetup.custom

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing around the cells of the schedule grid. The offsets are dimension resources, read from
 * the list's resources when each cell is laid out.
 */
class MeetUpScheduleGridSpaceItemDecoration(
    private val spanCount: Int,
    @DimenRes private val left: Int,
    @DimenRes private val top: Int,
    @DimenRes private val right: Int,
    @DimenRes private val bottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The ids are resolved on every call through the list's own resources;
        // getDimensionPixelSize turns each into whole pixels for that display.
        val resources = parent.resources
        outRect.set(
            resources.getDimensionPixelSize(left),
            resources.getDimensionPixelSize(top),
            resources.getDimensionPixelSize(right),
            resources.getDimensionPixelSize(bottom)
        )
    }
}
