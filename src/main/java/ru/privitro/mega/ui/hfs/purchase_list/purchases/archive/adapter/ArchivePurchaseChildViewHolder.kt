/*
 * Binds one archived purchase row: it loads the shop logo, shows the received date, shop name,
 * counter and the oversize and cart icons, and sends taps to the adapter's listener. It reads the
 * listener and the item count from ArchivePurchaseAdapter, so that adapter's listener must be set
 * before the first tap.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.archive.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import ru.privitro.mega.R
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem
import ru.privitro.mega.utils.date.DateUtils

class ArchivePurchaseChildViewHolder(itemView: View) : ChildViewHolder(itemView) {

    @SuppressLint("SetTextI18n")
    fun bind(item: PurchaseListItem, adapter: ArchivePurchaseAdapter) {
        // Returns early, leaving the row unbound, when the view has no context.
        val context = itemView.context ?: return

        Glide.with(context)
            .load(item.getLogoUrl())
            .apply(RequestOptions.placeholderOf(R.drawable.card_shop_logo_holder))
            .into(itemView.findViewById<ImageView>(R.id.logo_iv))

        val date = DateUtils.getFormattedPurchaseDate(item.getStateChangeDate())

        val parent = itemView
        parent.setBackgroundColor(ContextCompat.getColor(context, R.color.delivery_states_bg))
        parent.findViewById<LinearLayout>(R.id.state_name_ll)?.let {
            // The state header is visible only for items with order number 0. Every other row
            // hides it.
            it.visibility = if (item.getOrderNum() == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        parent.findViewById<TextView>(R.id.state_name_tv)?.let {
            // Chooses the singular or plural word from the count, followed by the formatted date.
            // Example: a count of 1 gives the singular form and a count of 3 gives the plural.
            it.text = "${if (item.getPurchasesCount() > 1) "Получены" else "Получена"} $date"
        }
        parent.findViewById<TextView>(R.id.shop_name_tv)?.text = item.getPointName()
        parent.findViewById<ImageView>(R.id.oversize_iv)?.visibility = if (item.isHasOversize()) View.VISIBLE else View.GONE
        parent.findViewById<ImageView>(R.id.cart_iv)?.visibility = if (item.isHasCart()) View.VISIBLE else View.GONE
        parent.findViewById<TextView>(R.id.counter_tv)?.text = item.getPurchasesCount().toString()

        // The row, the shop name and the state text each get the same handler with the same five
        // arguments, so a tap on any of them opens the same purchase.
        parent.setOnClickListener {
            adapter.listener.onPurchaseClicked(item.getPointName(), item.getPointId(), item.getStateId(), item.getFilterDateAppendix(), item.getOrderNum())
        }

        parent.findViewById<TextView>(R.id.shop_name_tv)?.setOnClickListener {
            adapter.listener.onPurchaseClicked(item.getPointName(), item.getPointId(), item.getStateId(), item.getFilterDateAppendix(), item.getOrderNum())
        }

        parent.findViewById<TextView>(R.id.state_name_tv)?.setOnClickListener {
            adapter.listener.onPurchaseClicked(item.getPointName(), item.getPointId(), item.getStateId(), item.getFilterDateAppendix(), item.getOrderNum())
        }

        parent.findViewById<View>(R.id.divider)?.let { divider ->
            if (adapterPosition == adapter.itemCount - 1 || adapter.getItemViewType(adapterPosition + 1) == R.layout.view_archive_purchase_parent) {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }

        }
    }
}
