/*
 * Describes one collapsible section header in a FlexibleAdapter list of loyalty points. It carries
 * a title resource, an icon resource, the section's points and a listener, and it owns its child
 * rows as sub-items. The adapter asks it for a layout and has it build a
 * BankSupportParentViewHolder around the inflated row. Binding then hands the whole item to that
 * holder.
 */
package ru.privitro.mega.ui.loyalty.support_bank_loyalty.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractExpandableHeaderItem

import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.holder.BankSupportParentViewHolder
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen.PointsSupportBankLoyaltyAdapter

class BankSupportHeaderItem(
    var titleId: Int,
    var iconId: Int,
    var points: List<Point>,
    var listener: PointsSupportBankLoyaltyAdapter.Listener,
    expanded: Boolean
) : AbstractExpandableHeaderItem<BankSupportParentViewHolder, BankSupportSectionableItem>() {

    /**
     * Sets the base class's expanded flag once from the constructor argument, so the section first
     * appears open or closed as the caller chose.
     */
    init {
        isExpanded = expanded
    }

    /**
     * Identity rests on titleId alone, so two headers with the same title count as one item even
     * when their points differ; hashCode returns the same value to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other is BankSupportHeaderItem && other.titleId == titleId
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
    ): BankSupportParentViewHolder {
        // The cast requires this item to sit in a PointsSupportBankLoyaltyAdapter; under any other
        // adapter it throws ClassCastException here.
        return BankSupportParentViewHolder(
            itemView = inflater.inflate(
                layoutRes,
                parent,
                false
            ),
            adapter = adapter as PointsSupportBankLoyaltyAdapter
        )
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<*>,
        holder: BankSupportParentViewHolder,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // Payloads are ignored, so every bind, partial or full, rebinds the whole header.
        holder.bind(this)
    }

}
