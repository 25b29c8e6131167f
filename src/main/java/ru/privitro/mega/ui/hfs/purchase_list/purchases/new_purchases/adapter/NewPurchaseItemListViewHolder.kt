/*
 * Fills an item_purchase row from a PurchaseListItem. It loads the logo through the shared Glide
 * request manager with a placeholder, then sets the shop and state names, the oversize and cart
 * icons, and the count. Taps on the row, the shop name or the state name all reach
 * purchaseListener through click. NewPurchaseAdapter calls startAccentAnimation when the bound
 * item's point id was queued.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.adapter

import android.view.View

import androidx.core.view.isVisible

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

import kotlinx.android.synthetic.main.item_purchase.view.*

import ru.privitro.mega.R
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.AnimationUtils

class NewPurchaseItemListViewHolder(
    private val view: View,
    private val purchaseListener: (PurchaseListItem) -> Unit,
    private val glide: RequestManager
) : NewPurchaseAdapter.ViewHolder(view) {

    override fun bind(data: Any, position: Int) {
        // Data that is not a PurchaseListItem leaves the row showing whatever it was last bound
        // to.
        if (data !is PurchaseListItem) return

        with(view) {
            glide
                .load(data.logoUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.card_shop_logo_holder))
                .into(view.logo_iv)

            // root_rl is made visible again on every bind.
            root_rl.show()

            shop_name_tv.text = data.pointName
            state_name_tv.text = data.stateName
            oversize_iv.isVisible = data.isHasOversize
            cart_iv.isVisible = data.isHasCart
            counter_tv.text = data.purchasesCount.toString()

            setOnClickListener { click(data) }
            shop_name_tv.setOnClickListener { click(data) }
            state_name_tv.setOnClickListener { click(data) }
        }
    }

    fun click(data: PurchaseListItem) {
        purchaseListener.invoke(data)
    }

    fun startAccentAnimation() {
        // The animation targets the whole row view.
        AnimationUtils.getAccentAnimationForHfsPurchase(view).start()
    }
}
