/*
 * Screen where the user picks which purchases to include and a delivery method before moving on,
 * acting as the view for HfsPurchasesChooserPresenter. Its HfsPurchasesChooserView methods build
 * the purchases and delivery RecyclerView adapters and apply state pushed to it, such as costs,
 * delivery type, alerts and dialogs. Taps on the adapters, toolbar and buttons are passed back to
 * the presenter. The chosen delivery type is stored in the fragment arguments under DELIVERY_TYPE,
 * so a rebuilt delivery adapter can restore it. A connectivity receiver, registered only while
 * resumed, toggles the offline alert and the debt banner.
 */
package ru.privitro.mega.ui.hfs.purchase_chooser

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide

import ru.privitro.mega.R
import ru.privitro.mega.data.hfs.parseHfsErrorCodeToMessage
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.di.scopes.HfsScopeProvider
import ru.privitro.mega.ui.dialog.PhonesDialog
import ru.privitro.mega.ui.hfs.HfsBaseFragment
import ru.privitro.mega.ui.hfs.delivery.DeliveryType
import ru.privitro.mega.ui.hfs.purchase_chooser.adapter.DeliveryActionListener
import ru.privitro.mega.ui.hfs.purchase_chooser.adapter.DeliveryWrapperType
import ru.privitro.mega.ui.hfs.purchase_chooser.adapter.HfsPurchasesChooserAdapter
import ru.privitro.mega.ui.hfs.purchase_chooser.adapter.HfsPurchasesChooserDeliveryAdapter
import ru.privitro.mega.ui.hfs.purchase_chooser.adapter.HfsPurchasesChooserDeliveryIndicatorsEnum
import ru.privitro.mega.ui.hfs.purchase_chooser.adapter.PurchaseListener
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.PurchaseItem
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem
import ru.privitro.mega.utils.NetworkUtils
import ru.privitro.mega.utils.PhonesUtils
import ru.privitro.mega.utils.extensions.getIntegerToFormattedString

/**
 * Scoped to HfsScope; dependencies come from HfsScopeProvider rather than being built here.
 */
@HfsScope
class HfsPurchasesChooserFragment : HfsBaseFragment(), HfsPurchasesChooserView {

    companion object {
        @JvmStatic
        fun newInstance() = HfsPurchasesChooserFragment()

        /**
         * Arguments key holding DeliveryType.name, read back with DeliveryType.valueOf in
         * setDeliveryAdapter.
         */
        const val DELIVERY_TYPE = "DELIVERY_TYPE"
    }

    @InjectPresenter
    lateinit var presenter: HfsPurchasesChooserPresenter

    /**
     * The presenter is taken from the current HFS scope; the presenter binder calls this when it
     * needs an instance.
     */
    @ProvidePresenter
    fun providePresenter(): HfsPurchasesChooserPresenter =
            HfsScopeProvider.get().hfsPurchaseChooserPresenter()

    override fun setScrollingElementOfThisScreen() {
        setScroll(requireView().findViewById<RecyclerView>(R.id.purchasesRV))
    }

