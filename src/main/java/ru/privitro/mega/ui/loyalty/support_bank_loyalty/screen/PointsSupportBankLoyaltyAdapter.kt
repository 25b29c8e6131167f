/*
 * Feeds the bank-loyalty point list. It starts from a given list of headers, and on each filter
 * change it rebuilds every header and child row from the points repository and swaps them in.
 * Headers and rows keep the listener. Child rows read pointsRepository and vgPref from this
 * adapter when they bind, which is why both item classes cast their adapter to this type.
 */
package ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen

import android.util.SparseArray

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.data.visialglobe.VisioglobePref
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.item.BankSupportHeaderItem
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.item.BankSupportSectionableItem
import ru.privitro.mega.ui.search.Section

class PointsSupportBankLoyaltyAdapter(
    val parentItemList: List<BankSupportHeaderItem>,
    val pointsRepository: PointsRepository,
    val vgPref: VisioglobePref,
    val listener: Listener
) : FlexibleAdapter<AbstractFlexibleItem<*>>(parentItemList, null) {

    var lastTimeClicked = 0L

    fun updateAfterFilter(
        screenType: String,
        filters: SparseArray<MegaFilter>,
        selectedTypeGroup: Int = -1
    ) {
        // For each group key in BANK_LOYALTY, fetches points using that key's filter from the
        // SparseArray and drops empty results, so the index below counts only groups with points.
        // With three keys whose second yields nothing, selectedTypeGroup 1 opens the third key's
        // header.
        val filteredPoints = PointsRepository.BANK_LOYALTY
            .map { pointsRepository.getBankPointsForFilters(screenType, filters,filters[it]) }
            .filter { it.isNotEmpty() }
            .mapIndexed { index, points ->
                val group = points[0].pointType.toInt()
                val titleResId = Section.fromType(group).titleId
                // selectedTypeGroup is the position of a header among the shown headers; -1 leaves
                // every header collapsed.
                val expand = (selectedTypeGroup != -1 && index == selectedTypeGroup)
                val iconResId = Section.getIcon(group)
                BankSupportHeaderItem(
                    titleId = titleResId,
                    iconId = iconResId,
                    points = points,
                    listener = listener,
                    expanded = expand
                ).apply {
                    // Each point becomes a child row tied to this header before the header is
                    // returned.
                    points.map { BankSupportSectionableItem(this, listener, it) }.forEach {
                        this.addSubItem(it)
                    }
                }
            }
        // Replaces the whole data set, including the initial parentItemList, with the rebuilt
        // headers.
        updateDataSet(filteredPoints)
    }

    override fun getItemId(position: Int): Long {
        // Items of view type 0 get their position as id and all others get -1, which RecyclerView
        // treats as no id.
        return if (getItemViewType(position) == 0) {
            position.toLong()
        } else
            -1L
    }

    /**
     * Callbacks handed to every header and child row built in updateAfterFilter.
     */
    interface Listener {
        fun goToPoint(point: Point)
        fun screenType(): String
        fun goToMap(comingPoint: Point)
        fun isHfsEnabled(): Boolean
        fun isBankLoyaltyEnabled(): Boolean
    }

}
