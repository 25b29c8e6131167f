/*
 * Runs the map's filter panel. It reads a MegaFilter from the fragment arguments, builds the
 * category checkboxes through the generator, and keeps the filter in step with checkbox changes
 * and FilterEvent/FilterResetEvent messages from EventBus. Every change to currentFilter is
 * reported to the host through FilterListener.changeFilter. isChangeGranted is switched off while
 * code sets checkboxes itself, which suppresses the guarded changeFilter calls. The bus is
 * registered only between onResume and onPause, so events posted outside that window are not
 * received here.
 */
package ru.privitro.mega.ui.map.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import de.greenrobot.event.EventBus
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.base.BaseFragment
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.MapRepository
import ru.privitro.mega.events.FilterEvent
import ru.privitro.mega.events.FilterResetEvent
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew
import ru.privitro.mega.ui.filter.FilterListener
import ru.privitro.mega.utils.CategoriesUtils

class MapFilterFragmentNew : BaseFragment() {
    @Inject
    lateinit var repository: MapRepository

    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var filterCategoriesGenerator: FilterCategoriesGeneratorNew

    @Inject
    lateinit var megaPref: MegaPref

    /**
     * Set in onAttach from the host Context. A host that does not implement FilterListener fails
     * attachment with a ClassCastException.
     */
    private lateinit var filterListener: FilterListener

    /**
     * Driven by the TYPE_SHOW and TYPE_HIDE events, and saved in onSaveInstanceState so that a
     * restore can post TYPE_SHOW again.
     */
    private var isFiltersExpanded = false

    /**
     * Stays false until the first onResume, so the sales and HFS listeners ignore checkbox changes
     * made before then.
     */
    private var isFragmentResumed = false

    /**
     * While false, handlers still update currentFilter, but they skip their guarded changeFilter
     * call.
     */
    private var isChangeGranted = true

