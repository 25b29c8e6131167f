/*
 * Runs a modal filter screen for meetups where the user toggles seat availability and picks a date
 * range, editing a working MeetUpFilter that goes back to the caller. Every change goes through
 * calculateCount, which hands the filter to the presenter and refreshes the reset control. A count
 * that arrives through showCount decides whether Done can be used. Done logs analytics, stores the
 * filter in fragmentResult and closes through router.hideFragment with REQUEST_CODE and RESULT_OK.
 * The meetup DI component is opened in onCreate and closed in onDestroy, and the presenter comes
 * from that same provider.
 */
package ru.privitro.mega.ui.filter.meetUp

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_meetup_filter.*
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.hobby.model.HobbyClubModel
import ru.privitro.mega.business.meetup.model.ProgramModel
import ru.privitro.mega.di.scopes.MeetUpComponent
import ru.privitro.mega.di.scopes.MeetUpProvider
import ru.privitro.mega.di.scopes.MeetUpScope
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BaseModalFragment
import ru.privitro.mega.ui.dialog.SelectDateListener

@MeetUpScope
class FilterMeetUpFragment : BaseModalFragment<MeetUpComponent>(), FilterMeetUpView, SelectDateListener {
    @Inject lateinit var megaTracker: MegaTracker
    @Inject lateinit var router: Router

