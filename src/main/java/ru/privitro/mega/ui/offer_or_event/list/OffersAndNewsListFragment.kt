/*
 * Hosts the offers-and-news list screen. It reads category ids, a megacard flag and per-type
 * MegaFilter objects from its arguments, then builds OffersAndNewsListAdapter with itself as the
 * listener. It hands these values to OffersAndNewsListPresenter through init. View callbacks such
 * as showItems, setTier and changeCount push state into the adapter and views. Filter changes
 * arrive either from OfferFilterActivity through onActivityResult or from the FilterBottomSheet
 * callback. Both paths replace currentFilters, then update the adapter and call
 * presenter.updateFilter, in that order.
 */
package ru.privitro.mega.ui.offer_or_event.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import ru.privitro.design_system.MarginItemDecoration
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.EventsRepository
import ru.privitro.mega.data.repository.OffersRepository
import ru.privitro.mega.data.review.ReviewManager
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.di.component.FragmentComponent
import ru.privitro.mega.di.scopes.TaxiScopeProvider
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.base.BottomNavigationNew
import ru.privitro.mega.ui.filter.FilterBottomSheet
import ru.privitro.mega.ui.filter.event.EventMegaFilter
import ru.privitro.mega.ui.filter.offer.OfferFilterActivity
import ru.privitro.mega.ui.points.cards.FeedbackPresenter
import ru.privitro.mega.ui.points.cards.FeedbackView
import ru.privitro.mega.ui.points.cards.feedback.FeedbackDialog
import ru.privitro.mega.ui.points.cards.feedback.ResultDialog
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.animation.setNavListenerWithAnimTypeTwo
import ru.privitro.mega.utils.animation.addAnimationTypeTwo

const val MegaFilterKey = "megafilter"
const val selected = "selected"

