/*
 * Holds a copy of the delivery methods plus display state: the active type, the costs and the
 * point indicators. Each setter redraws every row. Rows look up indicator entries by building
 * their enum names from the delivery type. A tap marks the row active before the listener hears of
 * it.
 */
package ru.privitro.mega.ui.hfs.purchase_chooser.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.privitro.mega.R
import ru.privitro.mega.ui.hfs.delivery.DeliveryType
import ru.privitro.mega.utils.inflate

/**
 * The delivery methods of the chooser as a horizontal list. Supported methods can be tapped; the
 * tapped one is drawn active and reported through DeliveryActionListener. Home delivery shows its
 * cost, the others whether their points take carts or oversized purchases.
 */
class HfsPurchasesChooserDeliveryAdapter : RecyclerView.Adapter<HfsPurchasesChooserDeliveryAdapter.ViewHolder>() {

    /**
     * Owned copy, so a caller later changing the collection passed to setMenu does not change the
     * rows.
     */
    private val menu = ArrayList<DeliveryWrapperType>()
    /**
     * Empty until setIndicators runs. With no entries, no row shows a cart or oversize sub-icon.
     */
    private var indicators: Set<HfsPurchasesChooserDeliveryIndicatorsEnum> = emptySet()
    private var actionListener: DeliveryActionListener? = null
    /**
     * May name a type that is absent or unsupported. No row is then drawn active.
     */
    private var activeType: DeliveryType? = null
    /**
     * Fallback text for home delivery, used only while homeCost is null.
     */
    private var cost: String? = null
    private var homeCost: Double? = null
    private var homeNeedSpecify: Boolean? = null

    fun setIndicators(indicators: Set<HfsPurchasesChooserDeliveryIndicatorsEnum>) {
        this.indicators = indicators
        notifyDataSetChanged()
    }

    fun setMenu(menuList: Collection<DeliveryWrapperType>) {
        menu.clear()
        menu.addAll(menuList)
        notifyDataSetChanged()
    }

    fun setActionListener(listener: DeliveryActionListener) {
        actionListener = listener
    }

    /**
     * Marks type as chosen without reporting it (a restored choice).
     */
    fun selectDeliveryType(type: DeliveryType?) {
        setActiveType(type)
    }

    fun setActiveType(type: DeliveryType?) {
        activeType = type
        notifyDataSetChanged()
    }

    fun updateCost(cost: String?) {
        this.cost = cost
        notifyDataSetChanged()
    }

    fun updateHomeCost(needSpecify: Boolean?, cost: Double?) {
        homeNeedSpecify = needSpecify
        homeCost = cost
        notifyDataSetChanged()
    }

    override fun getItemCount() = menu.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.item_choose_delivery_method))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = menu[position]
        // An unsupported method never looks active, even if it matches activeType.
        val isActive = item.type == activeType && item.isSupported
        holder.title.setText(titleOf(item.type))
        holder.icon.setImageResource(iconOf(item.type, isActive))
        holder.cannot.visibility = if (item.isSupported) View.GONE else View.VISIBLE
        // Only the home row gets cost text. Other rows are cleared, because recycled holders can
        // carry an earlier row's text.
        holder.addition.text = if (item.type == DeliveryType.HOME) homeCostText(holder.itemView) else ""
        val cart = indicators.contains(indicatorOf(item.type, "_CART"))
        val oversize = indicators.contains(indicatorOf(item.type, "_OVERSIZE"))
        // When both flags are set, the cart icon wins over the oversize icon.
        holder.subIcon.visibility = if (cart || oversize) View.VISIBLE else View.GONE
        holder.subIcon.setImageResource(if (cart) R.drawable.ic_oversized_trolley else R.drawable.ic_oversize)
        holder.itemView.alpha = if (item.isSupported) 1f else 0.4f
        // Taps on unsupported rows do nothing. On supported rows all rows are redrawn first, then
        // the listener is told.
        holder.itemView.setOnClickListener {
            if (item.isSupported) {
                setActiveType(item.type)
                actionListener?.onDeliverySelect(item.type)
            }
        }
    }

    private fun homeCostText(view: View): String {
        val context = view.context
        val rub = context.getString(R.string.hfs_rub_label)
        // Branch order matters: a known homeCost beats the string cost. For example, homeCost
        // 349.9 with needSpecify true becomes the low text with "349", because toLong truncates.
        // Only when both are null is the text empty.
        return when {
            homeCost != null && homeNeedSpecify == true -> context.getString(R.string.hfs_delivery_low_rub, homeCost!!.toLong().toString(), rub)
            homeCost != null -> context.getString(R.string.hfs_delivery_maybe_rub, homeCost!!.toLong().toString(), rub)
            cost != null -> context.getString(R.string.hfs_delivery_default_rub, cost)
            else -> ""
        }
    }

    /**
     * Builds the enum name from the type, for example DELIVERY plus "_CART" gives DRIVE_CART.
     * Types without a matching entry, and the DUMMY types, yield null, which the indicator set
     * never contains.
     */
    private fun indicatorOf(type: DeliveryType, suffix: String): HfsPurchasesChooserDeliveryIndicatorsEnum? {
        val base = when (type) {
            DeliveryType.DELIVERY -> "DRIVE"
            DeliveryType.DUMMY, DeliveryType.DUMMY_5 -> return null
            else -> type.name
        }
        return HfsPurchasesChooserDeliveryIndicatorsEnum.values().firstOrNull { it.name == base + suffix }
    }

    /**
     * Every type not listed here, DUMMY ones included, gets the in-mall title and icon.
     */
    private fun titleOf(type: DeliveryType) = when (type) {
        DeliveryType.POINT -> R.string.hfs_delivery_method_point
        DeliveryType.PARKING -> R.string.hfs_delivery_method_parking
        DeliveryType.DELIVERY -> R.string.hfs_delivery_method_drive
        DeliveryType.HOME -> R.string.hfs_delivery_method_home
        else -> R.string.hfs_delivery_method_in_mall
    }

    private fun iconOf(type: DeliveryType, active: Boolean) = when (type) {
        DeliveryType.POINT -> if (active) R.drawable.sign_hfs_out_active else R.drawable.sign_hfs_out
        DeliveryType.PARKING -> if (active) R.drawable.sign_hfs_inout_active else R.drawable.sign_hfs_inout
        DeliveryType.DELIVERY -> if (active) R.drawable.sign_hfs_megadrive_active else R.drawable.sign_hfs_megadrive
        DeliveryType.HOME -> if (active) R.drawable.icn_hfs_delivered else R.drawable.icn_hfs_grey
        else -> if (active) R.drawable.sign_hfs_in_active else R.drawable.sign_hfs_in
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.deliveryDescriptionTV)
        val addition: TextView = view.findViewById(R.id.deliveryDescriptionAdditionTV)
        val cannot: TextView = view.findViewById(R.id.deliveryCannotTV)
        val icon: ImageView = view.findViewById(R.id.deliveryIconIV)
        val subIcon: ImageView = view.findViewById(R.id.deliverySubIconIV)
    }
}
