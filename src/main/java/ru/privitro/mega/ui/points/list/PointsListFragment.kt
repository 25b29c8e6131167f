/*
 * Shows the points of one point type as a scrolling list that can switch between a card adapter
 * and a text adapter, with filtering, pull-to-refresh and hint overlays. onCreate injects
 * dependencies and reads the point type. onViewCreated wires the toolbars, both adapters, the
 * scroll and refresh listeners and the mode switch, then calls presenter.init. The presenter then
 * calls back into showPoints, setTier, showFiltersScreen, changeCount and the other view methods.
 * The list mode (currentAdapter) and the last shown filter are written into the fragment
 * arguments, so a recreated view starts from them.
 */
package ru.privitro.mega.ui.points.list

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.fragment_points_list.view.*
import kotlinx.android.synthetic.main.view_hint.view.*
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.preferences.PromoSettings
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.data.tables.screen.Promo
import ru.privitro.mega.di.points.PointsComponent
import ru.privitro.mega.di.points.PointsModule
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.base.BottomNavigationNew
import ru.privitro.mega.ui.dialog.PromoDialog
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew
import ru.privitro.mega.ui.filter.FilterPointDialog
import ru.privitro.mega.ui.points.cards.benefit_and_offer.TransitionToCard
import ru.privitro.mega.utils.PointTypeConsts
import ru.privitro.mega.utils.animation.addAnimationTypeTwo
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo
import ru.privitro.mega.utils.gone as goneView
import ru.privitro.mega.utils.hide as hideView
import ru.privitro.mega.utils.inflate
import ru.privitro.mega.utils.show as showView

/**
 * Acts as the presenter's view, as the filter dialog's listener, as the text adapter's listener
 * and as the card adapter's listener; the card adapter receives it as `this`.
 */
class PointsListFragment : BaseFragment<PointsComponent>(), PointsListView, ChangeFilterListener, PointsListAdapterText.Listener, TransitionToCard {

