/*
 * Binds one benefit type model to a list row: it runs a shimmer while the points logo loads, shows
 * the name parsed as HTML, a validity date and an unavailability reason. The click handler is
 * attached once in init and reads item, which bind sets, so a row must be bound before it is
 * tapped. recycled undoes the changes bind and a failed logo load may leave behind, so a reused
 * row starts with the shimmer visible and the availability text hidden.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_list.adapter

import android.os.Build
import android.text.Html
import android.view.View

import com.bumptech.glide.RequestManager

import kotlinx.android.synthetic.main.item_loyalty_benefit_new.view.*

import ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_list.BenefitList
import ru.privitro.mega.ui.loyalty.handler.LoyaltyBenefitHandler
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitTypeUiModel
import ru.privitro.mega.ui.loyalty.utils.LoyaltyUiUtils
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.animation.addAnimationTypeOne

class BenefitTypeViewHolder(
    view: View,
    listener: BenefitList,
    val glide: RequestManager
) :
    BenefitListAdapter.ViewHolder(view) {

    /**
     * If the row is clicked before a model has been bound, reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var item: LoyaltyBenefitTypeUiModel

    init {
        // Registered once per holder rather than on each bind; the model is read when the click
        // happens, not when the row is created.
        itemView.addAnimationTypeOne {
            listener.goToBenefitScreenType(item)
        }
    }

    override fun bind(data: Any, position: Int) {
        // Any other data type leaves the row showing whatever it displayed before.
        if (data is LoyaltyBenefitTypeUiModel) {
            item = data
            with(itemView) {
                shimmerLayoutSL.startShimmerAnimation()

                // The callbacks use safe calls on the shimmer view.
                LoyaltyUiUtils.setLogoToImageWithCallbacks(points = data.points,
                    loyaltyLogoIV = pointLogoIV,
                    glide = glide,
                    onLogoLoaded = {
                        shimmerLayoutSL?.stopShimmerAnimation()
                    },
                    onLoadCleared = {
                        shimmerLayoutSL?.stopShimmerAnimation()
                    },
                    onImageLoadFailed = {
                        showIfImageLoadFailed(this)
                    })

                // On API 24 and above, the flagged overload of fromHtml is used; older versions
                // fall back to the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    nameTV.text = Html.fromHtml(data.name, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    nameTV.text = Html.fromHtml(data.name)
                }

                // The date goes on its own line after the label. A null date clears the text so a
                // reused row does not keep the previous date.
                if (data.validToString != null) {
                    dateTV.text =
                        "Действует до\n${data.validToString}"
                } else {
                    dateTV.text = ""
                }

                // A null flag counts as unavailable, so the reason is shown.
                if (data.availableForPurchase != true) {
                    availabilityTV.show()
                    availabilityTV.text = LoyaltyBenefitHandler.getUnavailabilityReason(
                        resources, data.unavailabilityReason
                    )

                } else {
                    availabilityTV.gone()
                }
            }
        }
    }

    /**
     * The failure path hides the shimmer, so this shows it again.
     */
    override fun recycled(holder: BenefitListAdapter.ViewHolder) {
        with(holder.itemView) {
            shimmerLayoutSL.stopShimmerAnimation()
            couponHeaderContainerLL.show()
            shimmerLayoutSL.show()
            availabilityTV.gone()
        }
    }

    private fun showIfImageLoadFailed(view: View) {
        with(view) {
            shimmerLayoutSL?.stopShimmerAnimation()
            shimmerLayoutSL?.gone()
        }
    }
}
