/*
 * Shows purchases as checkable rows and keeps its own set of selected barcodes. A row is checked
 * when its barcode is in that set, so rows that share a barcode share one checked state. A row tap
 * flips the checkbox, reports the change to the listener, then updates the set. selectAll and
 * deselectAll change the set and rebind every row.
 */
package ru.privitro.mega.ui.hfs.purchase_chooser.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import ru.privitro.mega.R
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.PurchaseItem
import ru.privitro.mega.utils.date.DateUtils

class HfsPurchasesChooserAdapter(
    items: List<PurchaseItem>,
    purchaseSetAll: Set<String>,
    purchaseSetSelected: Set<String>,
    private val glideManager: RequestManager
) : RecyclerView.Adapter<HfsPurchasesChooserAdapter.ViewHolder>() {

    /**
     * Must be set before any row is tapped; otherwise the click handler throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var purchaseListener: PurchaseListener
    /**
     * Copies of the constructor arguments, so changes made here never reach the caller's list or
     * sets.
     */
    private val data = ArrayList<PurchaseItem>(items)
    private val purchaseSetSelected = LinkedHashSet(purchaseSetSelected)
    private val purchaseSetAll = LinkedHashSet(purchaseSetAll)

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select_purchase, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val itemView = holder.itemView ?: return
        val context = itemView.context ?: return
        glideManager
            .load(item.logoUrl)
            .apply(RequestOptions.placeholderOf(R.drawable.card_shop_logo_holder))
            .into(itemView.findViewById<ImageView>(R.id.logoIV))
        itemView.findViewById<TextView>(R.id.purchaseNameTV).apply {
            text = context.resources.getString(R.string.hfs_purchase_num, item.barcode)
        }
        itemView.findViewById<TextView>(R.id.dateTV).apply {
            text = context.getString(R.string.hfs_purchases_admission, DateUtils.getFormattedPurchaseDate(item.admissionDate))
        }
        itemView.findViewById<ImageView>(R.id.oversizeIV).apply {
            visibility = if (item.isHasOversize) View.VISIBLE else View.GONE
        }
        itemView.findViewById<ImageView>(R.id.cartIV).apply {
            visibility = if (item.isCart) View.VISIBLE else View.GONE
        }
        itemView.findViewById<AppCompatCheckBox>(R.id.checkboxCB).apply {
            // The checkbox state is reapplied on every bind, so recycled holders never keep the
            // previous row's check mark.
            isChecked = purchaseSetSelected.contains(item.barcode)
        }
        itemView.setOnClickListener {
            val checkbox = itemView.findViewById<AppCompatCheckBox>(R.id.checkboxCB)
            // The checkbox is toggled by hand so that a tap anywhere on the row flips it. The
            // listener then receives the new state.
            checkbox.isChecked = !checkbox.isChecked
            purchaseListener.onPurchaseSelect(item.barcode, checkbox.isChecked)
            if (checkbox.isChecked) {
                this.purchaseSetSelected.add(item.barcode)
            } else {
                this.purchaseSetSelected.remove(item.barcode)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setPurchaseListener(listener: PurchaseListener) {
        this.purchaseListener = listener
    }

    /**
     * Does not notify the RecyclerView, so rows redraw only after a later notify call such as the
     * one in selectAll or deselectAll.
     */
    fun setData(newData: List<PurchaseItem>) {
        this.data.clear()
        this.data.addAll(newData)
    }

    fun selectAll() {
        // Example: selected {A} and all {A, B, C} gives {A, B, C}. A barcode that is not in
        // purchaseSetAll stays selected if it was already.
        this.purchaseSetSelected.addAll(this.purchaseSetAll)
        notifyDataSetChanged()
    }

    fun deselectAll() {
        this.purchaseSetSelected.clear()
        notifyDataSetChanged()
    }

}
