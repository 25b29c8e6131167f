/*
 * Binds one coupon model into a list row, which is either a real coupon or a blank placeholder
 * row. For a real coupon it shows the row, starts a shimmer and hands the points logo to
 * LoyaltyUiUtils, whose callbacks stop the shimmer when the logo loads or is cleared, and remove
 * it when loading fails. Because a failed load hides the shimmer, recycled makes it visible again
 * before the holder is reused.
 */
package ru.privitro.mega.ui.loyalty.mycoupons.mycouponlist.list

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import ru.privitro.mega.R
import ru.privitro.mega.ui.loyalty.custom.shimmeringlayout.ShimmerLayout
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitUiModel
import ru.privitro.mega.ui.loyalty.utils.LoyaltyUiUtils
import ru.privitro.mega.utils.animation.addAnimationTypeOne
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.hide
import ru.privitro.mega.utils.show

/**
 * glide is handed to the logo loader on every bind of a real coupon.
 */
class MyCouponViewHolder(
    view: View,
    listener: (LoyaltyBenefitUiModel) -> Unit,
    val glide: RequestManager
) :
    MyCouponsAdapter.ViewHolder(view) {

    init {
        // The click reads item only when the row is tapped, so bind must have set item before any
        // tap.
        view.addAnimationTypeOne {
            listener(item)
        }
    }

    private lateinit var item: LoyaltyBenefitUiModel

    @SuppressLint("SetTextI18n")
    override fun bind(data: Any, position: Int) {
        // Data of any other type leaves the row showing whatever it was last bound to.
        if (data !is LoyaltyBenefitUiModel) return
        item = data

        with(itemView) {
            // An empty id marks a placeholder item
            if (item.id.isEmpty()) {
                // The shimmer is stopped, the row is hidden and all texts are cleared, so a reused
                // holder shows nothing from the coupon it held before.
                findViewById<ShimmerLayout>(R.id.shimmerLayoutSL)?.stopShimmerAnimation()
                findViewById<ConstraintLayout>(R.id.root)?.hide()
                findViewById<ConstraintLayout>(R.id.bottomBenefitContainer)?.gone()
                findViewById<ConstraintLayout>(R.id.dividerCL)?.gone()
                findViewById<AppCompatTextView>(R.id.nameTV)?.text = ""
                findViewById<AppCompatTextView>(R.id.validToLabelTV)?.text = ""
                findViewById<AppCompatTextView>(R.id.validToTV)?.text = ""
            } else {
                // These containers are shown again because a holder last bound to a placeholder
                // left them hidden or gone.
                findViewById<ConstraintLayout>(R.id.root)?.show()
                findViewById<ConstraintLayout>(R.id.bottomBenefitContainer)?.show()
                findViewById<ConstraintLayout>(R.id.dividerCL)?.show()
                // The shimmer keeps running until one of the logo callbacks below stops it.
                findViewById<ShimmerLayout>(R.id.shimmerLayoutSL)?.startShimmerAnimation()
                LoyaltyUiUtils.setLogoToImageWithCallbacks(
                    points = item.points,
                    loyaltyLogoIV = findViewById<ImageView>(R.id.pointLogoIV),
                    glide = glide,
                    onLogoLoaded = {
                        findViewById<ShimmerLayout>(R.id.shimmerLayoutSL)?.stopShimmerAnimation()
                    },
                    onLoadCleared = {
                        findViewById<ShimmerLayout>(R.id.shimmerLayoutSL)?.stopShimmerAnimation()
                    },
                    onImageLoadFailed = {
                        showIfImageLoadFailed(itemView)
                    }
                )

                // The name is parsed as HTML. API 24 and above take the mode flag, and older
                // versions use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    findViewById<AppCompatTextView>(R.id.nameTV)?.text =
                        Html.fromHtml(item.name, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    findViewById<AppCompatTextView>(R.id.nameTV)?.text =
                        Html.fromHtml(item.name)
                }
                // A null date leaves the field empty.
                findViewById<AppCompatTextView>(R.id.validToTV)?.text = item.validToString ?: ""
            }
        }
    }

    /**
     * Besides stopping the shimmer, this removes it from the layout, and only recycled shows it
     * again.
     */
    private fun showIfImageLoadFailed(itemView: View) {
        itemView.findViewById<ShimmerLayout>(R.id.shimmerLayoutSL)?.stopShimmerAnimation()
        itemView.findViewById<ShimmerLayout>(R.id.shimmerLayoutSL)?.gone()
    }

    /**
     * This undoes the gone from a failed logo load. Unlike bind, it looks up the shimmer without a
     * null check, so every inflated layout must contain shimmerLayoutSL.
     */
    override fun recycled(holder: MyCouponsAdapter.ViewHolder) {
        holder.itemView.let {
            it.findViewById<ShimmerLayout>(R.id.shimmerLayoutSL).stopShimmerAnimation()
            it.findViewById<ShimmerLayout>(R.id.shimmerLayoutSL).show()

        }
    }
}
