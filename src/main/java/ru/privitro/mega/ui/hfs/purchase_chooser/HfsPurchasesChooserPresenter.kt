/*
 * Drives a screen where the user picks which registered purchases to hand over and how they should
 * be delivered. init resets the state, builds the menu of delivery types the mall allows and
 * selects every purchase. It then reads the debt and asks the server for delivery info. Every
 * change to the selection, and every server answer, goes through updateAllDynamic: the local
 * database decides which types the selected barcodes allow, and debt can narrow that further.
 * clickNext sends the chosen type to its flow. Network calls are collected in one
 * CompositeDisposable, which clickBack clears; several error paths log the user out.
 */
package ru.privitro.mega.ui.hfs.purchase_chooser

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.disposables.CompositeDisposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import retrofit2.HttpException
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractor
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.hfs.model.HfsDeliveryHomeModel
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.dialog.HfsTutorialDialog
import ru.privitro.mega.ui.hfs.HfsErrorParser
import ru.privitro.mega.ui.hfs.HfsException
import ru.privitro.mega.ui.hfs.HfsExceptionCode
import ru.privitro.mega.ui.hfs.checkHfsPhones
import ru.privitro.mega.ui.hfs.checks.HfsChecksNavigate
import ru.privitro.mega.ui.hfs.delivery.DeliveryType
import ru.privitro.mega.ui.hfs.purchase_chooser.adapter.DeliveryWrapperType
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * Presenter bound to HfsScope; its state lives as long as that scope, so init must reset the
 * selection and menu each time the screen is entered.
 */
