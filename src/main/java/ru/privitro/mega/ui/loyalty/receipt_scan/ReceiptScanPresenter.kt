/*
 * Drives the receipt QR scan screen: it reports the screen to analytics on attach, closes or swaps
 * screens through the navigator, and sends scanned receipt text to the loyalty backend.
 * sendReceipt(String) wraps the raw text and the last known coordinates into a ReceiptScan. The
 * private overload then runs the request and retries once on a NEED_REPEAT reply. Results go back
 * to the view through viewState: progress on and off, then either a success dialog or an error.
 * Errors pass through dispatchError and handleHttpException, where a 401 logs the user out and a
 * 409 ALREADY_EXISTS shows a scanner status message. currentCoordinates must be set before
 * sendReceipt for the location to be included.
 */
package ru.privitro.mega.ui.loyalty.receipt_scan

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Flowable
import javax.inject.Inject
import retrofit2.HttpException
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MainScreen
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.loyalty.LoyaltyReceipt
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor
import ru.privitro.mega.data.Coordinates
import ru.privitro.mega.data.loyalty.model.ReceiptScan
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.loyalty.error.LoyaltyErrorHelper
import ru.privitro.mega.utils.error.CommonException
import ru.privitro.mega.utils.error.CommonHttpException
import ru.privitro.mega.utils.error.ErrorHandler
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

