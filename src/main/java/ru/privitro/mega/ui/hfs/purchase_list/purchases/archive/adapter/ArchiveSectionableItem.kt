/*
 * Wraps one PurchaseListItem as a child row under an ArchiveGroupItem header. It inflates
 * item_purchase_archive and passes the item and adapter to the child holder's bind.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible

import ru.privitro.mega.R
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem

class ArchiveSectionableItem(
    header: ArchiveGroupItem,
    val listItem: PurchaseListItem
) : AbstractSectionableItem<ArchivePurchaseChildViewHolder, ArchiveGroupItem>(header) {
    /**
     * Equality is by identity, so two wrappers of the same listItem stay distinct in the adapter's
     * lookups.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun createViewHolder(
        adapter: FlexibleAdapter<*>?,
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ArchivePurchaseChildViewHolder {
        val view = inflater.inflate(layoutRes, parent, false)
        return ArchivePurchaseChildViewHolder(view)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<out IFlexible<*>>?,
        holder: ArchivePurchaseChildViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // The adapter must be an ArchivePurchaseAdapter; a null or different adapter fails this
        // cast.
        holder.bind(listItem, adapter as ArchivePurchaseAdapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_purchase_archive
    }
}
