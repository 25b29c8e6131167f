/*
 * Binds a group row of the archive purchase list and drives its expand and collapse through the
 * flexible adapter. bind fills the row from the group's sub-items, wires the name, scroll and
 * state views to one toggle, and uses the adapter's shared dateMap to decide whether the month
 * caption shows. expandView collapses the visible holder of the group stored in the companion's
 * expandedItem, reports the expansion to the adapter listener, turns the arrow and hides the
 * divider. collapseView reverses this and clears expandedItem.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.adapter

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.ExpandableViewHolder

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.ceil

import ru.privitro.mega.R
import ru.privitro.mega.utils.animation.AnimationUtils
import ru.privitro.mega.utils.date.DateUtils

class ArchivePurchaseParentViewHolder(
    itemView: View,
    val adapter: ArchivePurchaseAdapter
) : ExpandableViewHolder(itemView, adapter, true) {
    /**
     * Group set by bind; it is compared with expandedItem to find the holder of the open group.
     */
    var item: ArchiveGroupItem? = null
    /**
     * Taken from the first sub-item's orderNum. It stays -1 until a bind sees a non-null value,
     * and a recycled holder keeps its old value when a later orderNum is null.
     */
    var orderNum: Int = -1

    companion object {
        private const val INITIAL_POSITION = 0.0f
        private const val ROTATED_POSITION = 180F

        /**
         * Shared by every holder: the group last opened through expandView, set back to null by
         * collapseView.
         */
        var expandedItem = null as ArchiveGroupItem?
    }

    fun expand(position: Int) {
        expandView(position)
    }

    override fun expandView(position: Int) {
        // Children of an already expanded group above this one shift the reported position
        val pos =
            if (adapter.expandedPositions.isNotEmpty() && adapter.expandedPositions!![0] < position) {
                // Example: the group at position 2 is open with 3 children and this group is
                // reported at 7. Then pos is 3 and the listener gets 4. Only the first expanded
                // position is taken into account.
                adapter.getSectionItems(adapter.getSectionHeader(adapter.expandedPositions!![0]))
                    .size
            } else 0

        super.expandView(position)

        if (expandedItem != null
            && item != expandedItem
        ) {
            // The global position is looked up after super.expandView, so it reflects the rows
            // just inserted.
            val globalPosition = mAdapter.getGlobalPositionOf(expandedItem as IFlexible<*>)
            val rv = mAdapter.recyclerView
            // Only holders attached to the RecyclerView are searched. An open group that is off
            // screen is not found by this loop.
            for (i in rv.childCount - 1 downTo 0) {
                val vh = rv.getChildViewHolder(rv.getChildAt(i))
                if (vh is ArchivePurchaseParentViewHolder) {
                    if (vh.item == expandedItem) {
                        vh.collapseView(globalPosition)
                    }
                }
            }
        }

        adapter.listener.onGroupExpanded(position - pos, orderNum)
        itemView.findViewById<ImageView>(R.id.arrowIV)?.let {
            // The arrow only turns forward by steps of 180. At rotation 0, rounded is 0 and the
            // target is 180. At 180, rounded is 1 and the target is 360. A value part-way through
            // an animation, such as 90, rounds up to 1, so the target is also 360.
            val rounded =
                ceil((it.rotation / ROTATED_POSITION)).toInt()
            it.animate()
                .rotation(ROTATED_POSITION + ROTATED_POSITION * rounded)
                .start()
        }
        itemView.findViewById<View>(R.id.divider)?.visibility =
            View.GONE
        expandedItem = item
    }

    override fun collapseView(position: Int) {
        super.collapseView(position)
        adapter.listener.onGroupCollapsed(orderNum)

        itemView.findViewById<ImageView>(R.id.arrowIV)?.let {
            // The arrow turns back only when it points the expanded way, 180 or any value equal to
            // 180 modulo 360. For example, at 540 rounded is 3 and the target is 720.
            if (it.rotation == ROTATED_POSITION
                || it.rotation % 360 == ROTATED_POSITION
            ) {
                val rounded =
                    ceil((it.rotation / ROTATED_POSITION)).toInt()
                it.animate()
                    .rotation(ROTATED_POSITION + ROTATED_POSITION * rounded)
                    .start()
            }
        }
        itemView.findViewById<View>(R.id.divider)?.visibility =
            View.VISIBLE
        // This is cleared even when the stored group belonged to another holder.
        expandedItem = null
    }

    fun bind(item: ArchiveGroupItem) {
        this.item = item
        val sb = StringBuilder()
        // Point names are joined with '/', so shops A and B give "A/B".
        item.subItems.forEachIndexed { index, shopItem ->
            if (index != 0) {
                sb.append('/')
            }
            sb.append(shopItem.listItem.pointName)
        }
        // The group needs at least one sub-item. The first one supplies the order number, state
        // and date for the whole row.
        val listItem = item.subItems[0].listItem
        listItem.orderNum?.let {
            this.orderNum = it
        }
        val expanded: Boolean = adapter.expandedPositions.contains(adapterPosition)

        itemView.findViewById<ImageView>(R.id.arrowIV)?.rotation =
            if (expanded) ROTATED_POSITION else INITIAL_POSITION
        // This toggle is shared by three views. It reads adapterPosition at click time, so it
        // follows later shifts in position.
        val expand: () -> Unit = {
            if (adapter.expandedPositions.contains(adapterPosition)) {
                collapseView(adapterPosition)
                itemView.findViewById<View>(R.id.divider)?.visibility =
                    View.VISIBLE
            } else {
                expandView(adapterPosition)
                itemView.findViewById<View>(R.id.divider)?.visibility =
                    View.GONE
            }
        }
        // A null or non-positive order number shows a fixed label and hides the states row.
        if ((listItem.orderNum ?: 0) > 0) {
            itemView.findViewById<TextView>(R.id.shopNameTV)?.text = sb
            itemView.findViewById<LinearLayout>(R.id.statesLL)?.visibility =
                View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.shopNameTV)?.text = "Старые покупки"
            itemView.findViewById<LinearLayout>(R.id.statesLL)?.visibility =
                View.GONE
        }
        itemView.findViewById<TextView>(R.id.shopNameTV)?.setOnClickListener { expand() }
        itemView.findViewById<HorizontalScrollView>(R.id.shopNameHSV)?.setOnClickListener {
            expand()
        }
        itemView.findViewById<TextView>(R.id.stateNameTV)?.setOnClickListener { expand() }

        // A recycled holder keeps the previous row's scroll offset, so it is reset to 0.
        itemView.findViewById<HorizontalScrollView>(R.id.shopNameHSV)?.scrollTo(0, 0)

        itemView.findViewById<ImageView>(R.id.cartIV)?.visibility =
            if (item.subItems.any { it.listItem.isHasCart }) View.VISIBLE else View.GONE

        itemView.findViewById<ImageView>(R.id.oversizeIV)?.visibility =
            if (item.subItems.any { it.listItem.isHasOversize }) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.counterTV)?.text =
            item.subItems.sumBy { it.listItem.purchasesCount }.toString()
        itemView.findViewById<TextView>(R.id.stateNameTV)?.text =
            listItem.stateName + " " + DateUtils.getFormattedPurchaseDate(listItem.stateChangeDate)
        // The divider is hidden on the last row and under an expanded group.
        itemView.findViewById<View>(R.id.divider)?.visibility =
            if (adapterPosition != adapter.itemCount - 1 && !adapter.isExpanded(adapterPosition)) View.VISIBLE else View.GONE
        // An empty listener makes the date row clickable, so it takes its own taps without doing
        // anything.
        itemView.findViewById<LinearLayout>(R.id.dateLL)?.setOnClickListener { }
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // stateChangeDate must start with yyyy-MM-dd; otherwise SimpleDateFormat.parse throws
        // ParseException.
        val date = sdf.parse(listItem.stateChangeDate)
        val cal = Calendar.getInstance()
        val currCal = Calendar.getInstance()
        cal.time = date
        // Dates in the current year are formatted with onlyMonth and older dates with
        // monthAndYear, so the same month in different past years gives different captions.
        val textDate =
            if (cal[Calendar.YEAR] == currCal[Calendar.YEAR])
                adapter.onlyMonth.format(date)
            else
                adapter.monthAndYear.format(date)
        // Groups with no order number always show the old-purchases caption. For others, the
        // static dateMap keeps the first adapter position bound for each caption, and only that
        // position shows it. Example: position 4 binds first and is stored; a later group at 6
        // with the same caption hides it.
        if (listItem.orderNum == null
            || listItem.orderNum == 0
        ) {
            itemView.findViewById<TextView>(R.id.dateTV)?.visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.dateTV)?.text =
                itemView?.resources?.getString(R.string.hfs_old_purchases, textDate)
        } else if (!ArchivePurchaseAdapter.dateMap.containsKey(textDate)) {
            itemView.findViewById<TextView>(R.id.dateTV)?.visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.dateTV)?.text = textDate
            ArchivePurchaseAdapter.dateMap[textDate] = adapterPosition
        } else if (adapterPosition != ArchivePurchaseAdapter.dateMap[textDate]) {
            itemView.findViewById<TextView>(R.id.dateTV)?.visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.dateTV)?.visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.dateTV)?.text = textDate
        }
        // This is a one-shot highlight. When the adapter's requested order number matches, the
        // animation plays and the request is cleared, so rebinding does not replay it.
        adapter.orderNumForAnimation?.let { number ->
            if (listItem.orderNum != null && listItem.orderNum!! == number) {
                val animation = AnimationUtils.getAccentAnimationForHfsPurchase(itemView);
                animation.start()
                adapter.orderNumForAnimation = null
            }
        }
    }
}
