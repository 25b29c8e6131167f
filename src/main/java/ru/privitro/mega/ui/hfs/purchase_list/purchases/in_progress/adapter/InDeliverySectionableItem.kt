/*
 * Builds a child row of the in-delivery list. Each row belongs to one InDeliveryGroupItem header
 * and carries one PurchaseListItem. On bind it passes that item and the host adapter to
 * InDeliveryPurchaseChildViewHolder.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible

import ru.privitro.mega.R
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem

class InDeliverySectionableItem(
    header: InDeliveryGroupItem, val listItem: PurchaseListItem
) : AbstractSectionableItem<InDeliveryPurchaseChildViewHolder, InDeliveryGroupItem>(header) {

    override fun createViewHolder(
        adapter: FlexibleAdapter<*>?, inflater: LayoutInflater, parent: ViewGroup?
    ): InDeliveryPurchaseChildViewHolder =
        InDeliveryPurchaseChildViewHolder(inflater.inflate(layoutRes, parent, false))

    override fun bindViewHolder(
        adapter: FlexibleAdapter<out IFlexible<*>>?,
        holder: InDeliveryPurchaseChildViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // As with the header, the host must be an InDeliveryPurchaseAdapter or this cast throws.
        holder.bind(listItem, adapter as InDeliveryPurchaseAdapter)
    }

    /**
     * Equality is by identity only, so two rows wrapping the same purchase are still different
     * items to the adapter.
     */
    override fun equals(other: Any?): Boolean {
        return if (other === this) {
            true
        } else false
    }

    override fun getLayoutRes(): Int = R.layout.item_purchase_in_delivery
}
