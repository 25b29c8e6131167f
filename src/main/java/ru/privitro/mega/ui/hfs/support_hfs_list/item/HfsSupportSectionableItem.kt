/*
 * Shows one point as a child row under an `HfsSupportHeaderItem`. When bound, it finds whether it
 * is the last row of its header's section. It passes that flag, along with the adapter's
 * `pointsRepository` and `vgPref`, to `HfsSupportChildViewHolder`. Two rows are equal when their
 * points share an id.
 */
package ru.privitro.mega.ui.hfs.support_hfs_list.item

import android.view.LayoutInflater
import android.view.ViewGroup

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem

import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.ui.hfs.support_hfs_list.holder.HfsSupportChildViewHolder
import ru.privitro.mega.ui.hfs.support_hfs_list.screen.PointsSupportHfsAdapter

class HfsSupportSectionableItem(
    header: HfsSupportHeaderItem,
    val listener: PointsSupportHfsAdapter.Listener,
    val point: Point
) :
    AbstractSectionableItem<HfsSupportChildViewHolder, HfsSupportHeaderItem>(header) {

    override fun equals(other: Any?): Boolean {
        return if (other is HfsSupportSectionableItem) {
            // Items with the same point id are equal, even if their other fields differ.
            other.point.id == point.id
        } else false
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_hfs_support
    }

    override fun createViewHolder(
        adapter: FlexibleAdapter<*>,
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): HfsSupportChildViewHolder {
        val view = inflater.inflate(layoutRes, parent, false)
        // The listener is handed to the holder here, when the holder is created.
        return HfsSupportChildViewHolder(view, listener)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<*>,
        holder: HfsSupportChildViewHolder,
        position: Int,
        payloads: List<*>?
    ) {
        val sectionList = adapter.getSectionItems(header)
        val parentsSupportHfsAdapter = adapter as PointsSupportHfsAdapter
        // This is true when this item is the last entry of its header's section, or when the
        // section is empty. For a section [A, B, C], binding C gives true and binding B gives
        // false.
        val isEndOfTheList = (sectionList.isEmpty() || sectionList[sectionList.size - 1] == this)
        holder.bind(
            point, isEndOfTheList, parentsSupportHfsAdapter.pointsRepository,
            parentsSupportHfsAdapter.vgPref
        )
        // Resets any horizontal offset left on a reused view, so the row draws at its normal
        // position.
        holder.itemView.translationX = 0f
    }

    override fun hashCode(): Int {
        return point.hashCode()
    }

}
