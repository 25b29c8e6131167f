/*
 * Shows a list of points filtered by a set of per-key filters, with a filter bar, an empty-state
 * label and sticky headers. newInstance seeds the arguments with one MegaFilter per
 * PointsRepository.HFS key, and onCreateView copies them into currentFilters. changeFilterView
 * then pushes those filters into the adapter and the filter bar, and writes them back to the
 * arguments. The filter activity returns new filters through onActivityResult, and the clear icon
 * resets them in place; both paths end in changeFilterView. Point clicks from the adapter open a
 * card or the map with the current filters.
 */
package ru.privitro.mega.ui.hfs.support_hfs_list.screen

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
import ru.privitro.mega.MegaApplication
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
import ru.privitro.mega.ui.hfs.support_hfs_list.filter.HfsSupportFilterActivity
import ru.privitro.mega.utils.CategoriesUtils

class PointsSupportHfsFragment : BaseFragment<PointsComponent>(), PointsSupportHfsAdapter.Listener {

    @Inject
    internal lateinit var navigator: Navigator

    @Inject
    internal lateinit var megaPref: MegaPref

    @Inject
    internal lateinit var promoSettings: PromoSettings

    @Inject
    internal lateinit var pointsRepository: PointsRepository

    @Inject
    internal lateinit var dbHelper: DBHelper

    @Inject
    internal lateinit var vgPref: VisioglobePref

    @Inject
    internal lateinit var router: Router

    @BindView(ru.megamall.android.R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(ru.megamall.android.R.id.title_tv)
    lateinit var titleTv: TextView

    @BindView(ru.megamall.android.R.id.recycler_view)
    lateinit var pointsRV: RecyclerView

    @BindView(R.id.nothing_to_show_tv)
    lateinit var nothingToShow: TextView

    @BindView(R.id.sticky_header_container)
    lateinit var stickyHeaderContainer: FrameLayout

    @BindView(R.id.filter_text_view)
    lateinit var filterTextTV: TextView

    @BindView(R.id.filter_clear_image)
    lateinit var filterClearIV: ImageView

    /**
     * Becomes true in onResume and false when the filter activity is launched, so repeated taps
     * before the fragment resumes again start that activity only once.
     */
    private var isFilterClickAllowed: Boolean = false
    private lateinit var adapter: PointsSupportHfsAdapter
    /**
     * After onCreateView this holds one MegaFilter for each HFS key, used as the SparseArray key;
     * every filter-dependent call reads from it.
     */
    private val currentFilters: SparseArray<MegaFilter> = SparseArray()

    @ProvidePresenter
    internal fun providePresenter(): PointsSupportHfsPresenter = PointsSupportHfsPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built from the app component plus PointsModule, and the @Inject fields
        // are filled before super.onCreate runs.
        addComponent(getAppComponent().plus(PointsModule())).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val rootView =
            inflater.inflate(R.layout.fragment_points_hfs_support_list, container, false)
        ButterKnife.bind(this, rootView)
        tracker.startScreen(getString(R.string.analytics_screen_hfs_support_list))
        // Reads each key's filter from the arguments, falling back to a fresh MegaFilter(it) when
        // the entry is missing or the arguments are null. Because changeFilterView writes back
        // into the arguments, a recreated view starts from the last applied filters.
        PointsRepository.HFS.forEach {
            currentFilters.put(
                it,
                arguments?.getSerializable(MegaFilter.getTag(it)) as MegaFilter?
                    ?: MegaFilter(it)
            )
        }

        titleTv.text = getString(R.string.hfs_point_supports)
        toolbar.setNavigationIcon(R.drawable.icn_back)
        toolbar.setNavigationOnClickListener {
            router.hideFragment(context)
        }
        filterTextTV.setText(R.string.filter_titles)

        // The adapter starts empty; its items come from updateAfterFilter, called in
        // changeFilterView.
        adapter = PointsSupportHfsAdapter(
            emptyList(),
            pointsRepository,
            vgPref,
            this,
        )
        adapter.setAutoCollapseOnExpand(true)
        adapter.setAutoScrollOnExpand(true)
        adapter.setAnimationOnScrolling(true)
        adapter.setAnimationOnReverseScrolling(true)
        adapter.setDisplayHeadersAtStartUp(true)
        adapter.enableStickyHeaders()

        pointsRV.layoutManager = LinearLayoutManager(context)
        pointsRV.visibility = View.VISIBLE
        pointsRV.adapter = adapter

        // Must run after the adapter is assigned, since changeFilterView reads
        // adapter.expandedPositions and adapter.itemCount.
        changeFilterView()
        return rootView
    }

