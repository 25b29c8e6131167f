/*
 * Presenter for the drive hand-over screen. init restores and checks the saved car number, and
 * validateNumber drives the fill indicator, the ready state and the error line. orderDelivery
 * saves the number and sends the purchases as a DELIVERY request. On success it starts the accent
 * animation on the in-delivery list and leaves; on failure it routes the error to the checks
 * dialog or an alert.
 */
package ru.privitro.mega.ui.hfs.delivery.drive

import android.os.Bundle
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.chat.client.ChatClient
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.hfs.HfsErrorParser
import ru.privitro.mega.ui.hfs.HfsException
import ru.privitro.mega.ui.hfs.HfsExceptionCode
import ru.privitro.mega.ui.hfs.checks.HfsChecksNavigate
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractorImpl
import ru.privitro.mega.ui.hfs.delivery.DeliveryType
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryPresenter
import ru.privitro.mega.utils.Badge
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * Hand-over to the car: the car number (kept in Badge for next time) goes with the purchases to
 * hfs/shippings as a drive delivery.
 */
@HfsScope
@InjectViewState
class HfsDrivePresenter @Inject constructor(
    private val router: Router,
    private val megaPref: MegaPref,
    private val chatClient: ChatClient,
    private val resourceManager: ResourceManager,
    private val deliveryInteractorImpl: DeliveryInteractorImpl,
    private val megaTracker: MegaTracker,
    private val badge: Badge,
    private val hfsPurchasesInDeliveryPresenter: HfsPurchasesInDeliveryPresenter
) : BasePresenter<HfsDriveView>() {

    fun init(state: Bundle?) {
        // With no saved number the field starts empty, which validates as not ready and shows no
        // error.
        val number = badge.carNumber ?: ""
        viewState.setNumber(number)
        validateNumber(number)
        // A restored state that holds the confirmed flag brings the delivery alert back; a null
        // state skips it.
        if (state?.getBoolean(HfsDriveFragment.ARGUMENT_BUNDLE_DELIVERY_CONFIRMED) == true) {
            viewState.showDeliveryAlert()
        }
    }

    /**
     * A Russian plate: letter, three digits, two letters, two or three region digits (Cyrillic
     * letters that look Latin, or the Latin ones).
     */
    fun validateNumber(number: String) {
        // Spaces are dropped and letters are uppercased first, so "a 123 bc 77" becomes "A123BC77"
        // and matches.
        val plate = number.replace(" ", "").uppercase()
        val valid = PLATE.matches(plate)
        viewState.showNumberFillIndicator(valid)
        viewState.showNumberReady(valid)
        // The error waits until the entry reaches full length. "A123B" (5 chars) only stays not
        // ready, while "A123BCX77" (9 chars, invalid) shows the error.
        if (!valid && plate.length >= MIN_FULL_LENGTH) viewState.showNumberError() else viewState.hideNumberError()
    }

    fun orderDelivery(number: String, barcodes: ArrayList<String>?) {
        // The number is saved before the request, so it is kept for next time even if registration
        // fails.
        badge.carNumber = number.replace(" ", "").uppercase()
        // saveDeliveryConfirmed is a Skip command, so it reaches the view only if one is attached
        // at this moment.
        viewState.saveDeliveryConfirmed()
        viewState.showProgress(true)
        // No point id is sent for this type, and null barcodes become an empty list.
        async(deliveryInteractorImpl.onDeliveryPointSelected(null, DeliveryType.DELIVERY, barcodes ?: arrayListOf()))
            .subscribe({ orderNum ->
                viewState.showProgress(false)
                hfsPurchasesInDeliveryPresenter.startAccentAnimation(orderNum)
                viewState.silentGoAway()
            }, { error ->
                viewState.showProgress(false)
                // A not-checked HfsException is caught before parsing. It only opens the checks
                // dialog, with no alert.
                if (error is HfsException && error.code == HfsExceptionCode.CODE_NOT_CHECKED) {
                    router.showHfsChecksDialog(HfsChecksNavigate.HIDE)
                    return@subscribe
                }
                val result = HfsErrorParser().parseError(error)
                when (result.errorCode) {
                    // Server refusals carry a message position for showRegisterDeliveryError;
                    // without one it gets 0.
                    HfsExceptionCode.CODE_TEAPOT -> viewState.showRegisterDeliveryError(result.errorMessageResPosition ?: 0)
                    HfsExceptionCode.CODE_NO_CONNECTION -> viewState.showAlert(R.string.setup_error_no_connection)
                    else -> viewState.showAlert(R.string.hfs_error_something_wrong)
                }
            }).add(disposables)
    }

    companion object {
        /**
         * Length of the shortest valid plate: one letter, three digits, two letters and two region
         * digits.
         */
        private const val MIN_FULL_LENGTH = 8
        private val PLATE = Regex("^[ABEKMHOPCTYXАВЕКМНОРСТУХ]\\d{3}[ABEKMHOPCTYXАВЕКМНОРСТУХ]{2}\\d{2,3}$")
    }
}
