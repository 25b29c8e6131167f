/*
 * Shows the purchases that are in delivery as expandable groups and acts as the passive view of
 * HfsPurchasesInDeliveryPresenter, which pushes data, dialogs and progress state into it. Taps
 * from the adapter and from dialogs are passed back to the presenter. The fragment remembers which
 * group is expanded, saves that position across recreation and re-expands it after each data
 * refresh. While resumed, a connectivity receiver turns the adapter on and off to match the
 * network state. Loading on resume happens only when the canLoad flag or the preference check
 * allows it.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import javax.inject.Inject

import ru.privitro.mega.R
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.hfs.parseHfsErrorCodeToMessage
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.di.scopes.HfsScopeProvider
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.dialog.MapOrPhoto
import ru.privitro.mega.ui.dialog.MapOrPhotoDialog
import ru.privitro.mega.ui.dialog.PhonesDialog
import ru.privitro.mega.ui.hfs.HfsBaseFragment
import ru.privitro.mega.ui.hfs.HfsMapActivity
import ru.privitro.mega.ui.hfs.dialog.HfsDialogs
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.adapter.InDeliveryPurchaseAdapter
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.adapter.InDeliveryPurchaseGroupListener
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.adapter.InDeliveryPurchaseItem
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.adapter.InDeliveryPurchaseParentViewHolder
import ru.privitro.mega.utils.NetworkUtils
import ru.privitro.mega.utils.PhonesUtils

/**
 * Adapter callbacks come in through InDeliveryPurchaseGroupListener, and map or photo choices from
 * MapOrPhotoDialog come in through MapOrPhoto.
 */
