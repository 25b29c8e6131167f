/*
 * A list screen of points for bank loyalty, showing either the "take point" variant or the
 * "megafriends partners" variant, with one MegaFilter for each type in
 * PointsRepository.BANK_LOYALTY. onCreate injects dependencies through a PointsComponent, and
 * onCreateView then rebuilds the filters from the arguments and wires up an empty expandable
 * adapter. Every filter change goes through changeFilterView. It writes the filters back into the
 * arguments, reloads the adapter while keeping the expanded row, and updates the filter label and
 * the empty state. Filters are edited in BankSupportFilterActivity, which is started for a result,
 * or cleared in place with the clear icon.
 */
package ru.privitro.mega.ui.loyalty.support_bank_loyalty.screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import ru.privitro.mega.R
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.preferences.PromoSettings
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.data.visialglobe.VisioglobePref
import ru.privitro.mega.di.points.PointsComponent
import ru.privitro.mega.di.points.PointsModule
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.loyalty.support_bank_loyalty.filter.BankSupportFilterActivity
import ru.privitro.mega.utils.CategoriesUtils

/**
 * Acts as the adapter's listener, so taps on rows come back through goToPoint and goToMap, and the
 * adapter reads the screen mode through screenType().
 */
class PointsSupportBankLoyaltyFragment:
    BaseFragment<PointsComponent>(), PointsSupportBankLoyaltyAdapter.Listener {
    @BindView(ru.megamall.android.R.id.recycler_view)
    lateinit var pointsRV: RecyclerView

    @BindView(R.id.nothing_to_show_tv)
    lateinit var nothingToShow: TextView

    @BindView(R.id.sticky_header_container)
    lateinit var stickyHeaderContainer: FrameLayout

    @BindView(R.id.filter_clear_image)
    lateinit var filterClearIV: ImageView

    @BindView(R.id.filter_text_view)
    lateinit var filterTextTV: TextView

    @BindView(ru.megamall.android.R.id.title_tv)
    lateinit var titleTv: TextView

    @BindView(ru.megamall.android.R.id.toolbar)
    lateinit var toolbar: Toolbar

    @Inject
    lateinit var pointsRepository: PointsRepository

    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var megaPref: MegaPref

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var vgPref: VisioglobePref

    @Inject
    lateinit var promoSettings: PromoSettings

    /**
     * Keyed by each BANK_LOYALTY type, with one filter per key. The clear action mutates these
     * filters in place, while a filter result replaces them all.
     */
    private val currentFilters = SparseArray<MegaFilter>()
    /**
     * Is null when there are no arguments, whereas screenType() falls back to
     * MEGAFRIENDS_PARTNERS.
     */
    val screenType: String? by lazy { this.arguments?.getString(SCREEN_TYPE) }

    /**
     * Set on each resume and reset when the filter screen is launched, so quick repeated taps
     * start only one filter activity.
     */
    private var isFilterClickAllowed = false

    private lateinit var adapter: PointsSupportBankLoyaltyAdapter

    @ProvidePresenter
    internal fun providePresenter() = PointsSupportBankLoyaltyPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built and the fields injected before super.onCreate, so injected fields
        // are already set when the base class creates the fragment.
        with(appComponent.plus(PointsModule())) {
            addComponent(this).inject(this@PointsSupportBankLoyaltyFragment)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                     savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_points_hfs_support_list, container, false)

        ButterKnife.bind(this, view)

        tracker.startScreen(
            getString(
                if (screenType == MEGAFRIENDS_PARTNERS) R.string.analytics_screen_who_is_involved
                else R.string.analytics_screen_loyalty_take_point
            )
        )
        // For each type, a filter saved into the arguments by changeFilterView wins, and otherwise
        // a default MegaFilter(type) is used. This lets a recreated view keep the user's filters.
        repeat(PointsRepository.BANK_LOYALTY.size) {
            val type = PointsRepository.BANK_LOYALTY[it]
            val filter = arguments?.getSerializable(MegaFilter.getTag(type)) as MegaFilter? ?:
                MegaFilter(type)
            currentFilters.put(
                type,
                filter
            )
        }

        titleTv.text = getString(if (arguments != null &&
            arguments?.getString(SCREEN_TYPE) == MEGAFRIENDS_PARTNERS) R.string.loyalty_who_is_involved
                else R.string.loyalty_take_point)
        toolbar.setNavigationIcon(R.drawable.icn_back)
        toolbar.setNavigationOnClickListener { this.router.hideFragment(context) }

        filterTextTV.setText(R.string.filter_titles)
        // The adapter starts with no items, and the rows arrive only through updateAfterFilter in
        // changeFilterView.
        adapter = PointsSupportBankLoyaltyAdapter(listOf(), pointsRepository, vgPref, this)
        adapter.setAutoCollapseOnExpand(true)
        adapter.setAutoScrollOnExpand(true)
        adapter.setAnimationOnScrolling(true)
        adapter.setAnimationOnReverseScrolling(true)
        adapter.setDisplayHeadersAtStartUp(true)
        adapter.enableStickyHeaders()

        pointsRV.layoutManager = LinearLayoutManager(context)
        pointsRV.visibility = View.VISIBLE
        pointsRV.adapter = adapter
        // This must run after the adapter exists and currentFilters is filled, because it reads
        // both.
        changeFilterView()
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the first expanded row is kept, and -1 means none is expanded.
        val positions = adapter.getExpandedPositions()
        val position = if (positions.isNotEmpty()) positions[0] else -1
        outState.putInt(RECYCLE_STATE, position)
        outState.putParcelable(RECYCLE_STATES, pointsRV.layoutManager?.onSaveInstanceState())
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs only when onSaveInstanceState stored a position. The data is reloaded first so
        // that the layout manager's scroll state has rows to restore onto.
        if (savedInstanceState != null && savedInstanceState.containsKey(RECYCLE_STATE)) {
            val savedRecyclePosition = savedInstanceState.getInt(RECYCLE_STATE)
            val recyclerState = savedInstanceState.getParcelable<Parcelable>(RECYCLE_STATES)
            adapter.updateAfterFilter(this.screenType(), currentFilters, savedRecyclePosition)
            recyclerState?.let {
                pointsRV.layoutManager?.onRestoreInstanceState(it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results from other requests, cancelled results and results without data leave the
        // filters unchanged.
        if (requestCode != BankSupportFilterActivity.REQUEST_CODE) return
        if (resultCode != Activity.RESULT_OK || data == null) return
        // Every type is rebuilt, so a type missing from the result resets to a default MegaFilter.
        currentFilters.clear()
        for (type in PointsRepository.BANK_LOYALTY) {
            val filter = data.getSerializableExtra(MegaFilter.getTag(type)) as MegaFilter? ?:
                MegaFilter(type)
            currentFilters.put(type, filter)
        }
        changeFilterView()
    }

    private fun changeFilterView() {
        // The arguments are mirrored so that onCreateView can read the filters back, but nothing
        // is stored when the fragment has no arguments.
        for (type in PointsRepository.BANK_LOYALTY) {
            arguments?.putSerializable(MegaFilter.getTag(type), currentFilters.get(type))
        }
        val screenType = this.screenType()
        val positions = adapter.getExpandedPositions()
        // The current expanded row is passed on so the adapter can keep it after reloading.
        val position = if (positions.isNotEmpty()) adapter.getExpandedPositions()[0] else -1
        adapter.updateAfterFilter(screenType, currentFilters, position)
        val filterText = CategoriesUtils.createCategoriesTexBankLoyalty(context, pointsRepository,
            currentFilters, arguments?.getString(SCREEN_TYPE))
        // The filter text equals the plain "filter_titles" string when nothing is selected, and in
        // that case there is nothing to clear, so the icon is hidden.
        filterClearIV.visibility = if (filterText == getString(R.string.filter_titles))
            View.GONE else View.VISIBLE
        filterTextTV.text = filterText
        // Only one of the empty message and the list is visible, depending on whether the reloaded
        // adapter has any items.
        nothingToShow.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        pointsRV.visibility = if (adapter.itemCount == 0) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        isFilterClickAllowed = true
    }

    override fun onPause() {
        super.onPause()
        // Stopping the scroll avoids a fling continuing while the fragment is paused.
        pointsRV.stopScroll()
    }

    override fun setScrollingElementOfThisScreen() {
        scroll = view!!.findViewById<RecyclerView>(R.id.recycler_view)
    }

    @OnClick(R.id.filter_view, R.id.filter_clear_image, R.id.filter_text_view)
    fun onFilterClicked(view: View) {
        when (view.id) {
            // Each filter is cleared in place rather than replaced, and then the view and
            // arguments are refreshed.
            R.id.filter_clear_image -> {
                PointsRepository.BANK_LOYALTY.forEach {
                    currentFilters[it]?.clear()
                }
                changeFilterView()
            }
            else -> {
                // When the flag is false, a tap is ignored until onResume sets it again.
                if (isFilterClickAllowed) {
                    isFilterClickAllowed = false
                    startActivityForResult(
                        BankSupportFilterActivity.newStartIntent(
                            activity, currentFilters,
                            arguments?.getString(SCREEN_TYPE)
                        ), BankSupportFilterActivity.REQUEST_CODE)
                }
            }
        }
    }

    override fun goToPoint(point: Point) {
        // The sparse array is copied into a plain map keyed by type for the navigator.
        val map = mutableMapOf<Int, MegaFilter>()
        PointsRepository.BANK_LOYALTY.forEach {
            map[it] = currentFilters[it]
        }
        navigator.showPointsCardsFromBankLoyalty(point, map, arguments?.getString(SCREEN_TYPE))
    }

    override fun goToMap(point: Point) {
        // The map receives the sparse array itself rather than a copy.
        navigator.showMap(point, currentFilters)
    }

    override fun isBankLoyaltyEnabled() = navigator.isBankLoyaltyEnabled()

    /**
     * This is false when the mall's settings sections are not available.
     */
    override fun isHfsEnabled() =
        dbHelper.getAppSettingSections(megaPref.getMallId())?.getHfsEnabled() ?: false

    /**
     * When no screen type was passed, the screen behaves as the partners list.
     */
    override fun screenType() = arguments?.getString(SCREEN_TYPE) ?: MEGAFRIENDS_PARTNERS

    companion object {
        const val SCREEN_TYPE = "screenType"
        const val TAKE_POINT = "takePoint"
        const val MEGAFRIENDS_PARTNERS = "megafriendsPartners"
        const val RECYCLE_STATE = "recycler_state"
        const val RECYCLE_STATES = "recycler_states"

        /**
         * Builds the fragment in the "take point" mode, which selects that title and that
         * analytics name.
         */
        @JvmStatic
        fun newInstanceTakePoint(): PointsSupportBankLoyaltyFragment {
            val arguments = Bundle()
            arguments.putString(SCREEN_TYPE, TAKE_POINT)

            val fragment = PointsSupportBankLoyaltyFragment()
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Builds the fragment in the partners mode, which the title, the analytics name and
         * screenType() treat as the "who is involved" screen.
         */
        @JvmStatic
        fun newInstanceMegafriendsPartners(): PointsSupportBankLoyaltyFragment {
            val arguments = Bundle()
            arguments.putString(SCREEN_TYPE, MEGAFRIENDS_PARTNERS)

            val fragment = PointsSupportBankLoyaltyFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
