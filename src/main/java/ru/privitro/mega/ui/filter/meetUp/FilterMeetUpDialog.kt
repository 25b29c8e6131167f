/*
 * A bottom sheet that edits a meetup filter: a have-seats switch and a date range, which is a Pair
 * of UTC milliseconds. The range is set by the today, tomorrow and weekend buttons or by two
 * chained date dialogs. Each change goes to FilterMeetUpPresenter through calculateCount.
 * showCount then turns the returned number into the done button's state and label. Done hands the
 * filter to the meetup list presenter and to the router's current fragment, then dismisses the
 * sheet. onViewCreated fills the widgets from currentFilter before it attaches listeners.
 */
package ru.privitro.mega.ui.filter.meetUp

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.NestedScrollingChildHelper

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.wisnu.datetimerangepickerandroid.CalendarPickerView

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

import jp.wasabeef.glide.transformations.MaskTransformation

import kotlinx.android.synthetic.main.fragment_meetup_filter.*
import kotlinx.android.synthetic.main.fragment_meetup_filter.view.*

import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.model.ProgramModel
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.MvpBaseBottomSheetFragment
import ru.privitro.mega.ui.dialog.SelectDateListener
import ru.privitro.mega.utils.getColor

/**
 * This bottom sheet edits currentFilter in place. Every change asks the presenter for a matching
 * count through calculateCount. The sheet the system makes again (after a rotation) takes
 * currentFilter from its saved state.
 */