@HfsScope
class HfsPurchasesInDeliveryFragment : HfsBaseFragment(),
    HfsPurchasesInDeliveryView,
    InDeliveryPurchaseGroupListener,
    MapOrPhoto {

    /**
     * Injected fields are filled in onCreate from the HFS scope, before any view callback runs.
     */
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var dbHelper: DBHelper
    @Inject
    lateinit var hfsDialogs: HfsDialogs
    @Inject
    lateinit var pointsRepository: PointsRepository

    /**
     * Built through providePresenter rather than by reflection, so it comes from the same HFS
     * scope as the injected fields.
     */
    @InjectPresenter
    lateinit var presenter: HfsPurchasesInDeliveryPresenter

    /**
     * Assigned in onViewCreated, so every use of it needs the view to exist; the connectivity
     * receiver meets this because it is registered only in onResume.
     */
    private lateinit var inDeliveryPurchaseAdapter: InDeliveryPurchaseAdapter
    /**
     * Adapter position of the open group, or null when none is open; kept current by the expand
     * and collapse callbacks, showPurchases and expandPurchasesByPosition.
     */
    private var inDeliveryGroupExpandedItemPosition: Int? = null
    /**
     * Starts as true, so the first onResume asks the presenter to load; the presenter can switch
     * it off through setLoadingFromNet.
     */
    private var canLoad: Boolean = true

    @ProvidePresenter
    internal fun providePresenter(): HfsPurchasesInDeliveryPresenter {
        val presenter = HfsScopeProvider.get().hfsPurchasesInDeliveryPresenter()
        return presenter

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The scope is opened and injection done before super.onCreate, so the fields and the
        // scope that providePresenter reads are ready for whatever the base onCreate triggers.
        HfsScopeProvider
            .open()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_hfs_purchases_in_progress, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null on first creation because the bundle is null.
        inDeliveryGroupExpandedItemPosition = savedInstanceState?.getInt(EXPANDED_ITEM)

        inDeliveryPurchaseAdapter = InDeliveryPurchaseAdapter(
            megaPref,
            dbHelper,
            navigator,
            pointsRepository,
            mutableListOf()
        ).apply {
            // Auto-collapse keeps a single group open at a time, which matches tracking one
            // expanded position.
            setAutoCollapseOnExpand(true)
                .setAutoScrollOnExpand(true)
                .setAnimationOnScrolling(true)
                .setAnimationOnReverseScrolling(true)
        }

        inDeliveryPurchaseAdapter.setDisplayHeadersAtStartUp(true)
        inDeliveryPurchaseAdapter.setPurchaseListener(this)

        requireView().findViewById<RecyclerView>(R.id.purchasesRV).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.purchasesRV).adapter = inDeliveryPurchaseAdapter

        // A pull marks the presenter as refreshing and then reloads from the server; the spinner
        // is cleared later through showRefreshing.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshSRL).setOnRefreshListener {
            presenter.setRefreshing(true)
            presenter.retrieveServerPurchases()
        }
        // Called after the adapter is attached, so data the presenter delivers right away has an
        // adapter to go to.
        presenter.init(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and unregistered in onPause, so each register is paired with
        // one unregister.
        activity?.registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        checkInitLoading()
    }

    fun checkInitLoading(){
        // The isInitialized check lets this public method be called safely before the presenter
        // property has been set.
        if((canLoad || megaPref.isHfsTimeToLoadPurchase(2)) && ::presenter.isInitialized)
            presenter.initLoading()
    }

    override fun onPause() {
        super.onPause()
        activity?.unregisterReceiver(connectivityReceiver)
    }

    override fun setScrollingElementOfThisScreen() {
            setScroll(requireView().findViewById(R.id.purchasesRV))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key is written only while a group is open.
        inDeliveryGroupExpandedItemPosition?.let {
            outState.putInt(EXPANDED_ITEM, it)
        }
        super.onSaveInstanceState(outState)
    }

    override fun showMapOrPhotoDialog(pointId: Long?, point: Point) {
        // Passing this fragment as the MapOrPhoto callback sends the dialog's choice back to
        // goToMap or goToPhoto.
        activity?.let { MapOrPhotoDialog(it, pointId, point, this).show() }
    }

    override fun goToMap(pointId: Long?) {
        // A null point id does nothing.
        pointId?.let {
            val bundle = HfsMapActivity.createBundleForSinglePoint(it)
            presenter.goToMap(bundle)
        }
    }

    override fun goToPhoto(point: Point) {
        presenter.goToPhoto(point)
    }

    override fun onPurchaseClicked(pointName: String, pointId: Long, statusId: Long, cutDate: String, orderNum: Int?) {
        presenter.showPurchasePack(pointName, pointId, statusId, cutDate, orderNum)
    }

    override fun showPurchases(position: Int?, data: List<InDeliveryPurchaseItem>) {
        // The position is stored before the data is replaced, so the delayed re-expand compares
        // against it.
        inDeliveryGroupExpandedItemPosition = position
        inDeliveryPurchaseAdapter.updateDataSet(InDeliveryPurchaseAdapter.createInDeliveryGroupItems(data))

        // Re-expand the remembered group once the new items have been laid out
        Handler().postDelayed({
            // After 400 ms, only the children laid out on screen are scanned, from last to first.
            // The match is made against the field as it stands when the delay ends, so a collapse
            // during those 400 ms (which sets it to null) prevents the re-expand.
            position?.let { expandPosition ->
                inDeliveryPurchaseAdapter.recyclerView.run {
                    for (i in childCount - 1 downTo 0) {
                        val viewHolder = getChildViewHolder(getChildAt(i))
                        if (viewHolder is InDeliveryPurchaseParentViewHolder) {
                            if (viewHolder.adapterPosition == inDeliveryGroupExpandedItemPosition) {
                                viewHolder.expand(expandPosition)
                            }
                        }
                    }
                }
            }
        }, 400L)
        // The empty-state text is visible only when the list has no items.
        requireView().findViewById<TextView>(R.id.emptyTV).visibility =
            if (data.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showProgress(needShow: Boolean) {
        if (needShow) {
            showProgressDialog()
        } else {
            hideProgressDialog()
            // Hiding progress also stops the adapter's loading indicator.
            inDeliveryPurchaseAdapter.stopLoading()
        }
    }


    override fun showAlert(messageResId: Int) {
        activity?.let {
            // Nothing is shown while detached from an activity, and closing the dialog runs no
            // action.
            showAlertDialog(getString(messageResId)) {}
        }
    }

    override fun showError(hfsErrorCode: Int) {
        activity?.let {
            // Both the button and cancelling the dialog only close it.
            showAlertDialogWithTitle(it,
                parseHfsErrorCodeToMessage(it, hfsErrorCode),
                getString(R.string.hfs_error_title),
                { dialog, _ -> dialog.cancel() },
                { dialog -> dialog.cancel() }
            )
        }
    }

    override fun showDialogTwoButtons(messageResId: Int, positiveResId: Int, action: () -> Unit) {
        activity?.let {
            // Passing null leaves out the negative button; the action runs after the dialog is
            // closed.
            showAlertDialogTwoButtons(it, getString(messageResId), getString(positiveResId),
                null,
                { dialog, _ ->
                    dialog.cancel()
                    action()
                })
        }
    }

    private fun showApproveAlertDialog(context: Context, orderNum: Int?, additionalPhone: String?, kladr: String?, postalCode: String?, house: String?, apartment: String?, level: String?, haveElevator: Boolean?, entrance: String?, intercom: String?, start: String?, duration: Int?) {
        // Tracked before the dialog appears, so the event is counted even if the user declines.
        presenter.trackAlertApprovedDelivery()
        showAlertDialogTwoButtonsWithTitle(context,
            getString(R.string.hfs_delivery_alert_approve),
            getString(R.string.hfs_delivery_alert_approve_title),
            { dialog, _ ->
                presenter.apply {
                    // On confirm, all delivery fields go to the presenter unchanged.
                    approveOrder(orderNum, additionalPhone, kladr, postalCode, house, apartment, level, haveElevator, entrance, intercom, start, duration)
                }
                dialog.cancel()
            },
            { dialog, _ -> dialog.cancel() },
            { dialog -> dialog.cancel() }
        )
    }

    override fun showRefreshing(refreshing: Boolean) {
        // Posted to the layout's queue, so the flag changes on the UI thread after pending work on
        // that view.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshSRL)?.post {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refreshSRL)?.isRefreshing = refreshing
        }
    }

    override fun showQR() {
        navigator.showNumberFragment(true)
    }

    override fun showNoSupportPhones(isHomeDelivery: Boolean) {
        // The message depends on whether the delivery is to the home.
        showAlert(if (isHomeDelivery) R.string.call_hfs_delivery_no_phones else R.string.call_no_phones)
    }

    /**
     * These two overrides let the presenter's view commands loop back into the presenter's own
     * methods.
     */
    override fun initLoading() {
        presenter.initLoading()
    }

    override fun retrieveServerPurchases() {
        presenter.retrieveServerPurchases()
    }

    override fun onSupportCallClicked(isHomeDelivery: Boolean) {
        presenter.onSupportCallClicked(isHomeDelivery)
    }

    override fun showCallSupportDialog(phones: List<String>) {
        // With no phones, no dialog is shown.
        if (phones.isEmpty()) return
        activity?.let {
            PhonesDialog(it)
                .setFormattedHfsPhones(phones)
                .show()
        }
    }

    override fun callSupport(phone: String) {
        activity?.let {
            // The number is formatted before the call is started.
            PhonesUtils.call(it, PhonesUtils.formatPhone(it, phone))
        }
    }

    override fun showTwoButtonsAlertWithAction(messageResId: Int, positiveResId: Int, negativeResId: Int, action: () -> Unit) {
        activity?.let {
            showAlertDialogTwoButtons(it, getString(messageResId), getString(positiveResId), getString(negativeResId),
                { dialog, _ ->
                    dialog.cancel()
                    // The dialog closes first, then the given action runs.
                    action()
                })
        }
    }

    override fun onCancelDeliveryClicked(orderNum: Int?, stateId: Long, deliveryType: Int) {
        presenter.onCancelDeliveryClicked(orderNum, stateId, deliveryType)
    }

    override fun switchToNew(pointIds: Set<String>) {
        // Reaches other screens' presenters through the shared scope: the new-purchases presenter
        // gets the point ids, then the list switches to tab index 0.
        HfsScopeProvider.open().hfsPurchasesNewPresenter().updatePurchaseEvent(pointIds)
        HfsScopeProvider.open().hfsPurchaseListPresenter().switchTab(0)
    }

    override fun setLoadingFromNet(canLoad: Boolean) {
        this.canLoad = canLoad
    }

    override fun expandPurchasesByPosition(position: Int) {
        inDeliveryGroupExpandedItemPosition = position

        // Same scan as in showPurchases but done at once, and it matches against the parameter
        // instead of the field.
        position.let { expandPosition ->
            inDeliveryPurchaseAdapter.recyclerView.run {
                for (i in childCount - 1 downTo 0) {
                    val viewHolder = getChildViewHolder(getChildAt(i))
                    if (viewHolder is InDeliveryPurchaseParentViewHolder) {
                        if (viewHolder.adapterPosition == position) {
                            viewHolder.expand(expandPosition)
                        }
                    }
                }
            }
        }
    }

    override fun onGroupExpanded(position: Int, orderNum: Int) {
        presenter.onGroupExpanded(position, orderNum)
        // Records the open group so that it can be saved and restored later.
        inDeliveryGroupExpandedItemPosition = position

    }

    override fun onGroupCollapsed(orderNum: Int) {
        presenter.onGroupCollapsed(orderNum)
        // Clearing the position means no key is saved and no re-expand happens on the next
        // refresh.
        inDeliveryGroupExpandedItemPosition = null
    }

    override fun startAccentAnimation(position: Int?) {
        inDeliveryPurchaseAdapter.startAccentAnimation(position)
    }

    override fun approveOrder(orderNum: Int?, additionalPhone: String?, kladr: String?, postalCode: String?, house: String?, apartment: String?, level: String?, haveElevator: Boolean?, entrance: String?, intercom: String?, start: String?, duration: Int?) {
        // Without a context, no dialog appears and nothing is approved.
        context?.let { showApproveAlertDialog(it, orderNum, additionalPhone, kladr, postalCode, house, apartment, level, haveElevator, entrance, intercom, start, duration) }
    }

    override fun showCancelCourierCallAskDialog(positiveAction: () -> Unit) {
        activity?.let {
            hfsDialogs.showCancelCourierCallAskDialog(it) { positiveAction() }
        }
    }

    override fun showCancelCourierCallSuccessDialog(dismissAction: () -> Unit) {
        activity?.let {
            hfsDialogs.showCancelCourierCallSuccessDialog(it) { dismissAction() }
        }
    }

    /**
     * On each connectivity broadcast the adapter is enabled when a connection exists and disabled
     * otherwise.
     */
    private val connectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connected = NetworkUtils.checkConnection(context)
            inDeliveryPurchaseAdapter.setEnabled(connected)
        }
    }

    companion object {
        /**
         * Bundle key for the expanded group position.
         */
        const val EXPANDED_ITEM = "EXPANDED_ITEM"

        @JvmStatic
        fun newInstance(): HfsPurchasesInDeliveryFragment =
            HfsPurchasesInDeliveryFragment()
    }
}
