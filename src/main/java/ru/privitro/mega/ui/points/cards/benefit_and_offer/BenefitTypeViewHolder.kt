/*
 * Fills a loyalty benefit card from a LoyaltyBenefitTypeUiModel and sends taps to the listener.
 * bind stores the model in item, which both the click listener and the animated press read, so
 * taps before the first bind do nothing. It starts a shimmer that the logo-load callbacks stop, or
 * stop and hide on failure. It then writes the HTML name, the validity line and the availability
 * reason. recycled undoes what bind and a failed load leave behind.
 */
package ru.privitro.mega.ui.points.cards.benefit_and_offer

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.RequestManager

import ru.privitro.mega.R
import ru.privitro.mega.ui.loyalty.custom.shimmeringlayout.ShimmerLayout
import ru.privitro.mega.ui.loyalty.handler.LoyaltyBenefitHandler
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel
import ru.privitro.mega.ui.loyalty.utils.LoyaltyUiUtils
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.addAnimationTypeOne

class BenefitTypeViewHolder(
    view: View,
    listener: BenefitAndOfferListener,
    val glide: RequestManager
) : ViewHolder(view) {

    init {
        view.setOnClickListener { item?.let { listener.goToBenefitScreenType(it) } }

        view.addAnimationTypeOne {
            item?.let { listener.goToBenefitScreenType(it) }
        }
    }

    private var item: LoyaltyBenefitTypeUiModel? = null

    override fun bind(data: Any?) {
        // Other data types leave the views and item as they were, so taps still open the
        // previously bound benefit.
        if (data !is LoyaltyBenefitTypeUiModel) return

        item = data
        itemView.findViewById<ShimmerLayout>(R.id.shimmerLayoutSL).startShimmerAnimation()

        with(data) {
            // The positional callback and onLogoLoaded both only stop the shimmer, while
            // onImageLoadFailed also hides it through showIfImageLoadFailed.
            LoyaltyUiUtils.setLogoToImageWithCallbacks(
                points,
                itemView.findViewById<ImageView>(R.id.pointLogoIV),
                glide,
                {
                    itemView?.findViewById<ShimmerLayout>(R.id.shimmerLayoutSL)?.stopShimmerAnimation()
                },
                onLogoLoaded = {
                    itemView?.findViewById<ShimmerLayout>(R.id.shimmerLayoutSL)?.stopShimmerAnimation()
                },
                onImageLoadFailed = {
                    showIfImageLoadFailed(itemView)
                }
            )

            // FROM_HTML_MODE_LEGACY exists only from API 24 (N), so older devices use the
            // deprecated one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemView.findViewById<AppCompatTextView>(R.id.nameTV).text =
                    Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                itemView.findViewById<AppCompatTextView>(R.id.nameTV).text = Html.fromHtml(name)
            }


            val validToString = validToString

            // The label and the date go on two lines, and a null date clears the text so a reused
            // view keeps no old date.
            if (validToString != null) {
                itemView.findViewById<AppCompatTextView>(R.id.dateTV).text = "Действует до\n$validToString"
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.dateTV).text = ""
            }

            // Comparing with true treats a null availableForPurchase as unavailable, so the reason
            // is shown in that case too.
            if (availableForPurchase != true) {
                itemView.findViewById<AppCompatTextView>(R.id.availabilityTV).show()
                itemView.findViewById<AppCompatTextView>(R.id.availabilityTV).text =
                    LoyaltyBenefitHandler.getUnavailabilityReason(
                        itemView.resources,
                        unavailabilityReason
                    )
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.availabilityTV).gone()
            }
        }
    }


    /**
     * Works on the holder passed in. It shows the shimmer again after a failed load hid it, and
     * hides the availability line until the next bind decides.
     */
    override fun recycled(holder: ViewHolder) {
        with(holder.itemView) {
            findViewById<ShimmerLayout>(R.id.shimmerLayoutSL).stopShimmerAnimation()
            findViewById<LinearLayout>(R.id.couponHeaderContainerLL).show()
            findViewById<ShimmerLayout>(R.id.shimmerLayoutSL).show()
            findViewById<AppCompatTextView>(R.id.availabilityTV).gone()
        }
    }

    private fun showIfImageLoadFailed(itemView: View?) {
        itemView?.findViewById<ShimmerLayout>(R.id.shimmerLayoutSL)?.stopShimmerAnimation()
        itemView?.findViewById<ShimmerLayout>(R.id.shimmerLayoutSL)?.gone()
    }


    companion object {

        private const val POINT_NAME_DEFAULT = ""
    }
}
