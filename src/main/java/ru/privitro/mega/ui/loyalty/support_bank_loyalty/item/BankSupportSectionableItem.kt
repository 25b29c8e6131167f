/*
 * Describes one point row inside a header's section, built from its header, the shared listener
 * and the point it shows. Its BankSupportChildViewHolder receives the listener when created, not
 * the adapter. On bind the row works out whether it is the last one in its section. It then passes
 * the point, that flag, and the adapter's repository and preferences to the holder.
 */
package ru.privitro.mega.ui.loyalty.support_bank_loyalty.item

import android.view.LayoutInflater
import android.view.ViewGroup

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.ISectionable

import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.holder.BankSupportChildViewHolder
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen.PointsSupportBankLoyaltyAdapter

class BankSupportSectionableItem(
    header: BankSupportHeaderItem,
    val listener: PointsSupportBankLoyaltyAdapter.Listener,
    val point: Point
) : AbstractSectionableItem<BankSupportChildViewHolder, BankSupportHeaderItem>(header) {

    /**
     * Two rows are equal when their points share an id, whatever else about the points differs.
     */
    override fun equals(other: Any?): Boolean {
        return other is BankSupportSectionableItem && other.point.id == point.id
    }

    override fun hashCode(): Int {
        return point.hashCode()
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_hfs_support
    }

    override fun createViewHolder(
        adapter: FlexibleAdapter<*>,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BankSupportChildViewHolder {
        return BankSupportChildViewHolder(
            itemView = inflater.inflate(
                layoutRes,
                parent,
                false
            ),
            listener = listener
        )
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<*>,
        holder: BankSupportChildViewHolder,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        // Looks up the rows currently listed under this item's header and flags this row when it
        // is the last of them; with three rows only the third gets true, and an empty section also
        // yields true. The match goes through equals, so it compares point ids.
        val isLastItem =
            adapter.getSectionItems(header).run {
                isEmpty() || get(
                    size - 1
                ) == this@BankSupportSectionableItem
            }
        // Smart-cast so the repository and preferences can be read; binding under any other
        // adapter throws ClassCastException.
        adapter as PointsSupportBankLoyaltyAdapter
        holder.bind(
            point,
            isLastItem,
            adapter.pointsRepository,
            adapter.vgPref
        )
        // Clears any horizontal shift a recycled view may still carry, so each bound row starts in
        // place.
        holder.itemView.translationX = 0f
    }
}
