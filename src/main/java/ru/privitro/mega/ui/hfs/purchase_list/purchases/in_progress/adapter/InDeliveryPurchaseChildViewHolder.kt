/*
 * Fills one in-delivery purchase row. It loads the shop logo with Glide behind a placeholder, sets
 * the point name and purchase count, and sends taps to the adapter's listener with the item's
 * point, state, date-appendix and order number. Whether the divider shows depends on this row's
 * adapter position and on the next row's view type, so the row must be bound again when its
 * neighbours change.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.adapter

import android.view.View
import android.widget.ImageView

import androidx.core.view.isVisible

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.item_purchase_in_delivery.view.*

import ru.privitro.mega.R
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem

class InDeliveryPurchaseChildViewHolder(itemView: View) :
    ChildViewHolder(itemView) {

    fun bind(item: PurchaseListItem, adapter: InDeliveryPurchaseAdapter) {
        itemView.context?.let { context ->
            Glide.with(context)
                .load(item.logoUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.card_shop_logo_holder))
                .into(itemView.findViewById(R.id.logoIV) as ImageView)

            // These safe calls leave the text unset when the synthetic view lookup returns null.
            itemView.shopNameTV?.text = item.pointName
            itemView.counterTV?.text = item.purchasesCount.toString()

            itemView.setOnClickListener {
                adapter.listener.onPurchaseClicked(
                    item.pointName,
                    item.pointId,
                    item.stateId,
                    item.filterDateAppendix,
                    item.orderNum
                )
            }
            // A tap on the name view sends the same five values as a tap on the row.
            itemView.shopNameTV?.setOnClickListener {
                adapter.listener.onPurchaseClicked(
                    item.pointName,
                    item.pointId,
                    item.stateId,
                    item.filterDateAppendix,
                    item.orderNum
                )
            }

            // No divider after the last item or before the next group header
            itemView.divider?.isVisible =
                adapterPosition != adapter.itemCount - 1
                        && adapter.getItemViewType(adapterPosition + 1) != R.layout.view_in_delivery_purchase_parent
        }
    }
}
