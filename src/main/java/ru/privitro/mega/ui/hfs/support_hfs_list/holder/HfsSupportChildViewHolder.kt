/*
 * Shows one point as a child row of an expandable support list, with its name, categories, map
 * button and badges. ButterKnife binds the views once when the holder is created. After that, bind
 * fills them each time the row is reused. Clicks go to the adapter's listener. The row and its
 * text open the point, and the map icon opens the map. In the coordinates case the map click also
 * sends an analytics event first.
 */
package ru.privitro.mega.ui.hfs.support_hfs_list.holder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder
import ru.megamall.android.R
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.data.visialglobe.VisioglobePref
import ru.privitro.mega.ui.hfs.support_hfs_list.screen.PointsSupportHfsAdapter
import ru.privitro.mega.utils.CategoriesUtils
import ru.privitro.mega.utils.StringUtils

class HfsSupportChildViewHolder(itemView: View, val listener: PointsSupportHfsAdapter.Listener) :
    ChildViewHolder(itemView) {
    @BindView(ru.privitro.mega.R.id.name)
    lateinit var nameView: TextView

    @BindView(ru.privitro.mega.R.id.mall_name)
    lateinit var mallNameView: TextView

    @BindView(ru.privitro.mega.R.id.map)
    lateinit var mapView: ImageView

    @BindView(ru.privitro.mega.R.id.offer)
    lateinit var offer: ImageView

    @BindView(R.id.divider)
    lateinit var dividerView: View

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(point: Point, isLastChild: Boolean, pointsRepository: PointsRepository, vgPref: VisioglobePref) {
        val context = dividerView.context
        val params = dividerView.layoutParams as RelativeLayout.LayoutParams
        // The last child's divider runs full width; the others are inset by the dimension
        // resource.
        params.leftMargin = if (isLastChild) 0 else context.resources
            .getDimensionPixelSize(ru.privitro.mega.R.dimen.favorite_item_divider_margin)
        nameView.text = point.name
        val category = pointsRepository.getCategoriesNameByPoint(point)
        val join = StringUtils.join(*category)
        // When the repository returns no category names, the row shows the "other" category string
        // instead.
        mallNameView.text =
            if (join.isNotEmpty()) join
            else itemView.context.getString(ru.privitro.mega.R.string.filter_categories_other)
        // Visibility depends only on pointType, while the enabled state and icon below are set
        // whatever it is.
        mapView.visibility = if (point.pointType == 7L) View.GONE else View.VISIBLE
        val map = vgPref.mapHash
        // A non-empty map hash means map access is judged by the Visioglobe id. Otherwise it falls
        // back to valid coordinates.
        if (map.isNotEmpty()) {
            val hasMapId = point.hasVisioglobeId()
            mapView.isEnabled = hasMapId
            mapView.isClickable = hasMapId
            mapView.setImageResource(
                if (!hasMapId) ru.privitro.mega.R.drawable.icn_map_disabled
                else ru.privitro.mega.R.drawable.icn_map
            )
            if (hasMapId) {
                mapView.setOnClickListener { listener.goToMap(point) }
            } else mapView.setOnClickListener(null)
        } else {
            val hasMapId = point.isValidCoordinates
            mapView.isEnabled = hasMapId
            mapView.isClickable = hasMapId
            mapView.setImageResource(
                if (!hasMapId) ru.privitro.mega.R.drawable.icn_map_disabled
                else ru.privitro.mega.R.drawable.icn_map
            )
            if (hasMapId) {
                mapView.setOnClickListener {
                    // Only this coordinates branch sends a tracker event, with the point name as
                    // its label, before navigating.
                    MegaApplication.getComponent().provideMegaTracker().sendEvent(
                        mapView.context.getString(ru.privitro.mega.R.string.analytics_actions_category_hfs_support_list),
                        mapView.context.getString(ru.privitro.mega.R.string.analytics_action_hfs_support_to_map),
                        point.name
                    )
                    listener.goToMap(point)
                }
            } else mapView.setOnClickListener(null)
        }
        // The whole row and both texts all open the same point screen.
        itemView.setOnClickListener { listener.goToPoint(point) }
        nameView.setOnClickListener { listener.goToPoint(point) }
        mallNameView.setOnClickListener { listener.goToPoint(point) }
        // The offer badge shows only if the point's id is in the repository's set of points with
        // offers.
        offer.visibility = if (pointsRepository.pointWithOfferIds.contains(point.id)) View.VISIBLE else View.GONE
        itemView.findViewById<ImageView>(ru.privitro.mega.R.id.ikanoIV).visibility =
            if (listener.isBankLoyaltyEnabled() && CategoriesUtils.containCategory(
                    point.categories,
                    CategoriesUtils.CATEGORY_IKANO_PARTNERS
                )
            ) View.VISIBLE else View.GONE
    }
}
