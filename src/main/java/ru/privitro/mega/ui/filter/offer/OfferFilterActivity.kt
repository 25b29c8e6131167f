/*
 * Lets the user edit offer filters, one MegaFilter per supported point type, and hands the edited
 * set back to the caller as an activity result. newStartIntent packs the filters and loyalty tier
 * into the launching intent, and onCreate copies each filter into currentFilters, the map handed
 * to the tab adapter. Each changeFilter call recomputes the number of distinct matching offers
 * through the repository and switches between the active and inactive done buttons. onDoneClicked
 * writes the filters back under the same extra keys, sends analytics when the category text
 * differs from the one captured at start, and finishes with RESULT_OK.
 */
package ru.privitro.mega.ui.filter.offer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import de.greenrobot.event.EventBus
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_filter_tabs_new.*
import ru.privitro.mega.R
import ru.privitro.mega.base.BaseActivity
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.repository.OffersRepository
import ru.privitro.mega.data.repository.OffersRepository.SUPPORTED_POINT_TYPES
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.events.FilterResetEvent
import ru.privitro.mega.ui.filter.FilterListener
import ru.privitro.mega.ui.loyalty.handler.LoyaltyUiHelper
import ru.privitro.mega.utils.CategoriesUtils
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo

class OfferFilterActivity : BaseActivity(), FilterListener {

    companion object {
        /**
         * Prefix for intent extra keys: each filter is stored under the prefix plus its point
         * type, so point type 3 becomes "megafilter3", in both the start intent and the result.
         */
        const val megafilter = "megafilter"

        /**
         * Only point types in SUPPORTED_POINT_TYPES that have a non-null filter are written. The
         * tier is copied and cast to Serializable so it can travel as an extra, and a null tier
         * puts a null extra.
         */
        fun newStartIntent(context: Context?, tier: LoyaltyTierModel?, filters: Map<Int, MegaFilter>) =
                Intent(context, OfferFilterActivity::class.java).apply {
                    SUPPORTED_POINT_TYPES.forEach {
                        if (filters[it] != null) {
                            putExtra("$megafilter$it", filters[it])
                        }
                    }
                    putExtra("EXTRA_TIER", tier?.copy() as Serializable?)
                }

        /**
         * Request code to pass when starting this screen for a result.
         */
        const val REQUEST_CODE = 1815
    }

    @Inject
    lateinit var repository: OffersRepository
    /**
     * Working filters keyed by point type. The map is filled in onCreate before the lazy adapter
     * is first created, and the adapter receives this same map.
     */
    private val currentFilters = mutableMapOf<Int, MegaFilter>()
    private val adapter by lazy {
        OfferFilterAdapter(
            supportFragmentManager,
            this,
            currentFilters
        )
    }

    /**
     * Category text captured after the incoming filters are loaded; trackFilters compares against
     * it to decide whether anything changed.
     */
    private var initialFilterText = ""

    /**
     * Null when the extra is missing or is not a LoyaltyTierModel, which leads to the default blue
     * background.
     */
    private val currentTier by lazy {
        intent?.getSerializableExtra("EXTRA_TIER") as? LoyaltyTierModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_tabs_new)
        component.inject(this)

        // Each incoming filter is wrapped in a new MegaFilter built from it, so edits act on that
        // new object rather than on the deserialized extra.
        SUPPORTED_POINT_TYPES.forEach { pointType ->
            (intent.getSerializableExtra("$megafilter$pointType") as? MegaFilter)?.let { filter ->
                currentFilters[pointType] = MegaFilter(filter)
            }
        }

        // This first use of adapter creates it lazily, with currentFilters already filled.
        filterVP.adapter = adapter
        tabs.setupWithViewPager(filterVP)
        tabs.setTabRippleColor(null)
        toolbar.setNavigationIcon(R.drawable.icn_back)
        toolbar.setNavListenerWithAnimTypeTwo {
            finish()
        }

        // Must run after currentFilters is filled so the baseline reflects the incoming filters.
        initialFilterText = CategoriesUtils.createCategoriesText(this, repository, currentFilters)

