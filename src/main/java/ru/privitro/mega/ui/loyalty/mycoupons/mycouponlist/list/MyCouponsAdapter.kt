/*
 * Feeds loyalty coupons to a RecyclerView, with every row built and bound by MyCouponViewHolder.
 * setBenefitTypes replaces the whole list and appends two blank placeholders after the real
 * coupons. tabPosition is read only when a new holder is created, so it must be set before rows
 * are inflated. Holders that already exist keep the layout they were inflated with.
 */
package ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ru.privitro.mega.R
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitCouponStyleUiModel
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitUiModel
import ru.privitro.mega.utils.inflate

class MyCouponsAdapter(
    val glide: RequestManager,
    val listener: (LoyaltyBenefitUiModel) -> Unit
) : RecyclerView.Adapter<MyCouponsAdapter.ViewHolder>() {

    /**
     * Subclasses receive untyped data in bind and must check its type themselves. recycled does
     * nothing unless overridden.
     */
    abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(data: Any, position: Int)
        open fun recycled(holder: ViewHolder) {}
    }

    private var items: List<LoyaltyBenefitUiModel> = mutableListOf()
    var tabPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // tabPosition 0 inflates the active-coupon layout, and any other value, for example 1,
        // inflates the used-coupon layout.
        val view = if (tabPosition == 0) {
            parent.inflate(R.layout.item_loyalty_my_coupon)
        } else {
            parent.inflate(R.layout.item_loyalty_my_used_coupon)
        }
        return MyCouponViewHolder(view, listener, glide)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.recycled(holder)
    }

    fun setBenefitTypes(benefits: List<LoyaltyBenefitUiModel>) {
        items = emptyList()
        // Two empty placeholder items are appended after the real ones
        items = benefits.toMutableList().apply {
            add(getEmptyLoyaltyBenefitModel())
            add(getEmptyLoyaltyBenefitModel())
        }
        // Every visible row is rebound, since no finer change is reported.
        notifyDataSetChanged()
    }

    /**
     * The empty id is what MyCouponViewHolder checks to draw the row blank. Points is an empty
     * list, so no logo data is passed.
     */
    private fun getEmptyLoyaltyBenefitModel() =
        LoyaltyBenefitUiModel(
            id = "",
            barcode = "",
            type = "",
            name = "",
            description = "",
            price = 0.0,
            priceString = "",
            discount = 0.0,
            discountString = "",
            discountUnitName = "",
            requiredTier = "",
            validFrom = 0L,
            validTo = 0L,
            virtual = false,
            category = "",
            oncePerClient = false,
            termsOfUse = "",
            points = listOf(),
            imageURL = "",
            barcodeFormat = "",
            stockLeft = 0,
            availableForPurchase = false,
            unavailabilityReason = "",
            needsPrinting = false,
            hidden = false,
            pincode = "",
            validFromTo = "",
            validToString = "",
            validFromString = "",
            requiredTierDescription = "",
            externalUrlLink = "",
            externalUrlText = "",
            couponUiStyle = LoyaltyBenefitCouponStyleUiModel(-1, -1),
            marketingOfferId = "",
            malls = listOf()
        )

    /**
     * All rows report the same type, so holders inflated with either tab's layout share one pool
     * and can be reused for the other tab.
     */
    override fun getItemViewType(position: Int): Int {
        return ITEM_MY_COUPON_TYPE
    }

    companion object {
        const val ITEM_MY_COUPON_TYPE = 0
    }
}
