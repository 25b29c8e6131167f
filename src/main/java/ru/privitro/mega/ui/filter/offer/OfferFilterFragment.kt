/*
 * Shows and edits an offer filter. onViewCreated takes a MegaFilter from the fragment arguments or
 * the repository's temporary filter, fills the birthday and bank-card-holder checkboxes, has the
 * generator build the category rows and tints the screen from the loyalty tier in the activity
 * intent. Checkbox clicks and the select-all button change currentFilter in place and report it at
 * once to the host activity, which onAttach requires to be a FilterListener. Category toggles
 * arrive as FilterEvent over EventBus while the fragment is resumed; they change currentFilter at
 * once but reach the listener only after a 1.5-second delay. FilterResetEvent clears the filter
 * and checkboxes without telling the listener.
 */
package ru.privitro.mega.ui.filter.offer

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat

import de.greenrobot.event.EventBus

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_filter_new.*

import ru.privitro.mega.R
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.OffersRepository
import ru.privitro.mega.data.tables.Category
import ru.privitro.mega.di.component.FragmentComponent
import ru.privitro.mega.di.scopes.TaxiScopeProvider
import ru.privitro.mega.events.FilterEvent
import ru.privitro.mega.events.FilterResetEvent
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BaseFragment
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew
import ru.privitro.mega.ui.filter.FilterListener
import ru.privitro.mega.utils.CategoriesUtils
import ru.privitro.mega.utils.gone

class OfferFilterFragment : BaseFragment<FragmentComponent>() {

    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var megaPref: MegaPref

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var repository: OffersRepository

    @Inject
    lateinit var generator: FilterCategoriesGeneratorNew

    /**
     * Assigned in onAttach, so it is ready before onCreate and onViewCreated use it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var filterListener: FilterListener

    /**
     * Replaced once in onViewCreated and then only mutated, so every changeFilter call passes this
     * same instance.
     */
    var currentFilter: MegaFilter = MegaFilter()

    /**
     * True while a delayed changeFilter is pending, so a burst of category events schedules only
     * one callback.
     */
    private var isActivityUpdating: Boolean = false
    private var isFragmentResumed: Boolean = false
    /**
     * Follows TYPE_SHOW and TYPE_HIDE events and is written to the saved state so the expanded
     * list can be re-announced after recreation.
     */
    private var isFiltersExpanded: Boolean = false

    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment, and it
     * runs the delayed listener notification.
     */
    private var handler: Handler = Handler()

    /**
     * Loaded on first access with the filterType current at that moment and then cached. A later
     * change of filterType does not reload it.
     */
    val categories: ArrayList<Category> by lazy {
        repository.getCategories(currentFilter.filterType.toLong())
    }

    /**
     * Null when there is no activity, no "EXTRA_TIER" extra, or the extra is another type.
     */
    private val currentTier: LoyaltyTierModel? by lazy {
        activity?.intent?.getSerializableExtra("EXTRA_TIER") as? LoyaltyTierModel
    }

