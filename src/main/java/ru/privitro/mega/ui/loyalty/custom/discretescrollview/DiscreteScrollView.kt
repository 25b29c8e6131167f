/*
 * Configures a RecyclerView that scrolls horizontally and always settles with one item snapped
 * into place.
 */
package ru.privitro.mega.ui.loyalty.custom.discretescrollview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list that stops on one item at a time.
 */
class DiscreteScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        // Set in init, after the RecyclerView constructor, so this layout manager takes the place
        // of any set through XML attributes.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // PagerSnapHelper moves at most one item per fling and centres the item it stops on.
        PagerSnapHelper().attachToRecyclerView(this)
    }
}
