/*
 * Builds the archive purchase list as a FlexibleAdapter of expandable groups. It also holds what
 * its view holders read while binding: the click listener, support phones, date formatters and the
 * order number to highlight. The companion turns the ParentListItem entries into ArchiveGroupItem
 * headers with their children before the superclass is constructed. setPurchaseListener must run
 * before any row is clicked.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.adapter

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import java.text.SimpleDateFormat
import java.util.Locale
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.hfs.checkHfsPhones
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem

class ArchivePurchaseAdapter(val megaPref: MegaPref,
                             val dbHelper: DBHelper,
                             val navigator: Navigator,
                             val pointsRepository: PointsRepository,
                             parentItemList: List<ParentListItem>) : FlexibleAdapter<AbstractFlexibleItem<ArchivePurchaseParentViewHolder>>(createArchiveGroupItems(parentItemList)) {

    /**
     * Child rows read this on every click. Reading it before setPurchaseListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: ArchivePurchasesGroupListener
    /**
     * Loaded from the database once, at construction. Later changes to the support phones are not
     * seen by this adapter.
     */
    val validPhones = checkHfsPhones(dbHelper.getHfsSupportPhones(megaPref.getMallId()))
    /**
     * Formats day, full month name and year in the default locale. onlyMonth drops the year.
     */
    val monthAndYear: SimpleDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
    val onlyMonth: SimpleDateFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())
    var orderNumForAnimation: Int? = null

    companion object {
        /**
         * Lives on the companion, so all adapter instances share one map. Group creation clears
         * it, and each constructor then replaces it with a fresh map.
         */
        var dateMap = HashMap<String, Int>()

        /**
         * Creates all headers first and then attaches children by index, so group i receives the
         * children of parentItemList[i]. Every child must be a PurchaseListItem, or the cast
         * throws ClassCastException. An empty input gives an empty list.
         */
        fun createArchiveGroupItems(parentItemList: List<ParentListItem>): List<AbstractFlexibleItem<ArchivePurchaseParentViewHolder>> {
            dateMap.clear()

            val groupItems = mutableListOf<ArchiveGroupItem>()

            for (purchases in parentItemList) {
                groupItems.add(ArchiveGroupItem(purchases))
            }

            for ((parentPos, purchases) in parentItemList.withIndex()) {
                for (child in purchases.getChildItemList()) {
                    groupItems[parentPos].addSubItem(ArchiveSectionableItem(groupItems[parentPos], child as PurchaseListItem))
                }
            }
            return ArrayList<AbstractFlexibleItem<ArchivePurchaseParentViewHolder>>(groupItems)
        }
    }

    init {
        dateMap = HashMap()
    }

    fun startAccentAnimation(id: String) {
        // id must parse as an Int, or NumberFormatException is thrown. The whole list is then
        // rebound so that rows can compare against the stored number.
        orderNumForAnimation = id.toInt()
        notifyDataSetChanged()
    }


    fun setPurchaseListener(listener: ArchivePurchasesGroupListener) {
        this.listener = listener
    }

}
