/*
 * Binds the header row of an expandable group in the bank-support list and tries to keep a single
 * group open. The companion field expandedItem, shared by all instances, records the open header.
 * Expanding a different header looks for the old header's on-screen holder and collapses it. Both
 * transitions stamp adapter.lastTimeClicked, so header taps within 300 ms are ignored. Both also
 * animate the arrow to a multiple of 180 degrees.
 */
package ru.privitro.mega.ui.loyalty.support_bank_loyalty.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.ExpandableViewHolder

import ru.privitro.mega.R
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.item.BankSupportHeaderItem
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen.PointsSupportBankLoyaltyAdapter

class BankSupportParentViewHolder(itemView: View, val adapter: PointsSupportBankLoyaltyAdapter) :
    ExpandableViewHolder(itemView, adapter as FlexibleAdapter<*>, true) {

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
    var item: BankSupportHeaderItem? = null

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(header: BankSupportHeaderItem) {
        this.item = header

        val numberOfPoints = header.points.size
        // titleId is a format string that takes the point count; for example, 4 points fills 4
        // into the title.
        val headerTitle = itemView.context.getString(header.titleId, numberOfPoints)

        iconView.setImageResource(header.iconId)
        nameView.text = headerTitle
        arrowView.setImageResource(R.drawable.arrow_more)
        parentLayout.setOnClickListener {
            // Игнорируем нажатия чаще, чем раз в 300 мс после последнего раскрытия/сворачивания
            if (System.currentTimeMillis() - adapter.lastTimeClicked > 300) {
                toggleExpansion()
            }
        }
        // Set without animation, so a recycled holder shows this header's current state right
        // away.
        arrowView.rotation = if (header.isExpanded) ROTATED_POSITION else INITIAL_POSITION
        dividerView.visibility = if (header.isExpanded) View.GONE else View.VISIBLE
    }

    override fun collapseView(position: Int) {
        super.collapseView(position)
        adapter.lastTimeClicked = System.currentTimeMillis()
        expandedItem = null
        // Доворачиваем стрелку до следующего чётного кратного 180°
        val angle = Math.floor(arrowView.rotation / ROTATED_POSITION.toDouble()).toInt() + 1
        arrowView.animate().rotation((if (angle % 2 == 1) angle + 1 else angle) * ROTATED_POSITION).start()
        dividerView.visibility = View.VISIBLE
    }

    override fun expandView(position: Int) {
        super.expandView(position)
        adapter.lastTimeClicked = System.currentTimeMillis()
        // Сворачиваем ранее раскрытый заголовок, если он виден на экране
        if (expandedItem != null && expandedItem != item) {
            // Only attached child views are scanned, so the previous header is collapsed here only
            // if its holder is on screen.
            val index = mAdapter.getGlobalPositionOf(expandedItem as IFlexible<*>)
            val recyclerView = mAdapter.recyclerView
            for (i in recyclerView.childCount - 1 downTo 0) {
                val child = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
                if (child is BankSupportParentViewHolder) {
                    if (child.item == expandedItem) {
                        child.collapseView(index)
                        break
                    }
                }
            }
        }
        // Must follow the loop, because collapsing the old holder resets expandedItem to null.
        expandedItem = item
        // Доворачиваем стрелку до следующего нечётного кратного 180°
        val angle = Math.floor(arrowView.rotation / ROTATED_POSITION.toDouble()).toInt() + 1
        arrowView.animate().rotation((if (angle % 2 == 0) angle + 1 else angle) * ROTATED_POSITION).start()
        dividerView.visibility = View.GONE
    }

    companion object {
        const val ROTATED_POSITION = 180f
        const val INITIAL_POSITION = 0f
        /**
         * Static, so one value is shared by every holder of this class, whichever adapter it
         * belongs to.
         */
        var expandedItem: BankSupportHeaderItem? = null
    }
}
