/*
 * Runs the home-delivery details screen. It shows recipient data, the estimated cost, and the
 * delivery date and time window, and it forwards each tap to HfsDeliveryDetailsPresenter, which
 * redraws the screen through the HfsDeliveryDetailsView callbacks. Each delivery slot is a
 * DateTimeDeliverWrapper with an ISO-8601 start and a period in minutes. Slots are turned into
 * (Calendar, period) pairs and sorted by start millis, and the earliest slot is preselected when
 * none is chosen. The last cost response is kept and later decides the debt line and whether
 * "next" asks for confirmation first. A connectivity receiver, live between onResume and onPause,
 * switches the network alert on and off.
 */
package ru.privitro.mega.ui.hfs.delivery.home.delivery_details

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import ru.privitro.mega.R
import ru.privitro.mega.api.hfs.HfsDeliveryCostResponse
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.di.scopes.HfsScopeProvider
import ru.privitro.mega.ui.base.BackButtonListener
import ru.privitro.mega.ui.hfs.HfsBaseFragment
import ru.privitro.mega.utils.NetworkUtils
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.extensions.convertCalendarToIso8601String
import ru.privitro.mega.utils.extensions.convertStringIso8601ToCalendar
import ru.privitro.mega.utils.extensions.getCountDaysToDate
import ru.privitro.mega.utils.extensions.getIntegerToFormattedString
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * The HfsScope is opened in onCreate before super.onCreate runs. Keep that order so the scope
 * exists before the base class starts its own setup.
 */
@HfsScope
class HfsDeliveryDetailsFragment : HfsBaseFragment(), HfsDeliveryDetailsView, BackButtonListener {

    companion object {
        @JvmStatic
        fun newInstance() = HfsDeliveryDetailsFragment()
    }

    /**
     * The presenter is not set here; the presenters binder assigns it. Because the field is
     * lateinit, reading it before binding throws.
     */
    @InjectPresenter
    lateinit var presenter: HfsDeliveryDetailsPresenter

    /**
     * The binder calls this to create the presenter. It reads HfsScopeProvider.get(), so it
     * depends on the scope opened in onCreate.
     */
    @ProvidePresenter
    fun providePresenter() = HfsScopeProvider.get().hfsDeliveryDetailsPresenter()

    /**
     * Holds the cost from the last updatePreCostLabel call and stays null until then. showDebtInfo
     * subtracts the debt from it, or shows "-" while it is null.
     */
    private var deliveryCost: Double? = null

    /**
     * Holds needSpecify from the last cost response. If it is null, the action tap does nothing.
     * If true, a confirmation dialog appears first. If false, presenter.doNext runs at once.
     */
    private var isSpecify: Boolean? = null

    /**
     * Holds the slot pairs cached by setFirstDeliveryDateAndPeriod. The date picker callback
     * searches this list, so choosing a date before it is filled has no effect.
     */
    private var calendarWithPeriodList: List<Pair<Calendar, Int>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        HfsScopeProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On a fresh start savedInstanceState is null, so init receives null. This runs on every
        // view creation, not once per fragment.
        presenter.init(savedInstanceState?.getString("ARG_HFS_BUNDLE_ID"))
        return inflater.inflate(R.layout.fragment_hfs_delivery_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.icn_back)
        // The toolbar arrow clears the fragment arguments before asking the presenter to go back.
        // The system back path in onBackPressed does not clear them.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { arguments = null; presenter.getBackPressed() }

        // Placeholder cost text shown until the first cost response arrives.
        requireView().findViewById<TextView>(R.id.hfsDeliveryDetailsSummaryCostTV).text = getString(R.string.hfs_delivery_default_rub, getString(R.string.hfs_rub_label))



