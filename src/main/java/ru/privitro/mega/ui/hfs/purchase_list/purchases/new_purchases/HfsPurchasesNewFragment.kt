/*
 * Shows the purchases that are waiting in shops in a RecyclerView through NewPurchaseAdapter, with
 * pull-to-refresh, Drop, Get and scan buttons, and a courier timer row. User actions go to the
 * presenter, and the presenter drives the screen back through HfsPurchasesNewView. The purchases
 * field keeps the last list shown so that Get can send it, and canLoad, set by the presenter,
 * decides whether onResume loads again. QR scans run through ZXing's IntentIntegrator, and their
 * text goes to the presenter in onActivityResult.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.Glide
import com.google.zxing.integration.android.IntentIntegrator
import ru.privitro.mega.R
import ru.privitro.mega.data.hfs.parseHfsErrorCodeToMessage
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.di.scopes.HfsScopeProvider
import ru.privitro.mega.ui.dialog.MapOrPhoto
import ru.privitro.mega.ui.dialog.MapOrPhotoDialog
import ru.privitro.mega.ui.dialog.PhonesDialog
import ru.privitro.mega.ui.hfs.HfsBaseFragment
import ru.privitro.mega.ui.hfs.HfsMapActivity
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.HfsScannerActivity
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.CourierTimerUiModel
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.adapter.NewPurchaseAdapter
import ru.privitro.mega.utils.PhonesUtils

/**
 * The "new" tab of my purchases: purchases waiting in the shops, the chill-zone courier timer,
 * scanning another purchase, and the way on to choosing a delivery (get) or a drop point.
 */
