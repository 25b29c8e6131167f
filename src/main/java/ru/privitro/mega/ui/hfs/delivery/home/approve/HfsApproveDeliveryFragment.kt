/*
 * Shows the home-delivery summary the user must confirm: the purchase list, the owner and an
 * optional second recipient, the address, the time slot, the delivery cost and any debt. The
 * presenter drives the screen through the HfsApproveDeliveryView callbacks. showDeliveryDetails
 * stores deliveryCost, and showDebtInfo later subtracts the debt from it, so if the debt arrives
 * first the cost label shows "-". A connectivity receiver, registered in onResume and removed in
 * onPause, toggles the offline banner. The confirm button opens a two-button dialog whose positive
 * choice asks the presenter to register the delivery.
 */
package ru.privitro.mega.ui.hfs.delivery.home.approve

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.fragment_hfs_delivery_approve.view.*
import ru.privitro.mega.R
import ru.privitro.mega.data.hfs.model.HfsDeliveryHomeModel
import ru.privitro.mega.data.hfs.model.HfsHomeDeliveryTimeSlotModel
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.di.scopes.HfsScopeProvider
import ru.privitro.mega.ui.hfs.HfsBaseFragment
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem
import ru.privitro.mega.utils.NetworkUtils
import ru.privitro.mega.utils.extensions.convertStringIso8601ToCalendar
import ru.privitro.mega.utils.extensions.getCountDaysToDate
import ru.privitro.mega.utils.extensions.getIntegerToFormattedString
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

@HfsScope
class HfsApproveDeliveryFragment : HfsBaseFragment(), HfsApproveDeliveryView {

    /**
     * Stays null until showDeliveryDetails runs, which then sets 0.0 when the response has no
     * cost; showDebtInfo reads it to decide between a computed label and "-".
     */
    private var deliveryCost: Double? = null

    companion object {
        @JvmStatic
        fun newInstance() = HfsApproveDeliveryFragment()
    }

    @InjectPresenter
    lateinit var presenter: HfsApproveDeliveryPresenter

    @ProvidePresenter
    fun providePresenter(): HfsApproveDeliveryPresenter =
        HfsScopeProvider.get().hfsApproveDeliveryPresenter()

    private lateinit var purchaseAdapter: HfsApproveDeliveryAdapter
    /**
     * The Hfs scope is opened and injected before super.onCreate, so it exists ahead of the
     * HfsScopeProvider.get() call that providePresenter makes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        HfsScopeProvider.open().inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The bundle id is read only from saved state, so on first creation the presenter receives
        // null.
        presenter.init(savedInstanceState?.getString("ARG_HFS_BUNDLE_ID"))
        val fragmentLayout = inflater.inflate(R.layout.fragment_hfs_delivery_approve, container, false)

        return fragmentLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().toolbar.setNavigationIcon(R.drawable.icn_back)
        requireView().toolbar.setNavigationOnClickListener { presenter.getBackPressed() }
        requireView().hfsDeliveryItemsRV.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val glideManager = Glide.with(this)
        purchaseAdapter = HfsApproveDeliveryAdapter(glideManager)
        requireView().hfsDeliveryItemsRV.adapter = purchaseAdapter
        purchaseAdapter.setPurchaseListener { purchaseId, name, barcode, purchaseName ->
            presenter.showPurchaseDetails(purchaseId, name, barcode, purchaseName)
        }
        // Taps do nothing while the button's alpha is anything but exactly 1f; when offline a
        // connection alert appears instead of the dialog.
        requireView().hfsDeliveryAddressDoneTV.setOnClickListener {
            if (NetworkUtils.checkConnection(it.context)) {
                if (it.alpha == 1f) showApproveAlertDialog(it.context)
            } else showAlert(R.string.error_internet_connection)
        }
    }

    override fun showPurchaseListData(purchaseListData: List<PurchaseListItem>) {
        purchaseAdapter.setData(purchaseListData)
    }

    override fun showDeliveryDetails(detailsModel: HfsDeliveryHomeModel) {
        val ownerName = detailsModel.userName
        val ownerPhone = detailsModel.userPhone
        // A string template renders a null part as "null", so the "null" check drops the address
        // if either part is missing; for example, postal_code null and shortAddress "Lenina 1"
        // give "null Lenina 1", which becomes null and leaves the view untouched.
        var address: String? = "${detailsModel.address?.postal_code} ${detailsModel.address?.shortAddress}"
        address = when {
            address!!.trim().isNotEmpty() && !address.contains("null") -> address
            else -> null
        }
        // The same "null" filtering applies: a missing first or second name discards the whole
        // recipient name.
        val anotherOwnerName: String? =
            "${detailsModel.recipientName} ${detailsModel.recipientSecondName}".run {
                if (this.trim().isNotEmpty() && !this.contains("null")) this else null
            }
        val anotherOwnerPhone: String? = "${detailsModel.additionalPhone}".run {
            if (this.trim().isNotEmpty() && !this.contains("null")) this else null
        }
        // Each view is made visible only when its value exists; otherwise it keeps the visibility
        // set in the layout.
        ownerName?.let {
            requireView().hfsDeliveryOwnerNameTV.visibility = View.VISIBLE
            requireView().hfsDeliveryOwnerNameTV.text = it
        }
        address?.let {
            requireView().hfsDeliveryAddressTV.visibility = View.VISIBLE
            requireView().hfsDeliveryAddressTV.text = it
        }
        ownerPhone?.let {
            requireView().hfs_delivery_owner_phone_tv.apply {
                // The Russian phone mask is installed before the text is assigned, so the raw
                // phone passes through the watcher and shows formatted.
                var autoDetectCountryMaskFormatWatcher: MaskFormatWatcher =
                    MaskFormatWatcher(MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER))
                autoDetectCountryMaskFormatWatcher.installOnAndFill(this)
                visibility = View.VISIBLE
                text = it
            }
        }
        // The second-recipient block is hidden only when both name and phone are missing; if one
        // is present, the other shows as empty text.
        if (anotherOwnerName == null && anotherOwnerPhone == null) {
            requireView().hfs_delivery_another_owner_ll.visibility = View.GONE
        } else {
            requireView().hfs_delivery_another_owner_name_tv.text = anotherOwnerName ?: ""
            requireView().hfs_delivery_another_owner_phone_number_tv.apply {
                var autoDetectCountryMaskFormatWatcher: MaskFormatWatcher =
                    MaskFormatWatcher(MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER))
                autoDetectCountryMaskFormatWatcher.installOnAndFill(this)
                text = anotherOwnerPhone ?: ""
            }
            requireView().hfs_delivery_another_owner_ll.visibility = View.VISIBLE
        }

        val deliveryTime = convertToString(detailsModel.deliveryTime)
        requireView().hfsDeliveryTimeSlotsTV.text = deliveryTime

        // A missing cost response counts as 0.0, so deliveryCost is non-null from here on, which
        // keeps the !! below from failing.
        deliveryCost = detailsModel.deliveryCostResponse?.cost ?: 0.0

        // When the formatted cost reads "0.0", a dash is shown in its place; the rouble label is
        // appended in both cases.
        val readyCost = deliveryCost!!.getIntegerToFormattedString().let {
            if (it == "0.0") "-" else it
        } + " ${getString(R.string.hfs_rub_label)}"
        requireView().hfsDeliveryCostTV.text = readyCost
    }

    /**
     * The payable label is cost minus debt, for example 500.0 - 200.0 = 300.0; if the debt exceeds
     * the cost, the negative result is formatted as is.
     */
    override fun showDebtInfo(debt: Double) {
        requireView().debtLL.visibility = View.VISIBLE
        val debtLabel =
            getString(R.string.hfs_delivery_details_delivery_debt, debt.getIntegerToFormattedString())
        requireView().hfsDebtCostLabelTV.text = debtLabel

        if (deliveryCost != null) {
            val costLabel = getString(
                R.string.hfs_delivery_details_delivery_cost,
                (deliveryCost!! - debt).getIntegerToFormattedString()
            )
            requireView().hfsDeliveryCostLabelTV.text = costLabel
        } else {
            val costLabel = getString(R.string.hfs_delivery_details_delivery_cost, "-")
            requireView().hfsDeliveryCostLabelTV.text = costLabel
        }
    }