    companion object {
        /**
         * onViewCreated compares against this code to recognise a delivered result, and
         * hideWithResult sends the result with it.
         */
        const val REQUEST_CODE = 1661
        const val EXTRA_FILTER = "EXTRA_FILTER"

        @JvmStatic
        fun newInstance(filter: MeetUpFilter): FilterMeetUpFragment {
            val fragment = FilterMeetUpFragment()
            val args = Bundle()
            // Stored under "megafilter", the key that onViewCreated reads. EXTRA_FILTER is a
            // separate key.
            args.putSerializable("megafilter", filter)
            fragment.arguments = args
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: FilterMeetUpPresenter
    @ProvidePresenter
    fun providePresenter(): FilterMeetUpPresenter {
        return MeetUpProvider.get().meetUpFilterPresenter()
    }

    /**
     * Listeners change this filter in place and then call calculateCount.
     */
    private var currentFilter: MeetUpFilter = MeetUpFilter()
    /**
     * The first item is the text of the filter passed in at creation, and trackFilters compares
     * against it. Only saveFilterText writes the second item.
     */
    private var initialFilterText: Pair<String, String?> = Pair("", null)
    /**
     * This is a field, so the entries added by onDoneClicked, onResetClicked and hideWithResult
     * collect in the one bundle that gets sent.
     */
    private var fragmentResult: Bundle = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is opened before super.onCreate because providePresenter builds the
        // presenter through MeetUpProvider.get(). onDestroy closes it.
        MeetUpProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        MeetUpProvider.close()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_meetup_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The filter from the arguments comes first, and its text is recorded as the baseline for
        // analytics.
        val takeFilter = arguments?.getSerializable("megafilter") as? MeetUpFilter
        if (takeFilter != null) {
            currentFilter = takeFilter.copy()
            initialFilterText = Pair(currentFilter.createTextLine(), initialFilterText.second)
        }

        // A result for REQUEST_CODE with RESULT_OK replaces the filter. It is written back under
        // "megafilter" so that a later onViewCreated starts from it. The analytics baseline keeps
        // the text of the argument filter.
        if (arguments?.getInt("ru.privitro.mega.EXTRA_REQUEST_CODE") == REQUEST_CODE) {
            if (arguments?.getInt("ru.privitro.mega.EXTRA_RESULT_CODE") == Activity.RESULT_OK) {
                val fragmentResult: Bundle? = arguments?.getBundle("ru.privitro.mega.EXTRA_RESULT")
                val newFilter: MeetUpFilter? = fragmentResult?.getSerializable("megafilter") as? MeetUpFilter
                if (newFilter != null) {
                    currentFilter = newFilter.copy()
                    arguments?.putSerializable("megafilter", currentFilter)
                }
            }
        }

        // updateUi runs before setListener, so setting isChecked here does not fire the checked
        // listener and start an extra calculation.
        updateUi()
        setListener()
        calculateCount()
        trackScreen()
    }

    override fun setData(clubs: List<HobbyClubModel>, programs: List<ProgramModel>) {
    }

    private fun setListener() {
        // Each toggle stores haveSeats and recounts.
        filterHaveSeats.setOnCheckedChangeListener { _, value ->
            currentFilter.haveSeats = value
            calculateCount()
        }
        // This first Done listener always finishes. showCount replaces it with one that ignores
        // taps when the count is 0 or less.
        filterDoneBN.setOnClickListener { onDoneClicked() }
    }

    private fun updateUi() {
        filterHaveSeats.isChecked = currentFilter.haveSeats
        currentFilter.ageRange
    }

    private fun calculateCount() {
        presenter.calculate(currentFilter)
        changeTransparencyFilterReset()
    }

    override fun showCount(count: Int) {
        changeTransparencyFilterReset()
        // For example, a count of 0 gives text in filter_text_transparent and taps are ignored. A
        // count of 3 gives white text and a tap finishes.
        filterDoneBN.setOnClickListener {
            if (count > 0) {
                onDoneClicked()
            }
        }

        if (count > 0) {
            filterDoneBN.setTextColor(ContextCompat.getColor(filterDoneBN.context, android.R.color.white))
        } else {
            filterDoneBN.setTextColor(ContextCompat.getColor(filterDoneBN.context, R.color.filter_text_transparent))
        }
        val resultLine = String.format(getString(R.string.filter_done), count)
        filterDoneBN.text = resultLine
    }

    private fun onDoneClicked() {
        // hideWithResult stores the same filter again under "megafilter".
        fragmentResult.putSerializable(EXTRA_FILTER, currentFilter)
        hideWithResult(true)
    }

    override fun selectNextWeekend() {
        // Both calendars use UTC and keep the current time of day. The offsets move start to
        // Saturday and end to Sunday; on Wednesday that is +3 and +4. On Sunday the start stays
        // now and the end is 23:59 of Sunday.
        val startOfWeekend = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val endOfWeekend = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        when (startOfWeekend.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> {
                startOfWeekend.add(Calendar.DAY_OF_YEAR, 5)
                endOfWeekend.add(Calendar.DAY_OF_YEAR, 6)
            }
            Calendar.TUESDAY -> {
                startOfWeekend.add(Calendar.DAY_OF_YEAR, 4)
                endOfWeekend.add(Calendar.DAY_OF_YEAR, 5)
            }
            Calendar.WEDNESDAY -> {
                startOfWeekend.add(Calendar.DAY_OF_YEAR, 3)
                endOfWeekend.add(Calendar.DAY_OF_YEAR, 4)
            }
            Calendar.THURSDAY -> {
                startOfWeekend.add(Calendar.DAY_OF_YEAR, 2)
                endOfWeekend.add(Calendar.DAY_OF_YEAR, 3)
            }
            Calendar.FRIDAY -> {
                startOfWeekend.add(Calendar.DAY_OF_YEAR, 1)
                endOfWeekend.add(Calendar.DAY_OF_YEAR, 2)
            }
            Calendar.SATURDAY -> {
                endOfWeekend.add(Calendar.DAY_OF_YEAR, 1)
            }
            Calendar.SUNDAY -> {
                endOfWeekend.set(Calendar.HOUR_OF_DAY, 23)
                endOfWeekend.set(Calendar.MINUTE, 59)
            }
        }
        // The new range replaces any earlier one, then the count is refreshed.
        currentFilter.dateRange = Pair(startOfWeekend.timeInMillis, endOfWeekend.timeInMillis)
        calculateCount()
    }

    override fun selectDate() {
        val today = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val year = today.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH)
        val day = today.get(Calendar.DAY_OF_MONTH)

        // The start date is taken from the picker when "next" is pressed
        val mStartDateSet = DatePickerDialog.OnDateSetListener { _, _, _, _ ->  }

        val mEndDateSet = DatePickerDialog.OnDateSetListener { view, yearE, monthOfYearE, dayOfMonthE ->
            if (view.isShown) {
                val mCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                // The start was set by the Next handler. The end is 23:59 UTC of the chosen day,
                // and its seconds and milliseconds keep the current time's values.
                val mStartDateInMillis = currentFilter.dateRange.first
                mCalendar.set(yearE, monthOfYearE, dayOfMonthE)
                mCalendar.set(Calendar.HOUR_OF_DAY, 23)
                mCalendar.set(Calendar.MINUTE, 59)
                currentFilter.dateRange = Pair(mStartDateInMillis, mCalendar.timeInMillis)
                calculateCount()
            }
        }

        val context = context
        if (context != null) {
            val mStartDateDialog = DatePickerDialog(context, mStartDateSet, year, month, day)
            mStartDateDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.action_next), { dialog, _ ->
                val mCalendarStart = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                mCalendarStart.set(mStartDateDialog.datePicker.year, mStartDateDialog.datePicker.month, mStartDateDialog.datePicker.dayOfMonth)
                mCalendarStart.set(Calendar.HOUR_OF_DAY, 0)
                mCalendarStart.set(Calendar.MINUTE, 0)
                currentFilter.dateRange = Pair(mCalendarStart.timeInMillis, Long.MAX_VALUE)

                val mEndDateDialog = DatePickerDialog(context, mEndDateSet, year, month, day)
                // Clear on either dialog restores initialRangeLong and recounts.
                mEndDateDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.action_clear), { _, _ ->
                    currentFilter.dateRange = MeetUpFilter.initialRangeLong
                    calculateCount()

                })
                // An end day earlier than the chosen start cannot be picked.
                mEndDateDialog.datePicker.minDate = currentFilter.dateRange.first
                mEndDateDialog.show()
            })
            mStartDateDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.action_clear), { _, _ ->
                currentFilter.dateRange = MeetUpFilter.initialRangeLong
                calculateCount()
            })
            mStartDateDialog.show()
        }
    }

    override fun selectToday() {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun selectTomorrow() {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    private fun checkAndAddZeroPrefix(value: Int): String {
        // Values from 0 to 9 get a leading zero, so 7 becomes "07" while 12 stays "12".
        return if (value / 10 == 0) {
            "0$value"
        } else {
            value.toString()
        }
    }

    /**
     * With ok=false the fragment closes and sends no result.
     */
    private fun hideWithResult(ok: Boolean) {
        if (ok) {
            trackFilters()
            fragmentResult.putSerializable("megafilter", currentFilter)
            router.hideFragment(fragmentResult, REQUEST_CODE, Activity.RESULT_OK)
        } else {
            router.hideFragment()
        }
    }

    private fun trackScreen() {
        megaTracker.startScreen(getString(R.string.analytics_screen_meetups_filter))
    }

    private fun trackFilters() {
        val filterText = currentFilter.createTextLine()
        // No event is sent when the filter text matches the one from opening.
        if (initialFilterText.first == filterText) return
        // Text equal to the filter_titles string is logged as a clear event. Any other changed
        // text is logged as an apply event carrying that text.
        if (filterText == getString(R.string.filter_titles)) {
            megaTracker.sendEventCategoryAction(getString(R.string.analytics_screen_meetups_filter), getString(R.string.analytics_action_filters_clear))
            return
        }
        megaTracker.sendEvent(getString(R.string.analytics_screen_meetups_filter), getString(R.string.analytics_action_filters_apply), filterText)
    }

    private fun changeTransparencyFilterReset() {
        // The reset control is fully opaque only when the filter is not empty, otherwise it is
        // dimmed to 0.2. Its click listener is set again on every call.
        resetFilter.alpha = if (currentFilter.notEmpty()) 1f else 0.2f
        resetFilter.setOnClickListener {
            onResetClicked()
        }
    }

    private fun onResetClicked() {
        // The fresh filter replaces the EXTRA_FILTER entry and resets the switch. A new count is
        // then requested.
        currentFilter = MeetUpFilter()
        fragmentResult.putSerializable(EXTRA_FILTER, currentFilter)
        updateUi()
        calculateCount()
    }

    private fun saveFilterText() {
        initialFilterText = Pair(initialFilterText.first, initialFilterText.first)
    }
}