    companion object {
        private const val ARG_FILTER = "ARG_FILTER"
        private const val ARG_POINT_TYPE = "ARG_POINT_TYPE"
        private const val ARG_ITEM_TYPE = "ARG_ITEM_TYPE"

        @JvmStatic
        fun newInstance(pointType: Long) = PointsListFragment().apply { arguments = Bundle().apply { putLong(ARG_POINT_TYPE, pointType) } }

        @JvmStatic
        fun newInstance(pointType: Long, filter: MegaFilter?): PointsListFragment {
            val fragment = newInstance(pointType)
            filter?.let { fragment.arguments = fragment.arguments?.apply {
                putLong(ARG_POINT_TYPE, pointType)
                putSerializable(ARG_FILTER, filter)
            } }
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: PointsListPresenter

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var megaTracker: MegaTracker

    @Inject
    lateinit var megaPref: MegaPref

    @Inject
    lateinit var promoSettings: PromoSettings

    @Inject
    lateinit var filterCategoriesGeneratorNew: FilterCategoriesGeneratorNew

    @Inject
    lateinit var pointsRepository: PointsRepository

    private lateinit var pointsListAdapterCard: PointsListAdapterCard

    private lateinit var pointsListAdapterText: PointsListAdapterText

    /**
     * Set by the presenter through setTier. Both adapters get this value when they are built, but
     * later tier changes reach only the card adapter.
     */
    private var currentTier: LoyaltyTierModel? = null

    private var currentFilter: MegaFilter? = null

    /**
     * false selects pointsListAdapterCard and true selects pointsListAdapterText. It is persisted
     * under ARG_ITEM_TYPE in both the saved state and the arguments.
     */
    private var currentAdapter = false

    /**
     * Used as a key into PointTypeConsts.TITLES and, through toInt(), as an index into
     * ANALYTICS_POINT_LIST. It is -1 when there are no arguments.
     */
    private var pointType : Long = 0


    /**
     * Returns null while component is null; the presenter binder calls it to obtain the presenter.
     */
    @ProvidePresenter
    fun providePresenter(): PointsListPresenter? = component?.providePointsListPresenter()

    fun isContentEquals(pointType: Long) = this.pointType == pointType


    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built and injected before super.onCreate, so providePresenter can read
        // component from here on.
        addComponent(appComponent.plus(PointsModule())).inject(this)
        // When arguments exist but lack the key, Bundle.getLong returns 0, not -1.
        pointType = if (arguments != null) arguments?.getLong(ARG_POINT_TYPE) ?: -1L else -1L
        super.onCreate(savedInstanceState)
        presenter.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_points_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        currentFilter = (arguments?.getSerializable(ARG_FILTER) as? MegaFilter)
        // On first creation this is false. onViewStateRestored runs after this method and may
        // replace the value from the arguments; onStart then applies the final value.
        currentAdapter = savedInstanceState?.getBoolean(ARG_ITEM_TYPE) ?: false
        requireView().toolbar.setNavigationIcon(R.drawable.ic_back_with_white_circle)

        requireView().toolbar.setNavListenerWithAnimTypeTwo{
            hide()
        }
        // A point type missing from TITLES falls back to the shops title.
        requireView().toolbar_collapsed.setTitle(PointTypeConsts.TITLES[pointType] ?: R.string.title_shops)
        requireView().toolbar_collapsed.setNavigationIcon(R.drawable.icn_back_wh)
        requireView().toolbar_collapsed.setNavListenerWithAnimTypeTwo{
            hide()
        }
        requireView().filterIconIV.addAnimationTypeTwo {
            onFilterIconClicked()
        }

        // Both adapters are rebuilt on every view creation and seeded with the current tier and
        // filter. Switching modes later only swaps which adapter the RecyclerView holds, so no
        // data is lost.
        pointsListAdapterCard = PointsListAdapterCard(dbHelper.categoryDao, navigator, Glide.with(requireView().pointsRV), this, dbHelper, megaPref).apply {
            setTier(currentTier)
            setCurrentFilters(currentFilter)
        }
        pointsListAdapterText = PointsListAdapterText(pointsRepository, navigator,presenter).apply {
            setListener(this@PointsListFragment)
            setTier(currentTier)
            setCurrentFilters(currentFilter)
        }
        requireView().pointsRV.layoutManager = LinearLayoutManager(context)
        requireView().pointsRV.adapter = if (currentAdapter) pointsListAdapterText else pointsListAdapterCard
        requireView().pointsRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Running sum of vertical scroll for this listener. It starts at 0 each time the view
            // is created.
            var currentScroll: Int = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                currentScroll += dy
                // The view switch icon fades out over the first 50px of scrolling
                requireView().switchIV.alpha = (50 - currentScroll) / 50f
                // Any downward scroll hides the bottom navigation. A dy of 0 or less restores it.
                // Nothing happens if the activity has no BottomNavigationNew with that id.
                if (dy > 0) {
                    (activity?.findViewById(R.id.bottom_navigation) as? BottomNavigationNew)?.hideBottomNavigation(true)
                }
                else {
                    (activity?.findViewById(R.id.bottom_navigation) as? BottomNavigationNew)?.restoreBottomNavigation(true)
                }
            }
        })
        requireView().swipeRefreshLayout.setOnRefreshListener {
            // The spinner stays on until the presenter calls hideRefreshing. showErrorData shows
            // its dialog only while the spinner is still on.
            requireView().swipeRefreshLayout.isRefreshing = true
            presenter.refreshContent()
        }
        // The icon shows the mode the next tap switches to: in text mode it shows the card icon,
        // and the other way round.
        requireView().switchIV.addAnimationTypeTwo {
            if (currentAdapter) {
                requireView().pointsRV.adapter = pointsListAdapterCard
                requireView().switchIV.setImageResource(R.drawable.ic_list_text_view)
            } else {
                requireView().pointsRV.adapter = pointsListAdapterText
                requireView().switchIV.setImageResource(R.drawable.ic_list_card_view)
            }
            currentAdapter = !currentAdapter
        }
        val startedPoint = pointType
        presenter.init(startedPoint, currentFilter)
        // The analytics screen name is looked up by pointType as an array index.
        presenter.trackStartScreen(getString(PointTypeConsts.ANALYTICS_POINT_LIST[pointType.toInt()]))
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the adapter and icon so they match currentAdapter after onViewStateRestored
        // may have changed it from the arguments.
        requireView().pointsRV.adapter = if (currentAdapter) pointsListAdapterText else pointsListAdapterCard
        requireView().switchIV.setImageResource(if (currentAdapter) R.drawable.ic_list_card_view else R.drawable.ic_list_text_view)
    }

    private fun hide() {
        router.hideFragment()
    }

    override fun canBackPressed(): Boolean {
        // Back is handled by hiding the fragment through the router; false is returned after that.
        hide()
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.onSaveInstanceState(outState)
        // Written after the presenter has saved its own state, so onViewStateRestored can prefer
        // this value over the one in the arguments.
        outState.putBoolean(ARG_ITEM_TYPE, currentAdapter)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // The saved bundle's mode is used when it has one. Otherwise the mode comes from what
        // onPointClicked or onGoToItemClick stored in arguments, and is false if nothing was stored.
        currentAdapter = savedInstanceState?.takeIf { it.containsKey(ARG_ITEM_TYPE) }?.getBoolean(ARG_ITEM_TYPE)
                ?: arguments?.getBoolean(ARG_ITEM_TYPE) ?: false
        super.onViewStateRestored(savedInstanceState)
    }

    override fun showPoints(points: List<Point>, filter: MegaFilter?) {
        // Runs through the activity, so nothing happens if the fragment has no activity. The
        // filter is written into the arguments so a recreated view reads it in onViewCreated. Both
        // adapters get the same data, so a mode switch shows the same points.
        activity?.runOnUiThread {
            arguments?.putSerializable(ARG_FILTER, filter)
            pointsListAdapterCard.updateContent(points, filter)
            pointsListAdapterText.updateContent(points, filter)
            // An empty list hides the RecyclerView and shows the empty-state text instead.
            requireView().nothingToShowTV.visibility = if (points.isEmpty()) View.VISIBLE else View.GONE
            requireView().pointsRV.visibility = if (points.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun showPromo(promo: Promo?) {
        // The show date is recorded only after the dialog is opened, and only when promoSettings
        // allows showing it.
        if (promoSettings.isNeedToShow()) {
            tracker.startScreen(getString(R.string.analytics_screen_promo))
            PromoDialog.showDialog(activity, promo, navigator)
            promoSettings.updateShowDate(System.currentTimeMillis())
        }
    }

    override fun showErrorData() {
        activity?.let { activity ->
            if (requireView().swipeRefreshLayout.isRefreshing) {
                MaterialDialog.Builder(activity)
                        .content(R.string.setup_error_data)
                        .positiveText(R.string.action_ok)
                        .show()
            }
        }
    }

    override fun hideRefreshing() {
        requireView().swipeRefreshLayout.isRefreshing = false
    }

    override fun showFiltersScreen(filter: MegaFilter?) {
        activity?.let {
            fragmentManager?.let {
                // Filter precedence: the filter passed in, else currentFilter, else a new
                // MegaFilter for pointType. The chosen value is then passed through the MegaFilter
                // constructor. Nothing is shown when the activity or fragmentManager is null.
                FilterPointDialog(filter ?: MegaFilter(currentFilter ?: MegaFilter(pointType)), this, navigator, megaTracker, pointsRepository, filterCategoriesGeneratorNew).show(it, "FilterPointDialog")
            }
        }
    }

    override fun setTier(tier: LoyaltyTierModel?) {
        currentTier = tier
        // Only the card adapter is updated; the text adapter keeps the tier it got at creation.
        pointsListAdapterCard.setTier(tier)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
        // Stops any fling so the list does not keep moving while paused.
        requireView().pointsRV.stopScroll()
    }

    override fun changedFilter(filter: MegaFilter) {
        // The filter is stored so that showFiltersScreen can fall back to it. Only the card
        // adapter gets it directly; the text adapter receives it later through showPoints.
        currentFilter = filter
        filter?.run {
            pointsListAdapterCard.setCurrentFilters(filter)
            presenter.updateFilter(filter)
        }
    }

    override fun updateContent() {
        presenter.updateContent()
    }

    override fun showUnauthorized() {

    }

    override fun onPointClicked(point: Point) {
        // Stores the current mode in the arguments so onViewStateRestored can bring back the same
        // list style when the user returns without a saved state bundle.
        arguments?.putBoolean(ARG_ITEM_TYPE, currentAdapter)
        presenter.trackLabeledEvent(getString(PointTypeConsts.ANALYTICS_POINT_LIST[pointType.toInt()]), getString(R.string.analytics_action_common_go_card), point.name)
        presenter.onPointClicked(point)
    }

    override fun onGoToItemClick(item: Any) {
        // Only Point items are handled; any other item type is ignored.
        when (item) {
            is Point -> {
                arguments?.putBoolean(ARG_ITEM_TYPE, currentAdapter)
                presenter.trackLabeledEvent(getString(PointTypeConsts.ANALYTICS_POINT_LIST[pointType.toInt()]), getString(R.string.analytics_action_common_go_card), item.name)
                presenter.onPointClicked(item)
            }
        }

    }

    override fun onHfsClick(position: Pair<Int, Int>, iconWidth: Int) {
        // The overlay fades in over 500 ms. A tap on it fades it out over 500 ms and only then
        // hides it. Old children are cleared first, so each hint replaces the last one.
        val dialogLL = requireView().dialogFL
        dialogLL.showView()
        dialogLL.run { animate().alpha(1f).duration = 500 }
        dialogLL.setOnClickListener {
            dialogLL.animate().alpha(0f).setDuration(500).withEndAction {
                dialogLL.hideView()
            }
        }
        dialogLL.removeAllViews()
        val hintV = dialogLL.inflate(R.layout.view_hint)
        hintV.hintIV.setImageResource(R.drawable.hint_grade_1)
        // The hint is tinted with the tier's main colour only when a tier colour exists.
        presenter.megaPref.tier?.mainColor?.let { hintV.hintIV.setColorFilter(Color.parseColor(it)) }
        hintV.hintTV.text = getString(R.string.point_hfs)

        // The 100 ms delay gives the hint time to be laid out, so its width and height are known.
        // Example: tap position (300, 800), hint 200x100, iconWidth 48 gives the hint at (100,
        // 700) and the icon at x = 300 - 24 = 276, y = 800. iconWidth / 2 is integer division.
        Handler().postDelayed({
            hintV.x = position.first - hintV.width.toFloat()
            hintV.y = position.second - hintV.height.toFloat()
            hintV.run { animate().alpha(1f).duration = 500 }

            val imageIV = dialogLL.inflate(R.layout.view_point_list_image_item)
            (imageIV as? ImageView)?.setImageResource(R.drawable.icn_hfs_border)
            imageIV.x = position.first.toFloat() - iconWidth / 2
            imageIV.y = position.second.toFloat()
            dialogLL.addView(imageIV)
        }, 100)

        // The hint is added at once and the icon is added after the delay, so the icon is drawn
        // above the hint.
        dialogLL.addView(hintV)
    }

    override fun onMegafriendsClick(position: Pair<Int, Int>, iconWidth: Int, typeWork: TypeOfWorkWithBank) {
        val dialogLL = requireView().dialogFL
        dialogLL.showView()
        dialogLL.run { animate().alpha(1f).duration = 500 }
        dialogLL.setOnClickListener {
            dialogLL.animate().alpha(0f).setDuration(500).withEndAction {
                dialogLL.hideView()
            }
        }
        dialogLL.removeAllViews()
        val hintV = dialogLL.inflate(R.layout.view_hint)
        hintV.hintIV.setImageResource(R.drawable.hint_grade_1)
        presenter.megaPref.tier?.mainColor?.let { hintV.hintIV.setColorFilter(Color.parseColor(it)) }

        // Each of the three TypeOfWorkWithBank values picks its own hint text.
        hintV.hintTV.text = getString(
            when (typeWork) {
                TypeOfWorkWithBank.All -> R.string.point_megafriends_all
                TypeOfWorkWithBank.AcceptsPoint -> R.string.point_megafriends_accepts_point
                TypeOfWorkWithBank.AccruesPercent -> R.string.point_megafriends_accrues_percent
            }
        )

        // Positions and adds the icon the same way as onHfsClick, but with the blue megafriends
        // card image.
        Handler().postDelayed({
            hintV.x = position.first - hintV.width.toFloat()
            hintV.y = position.second - hintV.height.toFloat()
            hintV.run { animate().alpha(1f).duration = 500 }

            val imageIV = dialogLL.inflate(R.layout.view_point_list_image_item)
            (imageIV as? ImageView)?.setImageResource(R.drawable.icn_megafriends_card_blue)
            imageIV.x = position.first.toFloat() - iconWidth / 2
            imageIV.y = position.second.toFloat()
            dialogLL.addView(imageIV)
        }, 100)

        dialogLL.addView(hintV)
    }

    override fun changeHfsFilter(selected: Boolean) {
        presenter.changeHfsFilter(selected)
    }

    override fun changeMegafriensFilter(selected: Boolean) {
        presenter.changeMegafriensFilter(selected)
    }

    private fun onFilterIconClicked() {
        presenter.trackEvent(getString(PointTypeConsts.ANALYTICS_POINT_LIST[pointType.toInt()]), getString(R.string.analytics_action_common_go_filter))
        presenter.filterClicked()
    }

    override fun changeCount(show: Boolean, itemCount: Int) {
        // The badge shows itemCount only when show is true; otherwise it is set to gone, not just
        // hidden.
        val filterTV = requireView().filterCountTV
        if (show) {
            filterTV.showView()
            filterTV.text = itemCount.toString()
        } else {
            filterTV.goneView()
        }
    }

    override fun setScrollingElementOfThisScreen() {
        // Registers the list as this screen's scrolling element with BaseFragment.setScroll.
        setScroll(requireView().pointsRV)
    }
}