    /**
     * Comes from the arguments, or is a new MegaFilter when the argument is missing or is not a
     * MegaFilter. Reading it before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var currentFilter: MegaFilter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_filter_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must happen before any of the injected fields above is used below.
        component.inject(this)
        currentFilter = arguments?.getSerializable(ARG_FILTER) as? MegaFilter ?: MegaFilter()
        // These settings may be null, and the two visibility rules below treat null differently.
        val appSettingSections = dbHelper.getAppSettingSections(megaPref.getMallId())
        val filterType: Int = currentFilter.filterType
        changeSelectedButton()
        repository.getCategories(filterType).let {
            filterCategoriesGenerator.generateCategories(requireView().findViewById<LinearLayout>(R.id.filterCategoriesContainerLL), it, currentFilter)
        }
        // Uses View.GONE (8) and View.VISIBLE (0). The bank-card row is hidden only when settings
        // exist and getBankLoyalty is not TRUE, so null settings show it.
        requireView().findViewById<LinearLayout>(R.id.filterBankCardHolderLL).visibility =
            if (appSettingSections != null && !java.lang.Boolean.TRUE.equals(appSettingSections.getBankLoyalty())) 8 else 0
        // Shown when settings are null or getHfsEnabled is TRUE. With settings present, a null or
        // false flag hides the row.
        requireView().findViewById<LinearLayout>(R.id.filterHfsSupportLL).visibility =
            if (appSettingSections == null || java.lang.Boolean.TRUE.equals(appSettingSections.getHfsEnabled())) 0 else 8
        // The checkbox is set before its listener is attached, so this assignment does not reach
        // changeFilter.
        requireView().findViewById<AppCompatCheckBox>(R.id.filterMegafriendsPointsCB).isChecked = currentFilter.isMegafriendsTakePoints()
        requireView().findViewById<TextView>(R.id.filterSelectAllTV).setOnClickListener{ selectAllClicked() }
        // When a change is processed, changeFilter can be called twice: once under isChangeGranted
        // and once more by changeDone.
        requireView().findViewById<AppCompatCheckBox>(R.id.filterSalesCB).setOnCheckedChangeListener { _, isChecked ->
            if (!isFragmentResumed) return@setOnCheckedChangeListener
            currentFilter.setSales(isChecked)
            if (isChangeGranted) {
                filterListener.changeFilter(currentFilter)
            }
            changeDone()
        }
        requireView().findViewById<AppCompatCheckBox>(R.id.filterHfsSupportCB).setOnCheckedChangeListener { _, isChecked ->
            if (!isFragmentResumed) return@setOnCheckedChangeListener
            currentFilter.setHfsSupport(isChecked)
            if (isChangeGranted) {
                filterListener.changeFilter(currentFilter)
            }
            changeDone()
        }
        requireView().findViewById<AppCompatCheckBox>(R.id.filterMegafriendsPointsCB)
            .setOnCheckedChangeListener { _, isChecked ->
            currentFilter.setMegafriendsTakePoints(isChecked)
            if (isChangeGranted) {
                filterListener.changeFilter(currentFilter)
            }
            changeDone()
        }

        // Publishes the initial filter to the host once the view is wired.
        filterListener.changeFilter(currentFilter)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            filterListener = context as FilterListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement FilterListener")
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Only a saved expanded flag of true causes a TYPE_SHOW to be posted for the current
        // filter type.
        if (savedInstanceState != null && savedInstanceState.getBoolean(BUNDLE_EXPANDED, false)) {
            // TYPE_SHOW: filters expanded
            EventBus.getDefault().post(FilterEvent(FilterEvent.TYPE_SHOW, currentFilter.filterType))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(BUNDLE_EXPANDED, isFiltersExpanded)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        // Checkboxes are synced from currentFilter with isChangeGranted off. On the first resume
        // isFragmentResumed is still false, so the sales and HFS listeners return before touching
        // the filter.
        isChangeGranted = false
        changeSelectedButton()
        requireView().findViewById<AppCompatCheckBox>(R.id.filterSalesCB).isChecked = currentFilter.isSales()
        requireView().findViewById<AppCompatCheckBox>(R.id.filterHfsSupportCB).isChecked = currentFilter.isHfsSupport()
        isChangeGranted = true
        isFragmentResumed = true
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun setScrollingElementOfThisScreen() {
        scroll = requireView().findViewById<ScrollView>(R.id.rootSW)
    }

    private fun changeSelectedButton() {
        // category 5094 alone does not count as a selection
        val selectedAnyFlag: Boolean = if (currentFilter.categoriesIds.contains(CategoriesUtils.CATEGORY_IKANO_PARTNERS)) currentFilter.categoriesIds.size > 1 else currentFilter.categoriesIds.size > 0
        // Example: ids {CATEGORY_IKANO_PARTNERS, 12} give size 2 > 1, so the label becomes
        // deselect-all with the checked background. {12} alone does the same, while
        // {CATEGORY_IKANO_PARTNERS} alone shows select-all.
        requireView().findViewById<TextView>(R.id.filterSelectAllTV).apply {
            setText(if (selectedAnyFlag) R.string.filter_categories_deselect_all else R.string.filter_categories_select_all)
            setBackgroundResource(if (selectedAnyFlag) R.drawable.filter_category_checked_new else R.drawable.filter_category_normal_new)
        }
    }

    private fun selectAllClicked() {
        // The toggle looks at whether any id is present, not at the button's rule. A filter
        // holding only CATEGORY_IKANO_PARTNERS shows select-all, yet a click clears it instead of
        // filling it.
        val oldCategories = currentFilter.categoriesIds.size > 0
        currentFilter.resetCategories()
        currentFilter.setAllSelected(false)
        if (!oldCategories) {
            repository.getCategories(currentFilter.filterType).forEach {
                currentFilter.addCategoryId(it.id)
            }
            // All ids are added first, then compareAllSelected receives the full repository count
            // for this filter type.
            currentFilter.compareAllSelected(repository.getCategories(currentFilter.filterType).size)
            // TYPE_SELECT_ALL: all selected
            EventBus.getDefault().post(FilterEvent(FilterEvent.TYPE_SELECT_ALL, currentFilter.filterType))
        } else {
            // TYPE_DESELECT_ALL: all unselected
            EventBus.getDefault().post(FilterEvent(FilterEvent.TYPE_DESELECT_ALL, currentFilter.filterType))
        }
        changeSelectedButton()
        if (isChangeGranted) {
            filterListener.changeFilter(currentFilter)
        }
    }

    fun onEventMainThread(event: FilterEvent) {
        // Events for a different filter type are ignored.
        if (event.filterType != currentFilter.filterType) return
        // TYPE_SELECT_ALL and TYPE_DESELECT_ALL are posted by selectAllClicked after the filter is already updated, so
        // they are skipped here.
        if (event.eventType != FilterEvent.TYPE_SELECT_ALL && event.eventType != FilterEvent.TYPE_DESELECT_ALL) {
            if (event.eventType == FilterEvent.TYPE_SHOW) {
                isFiltersExpanded = true
                return
            }
            // TYPE_HIDE: filters collapsed
            if (event.eventType == FilterEvent.TYPE_HIDE) {
                // Collapsing also scrolls the panel back to the top.
                requireView().findViewById<ConstraintLayout>(R.id.rootCL).scrollTo(0, 0)
                isFiltersExpanded = false
                return
            }
            // Adds or removes the event's category, then rechecks the all-selected state against
            // the repository count for this filter type.
            if (event.isChecked) {
                currentFilter.addCategoryId(event.category.id)
                currentFilter.compareAllSelected(repository.getCategories(currentFilter.filterType).size)
            } else {
                currentFilter.removeCategoryId(event.category.id)
                currentFilter.compareAllSelected(repository.getCategories(currentFilter.filterType).size)
            }
            changeSelectedButton()
            if (isChangeGranted) {
                filterListener.changeFilter(currentFilter)
            }
        }
    }

    fun onEventMainThread(event: FilterResetEvent) {
        // A checkbox that actually changes still fires its listener once resumed. With
        // isChangeGranted off, that listener reaches the host only through changeDone, so the host
        // hears of a reset only when sales or HFS was on. The category, bank-card and all-selected
        // fields are cleared without any changeFilter call here.
        isChangeGranted = false
        requireView().findViewById<AppCompatCheckBox>(R.id.filterSalesCB).isChecked = false
        requireView().findViewById<AppCompatCheckBox>(R.id.filterHfsSupportCB).isChecked = false
        currentFilter.resetCategories()
        currentFilter.setForBankCardHolders(false)
        currentFilter.setAllSelected(false)
        changeSelectedButton()
        isChangeGranted = true
    }

    /**
     * Calls changeFilter unconditionally, regardless of isChangeGranted.
     */
    private fun changeDone() {
        filterListener.changeFilter(currentFilter)
    }

    companion object {
        private const val ARG_FILTER = "ARG_FILTER"
        private const val BUNDLE_EXPANDED = "ru.privitro.mega.BUNDLE_EXPANDED"
        /**
         * Puts the filter into the arguments under ARG_FILTER, where onViewCreated reads it back.
         */
        fun newInstance(filter: MegaFilter): MapFilterFragmentNew {
            val args = Bundle()
            args.putSerializable(ARG_FILTER, filter)
            val fragment = MapFilterFragmentNew()
            fragment.arguments = args
            return fragment
        }
    }
}
