/*
 * Spaces RecyclerView items by giving every item the same fixed offsets.
 */
package ru.privitro.design_system

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item spaceSides on the left and right, spaceTop above and spaceEnd below.
 */
data class MarginItemDecoration(
    private val spaceSides: Int,
    private val spaceTop: Int,
    private val spaceEnd: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Offsets are in pixels and add up between neighbours: spaceTop 8 and spaceEnd 8 leave 16
        // px between two items.
        outRect.set(spaceSides, spaceTop, spaceSides, spaceEnd)
    }
}
