/*
 * Reads and writes the parking record in badge and pushes it to HfsParkingView. Fragment actions
 * come back here as init, showPlace, showPhoto, savePhoto, reset and submit. Every display method
 * reads badge again rather than keeping its own copy, so after any write, calling the matching
 * show method refreshes the screen.
 */
package ru.privitro.mega.ui.parking.v2

import android.graphics.Bitmap
import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.auth.repository.AuthRepository
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.hfs.HfsErrorParser
import ru.privitro.mega.ui.hfs.HfsException
import ru.privitro.mega.ui.hfs.HfsExceptionCode
import ru.privitro.mega.ui.hfs.checks.HfsChecksNavigate
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractor
import ru.privitro.mega.ui.hfs.delivery.DeliveryType
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryPresenter
import ru.privitro.mega.utils.Badge
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * The user's parking: car number, place and a photo of the spot, kept in Badge for a day. Given
 * purchases (HFS), the same number and place order their delivery to the car.
 */
@InjectViewState
class HfsParkingPresenter @Inject constructor(
    private val dbHelper: DBHelper,
    private val megaPref: MegaPref,
    private val badge: Badge,
    private val navigator: Navigator,
    private val deliveryInteractor: DeliveryInteractor,
    private val authRepository: AuthRepository,
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager,
    private val hfsPurchasesInDeliveryPresenter: HfsPurchasesInDeliveryPresenter
) : BasePresenter<HfsParkingView>() {

    fun init() {
        // Runs before number, place and photo are read from badge, so what is shown reflects badge
        // after this check.
        badge.validateTime()
        viewState.showNumber(badge.carNumber)
        showPlace()
        showPhoto()
    }

    fun showPlace() {
        val placeId = badge.parkingPlaceId
        // MOCK_PARKING_PLACE_ID means no place is chosen, which submit treats as needing the
        // chooser. Both it and an id with no name for this mall show as an empty field.
        val place = if (placeId == Badge.MOCK_PARKING_PLACE_ID) null
        else dbHelper.getParkingPlaceNameById(megaPref.getMallId(), placeId.toString())
        viewState.showPlace(place ?: "")
    }

    fun showPhoto() {
        // The uri is passed only when the saved flag is set; otherwise null makes the view show
        // the add-photo card.
        viewState.showPhoto(if (badge.isParkingAttachmentSaved) badge.parkingAttachmentUri.toString() else null)
    }

    /**
     * The same uri is the camera output and the displayed image, which is why the fragment clears
     * the image cache before showing it.
     */
    fun attachmentUri(): Uri = badge.parkingAttachmentUri

    fun savePhoto(bitmap: Bitmap): Boolean = badge.saveParkingAttachment(bitmap)

    fun reset() {
        // clear() is followed by an explicit empty carNumber, so the number is blank afterwards
        // whatever clear() keeps; init then redraws the screen from the emptied record.
        badge.clear()
        badge.carNumber = ""
        megaTracker.sendEventCategoryAction(
            resourceManager.getString(R.string.analytics_actions_category_parking),
            resourceManager.getString(R.string.analytics_action_parking_delete_photo)
        )
        init()
    }

    /**
     * Without purchases the number is only kept. With them a number and a place are needed before
     * the delivery to the parking is ordered.
     */
    fun submit(number: String, barcodes: ArrayList<String>?) {
        // For example, " a 123 bc 77" becomes "A123BC77". It is stored before any check, so even a
        // rejected submit keeps the typed number.
        val plate = number.replace(" ", "").uppercase()
        badge.carNumber = plate
        if (barcodes == null) {
            // Own-parking mode closes the screen even with an empty number.
            navigator.hideCurrentScreen()
            return
        }
        // Also hides a warning left from an earlier attempt once the number is filled.
        viewState.showNumberRequired(plate.isEmpty())
        if (plate.isEmpty()) return
        if (badge.parkingPlaceId == Badge.MOCK_PARKING_PLACE_ID) {
            // Asks the view to open the place chooser instead of ordering. Under SkipStrategy the
            // request is lost if no view is attached.
            viewState.showChoosePlace()
            return
        }
        viewState.showProgress(true)
        async(deliveryInteractor.onDeliveryPointSelected(badge.parkingPlaceId.toString(), DeliveryType.PARKING, barcodes))
            .subscribe({ orderNum ->
                viewState.showProgress(false)
                // The returned order number goes to the purchases-in-delivery presenter before
                // this screen closes.
                hfsPurchasesInDeliveryPresenter.startAccentAnimation(orderNum)
                navigator.hideCurrentScreen()
            }, { error ->
                viewState.showProgress(false)
                // Checked on the raw error before parsing, and leads to the profile fill screen
                // instead of an alert.
                if (error is HfsException && error.code == HfsExceptionCode.CODE_NOT_CHECKED) {
                    navigator.showFillProfileForHfs(HfsChecksNavigate.HIDE)
                    return@subscribe
                }
                // Progress is already hidden on every branch; only the parsed error code picks
                // between logout and an alert message.
                when (HfsErrorParser().parseError(error).errorCode) {
                    HfsExceptionCode.CODE_UNAUTHORIZED -> {
                        authRepository.silentLogout()
                        viewState.onLogoutDetected()
                    }
                    HfsExceptionCode.CODE_NO_CONNECTION -> viewState.showAlert(resourceManager.getString(R.string.setup_error_no_connection))
                    else -> viewState.showAlert(resourceManager.getString(R.string.hfs_error_something_wrong))
                }
            }).add(disposables)
    }
}