class OffersAndNewsListFragment : BaseFragment<FragmentComponent>(), OffersAndNewsListView,
    OfferListAdapterListener, FeedbackView {

    companion object {
        const val ARG_CATEGORY_IDS = "ARG_CATEGORY_IDS"
        const val ARG_SETUP_MEGACARD = "ARG_SETUP_MEGACARD"

        /**
         * Every factory goes through newInstance(Bundle), so arguments is already set and the puts
         * always land.
         */
        @JvmStatic
        fun newInstance(ls: LongArray, showMegacard: Boolean): OffersAndNewsListFragment {
            return newInstance(Bundle()).apply {
                arguments?.putLongArray(ARG_CATEGORY_IDS, ls)
                arguments?.putBoolean(ARG_SETUP_MEGACARD, showMegacard)
            }
        }

        @JvmStatic
        fun newInstance(list: List<Long>?, showMegacard: Boolean): OffersAndNewsListFragment {
            return newInstance(Bundle()).apply {
                arguments?.putLongArray(ARG_CATEGORY_IDS, list?.toLongArray())
                arguments?.putBoolean(ARG_SETUP_MEGACARD, showMegacard)
            }
        }

        @JvmStatic
        fun newInstance(filters: Map<Int, MegaFilter>): OffersAndNewsListFragment {
            return newInstance(Bundle()).apply {
                for (type in OffersRepository.SUPPORTED_POINT_TYPES) {
                    // Each supported point type gets its own key, megafilter followed by the type.
                    // A type missing from the map stores null, which onViewCreated turns back into
                    // a fresh MegaFilter.
                    arguments?.putSerializable("megafilter$type", filters[type])
                }
            }
        }

        @JvmStatic
        fun newInstance(bundle: Bundle) = OffersAndNewsListFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Read lazily on first use: a missing category array stays null, and a missing megacard flag
     * reads false.
     */
    private val categoryIds: LongArray? by lazy { arguments?.getLongArray(ARG_CATEGORY_IDS) }
    private val isShowMegacard: Boolean by lazy {
        arguments?.getBoolean(ARG_SETUP_MEGACARD, false) ?: false
    }

    @Inject
    lateinit var offersRepository: OffersRepository

    @Inject
    lateinit var eventsRepository: EventsRepository

    @Inject
    lateinit var reviewManager: ReviewManager

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var megaPref: MegaPref

    @Inject
    lateinit var megaTracker: MegaTracker

    @InjectPresenter
    lateinit var feedbackPresenter: FeedbackPresenter

    @ProvidePresenter
    fun provideFeedback() = TaxiScopeProvider.get().pointFeedback()

    @InjectPresenter
    lateinit var presenter: OffersAndNewsListPresenter

    @ProvidePresenter
    fun providePresenter(): OffersAndNewsListPresenter {
        return TaxiScopeProvider.get().provideOfferListPresenter()
    }

    private var currentTier: LoyaltyTierModel? = null
    lateinit var adapter: OffersAndNewsListAdapter
    private var isFilterClickAllowed = false
    private var isFiltersEnabled = false
    private var isReviewTracked = false

    private var currentFilters: MutableMap<Int, MegaFilter> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        TaxiScopeProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        state: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_offer_and_news_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<Toolbar>(R.id.toolbar)
            .setNavigationIcon(R.drawable.ic_back_with_white_circle)
        requireView().findViewById<Toolbar>(R.id.toolbar_collapsed).setNavigationIcon(R.drawable.icn_back_wh)
        requireView().findViewById<Toolbar>(R.id.toolbar_collapsed).setTitle(R.string.title_news_and_offers)

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavListenerWithAnimTypeTwo {
            router.hideFragment(activity)
        }
        requireView().findViewById<Toolbar>(R.id.toolbar_collapsed).setNavListenerWithAnimTypeTwo {
            router.hideFragment(activity)
        }
        requireView().findViewById<ImageView>(R.id.filterIconIV).addAnimationTypeTwo { onFilterIconClicked() }
        // A type with no stored filter gets an empty MegaFilter(type). Any stored filter is used
        // as is and switches isFiltersEnabled on, which is passed to presenter.init.
        for (type in OffersRepository.SUPPORTED_POINT_TYPES) {
            if (arguments?.getSerializable("megafilter$type") == null) {
                currentFilters[type] = MegaFilter(type)
            } else {
                val filter  = arguments?.getSerializable("megafilter$type") as MegaFilter
                currentFilters[type] = filter
                isFiltersEnabled = true
            }
        }
        requireView().findViewById<RecyclerView>(R.id.offersAndNewsRV).apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, adapter means the RecyclerView's own property. The fragment's lateinit
            // field is therefore set through the qualified this first, then given to the list.
            this@OffersAndNewsListFragment.adapter = OffersAndNewsListAdapter(
                reviewManager,
                megaTracker,
                Glide.with(this),
                this@OffersAndNewsListFragment
            )
            adapter = this@OffersAndNewsListFragment.adapter
            addItemDecoration(
                MarginItemDecoration(
                    context.resources.getDimension(R.dimen.dp_16).toInt(), 0, 0
                )
            )
        }

        // Positive dy is a scroll toward later items and hides the bottom navigation; any other
        // value, zero included, restores it.
        requireView().findViewById<RecyclerView>(R.id.offersAndNewsRV).addOnScrollListener( object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    (activity?.findViewById(R.id.bottom_navigation) as? BottomNavigationNew)?.hideBottomNavigation(true)
                } else {
                    (activity?.findViewById(R.id.bottom_navigation) as? BottomNavigationNew)?.restoreBottomNavigation(true)
                }
            }
        })

        // The adapter and the presenter receive the same currentFilters map instance.
        adapter.setCurrentFilters(currentFilters)
        presenter.init(
            currentFilters,
            isFiltersEnabled,
            isShowMegacard,
            categoryIds
        )
    }

    override fun onResume() {
        super.onResume()
        isFilterClickAllowed = true
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<RecyclerView>(R.id.offersAndNewsRV).stopScroll()
    }

    override fun showProgress(needShow: Boolean) {
        requireView().findViewById<LottieAnimationView>(R.id.progressLAV).visibility = if (needShow) View.VISIBLE else View.INVISIBLE
    }

    /**
     * If the fragment has no activity, the update is dropped. The filters are written back to
     * arguments under the keys onViewCreated reads, so a recreated view starts from the last
     * filters shown.
     */
    override fun showItems(items: List<Offer>, filters: Map<Int, MegaFilter>) {
            activity?.runOnUiThread {
                for (type in OffersRepository.SUPPORTED_POINT_TYPES) {
                    arguments?.putSerializable("megafilter$type",filters[type])
                }
                adapter.updateContent(items, filters)
                requireView().findViewById<TextView>(R.id.nothingToShowTV).visibility =
                    if (adapter.isContentEmpty()) View.VISIBLE else View.GONE
            }

    }

    override fun setTier(tier: LoyaltyTierModel?) {
        currentTier = tier
        adapter.setTier(tier)
    }

    /**
     * The filter screen's answer comes back through onActivityResult under
     * OfferFilterActivity.REQUEST_CODE.
     */
    override fun showFiltersScreen(filter: Map<Int, MegaFilter>) {
        activity?.let {
            startActivityForResult(
                OfferFilterActivity.newStartIntent(it, currentTier, filter),
                OfferFilterActivity.REQUEST_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results, or results without data, leave the current filters untouched.
        if (requestCode != OfferFilterActivity.REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return
        }

        // The returned extras replace every filter: a supported type absent from the result is
        // reset to an empty MegaFilter(type) rather than keeping its old value.
        currentFilters.clear()
        for (type in OffersRepository.SUPPORTED_POINT_TYPES) {
            if (data.getSerializableExtra("megafilter$type") == null) {
                currentFilters[type] = MegaFilter(type)
            } else {
                currentFilters[type] = data.getSerializableExtra("megafilter$type") as MegaFilter
            }
        }

        adapter.setCurrentFilters(currentFilters)
        presenter.updateFilter(currentFilters)
    }

    /**
     * When show is true the badge displays the fixed text "1"; otherwise it is removed from the
     * layout.
     */
    override fun changeCount(show: Boolean) {
        val filterTV: TextView = requireView().findViewById<TextView>(R.id.filterCountTV)
        return if (show) {
            filterTV.show()
            filterTV.setText("1")
        } else {
            filterTV.gone()
        }
    }

    /**
     * requireView throws when there is no view, so the null check only covers a missing icon id in
     * the layout. Without a context or a fragment manager, nothing opens.
     */
    private fun onFilterIconClicked() {
        if (requireView().findViewById<ImageView>(R.id.filterIconIV) == null
            || context == null
        ) return
        fragmentManager?.let {
            // The callback adopts the map the sheet hands back as currentFilters, then updates the
            // adapter and presenter just as onActivityResult does.
            FilterBottomSheet(dbHelper, navigator, megaPref, currentFilters){
                    filtersLocal: MutableMap<Int, MegaFilter> ->
                    currentFilters = filtersLocal


                    adapter.setCurrentFilters(currentFilters)
                    presenter.updateFilter(currentFilters)
                }
                .show(it, TAG)
        }
    }

    /**
     * The adapter calls this when the user answers No and then Yes in the review banner.
     */
    override fun showReview() {
        FeedbackDialog(feedbackPresenter, null)
            .show(childFragmentManager, javaClass.simpleName)
    }

    /**
     * Only Offer items open a card. An Offer with a null id throws at the !! before any event is
     * sent or card shown.
     */
    override fun onGoToItemClick(item: Any) {
        if (item !is Offer) return

        if (item.isEvent) {
            tracker.sendEvent(
                getString(R.string.analytics_actions_category_events_list),
                getString(R.string.analytics_action_common_go_card),
                eventsRepository.getEvent(item.id!!)?.title
            )
            navigator.showEventsCards(item.id!!.toInt(), EventMegaFilter().apply {
                // Set to true when any current filter has isForBankCardHolders set; an empty map
                // gives false.
                isForBankCardHolder = currentFilters.isNotEmpty() && currentFilters.entries.any { it?.value?.isForBankCardHolders == true }
            })
        } else {
            tracker.sendEvent(
                getString(R.string.analytics_actions_category_events_list),
                getString(R.string.analytics_action_common_go_card),
                offersRepository.getOfferById(item.id!!)?.title
            )
            // Offers pass the whole filter map to the card screen, while events get only the
            // bank-holder flag above.
            navigator.showOffersCards(item.id!!, currentFilters)
        }
    }

    override fun setScrollingElementOfThisScreen() {
        setScroll(requireView().findViewById<RecyclerView>(R.id.offersAndNewsRV))
    }

    /**
     * Shows result and body in a ResultDialog bound to the same FeedbackPresenter, in the child
     * fragment manager.
     */
    override fun showFeedbackResult(result: Boolean, body: JsonObject) {
        ResultDialog.newInstance(
            feedbackPresenter,
            result,
            body
        ).show(childFragmentManager, javaClass.simpleName)
    }

    override fun showFeedbackResult(result: Boolean, body: Map<String, String>) {
    }
}