class HfsPurchasesNewFragment : HfsBaseFragment(), HfsPurchasesNewView,
    NewPurchaseAdapter.TimerActionClickListener, MapOrPhoto {

    /**
     * Filled in by the generated presenters binder, not by Dagger.
     */
    @InjectPresenter
    lateinit var presenter: HfsPurchasesNewPresenter

    /**
     * Builds the presenter from the HFS scope component.
     */
    @ProvidePresenter
    fun providePresenter(): HfsPurchasesNewPresenter = HfsScopeProvider.get().hfsPurchasesNewPresenter()

    private lateinit var adapter: NewPurchaseAdapter
    /**
     * Holds the last list passed to showPurchases; it starts empty, so Get sends an empty list
     * before the first load.
     */
    private var purchases: List<PurchaseListItem> = emptyList()
    /**
     * Starts true, so the first resume always loads; the presenter switches it through
     * setLoadingFromNet.
     */
    private var canLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opens the HFS scope and injects this fragment before the base class's onCreate runs.
        HfsScopeProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_hfs_purchases_new, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tapped row opens its pack by point name, id, state and date suffix; this fragment also
        // serves as the timer-action listener.
        adapter = NewPurchaseAdapter(Glide.with(this), { item ->
            presenter.showPurchasePack(item.pointName, item.pointId, item.stateId, item.filterDateAppendix)
        }, this)
        view.findViewById<RecyclerView>(R.id.purchasesRV).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because, inside apply, a bare adapter would refer to
            // the RecyclerView's own adapter property.
            adapter = this@HfsPurchasesNewFragment.adapter
        }
        view.findViewById<SwipeRefreshLayout>(R.id.refreshSRL).setOnRefreshListener {
            // The refreshing state goes through the presenter before the fetch starts, so the
            // spinner is restored if the view is recreated.
            presenter.setRefreshing(true)
            presenter.retrieveServerPurchases()
        }
        view.findViewById<View>(R.id.dropBT).setOnClickListener { presenter.onDropClicked() }
        // A copy is passed, so later showPurchases calls do not change the list the presenter
        // received.
        view.findViewById<View>(R.id.getBT).setOnClickListener { presenter.onGetClicked(ArrayList(purchases)) }
        view.findViewById<View>(R.id.scanIV).setOnClickListener { startScan() }
        // init runs before the shop argument is handled, so the presenter is ready before the
        // update event.
        presenter.init(savedInstanceState)
        arguments?.getString(SHOP_ID)?.let {
            // The argument is removed so that a recreated view does not replay the same shop
            // highlight.
            arguments?.remove(SHOP_ID)
            presenter.updatePurchaseEvent(setOf(it))
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads when the presenter allows it or when the stored preference says it is time to load
        // again.
        if (canLoad || megaPref.isHfsTimeToLoadPurchase(1)) presenter.initLoading()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The user id, which may be null, is saved in the bundle that comes back to onViewCreated
        // and is passed to presenter.init.
        outState.putString(ARG_HFS_BUNDLE_ID, megaPref.user?.id)
        super.onSaveInstanceState(outState)
    }

    override fun setScrollingElementOfThisScreen() {
        setScroll(requireView().findViewById(R.id.purchasesRV))
    }

    private fun startScan() {
        activity?.let {
            // Starts a portrait-locked, silent scan with an empty prompt in HfsScannerActivity,
            // passing the extra purchase=true.
            IntentIntegrator(it)
                .setOrientationLocked(true)
                .addExtra("purchase", true)
                .setCaptureActivity(HfsScannerActivity::class.java)
                .setBeepEnabled(false)
                .setPrompt("")
                .initiateScan()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // Cancelled scans and scans without contents are ignored.
        if (resultCode == Activity.RESULT_OK && result?.contents != null) {
            presenter.addPurchaseToServer(result.contents)
        }
        // super still runs, so other results sent to this fragment are handled too.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showPurchases(data: List<PurchaseListItem>) {
        purchases = data
        adapter.setData(data)
        // The empty-state text shows only when the list is empty.
        requireView().findViewById<TextView>(R.id.emptyTV).visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun updateTimer(timer: CourierTimerUiModel?, isVgMapAvailable: Boolean) {
        // A null timer removes the timer row; otherwise the row is added or updated.
        if (timer == null) adapter.removeTimer() else adapter.addTimer(timer, isVgMapAvailable)
    }

    override fun showRefreshing(refreshing: Boolean) {
        // Posted to the layout's queue; view is checked again inside because it may be gone by the
        // time the post runs.
        view?.findViewById<SwipeRefreshLayout>(R.id.refreshSRL)?.post {
            view?.findViewById<SwipeRefreshLayout>(R.id.refreshSRL)?.isRefreshing = refreshing
        }
    }

    override fun setLoadingFromNet(canLoad: Boolean) {
        this.canLoad = canLoad
    }

    override fun showAlert(messageResId: Int) {
        // Resolves the resource and calls the String overload.
        showAlert(getString(messageResId))
    }

    override fun showAlertWithAction(message: String, action: () -> Unit) {
        showAlertDialog(message, action)
    }

    override fun showAlertWithTitle(messageResId: Int, titleResId: Int) {
        activity?.let {
            // Both the button callback and the cancel callback just cancel the dialog.
            showAlertDialogWithTitle(it, getString(messageResId), getString(titleResId), { d, _ -> d.cancel() }, { d -> d.cancel() })
        }
    }

    override fun showAddPurchaseError(hfsErrorCode: Int) {
        // Uses the same titled error dialog as showError.
        showError(hfsErrorCode)
    }

    override fun showError(hfsErrorCode: Int) {
        activity?.let {
            // The numeric error code is turned into readable text with a fixed error title.
            showAlertDialogWithTitle(it, parseHfsErrorCodeToMessage(it, hfsErrorCode), getString(R.string.hfs_error_title),
                { d, _ -> d.cancel() }, { d -> d.cancel() })
        }
    }

    override fun showDialogTwoButtons(messageResId: Int, positiveResId: Int, action: () -> Unit) {
        activity?.let {
            // With no negative label, the positive button cancels the dialog first and then runs
            // action.
            showAlertDialogTwoButtons(it, getString(messageResId), getString(positiveResId), null) { d, _ ->
                d.cancel()
                action()
            }
        }
    }

    override fun showNoSupportPhones() {
        showAlert(R.string.call_no_phones)
    }

    override fun showCallSupportDialog(phones: List<String>) {
        // An empty phone list shows nothing.
        if (phones.isEmpty()) return
        activity?.let { PhonesDialog(it).setFormattedHfsPhones(phones).show() }
    }

    override fun callSupport(phone: String) {
        // The phone is formatted before the call is started.
        activity?.let { PhonesUtils.call(it, PhonesUtils.formatPhone(it, phone)) }
    }

    override fun startAccentAnimation(pointIds: Set<String>?) {
        adapter.startAccentAnimation(pointIds)
    }

    override fun showPhoto(pictureUrl: String, name: String) {
        presenter.goToPhoto(pictureUrl, name)
    }

    override fun showMap(pointId: Long) {
        // Opens the map focused on one point.
        presenter.goToMap(HfsMapActivity.createBundleForSinglePoint(pointId))
    }

    override fun timeIsOver() {
        // When the timer runs out, the presenter checks the courier timer again.
        presenter.checkCourierTimer()
    }

    override fun showBottomMapAndPhotoDialog(pointId: Long, point: Point) {
        activity?.let { MapOrPhotoDialog(it, pointId, point, this).show() }
    }

    override fun callSupport() {
        presenter.callToSupport()
    }

    override fun cancelCourier(pointId: Long, pointName: String) {
        presenter.cancelCourier(pointId, pointName)
    }

    override fun goToMap(pointId: Long?) {
        // A null point id is ignored.
        pointId?.let { showMap(it) }
    }

    override fun goToPhoto(point: Point) {
        // A null picture URL or name is passed on as an empty string.
        presenter.goToPhoto(point.pictureUrl ?: "", point.name ?: "")
    }

    companion object {
        private const val SHOP_ID = "SHOP_ID"
        private const val ARG_HFS_BUNDLE_ID = "ARG_HFS_BUNDLE_ID"

        @JvmStatic
        fun newInstance(shopId: String?): HfsPurchasesNewFragment = HfsPurchasesNewFragment().apply {
            // shopId may be null; then onViewCreated finds no string and skips the highlight.
            arguments = Bundle().apply { putString(SHOP_ID, shopId) }
        }
    }
}
