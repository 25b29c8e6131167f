/*
 * Shows a continuous QR scanner for receipts and passes the decoded text to ReceiptScanPresenter,
 * which answers through the ReceiptScanView methods implemented here. When the view is created,
 * the decode callback is attached and camera permission is requested. The scanner is resumed in
 * onResume and paused in onPause, after each decode and in onDestroy. Each non-null decoded string
 * is checked as a ReceiptScan built with the presenter's last coordinates. Those coordinates come
 * from LocationService as EventBus events, delivered only while the fragment is resumed. Injection
 * must run before super.onCreate, and the LoyaltyProvider opened there is closed in onDestroy.
 */
package ru.privitro.mega.ui.loyalty.receipt_scan

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.tbruyelle.rxpermissions2.RxPermissions

import de.greenrobot.event.EventBus

import javax.inject.Inject

import ru.privitro.mega.R
import ru.privitro.mega.data.loyalty.model.ReceiptScan
import ru.privitro.mega.di.scopes.LoyaltyComponent
import ru.privitro.mega.di.scopes.LoyaltyProvider
import ru.privitro.mega.events.LocationEvent
import ru.privitro.mega.location.LocationService
import ru.privitro.mega.ui.base.BaseModalFragment
import ru.privitro.mega.ui.dialog.TwoButtonsDefaultBottomSheetDialog
import ru.privitro.mega.ui.loyalty.dialog.LoyaltyDialogs
import ru.privitro.mega.ui.loyalty.receipt_add.dialogs.AddReceiptBottomSheetDialog

class ReceiptScanFragment : BaseModalFragment<LoyaltyComponent>(), ReceiptScanView, DecoratedBarcodeView.TorchListener {

    @InjectPresenter lateinit var presenter: ReceiptScanPresenter
    @Inject lateinit var loyaltyDialogs: LoyaltyDialogs