    companion object {

        /**
         * Bundle keys for the saved expanded position and the saved layout manager state.
         */
        const val RECYCLE_STATE: String = "recycler_state"
        const val RECYCLE_STATES: String = "recycler_states"

        @JvmStatic
        fun newInstance(): PointsSupportHfsFragment {
            // Each HFS key starts with MegaFilter.toHfsSupport(it), stored under
            // MegaFilter.getTag(it).
            val args = Bundle().apply {
                PointsRepository.HFS.forEach {
                    putSerializable(MegaFilter.getTag(it), MegaFilter.toHfsSupport(it))
                }
            }
            val fragment = PointsSupportHfsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the first expanded position is saved, or -1 when nothing is expanded. For example,
        // expandedPositions [4, 7] stores 4.
        val index =
            if (adapter.expandedPositions.isNotEmpty()) adapter.expandedPositions[0] else -1
        outState.putInt(RECYCLE_STATE, index)
        outState.putParcelable(RECYCLE_STATES, pointsRV.layoutManager?.onSaveInstanceState())
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(RECYCLE_STATE)) {
                val pos = savedInstanceState.getInt(RECYCLE_STATE)
                val recycleState: Parcelable? = savedInstanceState.getParcelable(RECYCLE_STATES)
                // The filters are reapplied with the saved position before the layout manager
                // state is restored, so the scroll state is applied to a list that already has its
                // items.
                adapter.updateAfterFilter(currentFilters, pos)
                if (recycleState != null) {
                    pointsRV.layoutManager?.onRestoreInstanceState(recycleState)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled result, another request code or missing data leaves currentFilters
        // unchanged.
        if (requestCode == HfsSupportFilterActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // Clearing and refilling means every HFS key ends up with either the filter returned
            // in the intent or a new default MegaFilter.
            currentFilters.clear()
            PointsRepository.HFS.forEach {
                currentFilters.put(
                    it,
                    data.getSerializableExtra(MegaFilter.getTag(it)) as MegaFilter?
                        ?: MegaFilter(it)
                )
            }
            changeFilterView()
        }
    }

    private fun changeFilterView() {
        // Persists the filters into the fragment arguments for onCreateView after recreation. When
        // the arguments are null, nothing is stored.
        PointsRepository.HFS.forEach {
            arguments?.putSerializable(MegaFilter.getTag(it), currentFilters[it])
        }

        // The adapter is refreshed while keeping the first expanded group, or -1 when none is
        // expanded.
        val index =
            if (adapter.expandedPositions.isNotEmpty()) adapter.expandedPositions[0] else -1
        adapter.updateAfterFilter(currentFilters, index)
        val categoriesText = CategoriesUtils.createCategoriesText(
            context,
            pointsRepository,
            currentFilters,
        )
        // The clear icon is hidden only when the generated text equals filter_titles, the same
        // text onCreateView shows by default.
        filterClearIV.visibility =
            if (categoriesText == getString(R.string.filter_titles)) View.GONE else View.VISIBLE

        filterTextTV.text = categoriesText
        // The list and the empty label are mutually exclusive: zero items shows the label and
        // hides the RecyclerView.
        nothingToShow.visibility =
            if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        pointsRV.visibility = if (adapter.itemCount == 0) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        isFilterClickAllowed = true
    }

    override fun onPause() {
        super.onPause()
        pointsRV.stopScroll()
    }

    @OnClick(R.id.filter_clear_image, R.id.filter_text_view, R.id.filter_image)
    fun onFilterClicked(view: View) {
        // The clear icon resets the filters in place. Every other bound view opens the filter
        // activity.
        if (view.id == R.id.filter_clear_image) {
            tracker.sendEventCategoryAction(
                getString(R.string.analytics_actions_category_hfs_support_list),
                getString(R.string.analytics_action_hfs_support_reset_filter),
            )
            PointsRepository.HFS.forEach {
                // Each existing filter is cleared and then has setHfsSupport(true) applied; keys
                // missing from currentFilters are skipped by the safe call.
                currentFilters.get(it)?.apply {
                    clear()
                    setHfsSupport(true)
                }
            }
            changeFilterView()
        } else {
            if (isFilterClickAllowed) {
                isFilterClickAllowed = false
                tracker.sendEventCategoryAction(
                    getString(R.string.analytics_actions_category_hfs_support_list),
                    getString(R.string.analytics_action_hfs_support_to_filter),
                )
                startActivityForResult(
                    HfsSupportFilterActivity.newStartIntent(activity, currentFilters),
                    HfsSupportFilterActivity.REQUEST_CODE,
                )
            }
        }
    }

    override fun goToPoint(point: Point) {
        // The tracker is fetched from the application component here, not from the tracker used
        // elsewhere in this fragment.
        MegaApplication.getComponent().provideMegaTracker().sendEvent(
            getString(R.string.analytics_actions_category_hfs_support_list),
            getString(R.string.analytics_action_hfs_support_to_card),
            point.name,
        )
        navigator.showPointsCardsFromHfs(
            point,
            PointsRepository.HFS.associateWith { currentFilters.get(it) },
        )
    }

    override fun goToMap(point: Point) {
        // The whole SparseArray is passed, unlike goToPoint, which passes a map.
        navigator.showMap(point, currentFilters)
    }

    override fun isBankLoyaltyEnabled(): Boolean = navigator.isBankLoyaltyEnabled

    override fun setScrollingElementOfThisScreen() {
        // view!! throws if this is called while the fragment has no view.
        scroll = view!!.findViewById<RecyclerView>(R.id.recycler_view)
    }
}