    companion object {
        /**
         * This key is used for the filter in the arguments Bundle and for the expanded flag in the
         * saved-state Bundle.
         */
        private const val ARG_EXPANDED = "ARG_EXPANDED"
        private const val ARG_FILTER = "ARG_EXPANDED"

        /**
         * A null filter is still stored. onViewCreated then falls back to the repository's
         * temporary filter.
         */
        @JvmStatic
        fun newInstance(filter: MegaFilter?) =
                OfferFilterFragment().apply {
                    val bundle = Bundle()

                    bundle.putSerializable(ARG_EXPANDED, filter)

                    arguments = bundle
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit dependencies are set before the
        // base class's onCreate runs.
        TaxiScopeProvider.open().inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_filter_new, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        filterSalesLL.gone()
        filterHfsSupportLL.gone()
        filterBankCardHolderLL.gone()

        // newInstance never puts "filter_type", so a fragment built there with a null filter asks
        // the repository for type 0.
        val filter = (arguments?.getSerializable(ARG_EXPANDED) as? MegaFilter)
                ?: repository.getTempFilter(arguments?.getInt("filter_type") ?: 0)

        currentFilter = filter

        // Must follow the assignment above, because the button state is read from currentFilter.
        changeSelectedButton()

        filterBirthdayCheckBoxLL.visibility = if (navigator.isBankLoyaltyEnabled()) View.VISIBLE else View.GONE
        filterBankCardHolderCheckBoxLL.visibility = if (navigator.isBankLoyaltyEnabled()) View.VISIBLE else View.GONE

        filterBankCardHolderCB.isChecked = currentFilter.isForBankCardHolders
        filterBirthdayCB.isChecked = currentFilter.isBirthday

        // This list comes straight from the repository, not from the cached categories property.
        // The generator returns a count.
        val cnt = generator.generateCategories(filterCategoriesContainerLL, repository.getCategories(currentFilter.filterType.toLong()), currentFilter, false)

        // Both views are shown only above one row: with cnt = 1 the list and the select-all button
        // are hidden.
        filterCategoriesContainerLL.visibility = if (cnt > 1) View.VISIBLE else View.GONE
        filterSelectAllTV.visibility = if (cnt > 1) View.VISIBLE else View.GONE

        setColors()
        setListener()

        // Reports the initial filter to the host once the view is set up.
        filterListener.changeFilter(currentFilter)
    }

    private fun setListener() {
        // A checkbox toggles itself before its click listener runs, so only its state is read. The
        // label and the row flip it by hand through changeChecked.
        filterBirthdayCB.setOnClickListener {
            onCheckBoxClick(filterBirthdayCB)
        }

        filterBirthdayTV.setOnClickListener {
            onCheckBoxClick(filterBirthdayCB, true)
        }

        filterBirthdayCheckBoxLL.setOnClickListener {
            onCheckBoxClick(filterBirthdayCB, true)
        }

        filterBankCardHolderCB.setOnClickListener {
            onCheckBoxClick(filterBankCardHolderCB)
        }

        filterBankCardHolderTV.setOnClickListener {
            onCheckBoxClick(filterBankCardHolderCB, true)
        }

        filterBankCardHolderCheckBoxLL.setOnClickListener {
            onCheckBoxClick(filterBankCardHolderCB, true)
        }

        filterSelectAllTV.setOnClickListener {
            selectAllClicked()
        }
    }

    private fun changeDone() {
        filterListener.changeFilter(currentFilter)
    }

    /**
     * Copies the checkbox state into the field chosen by view id. Any other id changes nothing,
     * but the listener is still notified.
     */
    private fun onCheckBoxClick(checkBox: AppCompatCheckBox, changeChecked: Boolean = false) {
        if (changeChecked) {
            checkBox.isChecked = !checkBox.isChecked
        }
        when (checkBox.id) {
            ru.megamall.android.R.id.filterBankCardHolderCB -> currentFilter.isForBankCardHolders = checkBox.isChecked
            ru.megamall.android.R.id.filterBirthdayCB -> currentFilter.isBirthday = checkBox.isChecked
        }

        changeDone()
    }

    private fun setColors() {
        // Stays pale blue unless mainColor parses, and it also feeds the shadow gradient below.
        var color: Int = ContextCompat.getColor(rootSW.context, R.color.loyalty_good_friend_blue_pale)
        if (currentTier != null) {
            try {
                color = Color.parseColor(currentTier!!.mainColor)

                rootSW?.setBackgroundColor(color)
            } catch (e: Exception) {
                // If parsing fails, the background is picked by tier sequence (1 green, 2 sand,
                // any other blue) while color keeps the default blue.
                rootSW?.setBackground(ContextCompat.getDrawable(rootSW.context, when (currentTier!!.sequence) {
                    1 -> R.color.loyalty_close_friend_green_pale
                    2 -> R.color.loyalty_close_friend_sand_pale
                    else -> R.color.loyalty_good_friend_blue_pale
                }))
            }
        } else {
            rootSW?.setBackground(ContextCompat.getDrawable(rootSW.context, R.color.loyalty_good_friend_blue_pale))
        }
        val shadowView: View? = shadow
        shadowView?.let {
            // Fades from the background color at the top to transparent at the bottom.
            val shadowDrawable = GradientDrawable()
            shadowDrawable.colors = intArrayOf(color, Color.TRANSPARENT)
            shadowDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
            it.background = shadowDrawable
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Re-throws the failed cast with a message naming the host that lacks FilterListener.
        filterListener = try {
            context as FilterListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement FilterListener")
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Re-announces an expanded list to EventBus subscribers for this filter type after
            // recreation.
            if (savedInstanceState.getBoolean(ARG_EXPANDED, false)) {
                // TYPE_SHOW: categories expanded
                EventBus.getDefault().post(FilterEvent(FilterEvent.TYPE_SHOW, currentFilter.filterType))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(ARG_EXPANDED, isFiltersExpanded)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        // Events are delivered here only between onResume and onPause. Events posted while paused
        // are not received.
        EventBus.getDefault().register(this)
        isFragmentResumed = true
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    private fun changeSelectedButton() {
        // category 5094 does not count as a selection of its own
        val isSelected = if (currentFilter.categoriesIds.contains(CategoriesUtils.CATEGORY_IKANO_PARTNERS))
            // With only CATEGORY_IKANO_PARTNERS the size is 1 and the button offers select-all;
            // with that id and one more it offers deselect-all.
            currentFilter.categoriesIds.size > 1
        else
            currentFilter.categoriesIds.size > 0

        filterSelectAllTV.apply {
            text = getString(if (isSelected) R.string.filter_categories_deselect_all else R.string.filter_categories_select_all)
            setBackgroundResource(if (isSelected) R.drawable.filter_category_checked_old else R.drawable.filter_category_normal_old)
        }
    }

    fun selectAllClicked() {
        // True when any category is selected, which leads to clearing. For example, 0 ids fills
        // every category and posts TYPE_SELECT_ALL, while 3 ids clears them and posts
        // TYPE_DESELECT_ALL.
        val needSelectAll = currentFilter.categoriesIds.size > 0

        currentFilter.resetCategories()
        currentFilter.isAllSelected = false

        if (!needSelectAll) {
            categories.forEach {
                currentFilter.addCategoryId(it.id)
            }

            // Passes the total number of categories after every id is added.
            currentFilter.compareAllSelected(categories.size)

            // TYPE_SELECT_ALL: all categories selected
            EventBus.getDefault().post(FilterEvent(FilterEvent.TYPE_SELECT_ALL, currentFilter.filterType))
        } else {
            // TYPE_DESELECT_ALL: all categories deselected
            EventBus.getDefault().post(FilterEvent(FilterEvent.TYPE_DESELECT_ALL, currentFilter.filterType))
        }

        changeSelectedButton()
        // Unlike category toggles, select-all notifies the listener immediately.
        filterListener.changeFilter(currentFilter)
    }

    /**
     * Events for another filter type are ignored. TYPE_SELECT_ALL and TYPE_DESELECT_ALL come from this fragment's own
     * select-all, which has already updated currentFilter, so they are skipped. TYPE_SHOW and TYPE_HIDE only
     * track whether the category list is expanded.
     */
    fun onEventMainThread(event: FilterEvent) {
        if (event.filterType != currentFilter.filterType) {
            return
        }
        if (event.eventType == FilterEvent.TYPE_SELECT_ALL
                || event.eventType == FilterEvent.TYPE_DESELECT_ALL) {
            return
        }
        if (event.eventType == FilterEvent.TYPE_SHOW) {
            isFiltersExpanded = true
            return
        }
        // TYPE_HIDE: categories collapsed
        if (event.eventType == FilterEvent.TYPE_HIDE) {
            // Scrolls back to the top when the category list collapses.
            rootSW.scrollTo(0, 0)
            isFiltersExpanded = false
            return
        }
        // What remains are single-category toggles.
        if (event.isChecked) {
            currentFilter.addCategoryId(event.category.id)
        } else {
            currentFilter.removeCategoryId(event.category.id)
        }

        currentFilter.compareAllSelected(categories.size)
        changeSelectedButton()

        // The first toggle schedules changeFilter 1500 ms later. Toggles inside that window only
        // change currentFilter, so toggles at 0, 400 and 900 ms produce one callback at 1500 ms
        // carrying all three.
        if (!isActivityUpdating) {
            isActivityUpdating = true
            handler.postDelayed({
                isActivityUpdating = false
                filterListener.changeFilter(currentFilter)
            }, 1500)
        }
    }

    /**
     * The event argument is not read. Only the checkboxes, the categories, the all-selected flag
     * and the two booleans are cleared.
     */
    fun onEventMainThread(event: FilterResetEvent?) {
        filterBirthdayCB.isChecked = false
        filterBankCardHolderCB.isChecked = false

        currentFilter.resetCategories()
        currentFilter.isAllSelected = false
        currentFilter.isBirthday = false
        currentFilter.isForBankCardHolders = false

        // Refreshes the button without calling filterListener, so the host keeps its last filter
        // until the next change.
        changeSelectedButton()
    }

    override fun setScrollingElementOfThisScreen() {
        // Gives rootSW to the base class as this screen's scrolling element.
        setScroll(rootSW)
    }
}
