/*
 * Holds one group of the list: a title resource, an icon, its points, a listener and the starting
 * expanded state. It builds and binds `HfsSupportParentViewHolder` rows. Two headers count as
 * equal when their `titleId` matches.
 */
package ru.privitro.mega.ui.hfs.support_hfs_list.item

import android.view.LayoutInflater
import android.view.ViewGroup

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractExpandableHeaderItem

import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.ui.hfs.support_hfs_list.holder.HfsSupportParentViewHolder
import ru.privitro.mega.ui.hfs.support_hfs_list.screen.PointsSupportHfsAdapter

class HfsSupportHeaderItem(
    var titleId: Int,
    var iconId: Int,
    var points: MutableList<Point?>,
    var listener: PointsSupportHfsAdapter.Listener,
    expanded: Boolean
) :
    AbstractExpandableHeaderItem<HfsSupportParentViewHolder, HfsSupportSectionableItem>() {
    init {
        // The constructor flag becomes the initial expanded state that the adapter reads.
        isExpanded = expanded
    }

    override fun equals(other: Any?): Boolean {
        // Equality uses only `titleId`, and `hashCode` returns the same value, so headers with one
        // title are treated as the same item.
        return if (other is HfsSupportHeaderItem) {
            other.titleId == titleId
        } else false
    }

    override fun hashCode(): Int {
        return titleId
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_favorite_group
    }

    override fun createViewHolder(
        adapter: FlexibleAdapter<*>,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HfsSupportParentViewHolder {
        val view = inflater.inflate(layoutRes, parent, false)
        // The cast requires the owning adapter to be a `PointsSupportHfsAdapter`. Any other
        // adapter throws `ClassCastException`.
        return HfsSupportParentViewHolder(view, adapter as PointsSupportHfsAdapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<*>,
        holder: HfsSupportParentViewHolder,
        position: Int,
        payloads: List<*>?
    ) {
        // Payloads are ignored, so every update does a full rebind.
        holder.bind(this)
    }

}