        setUpListeners()
    }

    /**
     * Returning true marks the back event as consumed; the presenter decides where to navigate.
     */
    override fun onBackPressed(): Boolean {
        presenter.getBackPressed()
        return true
    }

    /**
     * Tapping a switch's row only flips the switch. The check-change listener then reports the new
     * value, so row taps and direct switch taps both reach the presenter the same way.
     */
    private fun setUpListeners() {

        requireView().findViewById<AppCompatButton>(R.id.deliveryDetailsAddressActionBN).setOnClickListener {
            presenter.goToAddAddress()
        }

        requireView().findViewById<RelativeLayout>(R.id.hfsDeliveryDetailsChooseDateRL).setOnClickListener {
            presenter.onDateDialogClicked()
        }

        requireView().findViewById<RelativeLayout>(R.id.hfsDeliveryDetailsChoosePeriodRL).setOnClickListener {
            presenter.onPeriodDialogClicked()
        }

        requireView().findViewById<TextView>(R.id.hfsDeliveryDetailsActionTV).setOnClickListener {
            // When offline, the tap shows an error alert. When online, it continues only if alpha
            // is exactly 1f, which updateNextButton sets only when the button is enabled and
            // connected. A dimmed button at 0.5f ignores taps.
            if (NetworkUtils.checkConnection(it.context)) {
                if (it.alpha == 1f)
                    showApproveAlertDialog(it.context)
            } else showAlert(R.string.error_internet_connection)
        }

        // Setting isChecked triggers the check-change listener below, which informs the presenter.
        requireView().findViewById<RelativeLayout>(R.id.agreeHighCostRL).setOnClickListener {
            requireView().findViewById<SwitchCompat>(R.id.agreeHighCostSwitch).isChecked = !requireView().findViewById<SwitchCompat>(R.id.agreeHighCostSwitch).isChecked
        }
        requireView().findViewById<RelativeLayout>(R.id.agreeBreakableRL).setOnClickListener {
            requireView().findViewById<SwitchCompat>(R.id.agreeBreakableSwitch).isChecked = !requireView().findViewById<SwitchCompat>(R.id.agreeBreakableSwitch).isChecked
        }
        requireView().findViewById<SwitchCompat>(R.id.agreeBreakableSwitch).setOnCheckedChangeListener { _, isChecked ->
            presenter.setBreakableAgreement(isChecked)
        }

        requireView().findViewById<SwitchCompat>(R.id.agreeHighCostSwitch).setOnCheckedChangeListener { _, isChecked ->
            presenter.setHighCostAgreement(isChecked)
        }
    }

    /**
     * Each non-null argument fills and shows its view. A null argument leaves its view unchanged,
     * it does not hide it. The other-recipient block is hidden only when both of its values are
     * null; if just one is null, that TextView gets null text.
     */
    override fun updateUserDeliveryInfo(ownerName: String?, ownerDeliveryData: String?, ownerPhoneNumber: String?, otherRecipientData: String?, otherRecipientNumberPhone: String?) {
        ownerName?.let {
            requireView().findViewById<TextView>(R.id.deliveryDetailsOwnerNameTv).apply {
                show()
                text = ownerName
            }
        }
        ownerDeliveryData?.let {
            requireView().findViewById<TextView>(R.id.delivery_details_owner_address_tv).apply {
                show()
                text = ownerDeliveryData
            }
            // Once an owner address is known, the address button is relabelled to offer a change
            // instead of an add.
            requireView().findViewById<AppCompatButton>(R.id.deliveryDetailsAddressActionBN).text = getString(R.string.hfs_delivery_details_change_address)
        }
        ownerPhoneNumber?.let {
            requireView().findViewById<TextView>(R.id.deliveryDetailsOwnerPhoneTv).apply {
                // The phone mask is installed before the text is assigned, so the watcher formats
                // the number as it is set.
                MaskFormatWatcher(MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER)).installOnAndFill(this)
                show()
                text = it
            }
        }
        if (otherRecipientData==null && otherRecipientNumberPhone==null) {
            requireView().findViewById<LinearLayout>(R.id.delivery_details_another_owner_ll).gone()
        }else {
            requireView().findViewById<TextView>(R.id.delivery_details_another_owner_name_tv).text = otherRecipientData
            requireView().findViewById<TextView>(R.id.delivery_details_another_owner_phone_number_tv).apply{
                MaskFormatWatcher(MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER)).installOnAndFill(this)
                text = otherRecipientNumberPhone
            }
            requireView().findViewById<LinearLayout>(R.id.delivery_details_another_owner_ll).show()
        }
    }
    /**
     * Stores the flag and the cost for later use, and formats a null cost as 0.0. needSpecify ==
     * true selects the "low" template; false or null selects the "maybe" template.
     */
    override fun updatePreCostLabel(preCost: HfsDeliveryCostResponse) {
        isSpecify = preCost.needSpecify
        deliveryCost = preCost.cost
        requireView().findViewById<TextView>(R.id.hfsDeliveryDetailsSummaryCostTV).text = getString(R.string.hfs_delivery_default_rub, getString(R.string.hfs_rub_label))
        val formattedCost = (preCost.cost?:0.0).getIntegerToFormattedString()
        requireView().findViewById<TextView>(R.id.hfsDeliveryDetailsSummaryCostTV).text =
            if (preCost.needSpecify == true) getString(R.string.hfs_delivery_low_rub, formattedCost, getString(R.string.hfs_rub_label)) else getString(R.string.hfs_delivery_maybe_rub, formattedCost, getString(R.string.hfs_rub_label))

    }

    /**
     * Makes both chooser labels fully opaque. With a given selection, it only displays that slot
     * and does not notify the presenter. Otherwise it shows the slot with the smallest start
     * millis and reports it through setDateDelivery(wrapper, null). For example, slots at 10:00
     * and 08:00 on the same day give 08:00. On that branch deliverTimeData must not be empty,
     * because first() throws on an empty list.
     */
    override fun setFirstDeliveryDateAndPeriod(
        deliverTimeData: List<DateTimeDeliverWrapper>,
        selectedDeliveryDate: DateTimeDeliverWrapper?
    ) {
        requireView().findViewById<TextView>(R.id.hfsDeliveryDetailsChooseDateTV).alpha = 1f
        requireView().findViewById<TextView>(R.id.hfsDeliveryDetailsChoosePeriodTV).alpha = 1f
        val calendars = getCalendarWithPeriodList(deliverTimeData)
        calendarWithPeriodList = calendars

        if (selectedDeliveryDate != null) {
            val selectedDateCalendarWithPeriod = Pair(convertStringIso8601ToCalendar(selectedDeliveryDate.date), selectedDeliveryDate.period)
            setDateText(selectedDateCalendarWithPeriod.first)
            setPeriodText(selectedDateCalendarWithPeriod.first, selectedDateCalendarWithPeriod.second)
        } else {
            // calendars comes from map and is never null, so this block always runs.
            calendars?.let {calendarWithPeriodList->
                getSortedCalendarMillisList(calendarWithPeriodList.map { it.first }).let { keysList ->
                    calendarWithPeriodList.first { it.first.timeInMillis == keysList.first() }.let { firstCalendarWithPeriod ->
                        val selectedDateCalendarWithPeriod = firstCalendarWithPeriod
                        setDateText(selectedDateCalendarWithPeriod.first)
                        setPeriodText(selectedDateCalendarWithPeriod.first, selectedDateCalendarWithPeriod.second)

                        // The original wrapper is found by re-serialising the Calendar and
                        // comparing strings. first() throws if the formatted string differs from
                        // every wrapper's date.
                        val selectedDateTimeDeliverWrapper = deliverTimeData.first { it.date == convertCalendarToIso8601String(selectedDateCalendarWithPeriod.first) }

                        presenter.setDateDelivery(selectedDateTimeDeliverWrapper, null)
                    }
                }
            }
        }
    }

    /**
     * The alpha becomes 1f only when enabled and connected, and the click handler checks that
     * alpha. isSpecify chooses between the "calculate delivery" and "next" labels.
     */
    override fun updateNextButton(isSpecify: Boolean, isEnabled: Boolean) {
        requireView().findViewById<TextView>(R.id.hfsDeliveryDetailsActionTV).apply {
            alpha = if (isEnabled) {
                if (NetworkUtils.checkConnection(context)) 1f
                else 0.5f
            } else 0.5f

            text = getString(
               if(isSpecify) R.string.hfs_delivery_details_calculate_delivery
               else R.string.action_next
            )
        }
    }

    /**
     * Counts days from now to the slot. A count of 0 shows "today", 1 shows "tomorrow", and
     * anything else shows the date as dd.MM.yyyy in the default locale.
     */
    private fun setDateText(date: Calendar){
        requireView().findViewById<TextView>(R.id.deliveryDetailsChooseDateTV).apply {
            text = when (getCountDaysToDate(Calendar.getInstance(), date)) {
                0 -> getString(R.string.hfs_delivery_details_choose_date_today)
                1 -> getString(R.string.hfs_delivery_details_choose_date_tomorrow)
                else -> {
                    SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date.timeInMillis)
                }
            }
        }
    }


    /**
     * Shows a start–end window where the end is the start plus period minutes. For example, start
     * 14:00 with period 120 adds 7,200,000 ms, giving 16:00. The 1000L makes the product a Long.
     */
    private fun setPeriodText(date: Calendar, period: Int){
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val date1 = dateFormat.format(date.time)

        val deliveryEnd: Date = Date().apply { time = date.timeInMillis + period * 60 * 1000L }
        val date2 = dateFormat.format(deliveryEnd)
        val fromToString = getString(R.string.hfs_delivery_details_choose_period_from_to, date1, date2)

        requireView().findViewById<TextView>(R.id.deliveryDetailsChoosePeriodFromToTV).apply {
            text = fromToString
        }

    }

    /**
     * Does nothing if the fragment is detached. The callback ignores a pick equal to the
     * preselected day. For a new day it takes the earliest cached slot on that day, updates both
     * labels, and calls setDateDelivery(wrapper, false). The wrapper is looked up in the
     * deliverTimeData passed here, not in the cache.
     */
    override fun showDateDialog(selectedDate: DateTimeDeliverWrapper, deliverTimeData: List<DateTimeDeliverWrapper>) {

        if (activity == null) return


            val defaultDatePicker = convertStringIso8601ToCalendar(selectedDate.date)

            val dpd = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance( {view, year, monthOfYear, dayOfMonth ->
                if (defaultDatePicker.get(Calendar.YEAR)!=year || defaultDatePicker.get(Calendar.MONTH)!=monthOfYear || defaultDatePicker.get(Calendar.DAY_OF_MONTH)!=dayOfMonth) {
                    // Cached slots are matched by year, month and day, then the earliest is taken.
                    // first() throws if the picked day has no cached slot; selectableDays limits
                    // choices to days found in deliverTimeData.
                    val selectedDateCalendarWithPeriod = calendarWithPeriodList?.map { it.first }
                        ?.filter { it.get(Calendar.YEAR) == year && it.get(Calendar.MONTH) == monthOfYear && it.get(Calendar.DAY_OF_MONTH) == dayOfMonth }
                        ?.let { filteredCalendars ->
                            getSortedCalendarMillisList(filteredCalendars).first()
                        }
                        ?.let { firstFilteredDateInList ->
                            calendarWithPeriodList?.first { it.first.timeInMillis == firstFilteredDateInList }
                        }
                    selectedDateCalendarWithPeriod?.let {
                        val selectedDateTimeDeliverWrapper = deliverTimeData.first { it.date == convertCalendarToIso8601String(selectedDateCalendarWithPeriod.first) }
                        setDateText(selectedDateCalendarWithPeriod.first)
                        setPeriodText(selectedDateCalendarWithPeriod.first, selectedDateCalendarWithPeriod.second)
                        presenter.setDateDelivery(selectedDateTimeDeliverWrapper, false)
                    }
                }
            },
            convertStringIso8601ToCalendar(selectedDate.date)
            )
            // The picker allows nothing before today, and selectableDays below narrows it to slot
            // days only.
            dpd.minDate = Calendar.getInstance()
            dpd.version = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.Version.VERSION_2

            dpd.setCancelColor(ContextCompat.getColor(requireActivity().applicationContext, R.color.main_dark ))
            dpd.setOkColor(ContextCompat.getColor(requireActivity().applicationContext, R.color.main_dark ))
            dpd.setAccentColor(ContextCompat.getColor(requireActivity().applicationContext, R.color.pale_teal ))

            // The dialog closes on pause, so its callback does not outlive this paused screen.
            dpd.dismissOnPause(true)

            dpd.selectableDays = deliverTimeData
                .map { convertStringIso8601ToCalendar(it.date) }
                .toTypedArray()


            activity?.let {
                val fm = it.supportFragmentManager
                dpd.show(fm, "DatePickerDialog")
            }
    }

    /**
     * Builds the period list for one day, sorted by start and labelled "HH:mm–HH:mm" with a
     * selected flag. It opens a dialog-mode Spinner, and a choice updates the period label and
     * calls setDateDelivery(wrapper, true). Slots with equal start, period and flag give the same
     * key, so the later one replaces the earlier in the map.
     */
    override fun showPeriodDialog(
        selectedDate: DateTimeDeliverWrapper,
        deliverTimeDataFiltered: List<DateTimeDeliverWrapper>
    ) {

        if (activity == null) return


        // Each sorted millis value is mapped back to its first matching pair, then to its wrapper
        // by ISO string. Two slots with the same start therefore both resolve to the first one.
        getCalendarWithPeriodList(deliverTimeDataFiltered).let { calendarsWithPeriod ->
            calendarsWithPeriod
                .map { it.first }.let {filteredCalendars ->
                    getSortedCalendarMillisList(filteredCalendars)
                }.map {firstFilteredDateInList ->
                    calendarsWithPeriod.first { it.first.timeInMillis == firstFilteredDateInList }.let { calendarWithPeriod ->
                        deliverTimeDataFiltered.first { it.date == convertCalendarToIso8601String(calendarWithPeriod.first) }
                    }
                }
        }.let { sortedDeliverTimeData ->
            // Period label paired with a flag telling whether it is the currently selected one
            val periodLabels = getCalendarWithPeriodList(sortedDeliverTimeData).map {
                val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                // A slot is marked selected when its start millis equal those of selectedDate.
                val isSelected = it.first.timeInMillis == convertStringIso8601ToCalendar(selectedDate.date).timeInMillis
                Pair(
                    getString(
                        R.string.hfs_delivery_details_choose_period_from_to,
                        dateFormat.format(it.first.time),
                        dateFormat.format(Date().apply {
                            time =
                                it.first.timeInMillis + it.second * 60 * 1000L
                        })
                    ),
                    isSelected
                )
            }
            // The index pairing works because periodLabels was built from sortedDeliverTimeData in
            // the same order. LinkedHashMap keeps that order for the adapter.
            val map = LinkedHashMap<Pair<String, Boolean>, DateTimeDeliverWrapper>()
            sortedDeliverTimeData.forEachIndexed { index, dateTimeDeliverWrapper ->
                map[periodLabels[index]] = dateTimeDeliverWrapper
            }

            // The Spinner is never added to a layout; performClick alone opens its selection
            // dialog.
            val spinner = Spinner(requireContext(), Spinner.MODE_DIALOG)
            val adapter = DeliverySpinnerAdapter(requireContext(), R.layout.item_spinner_delivery_period, ru.megamall.android.R.id.spinner_delivery_period_name_tv, map)
            spinner.adapter = adapter
            adapter.setListener(object: SpinnerClickItemListener {
                override fun onItemClicked(dateTimeDeliverWrapper: DateTimeDeliverWrapper) {
                    setPeriodText(convertStringIso8601ToCalendar(dateTimeDeliverWrapper.date), dateTimeDeliverWrapper.period)
                    presenter.setDateDelivery(dateTimeDeliverWrapper, true)
                }

            })
            spinner.performClick()
        }


    }

    /**
     * When shown, the alert also resets the cost label and puts "-" in the debt label; otherwise
     * it is hidden. The error type then sets the message. Any type other than NETWORK or SERVER
     * hides the alert, even when showAlert is true.
     */
    override fun showError(showAlert: Boolean, errorType: ErrorType) {
        if (showAlert) {
            requireView().findViewById<LinearLayout>(R.id.alertLL).visibility = LinearLayout.VISIBLE
            requireView().findViewById<TextView>(R.id.hfsDeliveryDetailsSummaryCostTV).text = getString(R.string.hfs_delivery_default_rub, getString(R.string.hfs_rub_label))
            requireView().findViewById<TextView>(R.id.hfsDebtCostLabelTV).text = getString(R.string.hfs_delivery_details_delivery_cost, "-")
        }
        else requireView().findViewById<LinearLayout>(R.id.alertLL).visibility = LinearLayout.GONE

        when (errorType) {

            ErrorType.NETWORK -> requireView().findViewById<TextView>(R.id.alert_tv).text = getString(R.string.error_internet_connection)
            ErrorType.SERVER -> requireView().findViewById<TextView>(R.id.alert_tv).text = getString(R.string.hfs_delivery_details_alert)
            else -> requireView().findViewById<LinearLayout>(R.id.alertLL).visibility = LinearLayout.GONE
        }
    }


    /**
     * Resolves the resource and hands it to the String overload.
     */
    override fun showAlert(messageResId: Int) {
        showAlert(getString(messageResId))
    }


    /**
     * Requires isSpecify to be set; while it is null, nothing happens. When true, an analytics
     * event is sent and a two-button dialog appears. Only the positive button calls doNext; the
     * negative button and cancel just close the dialog.
     */
    private fun showApproveAlertDialog(context: Context) {
        isSpecify?.let { isSpecify ->

            if (isSpecify) {
                presenter.sendGAPreCostEventAlert()
                showAlertDialogTwoButtonsWithTitle(context,
                    getString(R.string.hfs_delivery_alert_precost),
                    getString(R.string.hfs_delivery_alert_precost_title), { dialog, which ->
                        presenter.doNext()

                        dialog.cancel()
                    },
                    { dialog, which ->
                        dialog.cancel()
                    },
                    { dialog -> dialog.cancel() }
                )
            } else {
                presenter.doNext()
            }
        }
    }

    /**
     * While loading, the cost text is cut to the currency label alone. Hiding the bar leaves the
     * text for updatePreCostLabel to replace.
     */
    override fun showCostProgressBar(show: Boolean) {
        requireView().findViewById<ProgressBar>(R.id.hfsPreCostPB).visibility = if (show) ProgressBar.VISIBLE else ProgressBar.GONE
        if (show) {
            requireView().findViewById<TextView>(R.id.hfsDeliveryDetailsSummaryCostTV).text = getString(R.string.hfs_rub_label)
        }
    }

    override fun showAddressData(ownerAddress: String) {
        requireView().findViewById<TextView>(R.id.delivery_details_owner_address_tv).apply {
            visibility = View.VISIBLE
            text = ownerAddress
        }
        requireView().findViewById<AppCompatButton>(R.id.deliveryDetailsAddressActionBN).text = getString(R.string.hfs_delivery_details_change_address)
    }

    /**
     * The cost line shows the delivery cost minus the debt. For example, cost 500.0 with debt
     * 200.0 shows 300. It shows "-" while no cost is known.
     */
    override fun showDebtInfo(debt: Double) {
        requireView().findViewById<LinearLayout>(R.id.debtLL).visibility = LinearLayout.VISIBLE
        val debtString = getString(R.string.hfs_delivery_details_delivery_debt, debt.getIntegerToFormattedString())
        requireView().findViewById<TextView>(R.id.hfsDebtCostLabelTV).text = debtString
        val deliveryCostString = deliveryCost?.let { getString(R.string.hfs_delivery_details_delivery_cost, (it-debt).getIntegerToFormattedString()) }?: getString(R.string.hfs_delivery_details_delivery_cost, "-")
        requireView().findViewById<TextView>(R.id.hfsDeliveryCostLabelTV).text = deliveryCostString
    }

    /**
     * The view call goes straight back to the presenter.
     */
    override fun showTimeSlotProgress(show: Boolean) {
        presenter.showTimeSlotProgress(show)
    }

    /**
     * The presenter is told after the base class finishes its own onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * Produces one pair per wrapper, in the same order as the input.
     */
    private fun getCalendarWithPeriodList(deliverTimeData: List<DateTimeDeliverWrapper>) = deliverTimeData.map {  dateTimeDeliverWrapper ->
        Pair(convertStringIso8601ToCalendar(dateTimeDeliverWrapper.date), dateTimeDeliverWrapper.period)
    }

    /**
     * Returns start times in ascending millis. Callers map each value back to the first pair with
     * that millis.
     */
    private fun getSortedCalendarMillisList(calendarWithPeriodList: List<Calendar>): List<Long> = calendarWithPeriodList.map { it.timeInMillis }.sortedBy { it }


    override fun onResume() {
        super.onResume()
        // Registration here is paired with unregistration in onPause. Keep both together, because
        // unregistering a receiver that is not registered throws.
        activity?.registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(connectivityReceiver)
    }

    /**
     * Each connectivity broadcast re-checks the network and shows or hides the network alert. It
     * is skipped while the fragment is detached.
     */
    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            activity?.let {
                val showErrorAlert = !NetworkUtils.checkConnection(it)
                showError(showErrorAlert, ErrorType.NETWORK)
            }
        }
    }

    /**
     * Passes this screen's ScrollView to the base class.
     */
    override fun setScrollingElementOfThisScreen() {
        setScroll(requireView().findViewById<ScrollView>(R.id.contentSV))
    }
}