    /**
     * Set to true by showDebtAlert and never cleared in this class, so after the first debt alert
     * every reconnect asks the presenter to show the debt again.
     */
    private var hasDebt = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // The scope is opened and this fragment injected before super.onCreate, so injected
        // members are ready for anything the base onCreate does.
        HfsScopeProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On first creation there is no saved state, so init receives null.
        presenter.init(savedInstanceState?.getString("ARG_HFS_BUNDLE_ID"))
        return inflater.inflate(R.layout.fragment_purchases_chooser, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.titleTV)?.text = getString(R.string.title_hfs_purchases_chooser)
        requireView().findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.icn_back)
        requireView().findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { presenter.clickBack() }
        // Taps are ignored until the presenter reports it is ready; updateUI dims the button to
        // half alpha in that case.
        requireView().findViewById<TextView>(R.id.chooseBN)?.setOnClickListener {
            if (isNextStepAvailable()) presenter.clickNext()
        }
        requireView().findViewById<TextView>(R.id.selectAllTV)?.setOnClickListener {
            // The mode is read from the label itself: if it currently shows the select-all text
            // the tap selects everything, otherwise it clears the selection in both adapter and
            // presenter.
            val select = (it as TextView).text == getText(R.string.hfs_purchases_chooser_select_all)
            if (select) {
                presenter.selectAll()
                purchaseAdapter.selectAll()
            } else {
                purchaseAdapter.deselectAll()
                presenter.deselectAll()
            }
        }
        // Copies debtTv's paint flags and adds underline, so the details label matches the debt
        // text but looks like a link.
        requireView().findViewById<TextView>(R.id.debtDetailsTv).paintFlags =
                requireView().findViewById<TextView>(R.id.debtTv).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<TextView>(R.id.debtDetailsTv).setText(R.string.hfs_debt_details_label)
        requireView().findViewById<TextView>(R.id.debtDetailsTv).setOnClickListener {
            showDebtAlertDialog(view.context)
        }

    }

    override fun onResume() {
        super.onResume()
        // CONNECTIVITY_ACTION is a sticky broadcast, so registering here also delivers the current
        // state at once and the alerts are refreshed on every resume.
        activity?.registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onPause() {
        super.onPause()
        // Must stay paired with the registration in onResume, because unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        activity?.unregisterReceiver(connectivityReceiver)
    }

    override fun updateUI() {
        // The label follows the presenter's selection flag, and the select-all click handler reads
        // this same text back to decide what to do.
        requireView().findViewById<TextView>(R.id.selectAllTV)?.text = getText(if (presenter.isPurchaseSelected()) R.string.hfs_purchases_chooser_unselect_all
            else R.string.hfs_purchases_chooser_select_all)
        requireView().findViewById<TextView>(R.id.chooseBN)?.alpha = if (isNextStepAvailable()) 1f else .5f
    }

    private fun isNextStepAvailable(): Boolean = presenter.isPrepareForNextStep()


    override fun updateDeliveryState(menuList: MutableSet<DeliveryWrapperType>) {
        deliveryAdapter.setMenu(menuList)
    }

    override fun adapterUpdateHomeCost(needSpecify: Boolean?, cost: Double?) {
        deliveryAdapter.updateHomeCost(needSpecify, cost)
    }

    override fun adapterUpdateCost(cost: String?) {
        deliveryAdapter.updateCost(cost)
    }

    // ADAPTER DELIVERY
    private lateinit var deliveryAdapter: HfsPurchasesChooserDeliveryAdapter

    /**
     * Builds a new adapter on each call; if the arguments hold DELIVERY_TYPE, that type is
     * restored into both the adapter and the presenter, e.g. "IN_MALL" becomes
     * DeliveryType.IN_MALL.
     */
    override fun setDeliveryAdapter(menuList: MutableSet<DeliveryWrapperType>, deliveryIndicatorsEnumSet: Set<HfsPurchasesChooserDeliveryIndicatorsEnum>) {
        val adapter = HfsPurchasesChooserDeliveryAdapter().apply {
            setIndicators(deliveryIndicatorsEnumSet)
            setMenu(menuList)
        }

        // containsKey is true even when the stored value is null, so a cleared choice restores as
        // a null delivery type.
        val isNeedSelectDeliveryType = arguments != null && arguments!!.containsKey(DELIVERY_TYPE)
        if (isNeedSelectDeliveryType) {
            val deliveryType = arguments?.getString(DELIVERY_TYPE)
                ?.let { DeliveryType.valueOf(it) }
            adapter.selectDeliveryType(deliveryType)
            presenter.setDeliveryType(deliveryType)
        }
        adapter.setActionListener(object : DeliveryActionListener {
            override fun onDeliverySelect(type: DeliveryType?) {
                presenter.setDeliveryType(type)
                // Replaces the whole arguments bundle, so only DELIVERY_TYPE remains in it after a
                // choice.
                arguments = Bundle().apply {
                    putString(DELIVERY_TYPE, type?.name)
                }
            }
        })
        // The starting cost is the stored delivery amount for the current mall id from megaPref.
        adapter.updateCost(megaPref.getHfsDeliveryAmount(megaPref.getMallId()))
        deliveryAdapter = adapter
        requireView().findViewById<RecyclerView>(R.id.deliveryMethodRV)?.adapter = deliveryAdapter
        // Delivery options scroll horizontally.
        requireView().findViewById<RecyclerView>(R.id.deliveryMethodRV)?.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
    }

    // ADAPTER PURCHASES
    private lateinit var purchaseAdapter: HfsPurchasesChooserAdapter
    /**
     * The item list and barcode sets go straight to the adapter; each checkbox change reaches the
     * presenter together with a flag that is true while the offline alert is hidden.
     */
    override fun setPurchaseAdapter(
        items: List<PurchaseItem>,
        purchaseSetAll: MutableSet<String>,
        purchaseSetSelected: MutableSet<String>,
        isPurchaseSelected: Boolean
    ) {
        // Glide.with(this) ties image loading to this fragment's lifecycle.
        purchaseAdapter = HfsPurchasesChooserAdapter(items, purchaseSetAll, purchaseSetSelected, Glide.with(this))
        purchaseAdapter.setPurchaseListener(object : PurchaseListener {
            override fun onPurchaseSelect(barcode: String, isChecked: Boolean) {
                presenter.updatePurchaseSelectList(barcode, isChecked, requireView().findViewById<TextView>(R.id.alert_tv).visibility != View.VISIBLE)
            }
        })

        requireView().findViewById<TextView>(R.id.selectAllTV)?.setText(if (isPurchaseSelected) R.string.hfs_purchases_chooser_unselect_all
            else R.string.hfs_purchases_chooser_select_all)

        requireView().findViewById<RecyclerView>(R.id.purchasesRV)?.adapter = purchaseAdapter
        requireView().findViewById<RecyclerView>(R.id.purchasesRV)?.layoutManager = LinearLayoutManager(activity)
        // Syncs the select-all label and the next button's alpha with the presenter.
        updateUI()
    }

    override fun showPurchases(data: List<PurchaseListItem>) {
        // Only redraws the adapter installed by setPurchaseAdapter; if none is set, the safe calls
        // make this do nothing.
        requireView().findViewById<RecyclerView>(R.id.purchasesRV)?.adapter?.notifyDataSetChanged()
    }

    override fun callSupport(phone: String) {
        // The number is formatted for the activity before the call is started.
        activity?.let { PhonesUtils.call(it, PhonesUtils.formatPhone(it, phone)) }
    }

    override fun showCallSupportDialog(phones: List<String>) {
        // An empty list shows nothing here; the no-phones case has its own alert in
        // showNoSupportPhones.
        if (phones.isEmpty()) return
        activity?.let { PhonesDialog(it).setFormattedHfsPhones(phones).show() }
    }

    override fun showNoSupportPhones() {
        showAlert(R.string.call_no_phones)
    }

    override fun showError(hfsErrorCode: Int) {
        // The error code is mapped to a message text; both the button and cancelling simply close
        // the dialog.
        activity?.let { context ->
            showAlertDialogWithTitle(context, parseHfsErrorCodeToMessage(context, hfsErrorCode), getString(R.string.hfs_error_title), { d, _ ->
                d.cancel()
            }, { dialogInterface ->
                dialogInterface.cancel()
            })
        }
    }

    override fun showDialogTwoButtons(messageResId: Int, positiveResId: Int, action: () -> Unit) {

        activity?.let { context ->
            showAlertDialogTwoButtons(context,  getString(messageResId),
                    getString(positiveResId), null) { dialog, _ ->
                dialog.cancel()
                // The action runs only on the positive button, after the dialog is closed.
                action.invoke()
            }
        }

    }

    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // It is registered only while the fragment is resumed, which is when the activity and
            // the view exist.
            val isNetworkAvailable = NetworkUtils.checkConnection(activity!!)
            requireView().findViewById<TextView>(R.id.alert_tv).visibility = if (isNetworkAvailable) View.GONE else View.VISIBLE
            // Offline or no debt hides the debt banner; online with a known debt asks the
            // presenter to show it again.
            if (hasDebt && isNetworkAvailable) {
                presenter.showDebtAlert()
            } else {
                requireView().findViewById<LinearLayout>(R.id.debtAlertLL)
                    .visibility = View.GONE
            }
        }
    }

    override fun showNetworkAlert(show: Boolean) {
        requireView().findViewById<TextView>(R.id.alert_tv).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showDebtAlert(debt: Double) {
        hasDebt = true
        // The amount is formatted with getIntegerToFormattedString before being placed in the
        // banner label.
        val debtStr = getIntegerToFormattedString(debt)
        requireView().findViewById<LinearLayout>(R.id.debtAlertLL).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.debtTv).text = getString(R.string.hfs_debt_alert_label, debtStr)
    }
    override fun showCartAlertDialog() {
        showAlert(R.string.hfs_delivery_alert_cart_text)
    }
    private fun showDebtAlertDialog(context: Context) {
        // The negative button just closes the dialog, while the positive one starts the
        // support-call flow through the presenter.
        MaterialDialog.Builder(context)
                .title(context.getString(R.string.hfs_debt_alert_dialog_title_label))
                .content(context.getString(R.string.hfs_debt_alert_dialog_label))
                .contentColorRes(android.R.color.black)
                .negativeText(context.getString(R.string.hfs_debt_alert_dialog_next_label))
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                }
                .positiveText(context.getString(R.string.hfs_debt_alert_dialog_help_label))
                .onPositive { _, _ -> presenter.onSupportCallClicked() }
                .build()
                .show()
    }

    override fun showAlert(@StringRes messageResId: Int) {
        // Resolves the resource and uses the String overload.
        showAlert(getString(messageResId))
    }

    override fun showTwoButtonsAlertWithAction(@StringRes messageResId: Int, @StringRes positiveResId: Int,
                                               @StringRes negativeResId: Int, action: () -> Unit) {
    }

    /**
     * A null type leaves the button text as it is.
     */
    override fun setDeliveryType(type: DeliveryType?) {
        if (type != null) {
            setNextButtonTextByType(type)
        }
        // The delivery adapter exists only after setDeliveryAdapter; touching the lateinit before
        // that would throw UninitializedPropertyAccessException.
        if (::deliveryAdapter.isInitialized) {
            deliveryAdapter.setActiveType(type)
        }
    }

    override fun showProgress(needShow: Boolean) {
        if (needShow) showProgressDialog()
        else hideProgressDialog()
    }

    override fun showTryCallCourierAlertDialog(positiveAction: () -> Unit) {
        activity?.let { context ->
            MaterialDialog.Builder(context)
                    .title(R.string.hfs_delivery_anywhere_sure_want_call_courier)
                    .positiveText(R.string.action_yes)
                    .negativeText(R.string.action_no)
                    .onPositive { dialog, _ ->
                        dialog.cancel()
                        // Runs only after the user confirms; "no" just closes the dialog.
                        positiveAction.invoke()
                    }
                    .onNegative { dialog, _ ->
                        dialog.cancel()
                    }.build()
                    .show()
        }
    }

    private fun setNextButtonTextByType(type: DeliveryType) {
        // In-mall delivery turns the button into a call-courier action; every other type shows the
        // plain next label.
        if (type == DeliveryType.IN_MALL) {
            requireView().findViewById<TextView>(R.id.chooseBN)?.text = getText(R.string.hfs_delivery_anywhere_call_courier)
        } else {
            requireView().findViewById<TextView>(R.id.chooseBN)?.text = getText(R.string.action_next)
        }
    }

}
