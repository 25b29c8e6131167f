/*
 * Draws one collapsible group header row, with the group's icon, its title and an arrow that turns
 * on expand and collapse. All instances share one expanded group through `expandedItem` in the
 * companion object. Opening a group first closes whichever visible header holds the old group.
 * `expandView` and `collapseView` stamp the adapter's `lastTimeClicked`. The click listener
 * ignores taps within 300 ms of that stamp, so a toggle cannot be fired again while the last one
 * is still running.
 */
package ru.privitro.mega.ui.hfs.support_hfs_list.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.ExpandableViewHolder

import kotlin.math.floor

import ru.privitro.mega.R
import ru.privitro.mega.ui.hfs.support_hfs_list.item.HfsSupportHeaderItem
import ru.privitro.mega.ui.hfs.support_hfs_list.screen.PointsSupportHfsAdapter

class HfsSupportParentViewHolder(
    itemView: View,
    val adapter: PointsSupportHfsAdapter
) :
    ExpandableViewHolder(itemView, adapter, true) {
    @BindView(R.id.parent)
    lateinit var parentLayout: FrameLayout

    @BindView(ru.megamall.android.R.id.textView)
    lateinit var nameView: TextView

    @BindView(R.id.icon)
    lateinit var iconView: ImageView

    @BindView(R.id.addButton)
    lateinit var arrowView: ImageView

    @BindView(ru.megamall.android.R.id.divider)
    lateinit var dividerView: View

    var item: HfsSupportHeaderItem? = null

    /**
     * The title resource is formatted with the group's point count. The arrow and divider are set
     * straight from `item.isExpanded`, with no animation, because a reused holder may still show
     * another group's state.
     */
    fun bind(item: HfsSupportHeaderItem) {
        this.item = item
        val title = itemView.context.getString(item.titleId, item.points.size)
        iconView.setImageResource(item.iconId)
        nameView.text = title
        arrowView.setImageResource(R.drawable.arrow_more)
        parentLayout.setOnClickListener {
            // ignore clicks that come too soon after the last expand/collapse
            if (System.currentTimeMillis() - adapter.lastTimeClicked > 300L) {
                toggleExpansion()
            }
        }
        arrowView.rotation = if (item.isExpanded) ROTATED_POSITION else INITIAL_POSITION
        dividerView.visibility = if (item.isExpanded) View.GONE else View.VISIBLE
    }

    /**
     * Each call turns the arrow forward to the next even multiple of 180. For example, 180 becomes
     * floor(1)+1 = 2, which stays 2, giving 360. A rotation of 0 gives 1, which becomes 2, also
     * giving 360.
     */
    override fun collapseView(position: Int) {
        super.collapseView(position)
        (mAdapter as PointsSupportHfsAdapter).lastTimeClicked = System.currentTimeMillis()
        // Clears the shared record, so the next expand has no other group to close.
        expandedItem = null
        // rotate forward to the next even multiple of 180 degrees (collapsed state)
        val curRotation = floor((arrowView.rotation / ROTATED_POSITION).toDouble()).toInt() + 1
        val rotation: Float =
            ((if (curRotation % 2 == 1) curRotation + 1 else curRotation) * ROTATED_POSITION)
        arrowView.animate().rotation(rotation).start()
        dividerView.visibility = View.VISIBLE
    }

    override fun expandView(position: Int) {
        super.expandView(position)
        (mAdapter as PointsSupportHfsAdapter).lastTimeClicked = System.currentTimeMillis()
        // only one group stays expanded: collapse the previously expanded one
        if (expandedItem != null && expandedItem != item) {
            val globalPosition =
                mAdapter.getGlobalPositionOf(expandedItem as IFlexible<*>)
            val rv = mAdapter.recyclerView
            for (i in rv.childCount - 1 downTo 0) {
                val vh = rv.getChildViewHolder(rv.getChildAt(i))
                if (vh is HfsSupportParentViewHolder) {
                    val h = vh
                    if (h.item == expandedItem) {
                        h.collapseView(globalPosition)
                        break
                    }
                }
            }
        }
        expandedItem = item
        // rotate forward to the next odd multiple of 180 degrees (expanded state)
        val curRotation = floor((arrowView.rotation / ROTATED_POSITION).toDouble()).toInt() + 1
        val rotation: Int =
            (if (curRotation % 2 == 0) curRotation + 1 else curRotation) * ROTATED_POSITION.toInt()
        arrowView.animate().rotation(rotation.toFloat()).start()
        dividerView.visibility = View.GONE
    }

    companion object {
        const val ROTATED_POSITION = 180f
        const val INITIAL_POSITION = 0f
        /**
         * This is static, so it is shared by every header holder and lives beyond a single bind.
         */
        var expandedItem: HfsSupportHeaderItem? = null
    }

    init {
        // Fills the `@BindView` fields from `itemView`. Every later access to those views depends
        // on this call.
        ButterKnife.bind(this, itemView)
    }
}
