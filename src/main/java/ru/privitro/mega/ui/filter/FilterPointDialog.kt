/*
 * Builds the category rows and three checkbox rows of a point filter sheet, then keeps the done
 * button's count and the reset link in step with every change. onViewCreated fills the views from
 * currentFilter, stores the starting category text, wires the click handlers and runs the first
 * recount. Checkbox clicks and category events from EventBus, which arrive only while the sheet is
 * resumed, change currentFilter directly, and each one ends in changeDone. Reset clears the filter
 * under the isChangeGranted guard. Done sends an analytics event only if the category text
 * changed, then passes the filter to the listener and closes.
 */
package ru.privitro.mega.ui.filter

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.NestedScrollView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import de.greenrobot.event.EventBus

import jp.wasabeef.glide.transformations.MaskTransformation

import kotlin.jvm.JvmStatic

import ru.privitro.mega.MegaApplication
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.events.FilterEvent
import ru.privitro.mega.events.FilterResetEvent
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment
import ru.privitro.mega.ui.points.list.ChangeFilterListener
import ru.privitro.mega.ui.views.TopCropImageView
import ru.privitro.mega.utils.CategoriesUtils

/**
 * Bottom sheet that edits currentFilter in place through category rows and three checkboxes, and
 * shows the matching point count on the done button. The sheet the system makes again (after a
 * rotation) takes the app's helpers, and currentFilter from its saved state, but has no listener,
 * so its done button just closes it.
 */