        filterResetTV.setOnClickListener { onResetClicked() }
        filterDoneBN.setOnClickListener { onDoneClicked() }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, so the colors are applied each time the screen starts.
        setAndUpdateDrawableId()
    }

    /**
     * colorValue starts as pale blue and becomes the tier's mainColor only if that string parses;
     * it then becomes the top color of the shadow gradient. If parsing throws, the background is
     * chosen by tier sequence instead: 1 green, 2 sand, anything else blue.
     */
    private fun setAndUpdateDrawableId() {
        var colorValue = ContextCompat.getColor(root.context, R.color.loyalty_good_friend_blue_pale)
        currentTier?.let {
            try {
                val parsedColor = Color.parseColor(it.mainColor)

                root?.setBackgroundColor(parsedColor)
                rootSW?.setBackgroundColor(parsedColor)
                colorValue = parsedColor
            } catch (e: Exception) {
                root?.background = ContextCompat.getDrawable(
                    root.context, when (it.sequence) {
                        1 -> R.color.loyalty_close_friend_green_pale
                        2 -> R.color.loyalty_close_friend_sand_pale
                        else -> R.color.loyalty_good_friend_blue_pale
                    }
                )
                rootSW?.background =  ContextCompat.getDrawable(
                    rootSW.context, when (it?.sequence) {
                        1 -> R.color.loyalty_close_friend_green_pale
                        2 -> R.color.loyalty_close_friend_sand_pale
                        else -> R.color.loyalty_good_friend_blue_pale
                    }
                )
            }
        } ?: apply {
            // With no tier, both root views get the default blue.
            root?.background =
                ContextCompat.getDrawable(root.context, R.color.loyalty_good_friend_blue_pale)
            rootSW?.background =
                ContextCompat.getDrawable(rootSW.context, R.color.loyalty_good_friend_blue_pale)
        }

        // The shadow fades from colorValue at the top to transparent at the bottom.
        shadow?.run {
            val gradient = GradientDrawable().apply {
                colors = intArrayOf(colorValue, Color.TRANSPARENT)
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            }
            background = gradient
        }

        LoyaltyUiHelper.setToAllTabLayoutDrawable(tabs, -1)

    }

    /**
     * Clears every filter in place, posts FilterResetEvent, then recomputes counts and buttons
     * through changeFilter.
     */
    fun onResetClicked() {
        SUPPORTED_POINT_TYPES.forEach {
            currentFilters[it]?.clear()
            currentFilters[it]?.setAllSelected(false)
        }
        EventBus.getDefault().post(FilterResetEvent())
        changeFilter(null)
    }

    fun onDoneClicked() {
        // Result extras use the same keys as newStartIntent, so the caller reads them the same
        // way.
        val intent = Intent()
        SUPPORTED_POINT_TYPES.forEach {
            currentFilters[it]?.let { f -> intent.putExtra("$megafilter$it", f) }
        }

        trackFilters()

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The filter argument is not used; every current filter is re-evaluated. Offers from all point
     * types are merged without duplicates, so an offer matched by two filters counts once: 4 and 3
     * matches sharing one offer give 6.
     */
    override fun changeFilter(filter: MegaFilter?) {
        changeTransparencyFilterReset()
        var filteredItemsCount = 0
        val points = mutableListOf<Offer>()

        SUPPORTED_POINT_TYPES.forEach { pointType ->
            currentFilters[pointType]?.let {
                repository.getFiltered(it, currentFilters).forEach {
                    if (!points.contains(it)) {
                        points.add(it)
                        ++filteredItemsCount
                    }
                }
                // Also passes each filter's filtersCount to the adapter under that filter's
                // filterType.
                adapter.setFilteredItemsCount(it.filterType, it.filtersCount)
            }
        }


        // With zero matches, the inactive done button is shown instead.
        if (filteredItemsCount > 0) {
            filterDoneBN.show()
            filterDoneInactiveBN.gone()
            filterDoneBN.text = getString(R.string.filter_done, filteredItemsCount)
        } else {
            filterDoneBN.gone()
            filterDoneInactiveBN.show()
        }

    }

    /**
     * Sends nothing when the category text is unchanged. If the new text equals the filter_titles
     * string, a clear action is sent; otherwise an apply action is sent with the new text as its
     * label.
     */
    private fun trackFilters() {
        val newFilterText = CategoriesUtils.createCategoriesText(this, repository, currentFilters)
        if (initialFilterText != newFilterText) {
            if (newFilterText == getString(R.string.filter_titles))
                tracker.sendEventCategoryAction(
                    getString(R.string.analytics_screen_offers_filter),
                    getString(R.string.analytics_action_filters_clear)
                )
            else
                tracker.sendEvent(
                    getString(R.string.analytics_screen_offers_filter),
                    getString(R.string.analytics_action_filters_apply),
                    newFilterText
                )
        }
    }

    /**
     * Reset is fully opaque and clickable only when a looked-up filter has a positive
     * filtersCount; otherwise it is dimmed to 0.2 alpha and its click listener is removed.
     */
    private fun changeTransparencyFilterReset() {
        var isActiveFilter = false
        if (currentFilters.isNotEmpty()) {
            for (i in 0..currentFilters.size) {
                isActiveFilter = isActiveFilter or ((currentFilters[i]?.filtersCount ?: 0) > 0)
            }
        }

        filterResetTV.run {
            alpha = if (isActiveFilter) 1f else .2f
            setOnClickListener(if (isActiveFilter) View.OnClickListener { onResetClicked() } else null)
        }
    }
}
