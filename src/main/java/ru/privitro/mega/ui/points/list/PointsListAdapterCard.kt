/*
 * Keeps its own copy of the points and shows each one in a PointTypeViewHolderNew row inflated
 * from item_for_point_list. updateContent swaps the whole list, while setTier and
 * setCurrentFilters only store a value. Each of the three then redraws every row.
 */
package ru.privitro.mega.ui.points.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import ru.privitro.mega.R
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.tables.CategoryDao
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.points.cards.benefit_and_offer.PointTypeViewHolderNew
import ru.privitro.mega.ui.points.cards.benefit_and_offer.TransitionToCard
import ru.privitro.mega.ui.points.cards.benefit_and_offer.ViewHolder
import ru.privitro.mega.utils.inflate

/**
 * Points as cards with logo and picture; the card mode of the points list. A tap opens the
 * point through the listener.
 */
class PointsListAdapterCard(
    private val categoryDao: CategoryDao,
    private val navigator: Navigator,
    private val glide: RequestManager,
    private val listener: TransitionToCard,
    private val dbHelper: DBHelper,
    private val megaPref: MegaPref
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The adapter's own list, so later changes to the list passed to updateContent don't reach it.
     */
    private val content: MutableList<Point> = mutableListOf()
    /**
     * Kept across updateContent calls; only setTier replaces it.
     */
    private var currentTier: LoyaltyTierModel? = null
    /**
     * Replaced by both updateContent and setCurrentFilters, whichever ran last.
     */
    private var currentFilter: MegaFilter? = null

    override fun getItemCount() = content.size

    /**
     * All rows are the same kind, so viewType is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        PointTypeViewHolderNew(parent.inflate(R.layout.item_for_point_list), listener, glide)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(content[position])
    }

    fun updateContent(points: List<Point>, filter: MegaFilter?) {
        currentFilter = filter
        // Cleared then refilled, so an empty points list leaves the adapter empty.
        content.clear()
        content.addAll(points)
        // Rebinds every row with no item animations, since no per-item change is reported.
        notifyDataSetChanged()
    }

    fun setTier(tier: LoyaltyTierModel?) {
        currentTier = tier
        notifyDataSetChanged()
    }

    fun setCurrentFilters(filter: MegaFilter?) {
        currentFilter = filter
        notifyDataSetChanged()
    }
}
