/*
 * Shows points grouped under expandable headers, one per point type, in a FlexibleAdapter list.
 * updateAfterFilter queries the repository per type, builds a header with one child item per
 * point, then replaces the adapter's data. The one Listener is passed to every header and child.
 */
package ru.privitro.mega.ui.hfs.support_hfs_list.screen

import android.util.SparseArray
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.data.visialglobe.VisioglobePref
import ru.privitro.mega.ui.hfs.support_hfs_list.item.HfsSupportHeaderItem
import ru.privitro.mega.ui.hfs.support_hfs_list.item.HfsSupportSectionableItem
import ru.privitro.mega.ui.search.Section

class PointsSupportHfsAdapter(
    val parentItemList: List<HfsSupportHeaderItem>,
    val pointsRepository: PointsRepository,
    val vgPref: VisioglobePref,
    val listener: Listener
) : FlexibleAdapter<AbstractFlexibleItem<*>>(parentItemList, null) {

    interface Listener  {

        fun goToMap(point: Point)
        fun goToPoint(point: Point)
        fun isBankLoyaltyEnabled(): Boolean
    }

    var lastTimeClicked: Long = 0

    /**
     * Only items of view type 0 get a stable id, their position; all others share -1.
     */
    override fun getItemId(position: Int): Long {
        return if (getItemViewType(position) == 0) position.toLong() else -1
    }

    // Rebuilds one header per HFS type that still has points after filtering
    fun updateAfterFilter(
        filters: SparseArray<MegaFilter>,
        expandedPosition: Int = -1
    ) {

        // Each HFS type is queried with the full filter set plus that type's own entry, giving one
        // list per type in HFS order.
        val allHfs = PointsRepository.HFS.asList().map { pointsRepository.getPointsForFilters(filters, filters[it]) }
        val filteredHfs = allHfs.filter { it.isNotEmpty() }
        val newHeaders = filteredHfs.mapIndexed { index, points ->
            val pointType = points.first().pointType.toInt()
            val pointTitle = Section.fromType(pointType).titleId
            // expandedPosition is the position of a header among the shown headers; -1 leaves
            // every header collapsed.
            val shouldBeExpanded = expandedPosition != -1 && index == expandedPosition
            val icon = Section.getIcon(pointType)
            val item = HfsSupportHeaderItem(pointTitle, icon, points, listener, shouldBeExpanded)
            points.forEach { item.addSubItem(HfsSupportSectionableItem(item, listener, it)) }
            item
        }
        // updateDataSet swaps in the new headers.
        updateDataSet(newHeaders)
    }

}