class FilterMeetUpDialog(var currentFilter: MeetUpFilter = MeetUpFilter()) : MvpBaseBottomSheetFragment(),
    FilterMeetUpView, SelectDateListener {
    /**
     * Filled by the MeetUpProvider injection in onCreate, before super.onCreate runs.
     */
    @Inject
    lateinit var megaTracker: MegaTracker

    @Inject
    lateinit var router: Router

    override fun getTheme(): Int = R.style.FilterBottomSheetDialog

    /**
     * Set by the presenters binder's bind method, which casts the presenter that providePresenter
     * creates; the binder declares it as PresenterType.LOCAL.
     */
    @InjectPresenter
    lateinit var presenter: FilterMeetUpPresenter

    override fun setData(clubs: List<HobbyClubModel>, programs: List<ProgramModel>) {
    }

    lateinit var behaviour: BottomSheetBehavior<View>
    /**
     * Only the first element is read, by trackFilters: a filter text line equal to it sends no
     * analytics event.
     */
    private val initialFilterText = "" to null
    /**
     * Filled by onResetClicked and hideWithResult; hideWithResult passes it to the router along
     * with the request code.
     */
    private val fragmentResult = Bundle()

    @ProvidePresenter
    fun providePresenter(): FilterMeetUpPresenter {
        // The presenters binder calls this to create the presenter for the @InjectPresenter field.
        return ru.privitro.mega.di.scopes.MeetUpProvider
            .get().meetUpFilterPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ru.privitro.mega.di.scopes.MeetUpProvider.open()
            .inject(this)
        super.onCreate(savedInstanceState)
        // The cast holds because onSaveInstanceState stores only a MeetUpFilter under FILTER_KEY;
        // with no saved state, the constructor's filter is kept.
        savedInstanceState?.getSerializable(FILTER_KEY)?.let { currentFilter = it as MeetUpFilter }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // putSerializable requires MeetUpFilter to be Serializable, so any new field in it must be
        // serializable too.
        outState.putSerializable(FILTER_KEY, currentFilter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_meetup_filter, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val view = View.inflate(context, R.layout.fragment_meetup_filter, null)
        dialog.setContentView(view)

        // The parent is the sheet container created by the dialog, and it is the view that carries
        // the BottomSheetBehavior.
        behaviour = BottomSheetBehavior.from(view?.parent as View)

        with(behaviour) {
            // Together these make the sheet open fully expanded and skip the collapsed state when
            // it is dragged down.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the background drawable cut to the bottom-sheet shape by the mask transformation.
        Glide.with(backgroundIV)
            .load(R.drawable.ic_filter_background)
            .apply(
                RequestOptions
                    .bitmapTransform(MaskTransformation(R.drawable.mask_bottom_sheet_shape))
            )
            .into(backgroundIV)
        // updateUi sets the switch's checked state before setListener attaches its listener, so
        // that first fill does not fire a second count request; calculateCount then asks for the
        // initial count.
        updateUi()
        setListener()
        calculateCount()
        trackScreen()
    }

    private fun setListener() {
        with (requireView()) {
            // Besides storing the flag, the listener bolds the label while the switch is on and
            // requests a fresh count.
            filterHaveSeats.setOnCheckedChangeListener { _, isChecked ->
                currentFilter.haveSeats = isChecked
                filterHaveSeatsTV.setTypeface(null, if (isChecked) Typeface.BOLD else Typeface.NORMAL)
                calculateCount()
            }

            // Each date button gives itself the primary background and the other two the secondary
            // one, then writes its range into currentFilter.
            todayBTN.setOnClickListener {
            requireView().todayBTN.setBackgroundResource(R.drawable.bg_btn_primary)
            requireView().tomorrowBTN.setBackgroundResource(R.drawable.bg_btn_secondary_white)
            requireView().weekendBTN.setBackgroundResource(R.drawable.bg_btn_secondary_white)
            selectToday()
            }

                tomorrowBTN.setOnClickListener {
                    requireView().todayBTN.setBackgroundResource(R.drawable.bg_btn_secondary_white)
                    requireView().tomorrowBTN.setBackgroundResource(R.drawable.bg_btn_primary)
                    requireView().weekendBTN.setBackgroundResource(R.drawable.bg_btn_secondary_white)
                    selectTomorrow()
                }

                weekendBTN.setOnClickListener {
                    requireView().todayBTN.setBackgroundResource(R.drawable.bg_btn_secondary_white)
                    requireView().tomorrowBTN.setBackgroundResource(R.drawable.bg_btn_secondary_white)
                    requireView().weekendBTN.setBackgroundResource(R.drawable.bg_btn_primary)
                    selectNextWeekend()
                }
            filterDoneBN.setOnClickListener {
                onDoneClicked()
            }
            }
        }

    private fun updateUi() {
        requireView().filterHaveSeats.isChecked = currentFilter.haveSeats

        val initialDate = Date()
        val calendar: Calendar = Calendar.getInstance()
        val nextDate = Calendar.getInstance()

        nextDate.add(Calendar.DAY_OF_YEAR, 1)
        calendar.add(Calendar.YEAR, 1)

        // Dates from now to one year ahead can be chosen, and in RANGE mode a start and an end are
        // picked.
        requireView().calendarPickerView.init(initialDate, calendar.time)
            .inMode(CalendarPickerView.SelectionMode.RANGE)
        requireView().calendarPickerView.setTitleTypeface(
            ResourcesCompat.getFont(requireContext(), R.font.sans_web_bold)
        )
        requireView().calendarPickerView.setDateTypeface(
            ResourcesCompat.getFont(requireContext(), R.font.noto_ikea_latin_regular)
        )
        // Today and tomorrow are highlighted; here nextDate is the current moment plus one day.
        requireView().calendarPickerView.highlightDates(listOf(initialDate, nextDate.time))

        // Any reflection or layout failure in this block is only printed, and the calendar keeps
        // its default scrolling and height.
        try {
            // Turn off the calendar's nested scrolling so it doesn't fight the bottom sheet
            (requireView().calendarPickerView
                .getPrivateProperty("scrollingChildHelper") as? NestedScrollingChildHelper)
                ?.isNestedScrollingEnabled = false
            requireView().calendarPickerView.layoutParams =
                (requireView().calendarPickerView.layoutParams as? LinearLayout.LayoutParams)
                    ?.apply {
                        height = LinearLayout.LayoutParams.MATCH_PARENT
                    }
            requireView().calendarPickerView.invalidate()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * getDeclaredField sees only fields declared on the runtime class itself, not on its
     * superclasses, so a missing name throws NoSuchFieldException.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun <T : Any> T.getPrivateProperty(variableName: String): Any? =
        javaClass.getDeclaredField(variableName).run {
            isAccessible = true
            get(this@getPrivateProperty)
        }

    override fun selectDate() {
        // The current UTC date is the initial selection of both dialogs.
        val currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val year = currentDate.get(Calendar.YEAR)
        val month = currentDate.get(Calendar.MONTH)
        val day = currentDate.get(Calendar.DATE)
        val dateTo = DatePickerDialog.OnDateSetListener { view: DatePicker?, yearTo: Int, monthTo: Int, dayTo: Int->
        }
        // This listener belongs to the second dialog. It acts only while the picker view is shown;
        // it keeps the start set by the first dialog and ends the range at 23:59 UTC of the picked
        // day.
        val dateFrom = DatePickerDialog.OnDateSetListener { view: DatePicker, yearFrom, monthFrom, dayFrom ->
            if (view.isShown) {
                val start = currentFilter.dateRange.first
                val from = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                from.set(yearFrom, monthFrom, dayFrom)
                // Seconds and milliseconds keep the current clock values: only the hour and minute
                // are fixed.
                from.set(Calendar.HOUR_OF_DAY, 23)
                from.set(Calendar.MINUTE, 59)

                currentFilter.dateRange = start to from.timeInMillis
                calculateCount()
            }
        }
        // The first dialog picks the start of the range, "next" opens a second one for its end
        context?.also { ctx ->
            val dateFromDialog = DatePickerDialog(ctx, dateTo, year, month, day).apply {
                // Replacing the positive button makes its click run this block, which starts the
                // range at 00:00 UTC of the picked day and opens the end-date dialog.
                setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.action_next)) { dialog, which ->
                    val from = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    from.set(this.datePicker.year, this.datePicker.month, this.datePicker.dayOfMonth)
                    from.set(Calendar.HOUR_OF_DAY, 0)
                    from.set(Calendar.MINUTE, 0)

                    // Long.MAX_VALUE leaves the range open-ended until the second dialog sets an
                    // end, so dismissing that dialog keeps an unbounded end.
                    currentFilter.dateRange = from.timeInMillis to Long.MAX_VALUE
                    val dateToDialog =
                        DatePickerDialog(ctx, dateFrom, year, month, day).apply {
                            setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.action_clear)) { dialog, which ->
                                currentFilter.dateRange = MeetUpFilter.initialRangeLong
                                calculateCount()
                            }
                            // An end date before the chosen start cannot be picked.
                            datePicker.minDate = currentFilter.dateRange.first
                        }
                    dateToDialog.show()
                }
                // Clear restores MeetUpFilter.initialRangeLong and recounts; the same happens in
                // the second dialog.
                setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.action_clear)) { dialog, which ->
                    currentFilter.dateRange = MeetUpFilter.initialRangeLong
                    calculateCount()
                }
            }
            dateFromDialog.show()
        }
    }

    private fun calculateCount() {
        // changeTransparencyFilterReset runs right after the request, so the reset control
        // reflects the filter as it is now, whatever count comes back.
        presenter.calculate(currentFilter)
        changeTransparencyFilterReset()
    }

    override fun showCount(count: Int) {
        changeTransparencyFilterReset()

        with(filterDoneBN) {
            // Example: a count of 3 enables the button, with filter_show formatted with 3. A count
            // of zero or less disables it, gives it a no-op listener and shows the no-meetups
            // text.
            if (count > 0) {
                setOnClickListener { onDoneClicked() }
                isEnabled = true
                setTextColor(getColor(R.color.design_system_text_dark))
                text = String.format(getString(R.string.filter_show), count)
            } else {
                setOnClickListener { }
                isEnabled = false
                setTextColor(getColor(R.color.design_system_text_dark_40))
                text = getString(R.string.meetup_no_metups)
            }
        }
    }

    /**
     * The list presenter of the same meetup scope takes the chosen filter and reloads the list;
     * the list (the router's current screen) keeps it under its MEETUP_FILTER argument, which its
     * view applies when it is made again.
     */
    private fun onDoneClicked() {
        trackFilters()
        // The same filter object is passed on, not a copy, so any later edit to currentFilter
        // would also reach the list presenter.
        ru.privitro.mega.di.scopes.MeetUpProvider.get().meetUpListPresenter().updateFilter(currentFilter)
        router.currentFragment?.arguments?.putSerializable("megafilter", currentFilter)
        dismiss()
    }

    override fun selectToday() {
        val day = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val dayAfterToday = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // The range runs from the current moment to 23:59 UTC of today, as a picked end date
        // does, so tomorrow's meetups are left out.
        dayAfterToday.set(Calendar.HOUR_OF_DAY, 23)
        dayAfterToday.set(Calendar.MINUTE, 59)
        // Example: at 10:30 UTC the range runs from 10:30 to 23:59 UTC of the same day.
        currentFilter.dateRange = day.timeInMillis to dayAfterToday.timeInMillis
        calculateCount()
    }

    override fun selectTomorrow() {
        val day = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // The range is the whole of tomorrow in UTC, from 00:00 to 23:59, as picked dates are.
        day.add(Calendar.DAY_OF_YEAR, 1)
        day.set(Calendar.HOUR_OF_DAY, 0)
        day.set(Calendar.MINUTE, 0)
        val dayAfterToday = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        dayAfterToday.add(Calendar.DAY_OF_YEAR, 1)
        dayAfterToday.set(Calendar.HOUR_OF_DAY, 23)
        dayAfterToday.set(Calendar.MINUTE, 59)
        currentFilter.dateRange = day.timeInMillis to dayAfterToday.timeInMillis
        calculateCount()
    }

    override fun selectNextWeekend() {
        val day = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val dayAfterWeek = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val currentDay = day.get(Calendar.DAY_OF_WEEK)
        // Days of the week are counted in UTC. Each branch moves the start to Saturday and the end
        // to Sunday, both at the current time of day. On Sunday the start stays now and the end
        // is 23:59 of Sunday, so the rest of the day is taken.
        when (currentDay) {
            // Example: on Wednesday at 14:00 UTC, the start moves 3 days to Saturday 14:00 and the
            // end 4 days to Sunday 14:00.
            Calendar.MONDAY -> {
                day.add(Calendar.DAY_OF_YEAR, 5)
                dayAfterWeek.add(Calendar.DAY_OF_YEAR, 6)
            }
            Calendar.TUESDAY -> {
                day.add(Calendar.DAY_OF_YEAR, 4)
                dayAfterWeek.add(Calendar.DAY_OF_YEAR, 5)
            }
            Calendar.WEDNESDAY -> {
                day.add(Calendar.DAY_OF_YEAR, 3)
                dayAfterWeek.add(Calendar.DAY_OF_YEAR, 4)
            }
            Calendar.THURSDAY -> {
                day.add(Calendar.DAY_OF_YEAR, 2)
                dayAfterWeek.add(Calendar.DAY_OF_YEAR, 3)
            }
            Calendar.FRIDAY -> {
                day.add(Calendar.DAY_OF_YEAR, 1)
                dayAfterWeek.add(Calendar.DAY_OF_YEAR, 2)
            }
            Calendar.SATURDAY -> {
                // On Saturday the start stays now and the end is Sunday at the same time of day.
                dayAfterWeek.add(Calendar.DAY_OF_YEAR, 1)
            }
            Calendar.SUNDAY -> {
                dayAfterWeek.set(Calendar.HOUR_OF_DAY, 23)
                dayAfterWeek.set(Calendar.MINUTE, 59)
            }
        }
        currentFilter.dateRange = day.timeInMillis to dayAfterWeek.timeInMillis
        calculateCount()
    }

    /**
     * With ok, the filter is tracked and returned under "megafilter" with REQUEST_CODE and
     * RESULT_OK; otherwise the router hides the sheet with no result.
     */
    private fun hideWithResult(ok: Boolean) {
        if (ok) {
            trackFilters()
            fragmentResult.putSerializable("megafilter", currentFilter)
            router.hideFragment(fragmentResult, FilterMeetUpFragment.REQUEST_CODE, Activity.RESULT_OK)
        } else
            router.hideFragment()
    }

    private fun trackScreen() {
        val scrName = getString(R.string.analytics_screen_meetups_filter)
        megaTracker.startScreen(scrName)
    }

    private fun trackFilters() {
        // A text line equal to the filter_titles string counts as a cleared filter and sends a
        // clear event. Any other line is sent as the applied filters.
        with(currentFilter.createTextLine()) {
            if (initialFilterText.first == this) {
                return
            }

            val all = getString(R.string.filter_titles)
            if (this == all) {
                megaTracker.sendEventCategoryAction(
                    getString(R.string.analytics_screen_meetups_filter),
                    getString(R.string.analytics_action_filters_clear)
                )
            } else {
                megaTracker.sendEvent(
                    getString(R.string.analytics_screen_meetups_filter),
                    getString(R.string.analytics_action_filters_apply), this
                )
            }
        }
    }

    private fun changeTransparencyFilterReset() {
        // The reset control is dimmed to 0.3 for an empty filter but stays clickable; each call
        // replaces its listener.
        requireView().resetFilter.alpha = if (currentFilter.notEmpty()) 1F else 0.3F
        requireView().resetFilter.setOnClickListener {
            onResetClicked()
        }
    }

    private fun onResetClicked() {
        // A new object replaces currentFilter, so anything holding the old one, such as the list
        // presenter after done, no longer sees edits.
        currentFilter = MeetUpFilter()
        requireView().todayBTN.setBackgroundResource(R.drawable.bg_btn_secondary_white)
        requireView().tomorrowBTN.setBackgroundResource(R.drawable.bg_btn_secondary_white)
        requireView().weekendBTN.setBackgroundResource(R.drawable.bg_btn_secondary_white)
        fragmentResult.putSerializable("EXTRA_FILTER", currentFilter)
        // updateUi re-initializes the calendar and unchecks the switch. If the switch was on, its
        // listener fires and requests a count before calculateCount does.
        updateUi()
        calculateCount()
    }

    companion object {
        @JvmStatic val TAG = "FilterMeetUpDialog"
        /**
         * Bundle key under which currentFilter survives recreation of the sheet.
         */
        private const val FILTER_KEY = "FILTER_KEY"
    }
}
