/*
 * Fills one child row of the expandable bank-support list from a Point: its name, its category
 * names or a fallback label, and the map, offer, HFS support and bank partner icons. Row clicks go
 * to the adapter's Listener, which opens the point or its map. Whether the map button works
 * depends on whether VisioglobePref holds a map hash. Because bind runs again on each reuse of the
 * holder, every view it touches is set in both branches, so no state is left over from a previous
 * point.
 */
package ru.privitro.mega.ui.loyalty.support_bank_loyalty.holder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder

import ru.privitro.mega.R
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.data.visialglobe.VisioglobePref
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen.PointsSupportBankLoyaltyAdapter
import ru.privitro.mega.utils.CategoriesUtils
import ru.privitro.mega.utils.StringUtils

class BankSupportChildViewHolder(itemView: View, val listener: PointsSupportBankLoyaltyAdapter.Listener) :
    ChildViewHolder(itemView) {

    @BindView(R.id.mall_name)
    lateinit var mallNameView: TextView
    @BindView(R.id.name)
    lateinit var nameView: TextView
    @BindView(R.id.star)
    lateinit var starView: ImageView
    @BindView(R.id.map)
    lateinit var mapView: ImageView
    @BindView(ru.megamall.android.R.id.divider)
    lateinit var dividerView: View
    @BindView(R.id.offer)
    lateinit var offer: ImageView

    init {
        // Must run before bind, since every lateinit view field is filled here.
        ButterKnife.bind(this, itemView)
    }

    fun bind(
        point: Point,
        isLastItem: Boolean,
        pointsRepository: PointsRepository,
        vgPref: VisioglobePref
    ) {
        val context = dividerView.context
        // Expects the divider's parent to be a RelativeLayout, or the cast throws. The last row's
        // divider runs full width, and other rows are inset by favorite_item_divider_margin.
        val layoutParams = dividerView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.leftMargin = if (isLastItem)
            0
        else
            context.resources.getDimensionPixelSize(R.dimen.favorite_item_divider_margin)

        nameView.text = point.name

        val categories = pointsRepository.getCategoriesNameByPoint(point)
        val categoriesName = StringUtils.join(*categories)
        // An empty joined string, such as for a point with no categories, shows
        // filter_categories_other instead.
        mallNameView.text = if (categoriesName.isNotEmpty())
            categoriesName
        else
            itemView.context.getString(R.string.filter_categories_other)

        // Points with pointType 7 hide the map button. The enabling below still runs for them.
        mapView.visibility =
            if (point.pointType == 7L) View.GONE else View.VISIBLE
        // With no map hash, the button depends on valid coordinates and a tap is also logged to
        // the tracker. With a hash, it depends on a Visioglobe id and the tap is not logged.
        if (vgPref.mapHash.isEmpty()) {
            val enabledMap = point.isValidCoordinates
            mapView.isEnabled = enabledMap
            mapView.isClickable = enabledMap
            mapView.setImageResource(if (enabledMap) R.drawable.icn_map else R.drawable.icn_map_disabled)
            if (enabledMap) {
                mapView.setOnClickListener {
                    MegaApplication.getComponent().provideMegaTracker().sendEvent(
                        mapView.context.getString(R.string.analytics_actions_category_hfs_support_list),
                        mapView.context.getString(R.string.analytics_action_hfs_support_to_map),
                        point.name
                    )
                    listener.goToMap(point)
                }
            } else {
                // Clears the handler a recycled row may still carry from an earlier point.
                mapView.setOnClickListener(null)
            }
        } else {
            val enabledMap = point.hasVisioglobeId()
            mapView.isEnabled = enabledMap
            mapView.isClickable = enabledMap
            mapView.setImageResource(if (enabledMap) R.drawable.icn_map else R.drawable.icn_map_disabled)
            if (enabledMap) {
                mapView.setOnClickListener { listener.goToMap(point) }
            } else {
                mapView.setOnClickListener(null)
            }
        }

        // The whole row, the name and the category label all open the same point.
        itemView.setOnClickListener { v -> listener.goToPoint(point) }

        nameView.setOnClickListener { v -> listener.goToPoint(point) }
        mallNameView.setOnClickListener { v -> listener.goToPoint(point) }
        // The offer icon shows only when the point's id is in the repository's list of points with
        // offers.
        offer.visibility =
            if (pointsRepository.getPointWithOfferIds().contains(point.id)) View.VISIBLE else View.GONE

        // Значок поддержки HFS
        if (point.hfsSupport) {
            // Shown only when the point supports HFS and the listener reports HFS as enabled.
            itemView.findViewById<ImageView>(R.id.hfs_support).visibility =
                if (listener.isHfsEnabled()) View.VISIBLE else View.GONE
        } else {
            itemView.findViewById<ImageView>(R.id.hfs_support).visibility = View.GONE
        }

        // Признак сотрудничества с банком
        itemView.findViewById<ImageView>(R.id.ikanoIV).visibility =
            if (listener.isBankLoyaltyEnabled() && CategoriesUtils.containCategory(
                    point.categories,
                    CategoriesUtils.CATEGORY_IKANO_PARTNERS
                )
            )
                // Shown only when bank loyalty is enabled and the point's categories include
                // CATEGORY_IKANO_PARTNERS.
                View.VISIBLE
            else
                View.GONE
    }
}
