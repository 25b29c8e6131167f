/*
 * Wraps one ParentListItem as a collapsible group header in the archive list, and the header
 * starts collapsed. ArchivePurchaseAdapter attaches its ArchiveSectionableItem children. Equality
 * and hash follow the wrapped item, so two wrappers of the same item count as one group. It must
 * be used inside an ArchivePurchaseAdapter, because createViewHolder casts to that type and throws
 * otherwise.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractExpandableHeaderItem
import ru.privitro.mega.R

class ArchiveGroupItem(var purchasesListItem: ParentListItem) : AbstractExpandableHeaderItem<ArchivePurchaseParentViewHolder, ArchiveSectionableItem>() {

    init {
        setExpanded(false)
    }

    override fun equals(other: Any?): Boolean {
        if (other is ArchiveGroupItem) {
            return other.purchasesListItem == purchasesListItem
        }
        return false
    }

    override fun hashCode(): Int {
        return purchasesListItem.hashCode()
    }

    override fun createViewHolder(adapter: FlexibleAdapter<*>?, inflater: LayoutInflater, parent: ViewGroup?): ArchivePurchaseParentViewHolder {
        val view = inflater.inflate(layoutRes, parent, false)
        return ArchivePurchaseParentViewHolder(view, adapter as ArchivePurchaseAdapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<*>?, holder: ArchivePurchaseParentViewHolder, position: Int, payloads: MutableList<Any?>?) {
        holder.bind(this)
    }

    /**
     * Child rows compare the next row's view type with this layout id to find where a group ends.
     */
    override fun getLayoutRes(): Int {
        return R.layout.view_archive_purchase_parent
    }
}
