/*
 * A bottom sheet where the user edits map filters for each supported point type, sees how many
 * points match, and returns the edited filters to the parent fragment. The factory stores the
 * filters in the arguments under "megafilter" plus the point type, and onViewCreated reads them
 * back into currentFilters. That same SparseArray is handed to the list adapter. Checkbox
 * listeners, chip FilterEvents and the reset button all change currentFilters and then call
 * changeFilter, which recounts matches and updates the done button. onDoneClicked packs the
 * filters and a summed count into a Bundle for the parent's MapFilterListener. EventBus is
 * registered only between onResume and onPause.
 */
package ru.privitro.mega.ui.map.filter

import android.app.Dialog
import android.os.Bundle
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import de.greenrobot.event.EventBus

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import ru.privitro.mega.MegaApplication
import ru.privitro.mega.R
import ru.privitro.mega.base.BaseActivity
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.MapRepository
import ru.privitro.mega.data.tables.AppSettingsSections
import ru.privitro.mega.databinding.FragmentMapFilteringBinding
import ru.privitro.mega.di.visioglobe.VisioGlobeMapModule
import ru.privitro.mega.events.FilterEvent
import ru.privitro.mega.events.FilterResetEvent
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment
import ru.privitro.mega.ui.filter.FilterCategoriesGeneratorNew
import ru.privitro.mega.utils.CategoriesUtils
import ru.privitro.mega.utils.all
import ru.privitro.mega.utils.forEach
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.toDp

class MapFilterDialog : MvpBaseBottomSheetFragment() {

    @Inject
    lateinit var megaPref: MegaPref

    @Inject
    lateinit var dbHelper: DBHelper

    @Inject
    lateinit var repo: MapRepository
    /**
     * Total from the latest changeFilter run.
     */
    private var filters = 0

    /**
     * Keyed by point type. The same instance goes to MapFilterAdapterNew, so the dialog and the
     * adapter see one set of filter objects.
     */
    private val currentFilters = SparseArray<MegaFilter>()

    /**
     * Category text captured when the view opens; trackFilters compares against it so that no
     * analytics event is sent when nothing changed.
     */
    private var initialFilterText: String = ""
    /**
     * Chooses which repository counting method changeFilter calls.
     */
    private var isFromVisioGlobeMapStart: Boolean = false

    /**
     * Keyed by filter type, holding that filter's filtersCount. onDoneClicked sums the values; for
     * example, counts 3 and 2 give 5.
     */
    private val filteredItemsCount = SparseIntArray()

    override fun getTheme() = R.style.MapBottomSheetDialog

    private lateinit var binding: FragmentMapFilteringBinding

    @Inject
    lateinit var filterCategoriesGenerator: FilterCategoriesGeneratorNew

    lateinit var fragmentAdapter: MapFilterAdapterNew

    lateinit var  behaviour: BottomSheetBehavior<View>


