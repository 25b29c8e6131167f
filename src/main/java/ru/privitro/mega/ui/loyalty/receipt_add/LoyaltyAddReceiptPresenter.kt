/*
 * Drives the screen for entering a receipt by hand. sendReceipt builds a ReceiptScan from the form
 * fields and the last known coordinates, sends it through LoyaltyInteractor, and reports the
 * outcome to the view state and to analytics. On failure, sendReceipt passes the error to
 * dispatchError, which hands HTTP errors to handleHttpException. handleHttpException then chooses
 * between logging out, a duplicate-receipt message and a generic message. The request subscription
 * is added to the inherited disposables.
 */
package ru.privitro.mega.ui.loyalty.receipt_add

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Flowable
import retrofit2.HttpException
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MainScreen
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.business.loyalty.interactor.LoyaltyInteractor
import ru.privitro.mega.data.Coordinates
import ru.privitro.mega.data.loyalty.model.ReceiptScan
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.auth.LoyaltyError
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.loyalty.error.LoyaltyErrorHelper
import ru.privitro.mega.utils.error.CommonHttpException
import ru.privitro.mega.utils.error.ErrorHandler
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async
import javax.inject.Inject

@InjectViewState
class LoyaltyAddReceiptPresenter @Inject constructor(
    private val navigator: Navigator,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val megaTracker: MegaTracker,
    private val loyaltyInteractor: LoyaltyInteractor,
    private val loyaltyErrorHelper: LoyaltyErrorHelper,
    private val authInteractor: AuthInteractor
) : BasePresenter<LoyaltyAddReceiptView>() {

    /**
     * Set from outside before sendReceipt is called; when it is null, latitude and longitude reach
     * the builder as null.
     */
    var currentCoordinates: Coordinates? = null

    /**
     * The screen is reported to the tracker on every attach, so a view that is attached again is
     * counted again.
     */
    override fun attachView(view: LoyaltyAddReceiptView?) {
        super.attachView(view)
        megaTracker.startScreen(resourceManager.getString(R.string.analytics_screen_megafriends_add_manually_receipt))
    }

    /* **** NAVIGATION **** */

    fun onBackPressed() {
        navigator.hideCurrentScreen()
    }

    fun onBackPressedWithReceiptScanSuccess() {
        // Closes the screen with no result data and two fixed integer codes; whatever reads this
        // result depends on those exact values.
        navigator.hideCurrentScreenWithResult(null, 200500, 22001)
    }

    /* **** PROCESS **** */

    fun sendReceipt(totalSum: String, dateAndTime: String, fiscalDriveNumber: String, fiscalDocumentNumber: String, fiscalSign: String, inputWay: ReceiptScan.InputWay) {

        // The operation type is always the fixed string "1". The other fields are passed through
        // as typed, with no validation here.
        sendReceipt(
            ReceiptScan.builder()
                .setTotalSum(totalSum)
                .setDateAndTime(dateAndTime)
                .setFiscalDriveNumber(fiscalDriveNumber)
                .setFiscalDocumentNumber(fiscalDocumentNumber)
                .setFiscalSign(fiscalSign)
                .setOperationType("1")
                .setLatitude(currentCoordinates?.latitude)
                .setLongitude(currentCoordinates?.longitude)
                .setInputWay(inputWay)
                .build())
    }

    private fun sendReceipt(receiptScan: ReceiptScan) {
        // The first HttpException whose message is "NEED_REPEAT" resubscribes to the request
        // once. Any other error, or a second "NEED_REPEAT", ends the stream. Progress is shown
        // once, because doOnSubscribe sits below retryWhen and is not re-run on a retry.
        loyaltyInteractor.sendReceiptScan(receiptScan)
            .async()
            .retryWhen({ throwable ->
                var repeatsLeft = 1
                // repeatsLeft is created inside the retryWhen function, so each call of
                // sendReceipt starts with its own single retry.
                throwable.flatMap({ error ->
                    if (error is HttpException && error.message() == "NEED_REPEAT" && repeatsLeft-- > 0) {
                        // The emitted value does not matter; any item makes retryWhen resubscribe
                        // to sendReceiptScan.
                        Flowable.just("retry")
                    } else {
                        // Re-emitting the error stops retrying and delivers the error to the error
                        // callback below.
                        Flowable.error(error)
                    }
                })
            })
            .doOnSubscribe { viewState.showProgress(true) }
            .subscribe({
                // Progress is hidden before the dialog is shown. With no view attached, the dialog
                // is dropped (SkipStrategy), but the progress change is kept for replay.
                trackSuccessfulAddManuallyReceipt()
                viewState.showProgress(false)
                viewState.showReceiptSuccessDialog()
            }, { error ->
                trackUnsuccessfulAddManuallyReceipt()
                viewState.showProgress(false)
                dispatchError(error)
            }).add(disposables)
    }

    private fun dispatchError(throwable: Throwable) {
        // The lambda receives the converted exception: HTTP errors go to handleHttpException, and
        // anything else becomes a text message for the view.
        errorHandler.proceedInvoke(viewState, throwable, {commonException ->
            when(commonException) {
                is CommonHttpException -> handleHttpException(commonException)
                else -> viewState.onReceiveError(errorHandler.commonExceptionToString(commonException))
            }
        })
    }

    private fun handleHttpException(exception: CommonHttpException) {
        // A 401 whose message contains NEED_REPEAT ends here with no message and no logout; by
        // this point the progress has already been hidden.
        if (exception.httpCode == 401 && exception.message?.contains("NEED_REPEAT") == true) {
            return //ничего не делаем: запрос нужно повторить
        }
        // Any other 401 clears the session through authInteractor and tells the view. The view
        // state keeps that command until a view has run it once.
        if (exception.httpCode == 401) {
            authInteractor.logout()
            viewState.onLogoutDetected()
        } else if (exception.httpCode == 409) {
            // Example: a 409 whose parsed errorCode is ALREADY_EXISTS shows the duplicate-receipt
            // string. A 409 that cannot be parsed yields null, which fails the comparison and
            // falls back to the generic message.
            val error: LoyaltyError? = loyaltyErrorHelper.tryToParseLoyaltyError(exception)
            if (error?.errorCode ?: "" == "ALREADY_EXISTS") {
                viewState.onReceiveError(resourceManager.getString(R.string.loyalty_error_send_receipt_is_exist))
            } else {
                viewState.onReceiveError(errorHandler.commonExceptionToString(exception))
            }
        } else {
            viewState.onReceiveError(errorHandler.commonExceptionToString(exception))
        }
    }

    /**
     * A success sends two events, the MainScreen event and a category/action pair; a failure sends
     * only the category/action pair.
     */
    private fun trackSuccessfulAddManuallyReceipt() {
        megaTracker.sendEvent(MainScreen.AddCheckSuccess)
        megaTracker.sendEventCategoryAction(
            resourceManager.getString(R.string.analytics_actions_category_megafriends),
            resourceManager.getString(R.string.analytics_action_megafriends_successful_entry_receipt_qr))
    }

    private fun trackUnsuccessfulAddManuallyReceipt() {
        megaTracker.sendEventCategoryAction(
            resourceManager.getString(R.string.analytics_actions_category_megafriends),
            resourceManager.getString(R.string.analytics_action_megafriends_unsuccessful_entry_receipt_qr))
    }

}