@InjectViewState
class ReceiptScanPresenter @Inject constructor(
        private val navigator: Navigator,
        private val errorHandler: ErrorHandler,
        resourceManager: ResourceManager,
        private val megaTracker: MegaTracker,
        private val loyaltyInteractor: LoyaltyInteractor,
        private val loyaltyErrorHelper: LoyaltyErrorHelper,
        private val authInteractor: AuthInteractor) : BasePresenter<ReceiptScanView>() {

    /**
     * Last known location, written by callers; while it is null the receipt is sent with null
     * latitude and longitude.
     */
    var currentCoordinates: Coordinates? = null
    private val resourceManager: ResourceManager = resourceManager

    /**
     * Reports the screen to analytics on every attach, so a view that reattaches is counted again.
     */
    override fun attachView(view: ReceiptScanView?) {
        super.attachView(view)
        val title = resourceManager.getString(R.string.analytics_screen_megafriends_add_visa_scan_qr_receipt)
        megaTracker.startScreen(title)
    }

    fun onBackPressed() {
        navigator.hideCurrentScreen()
    }

    /**
     * Closes this screen with a null payload and the code pair 200500, 200600; the success variant
     * below differs only in the second code, 22001.
     */
    fun onBackPressedWithReceiptScanCanceled() {
        navigator.hideCurrentScreenWithResult(null,
                200500, 200600)
    }

    fun onBackPressedWithReceiptScanSuccess() {
        navigator.hideCurrentScreenWithResult(null,
                200500, 22001)
    }

    /**
     * Opens manual entry with false and logs an event; replaceManuallyAddReceiptFragment passes
     * true and sends no analytics event.
     */
    fun showManuallyAddReceiptFragment() {
        megaTracker.sendEvent(MainScreen.AddCheckManually)
        navigator.showManuallyAddReceiptFragment(false)
    }

    fun replaceManuallyAddReceiptFragment() {
        navigator.showManuallyAddReceiptFragment(true)
    }

    /**
     * Public entry for a decoded QR string; the ?. calls on currentCoordinates turn a missing
     * location into null fields instead of throwing.
     */
    fun sendReceipt(rawReceipt: String) {
        val receiptScan = ReceiptScan.builder()
                .setRawReceipt(rawReceipt)
                .setLatitude(currentCoordinates?.latitude)
                .setLongitude(currentCoordinates?.longitude)
                .build()
        sendReceipt(receiptScan)
    }

    private fun sendReceipt(receiptScan: ReceiptScan) {
        // The scan is logged as a success as soon as a receipt is submitted, before the server
        // replies; the server outcome is tracked separately in the two callbacks.
        megaTracker.sendEvent(MainScreen.ScanSuccess)
        // If an HTTP error's message is "NEED_REPEAT", the stream resubscribes and sends the same
        // receipt again, once. Any other error, or a second "NEED_REPEAT", ends the stream and
        // reaches the error callback. Progress is shown on subscribe and hidden in both callbacks.
        val disposable = loyaltyInteractor.sendReceiptScan(receiptScan)
                .async()
                .retryWhen { errorsFlowable: Flowable<Throwable> ->
                    var repeatsLeft = 1
                    // The counter lives inside the retryWhen lambda, so all errors of this one
                    // request share it: the first NEED_REPEAT reads 1 and leaves 0, and the next
                    // reads 0 and fails. Because doOnSubscribe sits after retryWhen, a retry
                    // resubscribes only upstream and does not show progress a second time.
                    errorsFlowable
                            .flatMap { error: Throwable -> if (error is HttpException && (error.message() == "NEED_REPEAT") && repeatsLeft-- > 0) Flowable.just("retry") else Flowable.error(error) }
                }
                .doOnSubscribe { viewState.showProgress(true) }
                .subscribe({ receipt: LoyaltyReceipt ->
                    trackSuccessfulQrScanReceipt()
                    viewState.showProgress(false)
                    viewState.showReceiptSuccessDialog()
                }) { throwable: Throwable ->
                    trackUnsuccessfulQrScanReceipt()
                    viewState.showProgress(false)
                    dispatchError(throwable)
                }
        // Registers the subscription with the presenter's disposables container.
        disposable.add(disposables)
    }

    /**
     * Hands the error and the view to errorHandler. The lambda receives a CommonException, sends
     * HTTP ones to handleHttpException and shows any other kind as text through onReceiveError.
     */
    private fun dispatchError(throwable: Throwable) {
        errorHandler.proceedInvoke(viewState, throwable) { exception: CommonException ->
            if (exception is CommonHttpException) {
                handleHttpException(exception)
            } else {
                viewState.onReceiveError(errorHandler.commonExceptionToString(exception))
            }
        }
    }

    /**
     * Chooses the view's reaction by HTTP code: a 401 with NEED_REPEAT shows nothing, any other
     * 401 logs out, a 409 with a parsed ALREADY_EXISTS code shows a scanner status, and every
     * other case shows the generic error text.
     */
    private fun handleHttpException(exception: CommonHttpException) {
        //401 asking to repeat the request is silently ignored
        if (exception.httpCode == 401 && exception.message?.contains("NEED_REPEAT") == true) {
            return
        }
        if (exception.httpCode == 401) {
            //Need to make Logout
            authInteractor.logout()
            viewState.onLogoutDetected()
        } else if (exception.httpCode == 409) {
            //Maybe error code is already exist?
            val loyaltyError = loyaltyErrorHelper.tryToParseLoyaltyError(exception)
            // tryToParseLoyaltyError may return null; the ?. comparison then yields false and
            // falls through to the generic message.
            if (loyaltyError?.errorCode == ALREADY_EXISTS) {
                //Receipt is already scanned
                val receiptIsScanned = resourceManager.getString(R.string.loyalty_error_send_receipt_is_exist)
                viewState.showStatusMessageScanner(receiptIsScanned)
            } else {
                viewState.onReceiveError(errorHandler.commonExceptionToString(exception))
            }
        } else {
            viewState.onReceiveError(errorHandler.commonExceptionToString(exception))
        }
    }

    /**
     * Sends three signals on success: the AddCheckSuccess event, a category/action pair from
     * string resources, and sendScan(true). The failure path sends no event, only the pair and
     * sendScan(false).
     */
    private fun trackSuccessfulQrScanReceipt() {
        megaTracker.sendEvent(MainScreen.AddCheckSuccess)
        megaTracker.sendEventCategoryAction(resourceManager.getString(R.string.analytics_actions_category_megafriends),
                resourceManager.getString(R.string.analytics_action_megafriends_successful_scan_receipt_qr))
        megaTracker.sendScan(true)
    }

    private fun trackUnsuccessfulQrScanReceipt() {
        megaTracker.sendEventCategoryAction(resourceManager.getString(R.string.analytics_actions_category_megafriends),
                resourceManager.getString(R.string.analytics_action_megafriends_unsuccessful_scan_receipt_qr))
        megaTracker.sendScan(false)
    }

    companion object {
        /**
         * Code compared against the parsed 409 body to detect a receipt that was already
         * submitted.
         */
        const val ALREADY_EXISTS = "ALREADY_EXISTS"
    }
}