class FilterPointDialog(
        private var currentFilter: MegaFilter = MegaFilter(),
        private val listener: ChangeFilterListener? = null,
        private val navigator: Navigator = MegaApplication.getComponent().provideNavigator(),
        private val megaTracker: MegaTracker = MegaApplication.getComponent().provideMegaTracker(),
        private val pointsRepository: PointsRepository = MegaApplication.getComponent().provideNavigator().pointsRepository,
        private val generator: FilterCategoriesGeneratorNew = FilterCategoriesGeneratorNew().apply { resources = MegaApplication.getComponent().provideNavigator().resources }) : MvpBaseBottomSheetFragment() {
    // Guard for changeDone: while false it returns at once. onResetClicked sets it false before
    // posting the reset event and unchecking the boxes, so a FilterEvent handled during that post
    // does not recount a half-cleared filter.
    private var isChangeGranted = true
    // Category text taken once in onViewCreated, before any edit; trackFilters compares against it
    // to skip analytics when nothing changed. It stays empty until the view exists.
    private var initialFilterText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored bundle replaces the filter passed to the constructor; the cast expects the
        // MegaFilter stored by onSaveInstanceState under the same key.
        savedInstanceState?.getSerializable(FILTER_KEY)?.let { currentFilter = it as MegaFilter }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(FILTER_KEY, currentFilter)
    }

    // The view returned here is the one requireView gives back in every later method, so all
    // lookups and listeners act on it.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_point_filter, container, false)
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(View.inflate(context, R.layout.dialog_point_filter, null))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These flags only hide the rows; the checkboxes below are still set from the filter even
        // when hidden.
        requireView().findViewById<LinearLayout>(R.id.filterHfsSupportLL).visibility = if (navigator.isHfsEnabled()) View.VISIBLE else View.GONE
        requireView().findViewById<LinearLayout>(R.id.filterMegafriendsLL).visibility = if (navigator.isBankLoyaltyEnabled()) View.VISIBLE else View.GONE

        // The generator fills the container with one row per category of the current filter type
        // and returns a count, which decides the container's visibility below.
        val countCategories = generator.generateCategories(requireView().findViewById<LinearLayout>(R.id.filterCategoriesContainerLL),
                pointsRepository.getCategories(currentFilter.filterType), currentFilter)

        // Two or fewer rows hide the container: a count of 2 gives GONE, a count of 3 gives
        // VISIBLE.
        requireView().findViewById<LinearLayout>(R.id.filterCategoriesContainerLL).visibility = if (countCategories <= 2) View.GONE else View.VISIBLE

        // Only the check state is restored here; a label turns bold or normal only through
        // onCheckBoxClick.
        requireView().findViewById<AppCompatCheckBox>(R.id.filterHfsSupportCB).isChecked = currentFilter.isHfsSupport
        requireView().findViewById<AppCompatCheckBox>(R.id.filterTaxFreeCB).isChecked = currentFilter.isTaxFree
        requireView().findViewById<AppCompatCheckBox>(R.id.filterMegafriendsCB).isChecked = currentFilter.isMegafriendsTakePoints

        Glide.with(requireView().findViewById<TopCropImageView>(R.id.backgroundIV))
                .load(R.drawable.ic_filter_background)
                .apply(RequestOptions.bitmapTransform(MaskTransformation(R.drawable.mask_bottom_sheet_shape)))
                .into(requireView().findViewById<TopCropImageView>(R.id.backgroundIV))

        // Snapshot taken before setListener, so no user edit can reach it.
        initialFilterText = CategoriesUtils.createCategoriesText(requireContext(), pointsRepository, currentFilter)
        setListener()
        // First recount, which also sets the reset link's look and click handler from the restored
        // filter.
        changeDone()
    }

    override fun getTheme(): Int {
        return R.style.FilterBottomSheetDialog
    }

    override fun onResume() {
        super.onResume()
        // Registered only between onResume and onPause, so category toggles are received only
        // while the sheet is in front; onPause undoes each registration.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    // Asks the repository how many points match currentFilter for its filter type. For example, 12
    // enables the button with filter_show filled with "12", and 0 disables it with
    // nothing_to_show.
    private fun changeDone() {
        if (!isChangeGranted) return

        changeTransparencyFilterReset()
        val sizeFilteredPoints = pointsRepository.getFilteredSize(currentFilter, currentFilter.filterType)
        if (sizeFilteredPoints > 0) {
            requireView().findViewById<AppCompatButton>(R.id.filterDoneBN).isEnabled = true
            requireView().findViewById<AppCompatButton>(R.id.filterDoneBN).text = getString(R.string.filter_show, sizeFilteredPoints.toString())
        } else {
            requireView().findViewById<AppCompatButton>(R.id.filterDoneBN).isEnabled = false
            requireView().findViewById<AppCompatButton>(R.id.filterDoneBN).text = getString(R.string.nothing_to_show)
        }
    }

    // Runs on every changeDone and replaces the reset listener set in setListener. With
    // filtersCount 0 the link is dimmed to 0.2 and has no listener; above 0 it is opaque and
    // clickable.
    private fun changeTransparencyFilterReset() {
        requireView().findViewById<TextView>(R.id.filterResetTV).apply {
            alpha = if (currentFilter.filtersCount > 0) 1f else 0.2f
            setOnClickListener(
                    if (currentFilter.filtersCount > 0) { View.OnClickListener { onResetClicked() } }
                    else null)
        }
    }

    private fun setListener() {
        // A click on the box itself has already toggled it, so the current state is passed as is;
        // the label and row handlers below pass changeChecked so the state is flipped by hand.
        requireView().findViewById<AppCompatCheckBox>(R.id.filterHfsSupportCB).setOnClickListener {
            onCheckBoxClick(requireView().findViewById<AppCompatCheckBox>(R.id.filterHfsSupportCB))
        }

        requireView().findViewById<TextView>(R.id.filterHfsSupportTV).setOnClickListener {
            onCheckBoxClick(requireView().findViewById<AppCompatCheckBox>(R.id.filterHfsSupportCB), changeChecked = true)
        }

        requireView().findViewById<LinearLayout>(R.id.filterHfsSupportLL).setOnClickListener {
            onCheckBoxClick(requireView().findViewById<AppCompatCheckBox>(R.id.filterHfsSupportCB), changeChecked = true)
        }

        requireView().findViewById<AppCompatCheckBox>(R.id.filterTaxFreeCB).setOnClickListener {
            onCheckBoxClick(requireView().findViewById<AppCompatCheckBox>(R.id.filterTaxFreeCB))
        }

        requireView().findViewById<TextView>(R.id.filterTaxFreeTV).setOnClickListener {
            onCheckBoxClick(requireView().findViewById<AppCompatCheckBox>(R.id.filterTaxFreeCB), changeChecked = true)
        }

        requireView().findViewById<LinearLayout>(R.id.filterTaxFreeLL).setOnClickListener {
            onCheckBoxClick(requireView().findViewById<AppCompatCheckBox>(R.id.filterTaxFreeCB), changeChecked = true)
        }

        requireView().findViewById<AppCompatCheckBox>(R.id.filterMegafriendsCB).setOnClickListener {
            onCheckBoxClick(requireView().findViewById<AppCompatCheckBox>(R.id.filterMegafriendsCB))
        }

        requireView().findViewById<TextView>(R.id.filterMegafriendsTV).setOnClickListener {
            onCheckBoxClick(requireView().findViewById<AppCompatCheckBox>(R.id.filterMegafriendsCB), changeChecked = true)
        }

        requireView().findViewById<LinearLayout>(R.id.filterMegafriendsLL).setOnClickListener {
            onCheckBoxClick(requireView().findViewById<AppCompatCheckBox>(R.id.filterMegafriendsCB), changeChecked = true)
        }

        requireView().findViewById<TextView>(R.id.filterResetTV).setOnClickListener { onResetClicked() }

        requireView().findViewById<AppCompatButton>(R.id.filterDoneBN).setOnClickListener { onDoneClicked() }
    }

    // Optionally flips the box, copies its state into the matching filter field, sets that label
    // bold when checked, then recounts. An id matching no branch leaves the filter unchanged but
    // still recounts.
    private fun onCheckBoxClick(checkBox: AppCompatCheckBox, changeChecked: Boolean = false){
        if (changeChecked)
            checkBox.isChecked = !checkBox.isChecked

        when(checkBox.id){
            ru.megamall.android.R.id.filterHfsSupportCB -> {
                currentFilter.isHfsSupport = checkBox.isChecked
                requireView().findViewById<TextView>(R.id.filterHfsSupportTV).setTypeface(null, if (checkBox.isChecked) Typeface.BOLD else Typeface.NORMAL)
            }
            ru.megamall.android.R.id.filterTaxFreeCB -> {
                currentFilter.isTaxFree = checkBox.isChecked
                requireView().findViewById<TextView>(R.id.filterTaxFreeTV).setTypeface(null, if (checkBox.isChecked) Typeface.BOLD else Typeface.NORMAL)
            }
            ru.megamall.android.R.id.filterMegafriendsCB -> {
                currentFilter.isMegafriendsTakePoints = checkBox.isChecked
                requireView().findViewById<TextView>(R.id.filterMegafriendsTV).setTypeface(null, if (checkBox.isChecked) Typeface.BOLD else Typeface.NORMAL)
            }
        }

        changeDone()
    }

    // Order matters: the guard goes up first, the reset event is posted, the boxes are unchecked
    // in code (this fires no click handler), the filter is cleared, and only then does one recount
    // run.
    private fun onResetClicked() {
        isChangeGranted = false
        EventBus.getDefault().post(FilterResetEvent())

        requireView().findViewById<AppCompatCheckBox>(R.id.filterMegafriendsCB).isChecked = false
        requireView().findViewById<AppCompatCheckBox>(R.id.filterHfsSupportCB).isChecked = false
        requireView().findViewById<AppCompatCheckBox>(R.id.filterTaxFreeCB).isChecked = false

        currentFilter.clear()
        isChangeGranted = true
        changeDone()
    }

    // Analytics runs first, while the sheet still has its context. With no listener the filter
    // goes nowhere and the sheet just closes.
    fun onDoneClicked() {
        trackFilters()
        listener?.changedFilter(currentFilter)
        dismiss()
    }

    // Builds the category text for the edited filter and sends at most one event, naming the
    // screen by filter type.
    private fun trackFilters() {
        val newFilterText = CategoriesUtils.createCategoriesText(context, pointsRepository, currentFilter)
        // Same text as when the sheet opened means no event, even if the filter was changed and
        // changed back.
        if (initialFilterText == newFilterText) {
            return
        }

        val title = getString(R.string.filter_titles)

        // Analytics screen per filter type; the shop screen is used for any other type
        var actionSend = R.string.analytics_screen_shop_filter
        // For example, type 5 gives the service screen, and type 4, which matches no branch, keeps
        // the shop screen.
        when (currentFilter.filterType) {
            3 -> {
                actionSend = R.string.analytics_screen_food_filter
            }
            5 -> {
                actionSend = R.string.analytics_screen_service_filter
            }
            6 -> {
                actionSend = R.string.analytics_screen_entertainment_filter
            }
            7 -> {
                actionSend = R.string.analytics_screen_partner_filter
            }
        }

        // A text equal to the filter_titles string is sent as a clear action with no label; any
        // other text is sent as an apply action with the text as its label.
        if (newFilterText == title) {
            megaTracker.sendEventCategoryAction(getString(actionSend), getString(R.string.analytics_action_filters_clear))
        } else {
            megaTracker.sendEvent(getString(actionSend), getString(R.string.analytics_action_filters_apply), newFilterText)
        }
    }

    @Suppress("unused")
    fun onEventMainThread(event: FilterEvent) {
        // A hide event scrolls the sheet back to the top.
        if (event.eventType == FilterEvent.TYPE_HIDE) {
            requireView().findViewById<NestedScrollView>(R.id.rootSW).scrollTo(0, 0)
        }
        // All types except hide, show, select-all and deselect-all are treated as one category
        // toggle carried in the event.
        if (event.eventType != FilterEvent.TYPE_HIDE
                && event.eventType != FilterEvent.TYPE_SHOW
                && event.eventType != FilterEvent.TYPE_SELECT_ALL
                && event.eventType != FilterEvent.TYPE_DESELECT_ALL) {
            if (event.isChecked) {
                currentFilter.addCategoryId(event.category.id)
            } else {
                currentFilter.removeCategoryId(event.category.id)
            }
            // Passes the total number of categories for the type so the filter can compare it with
            // its selected ids before the recount.
            currentFilter.compareAllSelected(pointsRepository.getCategories(currentFilter.filterType).size)
            changeDone()
        }
    }

    companion object {
        @JvmStatic
        val TAG = "PointsDialog"
        /**
         * Bundle key shared by onSaveInstanceState and onCreate.
         */
        private const val FILTER_KEY = "FILTER_KEY"
    }
}