    companion object {
    const val COUNT_FILTER_MAP = "COUNT"
        const val EXTRA_START_FROM_VISIOGLOBE_MAP = "EXTRA_START_FROM_VISIOGLOBE_MAP"
        // Stores only the point types that have a non-null filter and always sets the VisioGlobe
        // start flag to true.
        @JvmStatic
        fun newStartIntentVisioGlobeMap(
            filters: SparseArray<MegaFilter>
        ): MapFilterDialog {

            return MapFilterDialog().apply {
                arguments = Bundle()
                for (pointType in MapRepository.SUPPORTED_POINT_TYPES) {
                    if (filters[pointType] != null) {
                        arguments?.putSerializable(
                            "megafilter" + pointType,
                            filters[pointType]
                        )
                    }
                }
                arguments?.putBoolean(EXTRA_START_FROM_VISIOGLOBE_MAP, true)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields are injected before super.onCreate, so they are set before any later lifecycle
        // callback uses them.
        MegaApplication.getComponent()
            .plus(VisioGlobeMapModule())
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val v: View = inflater.inflate(R.layout.fragment_map_filtering, container, false)
        binding = FragmentMapFilteringBinding.bind(v)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Puts into currentFilters, for every supported point type, a new MegaFilter built from
        // the argument stored under that type's key.
        for (pointType in MapRepository.SUPPORTED_POINT_TYPES) {
            val filter = (arguments?.getSerializable("megafilter" + pointType)) as MegaFilter
            currentFilters.put(pointType, MegaFilter(filter))
        }

        // A checkbox starts checked only if every filter has the flag. If one of two filters has
        // isTaxFree false, checkTaxi starts unchecked. This runs before setupCheckBoxActions, so
        // setting these values does not fire the listeners.
        binding.checkShoping.isChecked = currentFilters.all { it.isHfsSupport == true }
        binding.checkMegaFriends.isChecked = currentFilters.all { it.isMegafriendsTakePoints == true }
        binding.checkTaxi.isChecked = currentFilters.all { it.isTaxFree == true }

        initViews()
        // This is read before the first changeFilter call below, which relies on it.
        isFromVisioGlobeMapStart = arguments?.getBoolean(
            EXTRA_START_FROM_VISIOGLOBE_MAP, false) == true

        initialFilterText = CategoriesUtils.createCategoriesText(requireContext(), repo, currentFilters)

        changeTransparencyFilterReset()

        binding.filterDoneBN.setOnClickListener { onDoneClicked() }
        binding.filterResetTV.setOnClickListener { onResetClicked() }
        setupCheckBoxActions()
        // Fills the count and the done button for the initial state.
        changeFilter()
    }

    /**
     * Builds the adapter from the current mall's settings. When HFS is not enabled, both the
     * shopping and the friends checkboxes are hidden, while taxi stays visible.
     */
    private fun initViews() {
        val appSettingsSections: AppSettingsSections =
            dbHelper.getAppSettingSections(megaPref.getMallId())
        fragmentAdapter = MapFilterAdapterNew(currentFilters, appSettingsSections, filterCategoriesGenerator, repo)
        binding.checkShoping.visibility = if (appSettingsSections.getHfsEnabled() == true) View.VISIBLE else View.GONE
        binding.checkMegaFriends.visibility = if (appSettingsSections.getHfsEnabled() == true) View.VISIBLE else View.GONE
        binding.filterList.apply {
            adapter = fragmentAdapter
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
        }
        fragmentAdapter.notifyDataSetChanged()
    }

    /**
     * Each checkbox writes its flag into every filter and then recounts. A CompoundButton fires
     * these listeners only when its checked state actually changes, including changes made in
     * code.
     */
    private fun setupCheckBoxActions() {
        binding.checkShoping.setOnCheckedChangeListener { _, isChecked ->
            currentFilters.forEach {
                it.setHfsSupport(isChecked)
            }
            changeFilter()
        }
        binding.checkTaxi.setOnCheckedChangeListener { _, isChecked ->
            currentFilters.forEach {
                it.isTaxFree = isChecked
            }
            changeFilter()
        }
        binding.checkMegaFriends.setOnCheckedChangeListener { _, isChecked ->
            currentFilters.forEach {
                it.isMegafriendsTakePoints = isChecked
            }
            changeFilter()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        val view: View = View.inflate(context, R.layout.activity_filter_tabs_new, null)
        dialog.setContentView(view)
        // The behaviour is taken from the parent container of the inflated content view.
        val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(view.parent as View)

        bottomSheetBehavior.apply {
            expandedOffset = 150.toDp
            // The expanded offset only applies when fit-to-contents is off. skipCollapsed makes a
            // downward drag hide the sheet instead of stopping at the collapsed height.
            isFitToContents = false
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        behaviour = bottomSheetBehavior
        return dialog
    }

    /**
     * The home item closes the sheet.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                dismiss()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Clears every filter's categories and all-selected mark. EventBus calls the main-thread
     * handler directly when posting from the main thread, so the checkboxes and flags are cleared
     * before the recount runs.
     */
    private fun onResetClicked() {
        for (pointType in MapRepository.SUPPORTED_POINT_TYPES) {
            currentFilters.get(pointType)?.clear()
            currentFilters.get(pointType)?.isAllSelected = false
        }

        EventBus.getDefault().post(FilterResetEvent())
        changeFilter()
    }

    /**
     * Sends the filters and the match total to the parent fragment. If the parent does not
     * implement MapFilterListener, the result is dropped and the sheet still closes.
     */
    private fun onDoneClicked() {
            val bundle = Bundle()
            for (pointType in MapRepository.SUPPORTED_POINT_TYPES) {
                currentFilters.get(pointType)?.let { megaFilter ->
                    bundle.putSerializable("megafilter" + pointType, megaFilter)
                }
            }
            // Adds up the per-type filtersCount values from the latest recount.
            var result = 0
            for (i in 0 until filteredItemsCount.size()) {
                filteredItemsCount.keyAt(i)
                val mapPoints = filteredItemsCount.valueAt(i)
                result += mapPoints
            }

            bundle.putInt(COUNT_FILTER_MAP, result)
            trackFilters()
            val parent = parentFragment as? MapFilterListener
            parent?.sendResult(bundle)
            dismiss()
    }

    /**
     * Adds up each type's matching size from the repository, passing both that type's filter and
     * the whole set. For example, sizes 4 and 0 give 4, so the button shows 4; a total of 0 hides
     * the button.
     */
    fun changeFilter() {
        changeTransparencyFilterReset()
        var filteredSize = 0
        for (pointType in MapRepository.SUPPORTED_POINT_TYPES) {
            currentFilters.get(pointType)?.let { megaFilter ->
                filteredSize += if (isFromVisioGlobeMapStart) {
                    repo.getFilteredSizeVisioGlobe(megaFilter, currentFilters)
                } else {
                    repo.getFilteredSizeNew(megaFilter, currentFilters)
                }
                // Records this type's selected count for onDoneClicked.
                setFilteredItemsCount(megaFilter.filterType, megaFilter.filtersCount)
            }
        }

        if (filteredSize > 0) {
            val doneCount = filteredSize
            binding.filterDoneBN.show()
            binding.filterDoneBN.setOnClickListener { onDoneClicked() }
            binding.filterDoneBN.text = getString(R.string.filter_done, doneCount)
        } else {
            binding.filterDoneBN.gone()
        }


        filters = filteredSize
        val text = String.format(getString(R.string.filter_done), filteredSize)
        binding.filterDoneBN.text = text
    }

    /**
     * Reset is enabled only when at least one category is selected across all filters. Otherwise
     * its click listener is removed.
     */
    private fun changeTransparencyFilterReset() {
        var selectedCount = 0
        currentFilters.forEach {
            if (it != null) {
                selectedCount += it.filtersCount
            }
        }
            binding.filterResetTV.isEnabled = selectedCount > 0
            binding.filterResetTV.setOnClickListener(if (selectedCount > 0) View.OnClickListener { onResetClicked() } else null)
    }

    /**
     * When the category text equals the default titles string, sends a clear event; otherwise it
     * sends an apply event with the text.
     */
    private fun trackFilters() {
        val categories = CategoriesUtils.createCategoriesText(requireContext(), repo, currentFilters)
        if (initialFilterText == categories) {
            return
        }
        if (categories == getString(R.string.filter_titles)) {
            (requireActivity() as? BaseActivity)?.tracker?.sendEventCategoryAction(
                getString(R.string.analytics_actions_category_map_filter),
                getString(R.string.analytics_action_filters_clear)
            )
        } else {
            (requireActivity() as? BaseActivity)?.tracker?.sendEvent(
                getString(R.string.analytics_actions_category_map_filter),
                getString(R.string.analytics_action_filters_apply),
                categories
            )
        }
    }

    /**
     * Re-syncs the checkboxes from the filters. Any checkbox whose state changes here fires its
     * listener, which rewrites that flag in every filter and recounts.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        binding.checkShoping.isChecked = currentFilters.all { it.isHfsSupport == true }
        binding.checkMegaFriends.isChecked = currentFilters.all { it.isMegafriendsTakePoints == true }
        binding.checkTaxi.isChecked = currentFilters.all { it.isTaxFree == true }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Unchecking a checkbox that was checked also fires its listener, which recounts. The loop
     * then clears the flags even for checkboxes that were already unchecked.
     */
    fun onEventMainThread(event: FilterResetEvent?) {
        binding.checkShoping.isChecked = false
        binding.checkMegaFriends.isChecked = false
        binding.checkTaxi.isChecked = false
        currentFilters.forEach {
            it.setHfsSupport(false)
            it.isMegafriendsTakePoints = false
            it.isTaxFree = false
        }
    }

    fun onEventMainThread(event: FilterEvent) {
        // A chip's toggle goes to the filter of its type; the chips handle the other events.
        if (event.eventType != FilterEvent.TYPE_CHECK) return
        currentFilters.get(event.filterType)?.let {
            if (event.isChecked) it.addCategoryId(event.category.id) else it.removeCategoryId(event.category.id)
            // Passes the number of categories the repository holds for this filter's type.
            it.compareAllSelected(repo.getCategories(it.filterType).size)
        }
        changeFilter()
    }

    /**
     * put replaces an earlier value for the same type, so the sum counts each type only once.
     */
    private fun setFilteredItemsCount(filterType: Int, count: Int?) {
        filteredItemsCount.put(filterType, count!!)
    }

}