    @ProvidePresenter
    fun providePresenter(): ReceiptScanPresenter {
        return LoyaltyProvider.get().loyaltyReceiptScanPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate so loyaltyDialogs is set before any base-class setup runs;
        // the provider opened here is closed again in onDestroy.
        LoyaltyProvider.open().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_loyalty_scanner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.iconCross).setOnClickListener {
            presenter.onBackPressed()
        }
        // Nullable lookup, so if the layout has no scanner view this setup is skipped; the status
        // text over the preview is set to empty.
        view.findViewById<DecoratedBarcodeView?>(R.id.barcodeScanner)?.apply {
            setStatusText("")
            setTorchListener(this@ReceiptScanFragment)
        }
        view.findViewById<AppCompatButton>(R.id.addManuallyBT).apply {
            setOnClickListener {
                startLoyaltyAddReceipt()
            }
        }
        // Decoding is registered before the permission request, but frames only arrive once
        // onResume resumes the scanner.
        initListeners()
        startAddingReceipt()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Request/result codes handed back by the manual receipt entry screen
        if (arguments != null && arguments!!.getInt("ru.privitro.mega.EXTRA_REQUEST_CODE") == 200500) {
            val resultCode: Int? = arguments?.getInt("ru.privitro.mega.EXTRA_RESULT_CODE")
            when {
                ((resultCode != null) && (resultCode == 22001)) -> {
                    presenter.onBackPressedWithReceiptScanSuccess()
                }
                ((resultCode != null) && (resultCode == 200600)) -> {
                    presenter.onBackPressedWithReceiptScanCanceled()
                }
            }
        }
    }

    override fun startLoyaltyAddReceipt() {
        presenter.showManuallyAddReceiptFragment()
    }

    override fun onReceiveError(message: String) {
        activity
    }

    /**
     * Either button of this dialog ends the screen through the success path.
     */
    override fun showReceiptSuccessDialog() {
        val customTitle = getString(R.string.loyalty_success_scan_title)
        val customMessage = getString(R.string.loyalty_success_scan_text)
        val actionText = getString(R.string.loyalty_success_scan_button_text)
        val addReceiptBottomSheetDialog = AddReceiptBottomSheetDialog.createDialogWithArguments(customTitle, customMessage, actionText)
        addReceiptBottomSheetDialog.actionClickListener = {
            presenter.onBackPressedWithReceiptScanSuccess()
        }
        addReceiptBottomSheetDialog.cancelClickListener = {
            presenter.onBackPressedWithReceiptScanSuccess()
        }
        addReceiptBottomSheetDialog.show(childFragmentManager, "NewDefaultBottomSheetDialog")
    }

    override fun onLogoutDetected() {
        loyaltyDialogs.onLogoutDialog(activity = activity, fragment = this)
    }

    /**
     * Resumes preview and decoding; dialog cancel listeners call this so scanning restarts after a
     * message is dismissed.
     */
    override fun switchOnQRScanner() {
        requireView().findViewById<DecoratedBarcodeView?>(R.id.barcodeScanner)?.resume()
    }

    /**
     * Cancelling this dialog resumes the scanner, which was paused when the code was read.
     */
    override fun showStatusMessageScanner(message: String) {
        val addReceiptBottomSheetDialog = AddReceiptBottomSheetDialog.createDialogWithArguments(message)
        addReceiptBottomSheetDialog.cancelClickListener = {
            switchOnQRScanner()
        }
        addReceiptBottomSheetDialog.show(childFragmentManager, "NewDefaultBottomSheetDialog")
    }

    override fun showProgress(needShow: Boolean) {
        if (needShow) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // Requests a single high-accuracy fix whose result arrives as a LocationEvent in
            // onEventMainThread; a failure to start is swallowed, so scanning goes on without a
            // fix.
            LocationService.start(activity, LocationService.MODE_SINGLE, LocationService.ACCURACY_HIGH)
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only between onResume and onPause, so location events outside that window
        // never reach this fragment.
        EventBus.getDefault().register(this)
        switchOnQRScanner()
    }

    override fun onPause() {
        // Leaving the foreground stops both location and the camera; onResume restarts the scanner
        // and EventBus, while location restarts in onStart.
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
        }
        activity?.apply {
            LocationService.stopService(this)
        }
        super.onPause()
        switchOffQRScanner()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses view?, which is null once the view is destroyed, so here the pause may do nothing;
        // closing LoyaltyProvider pairs with the open in onCreate.
        switchOffQRScanner()
        LoyaltyProvider.close()
    }

    override fun onTorchOn() {
    }

    override fun onTorchOff() {
    }

    /**
     * EventBus calls this on the main thread because of its method name; an error event keeps the
     * previous coordinates.
     */
    fun onEventMainThread(event: LocationEvent) {
        if (event.isError) {
            return
        }
        presenter.currentCoordinates = event.coordinates
    }

    /**
     * Only a denial needs handling, because decoding is already attached and the camera starts on
     * resume.
     */
    private fun startAddingReceipt() {
        activity?.apply {
            RxPermissions(this)
                    .request(Manifest.permission.CAMERA)
                    .subscribe { granted ->
                        if (!granted) {
                            showWithoutPermissionGrantedDialog()
                        }
                    }
        }
    }

    /**
     * The ReceiptScan is built only to validate the text; if every field is present, the raw
     * string rather than the built object goes to sendReceipt, and otherwise an error dialog opens
     * whose cancel resumes scanning.
     */
    private fun handleScanQrResult(result: String) {
        val receipt = ReceiptScan
                .builder()
                .setRawReceipt(result)
                .setLatitude(presenter.currentCoordinates?.latitude)
                .setLongitude(presenter.currentCoordinates?.longitude)
                .setInputWay(ReceiptScan.InputWay.QR_SCAN)
                .build()
        if (receipt.containsAllFields()) {
            presenter.sendReceipt(result)
        } else {
            val customTitle = getString(R.string.error_add_wrong_qr_code)
            val addReceiptBottomSheetDialog = AddReceiptBottomSheetDialog.createDialogWithArguments(customTitle)
            addReceiptBottomSheetDialog.cancelClickListener = {
                switchOnQRScanner()
            }
            addReceiptBottomSheetDialog.show(childFragmentManager, "NewDefaultBottomSheetDialog")
        }
    }

    /**
     * Yes asks the presenter for manual receipt entry, and No closes the screen through
     * onBackPressed.
     */
    private fun showWithoutPermissionGrantedDialog() {
        val customTitle = getString(R.string.hfs_camera_permission)
        val positiveText = getString(R.string.action_yes)
        val negativeText = getString(R.string.action_no)
        val twoButtonsDefaultBottomSheetDialog = TwoButtonsDefaultBottomSheetDialog.createDialogWithArguments(
                customTitle,
                positiveBtnText = positiveText,
                negativeBtnText = negativeText
        )
        twoButtonsDefaultBottomSheetDialog.actionPositiveClickListener = {
            presenter.replaceManuallyAddReceiptFragment()
        }
        twoButtonsDefaultBottomSheetDialog.actionNegativeClickListener = {
            presenter.onBackPressed()
        }
        twoButtonsDefaultBottomSheetDialog.show(childFragmentManager, "PermissionDeniedDialog")
    }

    private fun initListeners() {

        val callback = object : BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult) {
                // Results without text are ignored, and continuous decoding keeps running.
                if (result.text == null) {
                    return
                }
                Log.d(TAG, result.text)
                // Pausing before handling stops repeated callbacks for the same code; a dialog's
                // cancel or the next onResume starts scanning again.
                switchOffQRScanner()
                handleScanQrResult(result.text)
            }

            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
        }

        requireView().findViewById<DecoratedBarcodeView?>(R.id.barcodeScanner)?.apply {
            decodeContinuous(callback)
        }
    }

    private fun switchOffQRScanner() {
        view?.findViewById<DecoratedBarcodeView?>(R.id.barcodeScanner)?.pause()
    }

    companion object
}
