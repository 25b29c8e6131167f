/*
 * Feeds a RecyclerView from one flat list in which each entry pairs a header string or a Point
 * with a ViewType, and that ViewType decides the layout, background and binding. updateContent
 * rebuilds the list: points whose sort is not 500 come first as one rounded block. Sort-500 points
 * follow, under a "0-9" header and then under one header per upper-cased first letter.
 * onCreateViewHolder picks a layout from the view type's ordinal. onBindViewHolder writes a
 * header's text or hands the pair to setupItem, which sets background, badge icons and click
 * callbacks that report to the optional Listener.
 */
package ru.privitro.mega.ui.points.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.privitro.mega.R
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.utils.CategoriesUtils
import ru.privitro.mega.utils.getToPx

class PointsListAdapterText(
    private val pointsRepository: PointsRepository,
    private val navigator: Navigator,
    private val pointsListPresenter: PointsListPresenter
) :
    RecyclerView.Adapter<PointsListAdapterText.ViewHolder>() {
    /**
     * getItemViewType, onCreateViewHolder and onBindViewHolder all read this by position, so every
     * change to it is followed by notifyDataSetChanged.
     */
    private val content: MutableList<Pair<Any, ViewType>> = mutableListOf()
    private var currentTier: LoyaltyTierModel? = null
    private var currentFilter: MegaFilter? = null
    private var filtersInit = false
    /**
     * When null, row and icon taps are dropped by the safe calls in setupItem.
     */
    private var listener: Listener? = null

    override fun getItemCount(): Int {
        return content.size
    }

    /**
     * The enum ordinal is the integer view type, so the other callbacks compare against ordinals
     * rather than enum values.
     */
    override fun getItemViewType(position: Int): Int {
        return this.content[position].second.ordinal
    }

    /**
     * Both header types share one layout, top and all-corners items take the layout with a top
     * margin, and every other item type uses the plain point layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                when (viewType) {
                    ViewType.HeaderColored.ordinal, ViewType.HeaderColorless.ordinal -> R.layout.item_alphabet_header
                    ViewType.ItemTopColored.ordinal, ViewType.ItemAllCornersColored.ordinal -> R.layout.item_list_with_top_margin_new
                    else -> R.layout.item_point_list_new
                },
                parent,
                false
            )
        )
    }

    /**
     * Header rows cast the pair's first value to String and item rows to Point inside setupItem,
     * so content must never pair a header type with a Point or the reverse.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ViewType.HeaderColorless.ordinal -> {
                viewHolder.itemView.findViewById<TextView>(R.id.alphabetTV).text = getItem(position).first as String
                viewHolder.itemView.background = viewHolder.itemView.context.getDrawable(R.color.white)
            }
            ViewType.HeaderColored.ordinal -> {
                viewHolder.itemView.findViewById<TextView>(R.id.alphabetTV).text = getItem(position).first as String
                viewHolder.itemView.background =
                    viewHolder.itemView.context.getDrawable(R.drawable.list_item_top_gray)
            }
            ViewType.ItemColorless.ordinal,
            ViewType.ItemTopColored.ordinal,
            ViewType.ItemMiddleColored.ordinal,
            ViewType.ItemBottomColored.ordinal,
            ViewType.ItemAllCornersColored.ordinal -> {
                setupItem(viewHolder, getItem(position))
            }
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Example: points A(sort 1), B(sort 2), "7Days", "apple", "Avon", "Zara"(all sort 500) give A
     * Top, B Bottom, "0-9" header, 7Days Bottom, "A" header, apple Middle, Avon Bottom, "Z"
     * header, Zara Bottom. A single non-500 point gets ItemAllCornersColored.
     */
    fun updateContent(points: List<Point>, filter: MegaFilter?) {
        currentFilter = filter
        content.clear()
        points.filter { it.sort != 500 }.let {
            it.forEachIndexed { index, i ->
                content.add(i to if (index == 0 && index == it.lastIndex) ViewType.ItemAllCornersColored
                else if (index == 0) ViewType.ItemTopColored
                else if (index == it.lastIndex) ViewType.ItemBottomColored
                else ViewType.ItemMiddleColored)
            }
        }

        // Points with sort 500 are listed below, grouped under "0-9" and letter headers
        val topList = points.filter { it.sort == 500 }
        // True when the name starts with a digit; a null or empty name yields false, so such
        // points go to the letter groups.
        val groupedTopList = topList.groupBy {
            it.name?.getOrNull(0)?.isDigit() ?: false
        }.toMutableMap()
        // groupBy only creates non-empty lists, so the header is added exactly when at least one
        // digit-first point exists.
        if (groupedTopList[numberHeader]?.isNotEmpty() == true) {
            content.add(numberHeaderText to ViewType.HeaderColored)
        }
        // Grouped rows start at Middle rather than Top because the HeaderColored row above them
        // already carries the rounded top background.
        groupedTopList[numberHeader]?.let { numberList ->
            numberList.forEachIndexed { index, i ->
                content.add(
                    i to if (index == numberList.lastIndex) ViewType.ItemBottomColored else ViewType.ItemMiddleColored
                )
            }
        }
        // Upper-casing merges "apple" and "Avon" under "A". groupBy keeps keys in order of first
        // appearance, so letter headers follow the input order rather than alphabetical order.
        val groupedByAlphabet = groupedTopList[charHeader]?.groupBy { it.name?.firstOrNull()?.toUpperCase() }
        for (item in groupedByAlphabet ?: mapOf<Char, List<Point>>()) {
            // Points with a null or empty name share a group whose header text is blank.
            content.add(item.key?.toString().orEmpty() to ViewType.HeaderColored)
            item.value.forEachIndexed { index, i ->
                content.add(
                    i to if (index == item.value.lastIndex) ViewType.ItemBottomColored else ViewType.ItemMiddleColored
                )
            }
        }
        // Only a non-null, empty filter resets filtersInit; a null filter leaves it as it was.
        if (currentFilter?.isEmpty() == true) filtersInit = false
        notifyDataSetChanged()
    }

    private fun setupItem(holder: ViewHolder, item: Pair<Any, ViewType>) {
        val point: Point = item.first as Point
        with(holder.itemView) {
            // ItemMiddleColored falls to the else branch and gets the alternative light background
            // colour.
            background = when (item.second) {
                ViewType.ItemColorless -> context.getDrawable(R.color.white)
                ViewType.ItemAllCornersColored -> context.getDrawable(R.drawable.list_item_all_corners_gray)
                ViewType.ItemTopColored -> context.getDrawable(R.drawable.list_item_top_gray)
                ViewType.ItemBottomColored -> context.getDrawable(R.drawable.list_item_bottom_gray)
                else -> context.getDrawable(R.color.design_system_background_primary_alternative_light)
            }
            // The last row of each block gets an 8 bottom margin, converted by getToPx, to
            // separate it from the next header or block.
            if (item.second == ViewType.ItemBottomColored) {
                val layoutParams = layoutParams
                if (layoutParams is RecyclerView.LayoutParams) {
                    layoutParams.setMargins(
                        (layoutParams.leftMargin),
                        (layoutParams.topMargin),
                        (layoutParams.rightMargin),
                        8.getToPx()
                    )
                }
                // Assigning the params back makes the view lay itself out again with the new
                // margin.
                setLayoutParams(layoutParams)
            }
            findViewById<TextView>(R.id.nameTV)?.text = point.name
            // Badge visibility is recomputed from the repository, presenter and navigator on every
            // bind, so a recycled row never keeps another point's badges.
            findViewById<ImageView>(R.id.salesIV)?.visibility =
                if (pointsRepository.isPointHaveSales(point)) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.couponsIV)?.visibility = if (pointsListPresenter.isPointHaveBenefit(point)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The icon needs both the navigator's bank-loyalty flag and the repository's per-point
            // check.
            findViewById<ImageView>(R.id.ikanoIV)?.visibility =
                if (navigator.isBankLoyaltyEnabled() && pointsRepository.isPointIkanocard(point)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            findViewById<ImageView>(R.id.taxFreeIV)?.visibility = if (point.taxFree) View.VISIBLE else View.GONE
            // Reports the icon's horizontal centre and top edge on screen. For example, an icon at
            // x=100 with width 40 gives (120, y). Partner category plus compensation maps to All,
            // partner only to AccruesPercent, compensation only to AcceptsPoint, and neither to
            // All.
            findViewById<ImageView>(R.id.ikanoIV)?.setOnClickListener { view ->
                val position = IntArray(2)
                view.getLocationOnScreen(position)
                listener?.onMegafriendsClick(
                    position[0] + view.width / 2 to position[1],
                    view.width,
                    if (point.megafriendsCompensation && point.categories.contains(CategoriesUtils.CATEGORY_IKANO_PARTNERS)) {
                        TypeOfWorkWithBank.All
                    } else if (point.categories.contains(CategoriesUtils.CATEGORY_IKANO_PARTNERS)) {
                        TypeOfWorkWithBank.AccruesPercent
                    } else if (point.megafriendsCompensation) {
                        TypeOfWorkWithBank.AcceptsPoint
                    } else {
                        TypeOfWorkWithBank.All
                    }
                )
            }
            // The HFS icon shows only when the point supports it and the navigator enables it; its
            // click callback uses the same centre-top position scheme.
            if (point.hfsSupport) {
                findViewById<ImageView>(R.id.hfsSupportIV)?.visibility =
                    if (navigator.isHfsEnabled()) View.VISIBLE else View.GONE
                findViewById<ImageView>(R.id.hfsSupportIV)?.setOnClickListener { view ->
                    val position = IntArray(2)
                    view.getLocationOnScreen(position)
                    listener?.onHfsClick(
                        position[0] + view.width / 2 to position[1],
                        view.width
                    )
                }
            } else {
                // Hiding it explicitly clears a visible icon left from the point previously bound
                // to this recycled row.
                findViewById<ImageView>(R.id.hfsSupportIV)?.visibility = View.GONE
            }
            setOnClickListener {
                listener?.onPointClicked(point)
            }
            // The name TextView gets the same callback as the row, so taps on the name also report
            // the point.
            findViewById<TextView>(R.id.nameTV)?.setOnClickListener {
                listener?.onPointClicked(point)
            }
            // Recycled rows keep their scroll offset, so the scroll position is reset to show the
            // start of the name.
            findViewById<HorizontalScrollView>(R.id.nameHSV)?.scrollTo(0, 0)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    interface Listener {
        fun onPointClicked(point: Point)
        /**
         * position is the icon's screen x centre and top y, and iconWidth is its width in pixels.
         */
        fun onHfsClick(position: Pair<Int, Int>, iconWidth: Int)
        fun onMegafriendsClick(position: Pair<Int, Int>, iconWidth: Int, typeWork: TypeOfWorkWithBank)
        fun changeMegafriensFilter(selected: Boolean)
        fun changeHfsFilter(selected: Boolean)
    }

    private fun getItem(position: Int): Pair<Any, ViewType> {
        return content[position]
    }

    /**
     * Stores the tier, resets filtersInit and rebinds every row without rebuilding content.
     */
    fun setTier(tier: LoyaltyTierModel?) {
        currentTier = tier
        filtersInit = false
        notifyDataSetChanged()
    }

    /**
     * Stores the filter and rebinds, while content keeps the order built by the last updateContent
     * call.
     */
    fun setCurrentFilters(filter: MegaFilter?) {
        currentFilter = filter
        notifyDataSetChanged()
    }
}
