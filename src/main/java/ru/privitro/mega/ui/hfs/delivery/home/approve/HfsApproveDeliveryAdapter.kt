/*
 * Shows a list of purchase groups, one row per point with its logo, name and purchase count, and
 * reports row taps to a listener. setData fills the rows, onCreateViewHolder gives each new
 * ViewHolder the current listener, and bind stores the row's item so a tap reports the last bound
 * item.
 */
package ru.privitro.mega.ui.hfs.delivery.home.approve

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.item_purchase.view.*

import ru.privitro.mega.R
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.adapter.PurchaseGroupListener

class HfsApproveDeliveryAdapter(private val glideManager: RequestManager) :
    RecyclerView.Adapter<HfsApproveDeliveryAdapter.ViewHolder>() {

    private val data = ArrayList<PurchaseListItem>()
    /**
     * Read only when a ViewHolder is created, so set it before the list first lays out rows;
     * holders made earlier keep null and their taps do nothing.
     */
    private var purchaseListener: PurchaseGroupListener? = null

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_purchase, parent, false)
        return ViewHolder(view, purchaseListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position], glideManager)
    }

    class ViewHolder(itemView: View, purchaseListener: PurchaseGroupListener?) :
        RecyclerView.ViewHolder(itemView) {

        private lateinit var item: PurchaseListItem

        /**
         * Attached once per holder; item is read at tap time, so the tap reports whichever row was
         * last bound to this view.
         */
        init {
            itemView.setOnClickListener {
                purchaseListener?.onPurchaseClicked(
                    item.pointName, item.pointId, item.stateId, null
                )
            }
        }

        fun bind(item: PurchaseListItem, glideManager: RequestManager) {
            this.item = item
            // Holders are recycled, so these visibilities are set on every bind instead of being
            // left over from an earlier row.
            itemView.arrow_iv.visibility = View.VISIBLE
            itemView.state_name_ll.visibility = View.GONE
            itemView.shop_name_tv.text = item.pointName
            itemView.counter_tv.text = "${item.purchasesCount}"
            // Shows card_shop_logo_holder while the logo loads.
            glideManager.load(item.logoUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.card_shop_logo_holder))
                .into(itemView.logo_iv)
        }
    }

    fun setPurchaseListener(listener: PurchaseGroupListener) {
        this.purchaseListener = listener
    }

    /**
     * Copies newData into the adapter's own list and redraws every row, with no per-item diff.
     */
    fun setData(newData: List<PurchaseListItem>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

}