@InjectViewState
@HfsScope
class HfsPurchasesChooserPresenter @Inject constructor(val megaPref: MegaPref,
                                                       val dbHelper: DBHelper,
                                                       val router: Router,
                                                       val navigator: Navigator,
                                                       val megaTracker: MegaTracker,
                                                       val resourceManager: ResourceManager,
                                                       val hfsDeliveryInteractor: HfsDeliveryInteractor,
                                                       val authInteractor: AuthInteractor)
    : MvpPresenter<HfsPurchasesChooserView>() {
    /**
     * Holds every subscription this presenter starts, so clickBack can drop pending responses
     * before they reach the view.
     */
    private val disposables = CompositeDisposable()
    /**
     * Barcodes the user has ticked; every availability check, cost request and navigation argument
     * is built from this set.
     */
    private val purchaseSetSelected: MutableSet<String> = mutableSetOf()
    /**
     * Barcodes that can be registered for delivery, reloaded from the database in init; selectAll
     * copies them into the selected set.
     */
    private val purchaseSetAll: MutableSet<String> = mutableSetOf()

    /**
     * Computed once, when the presenter is built, from the mall id at that moment; support call
     * buttons and the no-delivery alert branch on its size (0, 1, or more).
     */
    private val validPhones = dbHelper.getHfsSupportPhones(megaPref.mallId).checkHfsPhones()
    /**
     * Every assignment, including the resets to null in init and in
     * setEnabledDeliveryMethodByFilterList, is pushed straight to the view.
     */
    private var deliverySelectType: DeliveryType? = null
        set(value) {
            field = value
            viewState.setDeliveryType(value)
        }
    private var deliveryModel: HfsDeliveryHomeModel? = null


    /**
     * Set from the database check of the selected barcodes in
     * updateEnabledDeliveryMethodBySelectedList; clickNext only opens the drive flow when it is
     * true.
     */
    private var isDrivePointCanHandlePurchases = false
    /**
     * True when the database lists POINT for the selected barcodes; clickNext does nothing for
     * POINT when it is false.
     */
    private var isAnyPointExistForMyPurchases = false
    /**
     * Only the getInfo callbacks change it; when debt is positive it decides whether POINT stays
     * supported.
     */
    private var canPointHandleDebt = false
    /**
     * Point ids taken from "debt" entries in the delivery info answer, or null after an account
     * reset.
     */
    private var debtPointIdList: List<Int>? = null
    /**
     * Null until showDebtAlert or a reset assigns it; readers treat null as 0.0.
     */
    private var debtValue: Double? = null
    /**
     * One wrapper per delivery type the mall enables, shared with the view's delivery adapter and
     * mutated in place when availability changes.
     */
    private var menuList: MutableSet<DeliveryWrapperType> = mutableSetOf()

    /**
     * oldId is the user id the screen was opened with; if it differs from the current user, the
     * view is told the account changed and no data is loaded.
     */
    fun init(oldId: String?) {
        // Without a user id, the debt state is reset and the logout path runs instead of loading
        // purchases.
        if (megaPref.user?.id.isNullOrEmpty()) {
            debtValue = 0.0
            debtPointIdList = null
            onUnauthorizedCatch()
        } else if (!oldId.isNullOrEmpty() && oldId != megaPref.user?.id) {
            debtValue = 0.0
            debtPointIdList = null
            viewState.onAccountChanged()
        } else {
            // Selection is cleared before the menu is rebuilt, so no entry starts out marked as
            // chosen.
            deliverySelectType = null
            purchaseSetAll.clear()
            purchaseSetAll.addAll(dbHelper.barcodesForDeliveryRegister)
            setDeliveryMethodsFromMall()
            // The delivery adapter must exist before selectAll() updates the delivery state.
            viewState.setDeliveryAdapter(menuList, dbHelper.getDeliveryIndicatorsSet)
            // Selecting everything here also refreshes availability and requests the home delivery
            // cost for the full set.
            selectAll()
            showDebtAlert()
            getInfo()
            // Turns on the menu entry that matches the current selection, if one exists at this
            // point.
            menuList.find{it.type == deliverySelectType}?.isEnabled = true
            val purchaseList = dbHelper.getPurchasesForDeliveryRegister(megaPref.mallId)
            viewState.setPurchaseAdapter(
                    purchaseList,
                    purchaseSetAll,
                    purchaseSetSelected,
                    purchaseSetSelected.isNotEmpty())

            megaTracker.startScreen(resourceManager.getString(R.string.analytics_screen_hfs_purchase_chooser))

            if (!megaPref.isHfsTutorialNewChooseListSeen &&
                dbHelper.isNewPurchaseExist(megaPref.mallId)) {
                // The tutorial is asked to scroll only when the mall has a positive debt, for
                // example 120.0.
                val isNeedToScroll = dbHelper.getDebtValue(megaPref.mallId) > 0
                router.showHfsTutorialDialog(HfsTutorialDialog.ARG_HFS_TUTORIAL_PURCHASES_NEW_CHOOSE,
                                             false,
                                             null,
                                             isNeedToScroll)
                // Marked as seen right after it is shown, so the tutorial appears at most once per
                // saved preference.
                megaPref.setHfsTutorialNewChooseListSeen()
            }
        }
    }

    /**
     * Stores the debt in debtValue as well as showing it; getInfo and the availability filter read
     * that stored value later.
     */
    fun showDebtAlert() {
        debtValue = dbHelper.getDebtValue(megaPref.mallId)
        val debt = debtValue!!
        if (debt > 0) {
            viewState.showDebtAlert(debt)
        }
    }

    /**
     * Success and failure both end in updateAllDynamic, so the menu is recomputed even when the
     * request fails.
     */
    private fun getInfo() {
        hfsDeliveryInteractor.deliveryInfo
                .async()
                .subscribe({ response ->
                    response.find { it.type == "deliveryCost" }?.apply {
                        megaPref.saveHfsDeliveryAmount(megaPref.mallId, value)
                        viewState.adapterUpdateCost(value)
                    }
                    // Debt point ids are only parsed when there is a debt; with zero debt
                    // canPointHandleDebt keeps its previous value.
                    if (debtValue?:0.0 > 0) {
                        val pointIds = response.filter { it.type == "debt" }
                                .map {
                                    // An empty value or the literal text "null" becomes -1; for
                                    // example values "12" and "null" give [12, -1].
                                    if (it.value.isNullOrEmpty() || it.value == "null") {
                                        -1
                                    } else {
                                        it.value!!.toInt()
                                    }
                                }.toMutableList()
                        if (pointIds.isNotEmpty()) {
                            // The list is kept for clickNext, and the database decides whether any
                            // of these points can take the selected debt purchases.
                            debtPointIdList = pointIds
                            canPointHandleDebt = dbHelper.hasHfsPointHandleDebtPurchase(megaPref.mallId, ArrayList(pointIds))
                        } else {
                            canPointHandleDebt = false
                        }

                    }
                    updateAllDynamic()
                }, {
                    canPointHandleDebt = false
                    updateAllDynamic()
                }).add(disposables)
    }

    /**
     * No phones shows a notice, one phone calls it directly, and several open a chooser.
     */
    fun onSupportCallClicked() {
        when {
            validPhones.isEmpty() -> viewState.showNoSupportPhones()
            validPhones.size == 1 -> viewState.callSupport(validPhones[0])
            else -> viewState.showCallSupportDialog(validPhones)
        }
    }

    /**
     * Menu order follows the DeliveryType enum order, filtered by what the database enables for
     * the mall; entries start unsupported.
     */
    private fun setDeliveryMethodsFromMall() {
        menuList.clear()
        for (type in DeliveryType.values()) {
            if (dbHelper.isDeliveryEnabledByType(megaPref.mallId, type)) {
                menuList.add(DeliveryWrapperType(type, false, type == deliverySelectType))
            }
        }
    }

    /**
     * Asks the database which delivery types can handle the selected barcodes and caches the POINT
     * and DELIVERY answers for clickNext.
     */
    private fun updateEnabledDeliveryMethodBySelectedList() {
        val enabledMethods = dbHelper.getOpportunityForDeliveryRegister(purchaseSetSelected)
        isAnyPointExistForMyPurchases = enabledMethods.contains(DeliveryType.POINT)
        isDrivePointCanHandlePurchases = enabledMethods.contains(DeliveryType.DELIVERY)
        setEnabledDeliveryMethodByFilterList(enabledMethods)
    }

    /**
     * Every entry is first disabled; only entries whose type is allowed are then marked supported.
     * Entries outside the allowed set stay as disable() left them.
     */
    private fun setEnabledDeliveryMethodByFilterList(enabledMethods: Set<DeliveryType>) {
        val debtValue = debtValue?: 0.0
        menuList.forEach { it.disable() }
        menuList.filter { enabledMethods.contains(it.type) }
                .forEach {
                    // With debt, only HOME stays supported, plus POINT when canPointHandleDebt is
                    // true. For example, debt 50.0 and allowed {POINT, PARKING, HOME} with
                    // canPointHandleDebt false leaves only HOME.
                    if (debtValue > 0) {
                        it.isSupported = (it.type == DeliveryType.HOME) ||
                            (it.type == DeliveryType.POINT && canPointHandleDebt)
                    } else {
                        it.isSupported = true
                    }
                }
        // The current choice survives only if its entry is still supported; otherwise it is
        // cleared, which also notifies the view. A choice with no menu entry is left unchanged.
        deliverySelectType?.let { sType ->
            val type = menuList.find{ it.type == sType }
            type?.let {
                if (it.isSupported) {
                    it.isEnabled = true
                } else {
                    deliverySelectType = null
                }
            }
        }
    }

    /**
     * Availability is recomputed before the view redraws, so updateDeliveryState receives the
     * updated menuList.
     */
    private fun updateAllDynamic() {
        updateEnabledDeliveryMethodBySelectedList()
        viewState.updateUI()
        viewState.updateDeliveryState(menuList)
    }

    /**
     * The cost is requested only when something is selected and HOME is supported; every other
     * case clears the home cost cell.
     */
    private fun fetchHomeCost() {
        if (isPurchaseSelected()) {
            menuList.find { it.type == DeliveryType.HOME }?.let {
                if (it.isSupported) {
                    hfsDeliveryInteractor.getHomeDeliveryCost(purchaseSetSelected.toList())
                            .toObservable()
                            .debounce(3, TimeUnit.SECONDS)
                            .async()
                            .doOnSubscribe {
                                // Before each request, the old cost and any network alert are
                                // cleared.
                                viewState.adapterUpdateHomeCost(null, null)
                                viewState.showNetworkAlert(false)
                            }
                            .subscribe({
                                viewState.adapterUpdateHomeCost(it.needSpecify, it.cost)
                            }, {
                                when {
                                    // An error whose message contains NEED_REPEAT reissues the
                                    // request with the same selection.
                                    it.message?.contains("NEED_REPEAT") ?: false -> {
                                        fetchHomeCost()
                                    }
                                    it is UnknownHostException ||
                                            it is ConnectException ||
                                            it is SocketTimeoutException -> {
                                        viewState.showNetworkAlert(true)
                                    }
                                    it is HttpException -> {
                                        // A 401 logs the user out; any other HTTP code shows the
                                        // generic alert.
                                        if (it.code() == 401) {
                                            onUnauthorizedCatch()
                                        } else {
                                            viewState.showAlert(R.string.hfs_error_something_wrong)
                                        }
                                    }
                                    else -> viewState.showAlert(R.string.hfs_error_something_wrong)
                                }
                            }).add(disposables)
                } else {
                    viewState.adapterUpdateHomeCost(null, null)
                }
            }?.let { Unit } ?: run { viewState.adapterUpdateHomeCost(null, null) }
        } else {
            viewState.adapterUpdateHomeCost(null, null)
        }
    }

    /**
     * Reports the previous screen to analytics, closes this one and disposes pending requests so
     * their callbacks do not run afterwards.
     */
    fun clickBack() {
        megaTracker.startScreen(resourceManager.getString(R.string.analytics_screen_hfs_purchases_new))
        router.hideFragment()
        if (disposables.size() > 0) {
            disposables.clear()
        }
    }

    fun selectAll() {
        // This is a union, so barcodes already selected stay selected.
        purchaseSetSelected.addAll(purchaseSetAll)
        updateAllDynamic()
        fetchHomeCost()
        megaTracker.sendEventCategoryAction(resourceManager.getString(R.string.analytics_actions_category_hfs),
                                            resourceManager.getString(R.string.analytics_action_hfs_select_all_purchase))
    }

    fun deselectAll() {
        // Empties the selection; the cost cell is cleared directly because there is nothing to
        // price.
        purchaseSetSelected.removeAll(purchaseSetSelected)
        updateAllDynamic()
        viewState.adapterUpdateHomeCost(null, null)
        megaTracker.sendEventCategoryAction(resourceManager.getString(R.string.analytics_actions_category_hfs),
                                            resourceManager.getString(R.string.analytics_action_hfs_deselect_all_purchase))
    }

    /**
     * Only clears the set; the menu and cost are not refreshed until the next updateAllDynamic
     * call.
     */
    fun clearSelectedPurchase() {
        purchaseSetSelected.clear()
    }

    fun isPurchaseSelected(): Boolean = purchaseSetSelected.isNotEmpty()

    /**
     * Also true when purchaseSetAll is empty.
     */
    fun isPurchaseSelectedAll() = purchaseSetSelected.containsAll(purchaseSetAll)

    /**
     * The view can proceed only when both a delivery type and at least one purchase are chosen.
     */
    fun isPrepareForNextStep() = deliverySelectType != null && isPurchaseSelected()

    /**
     * Does nothing when no type is chosen. The selection is copied, so later ticks do not change
     * what was passed on.
     */
    fun clickNext() {
        deliverySelectType?.let {
            val selectedPurchases = ArrayList(purchaseSetSelected)
            when (it) {
                DeliveryType.POINT -> {
                    if (isAnyPointExistForMyPurchases) {
                        // Debt point ids go to the points list only when a point can take the debt
                        // and the list has entries.
                        if (canPointHandleDebt && !debtPointIdList.isNullOrEmpty()) {
                            navigator.showHfsPointsList(selectedPurchases, ArrayList(debtPointIdList?:listOf()))
                        } else {
                            navigator.showHfsPointsList(selectedPurchases)
                        }
                    }
                }
                DeliveryType.PARKING -> {
                    navigator.showHfsChooseParking(selectedPurchases)
                }
                DeliveryType.DELIVERY -> {
                    if (isDrivePointCanHandlePurchases) {
                        navigator.showHfsDrive(selectedPurchases)
                    }
                }
                DeliveryType.HOME -> {
                    // Compared with true, so a false or null answer shows the cart alert.
                    if (dbHelper.checkPointForHomeDelivery(megaPref.mallId, purchaseSetSelected) == true) {
                        navigator.showHfsDeliveryDetails()
                    } else {
                        viewState.showCartAlertDialog()
                    }
                }
                DeliveryType.IN_MALL -> {
                    megaTracker.sendEventCategoryAction(resourceManager.getString(R.string.analytics_actions_category_hfs),
                                                        resourceManager.getString(R.string.analytics_action_hfs_anywhere_selected))
                    // The courier request is wrapped in a confirmation dialog, so it runs only
                    // after the user confirms.
                    val action = { viewState.showTryCallCourierAlertDialog { tryCallCourierAnywhere(selectedPurchases) } }
                    when {
                        !megaPref.isLoggedIn -> {
                            onUnauthorizedCatch()
                        }
                        else -> {
                            // A complete profile cached in preferences skips the network check;
                            // otherwise getHfsCheck fetches the checks and runs the action only if
                            // the profile is full.
                            if (megaPref.hfsChecks != null && megaPref.hfsChecks?.isProfileFull == true) {
                                action()
                            } else getHfsCheck(action)
                        }
                    }
                }
                else -> onNoDeliveryAlertNeeded()
            }


        }
    }

    /**
     * needFetchCost lets the caller update the selection without a new home cost request.
     */
    fun updatePurchaseSelectList(barcode: String, isChecked: Boolean, needFetchCost: Boolean) {
        if (isChecked) {
            purchaseSetSelected.add(barcode)
        } else {
            purchaseSetSelected.remove(barcode)
        }
        updateAllDynamic()
        if (needFetchCost) {
            fetchHomeCost()
        }
    }

    /**
     * The property setter already sends the type to the view; updateUI then refreshes the screen.
     */
    fun setDeliveryType(type: DeliveryType?) {
        deliverySelectType = type
        viewState.updateUI()
    }

    /**
     * The progress indicator is hidden before the result is handled. NEED_REPEAT retries with the
     * same barcodes; success is tracked, then navigation continues.
     */
    private fun tryCallCourierAnywhere(barcodes: ArrayList<String>) {
        hfsDeliveryInteractor.tryCallCourierAnywhere(barcodes)
                .async()
                .doOnSubscribe { viewState.showProgress(true) }
                .subscribe({ _, error ->
                    viewState.showProgress(false)
                    if (error != null){
                        when {
                            error.message?.contains("NEED_REPEAT") ?: false -> {
                                tryCallCourierAnywhere(barcodes)
                            }
                            else -> {
                                trackCallCourierToGA(false)
                                parseError(error)
                            }
                        }
                    } else {
                        trackCallCourierToGA(true)
                        navigator.showHfsDeliveryAnywhere(barcodes)
                    }
                }).add(disposables)
    }

    private fun trackCallCourierToGA(isSuccessful: Boolean) {
        megaTracker.sendEventCategoryAction(
                resourceManager.getString(R.string.analytics_actions_category_hfs),
                resourceManager.getString(
                        if (isSuccessful)
                            R.string.analytics_action_hfs_anywhere_courier_register_success
                        else
                            R.string.analytics_action_hfs_anywhere_courier_register_failed))
    }

    /**
     * UnknownHostException and ConnectException are ignored; SocketTimeoutException falls through
     * to the parser. A 401 logs out. A CODE_TEAPOT result shows the parsed message position unless
     * it is 16.
     */
    fun parseNetError(error: Throwable) {
        when (error) {
            is UnknownHostException, is ConnectException -> {
                // connection problems are not reported here
            }
            else -> {
                when {
                    error is HttpException && error.code() == 401 -> onUnauthorizedCatch()
                    else -> {
                        HfsErrorParser().parseError(error).also {
                            when (it.errorCode) {
                                HfsExceptionCode.CODE_TEAPOT -> {
                                    it.errorMessageResPosition?.let { it1 ->
                                        if (it1 != 16) viewState.showError(it1)
                                    }
                                }
                                else -> viewState.showAlert(R.string.hfs_error_something_wrong)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * HfsException is handled by its own code: CODE_NOT_CHECKED opens the profile form and any
     * other code shows the generic alert. Other errors go through HfsErrorParser, where a
     * CODE_TEAPOT position of 23 selects hfs_error_1.
     */
    fun parseError(error: Throwable) {
        when (error) {
            is HfsException -> {
                when (error.code) {
                    HfsExceptionCode.CODE_NOT_CHECKED -> {
                        navigator.showFillProfileForHfs(HfsChecksNavigate.HIDE)
                    }
                    else -> {
                        viewState.showAlert(R.string.hfs_error_something_wrong)
                    }
                }
            }
            else -> {
                HfsErrorParser().parseError(error).also {
                    when (it.errorCode) {
                        HfsExceptionCode.CODE_NO_CONNECTION -> {
                            viewState.showAlert(R.string.setup_error_no_connection)
                        }
                        HfsExceptionCode.CODE_UNAUTHORIZED -> {
                            onUnauthorizedCatch()
                        }
                        HfsExceptionCode.CODE_TEAPOT -> {
                            when (it.errorMessageResPosition) {
                                23 -> viewState.showAlert(R.string.hfs_error_1)
                                else -> viewState.showAlert(R.string.hfs_error_something_wrong)
                            }
                        }
                        HfsExceptionCode.CODE_JUST_EXCUSE -> {
                            viewState.showAlert(R.string.hfs_error_something_wrong)
                        }
                        else -> viewState.showAlert(R.string.hfs_error_something_wrong)
                    }
                }
            }
        }
    }

    /**
     * Logs out first, then tells the view, so the view reacts to a state that is already logged
     * out.
     */
    fun onUnauthorizedCatch() {
        authInteractor.logout()
        viewState.onLogoutDetected()
    }

    /**
     * Same phone branching as onSupportCallClicked, but the call action sits behind a dialog that
     * explains delivery is unavailable.
     */
    private fun onNoDeliveryAlertNeeded() {
        when {
            validPhones.isEmpty() -> {
                viewState.showAlert(R.string.hfs_delivery_disabled)
            }
            validPhones.size == 1 -> {
                viewState.showDialogTwoButtons(R.string.hfs_delivery_disabled, R.string.hfs_delivery_disabled_call_btn) {
                    viewState.callSupport(validPhones[0])
                }
            }
            else -> {
                viewState.showDialogTwoButtons(R.string.hfs_delivery_disabled, R.string.hfs_delivery_disabled_call_btn) {
                    viewState.showCallSupportDialog(validPhones)
                }
            }
        }
    }

    /**
     * The checks are saved in preferences before the subscriber sees them, so a later IN_MALL
     * click with a full profile skips this request. An incomplete profile opens the checks dialog
     * and function is not run.
     */
    private fun getHfsCheck(function: () -> Unit) {
        hfsDeliveryInteractor.getHfsChecks()
                .async()
                .doOnSubscribe { viewState.showProgress(true) }
                .map {
                    megaPref.saveHfsChecks(it)
                    it
                }
                .subscribe({
                    viewState.showProgress(false)
                    if (!it.isProfileFull) {
                        router.showHfsChecksDialog(HfsChecksNavigate.HIDE)
                    } else {
                        function()
                    }
                }, {
                    viewState.showProgress(false)
                    when {
                        // NEED_REPEAT retries with the same pending action; other errors go to
                        // parseError.
                        it.message?.contains("NEED_REPEAT") ?: false -> {
                            getHfsCheck(function)
                        }
                        else -> {
                            parseError(it)
                        }
                    }
                }).add(disposables)
    }

}
