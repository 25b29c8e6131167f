/*
 * Builds the collapsible group header for the in-delivery purchase list on top of FlexibleAdapter.
 * It wraps one ParentListItem, starts collapsed, and binds itself into an
 * InDeliveryPurchaseParentViewHolder inflated from the parent layout. Equality and hashing come
 * only from the wrapped item, so two headers around equal items count as the same header.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractExpandableHeaderItem

import ru.privitro.mega.R

class InDeliveryGroupItem(
    var purchasesListItem: ParentListItem
) : AbstractExpandableHeaderItem<InDeliveryPurchaseParentViewHolder, InDeliverySectionableItem>() {

    init {
        isExpanded = false
    }

    override fun equals(other: Any?): Boolean {
        return if (other is InDeliveryGroupItem) {
            other.purchasesListItem == this.purchasesListItem
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return purchasesListItem.hashCode()
    }

    override fun createViewHolder(
        adapter: FlexibleAdapter<*>?, inflater: LayoutInflater, parent: ViewGroup?
    ): InDeliveryPurchaseParentViewHolder {
        // The cast means this header works only inside an InDeliveryPurchaseAdapter; a null
        // adapter or any other adapter makes the cast throw.
        return InDeliveryPurchaseParentViewHolder(
            inflater.inflate(layoutRes, parent, false), adapter as InDeliveryPurchaseAdapter
        )
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<*>?,
        holder: InDeliveryPurchaseParentViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        holder.bind(this)
    }

    override fun getLayoutRes(): Int = R.layout.view_in_delivery_purchase_parent
}
