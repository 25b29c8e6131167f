/*
 * Drives a home-delivery details screen: it loads the delivery model, shows the user's name,
 * phone, address and recipient, fetches time slots and recalculates the delivery cost when a date
 * and an address are both known. The usual path is init, then getDeliveryModel, then
 * getHomeDeliveryTimeSlots, then checkAddressCostDelivery; picking a date runs
 * updateHomeModelTime, which triggers the cost check again. The Next button is enabled only when
 * the cost response, both agreements, a selected date, an address and no error are all present.
 * Any failure whose message contains "NEED_REPEAT" reruns the same call; other failures go to
 * dispatchError, which also sets the error flag that blocks Next.
 */
package ru.privitro.mega.ui.hfs.delivery.home.delivery_details

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.disposables.CompositeDisposable
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import retrofit2.HttpException
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractor
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.hfs.model.HfsHomeDeliveryTimeSlotModel
import ru.privitro.mega.data.hfs.repository.HfsDeliveryRepositoryImpl
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.hfs.HfsException
import ru.privitro.mega.ui.hfs.HfsExceptionCode
import ru.privitro.mega.ui.hfs.checks.HfsChecksNavigate
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

@HfsScope
@InjectViewState
class HfsDeliveryDetailsPresenter @Inject constructor(
    private val homeDeliveryInteractor: HfsDeliveryInteractor,
    private val authInteractor: AuthInteractor,
    private val megaPref: MegaPref,
    private val navigator: Navigator,
    private val resourceManager: ResourceManager,
    private val megaTracker: MegaTracker,
    private val router: Router,
    private val dbHelper: DBHelper
) : MvpPresenter<HfsDeliveryDetailsView>() {

    /**
     * Every subscription is added here, and onDestroy clears them so that late results no longer
     * reach the view.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private var breakableAgreement: Boolean = false
    private var highCostAgreement: Boolean = false
    /**
     * Null means no cost response has arrived yet; while it is null, checkNext and doNext do
     * nothing.
     */
    private var isSpecify: Boolean? = null
    /**
     * Set only by dispatchError; cleared when a time update subscribes or a cost request succeeds.
     */
    private var hasError: Boolean = false
    /**
     * True from subscription until success or error of the cost request; setDateDelivery reads it
     * to decide whether to send a date now or queue it.
     */
    private var isCostUpdating: Boolean = false
    private var selectedDeliveryDate: DateTimeDeliverWrapper? = null
    private var ownerAddress: String? = null
    private var timeSlotList: List<DateTimeDeliverWrapper>? = null
    /**
     * Holds at most one queued date, so a later pick during the same cost request overwrites an
     * earlier unsent one.
     */
    private var pendingDeliveryDate: DateTimeDeliverWrapper? = null

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        showTimeSlotProgress(false)
    }

    /**
     * Three cases: no stored user id logs out; a non-empty oldId that differs from the current id
     * reports an account change; otherwise agreements, address and isSpecify are reset and the
     * model is loaded with a user refresh. For example, a null oldId with a logged-in user takes
     * the last branch.
     */
    fun init(oldId: String?) {
        megaTracker.startScreen(resourceManager.getString(R.string.analytics_screen_hfs_delivery_details))
        when {
            megaPref.user?.id.isNullOrEmpty() -> onUnauthorizedCatch()
            !oldId.isNullOrEmpty() && oldId != megaPref.user?.id -> viewState.onAccountChanged()
            else -> {
                highCostAgreement = false
                breakableAgreement = false
                ownerAddress = null
                isSpecify = null

                getDeliveryModel(true)
            }
        }
    }

    /**
     * Navigation waits for clearHomeModel to complete, and its error is ignored, so the screen
     * stays open if clearing fails. The two fields below are reset at once, before that
     * completion.
     */
    fun getBackPressed() {
        async(
            homeDeliveryInteractor.clearHomeModel()
        ).subscribe({
            navigator.hideCurrentScreen()
        }, {
        }).add(disposables)

        timeSlotList = null
        selectedDeliveryDate = null
    }

    /**
     * Agreements, date and address are not checked here; they only decide the Next button state
     * set by checkNext.
     */
    fun doNext() {
        if (isSpecify != null && !hasError) {
            if (isSpecify == true) {
                verifyDeliveryWithAddress()
            } else {
                navigator.showHfsApproveDelivery()
            }
        }
    }

    fun goToAddAddress() {
        navigator.showHfsDeliveryAddress()
    }

    fun setBreakableAgreement(isAgree: Boolean) {
        breakableAgreement = isAgree
        checkNext()
    }

    fun setHighCostAgreement(isAgree: Boolean) {
        highCostAgreement = isAgree
        checkNext()
    }

    /**
     * With both a date and a slot list, the dialog opens; with no list, alert 18 is shown; with a
     * list but no date, alert 20.
     */
    fun onDateDialogClicked() {
        if (selectedDeliveryDate != null && timeSlotList != null) {
            viewState.showDateDialog(selectedDeliveryDate!!, timeSlotList!!)
        } else if (timeSlotList == null) {
            viewState.showAlert(R.string.hfs_delivery_details_alert_wms_18)
        } else {
            viewState.showAlert(R.string.hfs_delivery_details_alert_wms_20)
        }
    }

    fun onPeriodDialogClicked() {
        if (selectedDeliveryDate != null && timeSlotList != null) {
            megaTracker.sendEventCategoryAction(resourceManager.getString(R.string.analytics_actions_category_hfs), resourceManager.getString(R.string.analytics_action_hfs_delivery_choose_period))

            // Period choices are limited to slots on the same day: the part of the selected date
            // before "T" is taken, and every slot whose date contains it is kept.
            viewState.showPeriodDialog(
                selectedDeliveryDate!!,
                timeSlotList!!.filter { it.date.contains(selectedDeliveryDate!!.date.split("T").first()) }
            )
        } else if (timeSlotList == null) {
            viewState.showAlert(R.string.hfs_delivery_details_alert_wms_18)
        } else {
            viewState.showAlert(R.string.hfs_delivery_details_alert_wms_20)
        }
    }

    /**
     * A null isFromPeriod sends no analytics event; true logs a period choice and false logs a
     * date choice.
     */
    fun setDateDelivery(dateTimeDeliverWrapper: DateTimeDeliverWrapper, isFromPeriod: Boolean?) {
        selectedDeliveryDate = dateTimeDeliverWrapper
        isFromPeriod?.let {
            megaTracker.sendEventCategoryAction(resourceManager.getString(R.string.analytics_actions_category_hfs), resourceManager.getString(if (it) R.string.analytics_action_hfs_delivery_choose_period else R.string.analytics_action_hfs_delivery_choose_date))
        }
        // While a cost request is in flight, the new date is kept and sent once that request ends.
        // This avoids overlapping updates against the cost being calculated.
        if (!isCostUpdating) {
            updateHomeModelTime(dateTimeDeliverWrapper)
        } else {
            pendingDeliveryDate = dateTimeDeliverWrapper
        }
    }

    /**
     * Debt info is shown before the request and again once a pre-cost arrives.
     */
    private fun getDeliveryModel(updateUser: Boolean = false) {
        getDebtInfo()
        async(
            homeDeliveryInteractor.getDeliveryModel(updateUser)
        ).subscribe({
            it.deliveryCostResponse?.let { preCost ->
                isSpecify = preCost.needSpecify

                viewState.updatePreCostLabel(preCost)
                getDebtInfo()
            }

            val profile = it.userName
            val phone = it.userPhone
            // String templates turn a null part into the text "null", so the filter drops the
            // address when any part is null, and also when only the separating space is left.
            val address = "${it.address?.postal_code} ${it.address?.shortAddress}".takeIf { addr ->
                addr.trim().isNotEmpty() && !addr.contains("null")
            }.let { addr -> addr }
            val recipient = "${it.recipientName} ${it.recipientSecondName}".takeIf { addr ->
                addr.trim().isNotEmpty() && !addr.contains("null")
            }.let { addr -> addr }
            val additionalPhone = "${it.additionalPhone}".takeIf { addr ->
                addr.trim().isNotEmpty() && !addr.contains("null")
            }.let { addr -> addr }

            // This also runs checkNext, but the explicit checkNext below follows the view update.
            setOwnerAddress(address)
            viewState.updateUserDeliveryInfo(profile, address, phone, recipient, additionalPhone)

            checkNext()
            // Time slots are requested only when both kladr and postal code are present
            it.address?.kladr?.isNotBlank()?.let { _ ->
                it.address?.postal_code?.isNotBlank()?.let { _ ->
                    getHomeDeliveryTimeSlots()
                }
            }
        }, {
            // The retry reloads without a user refresh and repeats for as long as the message
            // contains the marker.
            if (it.message?.contains("NEED_REPEAT") == true) {
                getDeliveryModel(false)
            } else {
                dispatchError(it)
            }
        }).add(disposables)
    }

    private fun getDebtInfo() {
        // Only a positive debt is shown; nothing here hides an earlier debt notice when the value
        // drops to zero.
        val debtVal = dbHelper.getDebtValue(megaPref.mallId)
        if (debtVal > 0) viewState.showDebtInfo(debtVal)
    }

    fun showTimeSlotProgress(show: Boolean) {
        navigator.showHfsProgressTrobberDialog(show)
    }

    /**
     * The slot progress indicator is shown on subscribe and hidden on either success or error.
     */
    private fun getHomeDeliveryTimeSlots() {
        async(
            homeDeliveryInteractor.getHomeDeliveryTimeSlots()
        )
            .doOnSubscribe { viewState.showTimeSlotProgress(true) }
            .doOnSuccess { viewState.showTimeSlotProgress(false) }
            .doOnError { viewState.showTimeSlotProgress(false) }
            .map {
                // The result list is filled as a side effect inside the sequence map, and toList
                // forces that map to run. Slots lacking a start or a duration are skipped.
                val timeSlotList = ArrayList<DateTimeDeliverWrapper>()

                it.asSequence()
                    .filter { time -> time.start != null && time.duration != null }
                    .map {
                        timeSlotList.add(DateTimeDeliverWrapper(it.start, it.duration))
                    }
                    .toList()


                timeSlotList
            }
            .subscribe({ timeSlotList ->
                if (timeSlotList.isNotEmpty()) {
                    this.timeSlotList = timeSlotList
                    // An earlier selection is kept only if the new list contains an equal wrapper;
                    // otherwise it is cleared, and the cost check below then does nothing until a
                    // date is picked.
                    if (!timeSlotList.contains(selectedDeliveryDate)) {
                        selectedDeliveryDate = null
                    }

                    viewState.setFirstDeliveryDateAndPeriod(timeSlotList, selectedDeliveryDate)
                    checkAddressCostDelivery()
                } else {
                    // On an empty list the stored slot list is left as it was, and the network
                    // error is shown without its error flag, along with alert 20.
                    viewState.showError(false, ErrorType.NETWORK)
                    viewState.showAlert(R.string.hfs_delivery_details_alert_wms_20)
                }
            }, {
                if (it.message?.contains("NEED_REPEAT") == true) {
                    getHomeDeliveryTimeSlots()
                } else {
                    dispatchError(it)
                }
            }).add(disposables)
    }

    private fun updateHomeModelTime(dateTimeDeliverWrapper: DateTimeDeliverWrapper) {
        async(
            homeDeliveryInteractor.updateHomeModelTime(
                HfsHomeDeliveryTimeSlotModel(dateTimeDeliverWrapper.date, dateTimeDeliverWrapper.period)
            )
        )
            .doOnSubscribe {
                // The error flag and error view are cleared before the request, so a new date
                // choice can clear an earlier failure.
                hasError = false
                viewState.showError(false, ErrorType.NONE)
            }
            .subscribe({
                // After a date is saved, the button state is refreshed and the cost is
                // recalculated for the new date.
                checkNext()
                checkAddressCostDelivery()
            }, {
                if (it.message?.contains("NEED_REPEAT") == true) {
                    updateHomeModelTime(dateTimeDeliverWrapper)
                } else {
                    dispatchError(it)
                }
            }).add(disposables)
    }

    private fun setOwnerAddress(ownerAddress: String?) {
        this.ownerAddress = ownerAddress
        checkNext()
    }

    private fun isAgreementsAccepted(): Boolean {
        // Both agreements must be accepted; each setter above calls checkNext, so the button
        // follows every change.
        return breakableAgreement && highCostAgreement
    }

    private fun checkNext() {
        if (isSpecify != null) {
            // Example: agreements accepted and a date chosen but ownerAddress null gives a
            // disabled button; isSpecify is passed as is either way.
            if (isAgreementsAccepted() && !hasError && selectedDeliveryDate != null && ownerAddress != null) {
                viewState.updateNextButton(isSpecify ?: false, true)
            } else {
                viewState.updateNextButton(isSpecify ?: false, false)
            }
        }
    }

    private fun checkAddressCostDelivery() {
        // Without both a date and an address nothing is sent, and isCostUpdating stays false, so a
        // new date goes straight out.
        if (selectedDeliveryDate != null && ownerAddress != null) {
            async(
                homeDeliveryInteractor.getDeliveryCostWithAddress()
            )
                .doOnSubscribe {
                    viewState.showCostProgressBar(true)
                    isCostUpdating = true
                }
                .doOnSuccess { isCostUpdating = false }
                .doOnError { isCostUpdating = false }
                .subscribe({
                    hasError = false
                    viewState.showError(false, ErrorType.NONE)
                    isSpecify = it.needSpecify
                    viewState.showCostProgressBar(false)
                    viewState.updatePreCostLabel(it)
                    // hasError was just cleared, so the agreements alone decide whether the button
                    // is enabled here.
                    viewState.updateNextButton(it.needSpecify, isAgreementsAccepted() && !hasError)

                    homeDeliveryInteractor.saveDeliveryCostWithAddress(it)
                    // The queued date is sent only after the cost is saved, so it starts a fresh
                    // time update and then a new cost check.
                    sendPendingDeliveryDate()
                }, {
                    when {
                        // On retry, isCostUpdating is reset by doOnError and set again when the
                        // new request subscribes.
                        it.message?.contains("NEED_REPEAT") == true -> checkAddressCostDelivery()
                        else -> {
                            viewState.showCostProgressBar(false)
                            viewState.updateNextButton(isSpecify ?: false, false)
                            dispatchError(it)
                            // A queued date is still sent after a failed cost request, so the
                            // user's latest choice is not lost.
                            sendPendingDeliveryDate()
                        }
                    }
                }).add(disposables)
        }
    }

    private fun sendPendingDeliveryDate() {
        val pending = pendingDeliveryDate ?: return
        // The queue is cleared before the update is sent, so each queued date is sent once.
        pendingDeliveryDate = null
        updateHomeModelTime(pending)
    }

    private fun verifyDeliveryWithAddress() {
        async(
            homeDeliveryInteractor.verifyDeliveryWithAddress()
        )
            .doOnSubscribe { viewState.showProgress(true) }
            .subscribe({
                sendGAPreCostEvent()
                viewState.showProgress(false)

                // Example: countNew 5 and two barcodes gives countNew 3 and countInDelivery two
                // higher; missing barcodes count as zero.
                HfsPurchaseListFragment.countNew = HfsPurchaseListFragment.countNew - (HfsDeliveryRepositoryImpl.hfsDeliveryHomeObject.barcodes?.size ?: 0)
                HfsPurchaseListFragment.countInDelivery += (HfsDeliveryRepositoryImpl.hfsDeliveryHomeObject.barcodes?.size ?: 0)

                megaPref.resetHfsPurchaseLoadedTime(1)
                megaPref.resetHfsPurchaseLoadedTime(2)

                silentGoAway()
            }, {
                viewState.showProgress(false)

                when {
                    it.message?.contains("NEED_REPEAT") == true -> verifyDeliveryWithAddress()
                    else -> dispatchError(it)
                }
            }).add(disposables)
    }

    fun sendGAPreCostEventAlert() {
        megaTracker.sendEvent(resourceManager.getString(R.string.analytics_actions_category_hfs), resourceManager.getString(R.string.analytics_action_hfs_delivery_calculate_cost_alert_confirm), resourceManager.getString(R.string.analytics_action_hfs_delivery_calculate_cost_addition))
    }

    private fun sendGAPreCostEvent() {
        megaTracker.sendEvent(resourceManager.getString(R.string.analytics_actions_category_hfs), resourceManager.getString(R.string.analytics_action_hfs_delivery_calculate_cost), resourceManager.getString(R.string.analytics_action_hfs_delivery_calculate_cost_addition))
    }

    private fun silentGoAway() {
        // After the stack is reduced, getCurrentFragment is called again, so the purchase type
        // argument is put on the fragment now on top.
        router.reduceStackToFragment(router.getCurrentFragment().activity as Context, HfsPurchaseListFragment::class.java, true)
        router.getCurrentFragment().arguments?.putInt("KEY_PURCHASE_TYPE", 2)
    }

    private fun dispatchError(throwable: Throwable) {
        // The error flag is set for every failure, so Next stays blocked until a later time update
        // or cost success clears it.
        hasError = true
        when (throwable) {
            is UnknownHostException, is ConnectException, is SocketTimeoutException -> viewState.showError(true, ErrorType.NETWORK)
            is HfsException -> when (throwable.code) {
                HfsExceptionCode.CODE_NOT_CHECKED -> navigator.showFillProfileForHfs(HfsChecksNavigate.HIDE)
                HfsExceptionCode.CODE_NULL_CHECK -> viewState.showAlert(R.string.hfs_error_something_wrong)
                else -> viewState.showAlert(R.string.hfs_error_something_wrong)
            }
            is HttpException -> when (throwable.code()) {
                401 -> onUnauthorizedCatch()
                418 -> {
                    viewState.showError(true, ErrorType.SERVER)
                    // For status 418 the X-Error header is read as an integer; 18, 20 and 22 pick
                    // their own alerts, 19 shows no alert, and a missing or non-numeric header
                    // gives the generic alert.
                    when (throwable.response()?.headers()?.get("X-Error")?.toIntOrNull()) {
                        18 -> viewState.showAlert(R.string.hfs_delivery_details_alert_wms_18)
                        20 -> viewState.showAlert(R.string.hfs_delivery_details_alert_wms_20)
                        22 -> viewState.showAlert(R.string.hfs_delivery_details_alert_wms_22)
                        19 -> {}
                        else -> viewState.showAlert(R.string.hfs_error_something_wrong)
                    }
                }
                // Status 500 shows neither an alert nor an error view, though the error flag is
                // still set.
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {}
                else -> viewState.showAlert(R.string.hfs_error_something_wrong)
            }
            else -> viewState.showAlert(R.string.hfs_error_something_wrong)
        }
    }

    private fun onUnauthorizedCatch() {
        // The view learns of the logout only after the auth interactor has run it.
        authInteractor.logout()
        viewState.onLogoutDetected()
    }

    companion object {
        private const val TAG = "HfsDeliveryDetailsPres"
    }
}