    override fun showProgress(needShow: Boolean) {
        if (needShow) showProgressDialog() else hideProgressDialog()
    }

    /**
     * A day count of 0 gives "today" and 1 gives "tomorrow"; any other count, including a negative
     * one, falls through to dd.MM.yyyy.
     */
    private fun setDateText(date: Calendar): String {
        val nowDate = Calendar.getInstance()
        return when (getCountDaysToDate(nowDate, date)) {
            0 -> getString(R.string.hfs_delivery_details_choose_date_today)
            1 -> getString(R.string.hfs_delivery_details_choose_date_tomorrow)
            else -> SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date.timeInMillis)
        }
    }

    /**
     * The end time is start plus the duration in minutes; for example, a 10:00 start with duration
     * 120 adds 7,200,000 ms and gives 12:00. The result is "<date> <from–to>", or an empty string
     * when there is no slot.
     */
    private fun convertToString(deliveryTime: HfsHomeDeliveryTimeSlotModel?): String {
        if (deliveryTime == null) return ""
        else {
            val calendarFrom = convertStringIso8601ToCalendar(deliveryTime.start)
            val deliveryTimeSlotDuration = deliveryTime.duration
            val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            val startTime = timeFormat.format(calendarFrom.time)
            val calendarTo = Date()
            calendarTo.time = calendarFrom.timeInMillis + deliveryTimeSlotDuration * 60 * 1000L
            val finishTime = timeFormat.format(calendarTo)
            val textDate = setDateText(calendarFrom)
            val timeSlot: String = getString(
                R.string.hfs_delivery_details_choose_period_from_to,
                startTime,
                finishTime
            ).let { it -> it.replace(it.first(), it.first().lowercaseChar(), false) }
            return "$textDate $timeSlot"
        }
    }

    override fun showError(show: Boolean) {
        requireView().alert_tv.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The receiver shows the banner when checkConnection reports no connection and hides it
     * otherwise; it is skipped while the fragment has no activity.
     */
    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            activity?.let { showError(!NetworkUtils.checkConnection(it)) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration here is paired with unregisterReceiver in onPause, so the banner updates
        // only while the screen is resumed.
        activity?.registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(connectivityReceiver)
    }

    override fun setScrollingElementOfThisScreen() {
        setScroll(requireView().contentNSV)
    }

    override fun showAlert(messageResId: Int) {
        showAlert(getString(messageResId))
    }

    private fun showApproveAlertDialog(context: Context) {
        // The analytics event is sent when the dialog opens, before the user chooses.
        presenter.sendGAAlertApprove()

        showAlertDialogTwoButtonsWithTitle(
            context,
            getString(R.string.hfs_delivery_alert_approve),
            getString(R.string.hfs_delivery_alert_approve_title),
            { dialog, _ ->
                presenter.approveRegisterDelivery()
                // After approval the dialog is closed; the negative button and the last argument
                // both only cancel the dialog.
                dialog.cancel()
            },
            { dialog, _ ->
                dialog.cancel()
            },
            DialogInterface::cancel,
        )
    }
}
