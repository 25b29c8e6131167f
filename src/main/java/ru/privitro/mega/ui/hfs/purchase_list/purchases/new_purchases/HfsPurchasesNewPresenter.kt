/*
 * Presents the list of purchases in the "new" status and the courier timer for a mall. On init it
 * chooses whether the view should load from the network, and initLoading then refreshes from the
 * server or the local database. Server data from four zipped requests is written to DBHelper, and
 * the screen is always drawn from the database through showLocalPurchases. An error whose message
 * contains "NEED_REPEAT" makes the failing call run again; any other error goes through
 * parseNetError. The support phones that init stores in validPhones are used later by the
 * support-call actions.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases

import android.os.Bundle

import com.arellomobile.mvp.InjectViewState

import io.reactivex.Single

import java.net.ConnectException
import java.net.UnknownHostException

import javax.inject.Inject

import retrofit2.HttpException

import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.hfs.HfsApi
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractor
import ru.privitro.mega.business.hfs.model.HfsCourierTimerChillZoneModel
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.dialog.HfsTutorialDialog
import ru.privitro.mega.ui.hfs.HfsErrorParser
import ru.privitro.mega.ui.hfs.HfsExceptionCode
import ru.privitro.mega.ui.hfs.HfsRequestResult
import ru.privitro.mega.ui.hfs.checkHfsPhones
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListPresenter
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.AddPurchaseInteractor
import ru.privitro.mega.ui.hfs.purchase_list.purchases.HfsPurchasesPointDelegate
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.CourierTimerUiModel
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem
import ru.privitro.mega.utils.StringUtils
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * Held in HfsScope and implements HfsTutorialDialog.DialogClickListener through
 * showHfsPromoDialog. Each Rx subscription is registered in the inherited disposables.
 */
@InjectViewState
@HfsScope
class HfsPurchasesNewPresenter @Inject constructor(private val navigator: Navigator,
                                                   private val router: Router,
                                                   private val hfsApi: HfsApi,
                                                   private val hfsDeliveryInteractor: HfsDeliveryInteractor,
                                                   private val addPurchaseInteractor: AddPurchaseInteractor,
                                                   private val megaPref: MegaPref,
                                                   private val dbHelper: DBHelper,
                                                   private val hfsPurchaseListPresenter: HfsPurchaseListPresenter,
                                                   private val megaTracker: MegaTracker,
                                                   private val resourceManager: ResourceManager,
                                                   private val pointsRepository: PointsRepository,
                                                   private val pointsDelegate: HfsPurchasesPointDelegate) : BasePresenter<HfsPurchasesNewView>(), HfsTutorialDialog.DialogClickListener {

    /**
     * Starts empty and is replaced only in init, so support actions used before init see no
     * phones.
     */
    private var validPhones: List<String> = mutableListOf()

    /**
     * Reads validPhones when invoked, not when created, so it uses the list set by init; with no
     * phones it passes an empty string.
     */
    private val callSupport = { viewState.callSupport(if (validPhones.isNotEmpty()) validPhones[0] else "") }

    private val showSupportDialog = { viewState.showCallSupportDialog(validPhones) }

    /**
     * Read once when the presenter is constructed and then passed with every timer update.
     */
    private val isVgMapAvailable = navigator.isVisioglobeMapAvailable

    /**
     * Example: a saved id "42" with current user id "42" enables network loading, a saved id "7"
     * with user "42" disables it, and a missing user disables it whatever the bundle holds.
     */
    fun init(state: Bundle?) {

        //ищем телефоны для делофона
        val phones = dbHelper.getHfsSupportPhones(megaPref.mallId)
        // Only phones accepted by checkHfsPhones are kept for the support actions.
        validPhones = checkHfsPhones(phones)

        val user = megaPref.user
        if (user != null && !StringUtils.isEmpty(megaPref.user?.id)) {

            if (state != null) {
                val id = state.getString("ARG_HFS_BUNDLE_ID")
                val userId = megaPref.user?.id
                // Network loading is on when the saved id or user id is empty, or when they match,
                // so data saved for another user is not reused.
                viewState.setLoadingFromNet(StringUtils.isEmpty(id)
                        || StringUtils.isEmpty(userId) || id == userId)
            } else {
                viewState.setLoadingFromNet(true)
            }
        } else {
            viewState.setLoadingFromNet(false)
        }
    }

    fun initLoading() {
        // Key 1 is the same key that getPurchasesZip writes with setHfsPurchaseLoadedTime, so a
        // recent successful load skips the network. Both branches refresh the courier timer.
        val timeToReload = megaPref.isHfsTimeToLoadPurchase(1)
        if (!timeToReload) {
            showLocalPurchases()
            checkCourierTimer()
        } else {
            viewState.showRefreshing(true)
            retrieveServerPurchases()
            checkCourierTimer()
        }
    }

    fun retrieveServerPurchases() {
        val mallId = megaPref.mallId

        // The list is redrawn from the database in both outcomes, except when the call repeats
        // itself.
        val disposable = async(getPurchasesZip(mallId))
                .subscribe({
                    viewState.showProgress(false)
                    setRefreshing(false)
                    showLocalPurchases()
                }, { error ->
                    error.printStackTrace()
                    viewState.showProgress(false)
                    setRefreshing(false)
                    // A null error message counts as no repeat.
                    val repeat = error.message?.contains("NEED_REPEAT")?: false
                    if (repeat) {
                        retrieveServerPurchases()
                    } else {
                        parseNetError(error)
                        showLocalPurchases()
                    }
                })
        disposable.add(disposables)
    }

    fun checkCourierTimer() {
        // The place id of the timer is converted to Long to find the matching point for the view
        // model.
        val disposable = async(hfsDeliveryInteractor.courierTimerChillZone)
                .subscribe({ timerModel ->
                    val point = pointsRepository.getPointById(timerModel.placeId.toLong())
                    viewState.updateTimer(CourierTimerUiModel(point, timerModel), isVgMapAvailable)
                }, { error ->
                    error.printStackTrace()
                    val repeat = error.message?.contains("NEED_REPEAT")?: false
                    if (repeat) {
                        checkCourierTimer()
                    } else {
                        parseNetError(error)
                    }
                })
        disposable.add(disposables)
    }

    /**
     * Does nothing when no timer is cached, so any timer already on the view stays unchanged.
     */
    private fun getCachedTimer() {
        val timer = dbHelper.getCourierTimerChillZone(megaPref.mallId)
        if (timer != null) {
            val point = pointsRepository.getPointById(timer.placeId.toLong())
            val modelCache = with(timer) {
                // Copies the cached fields into a new HfsCourierTimerChillZoneModel so the view
                // receives the same type as from the network.
                HfsCourierTimerChillZoneModel(this.timer, this.timerSLA, this.placeId, this.updatedTime)
            }
            viewState.updateTimer(CourierTimerUiModel(point, modelCache), isVgMapAvailable)
        }
    }

    /**
     * Calls tryRegisterCourierChillZone with true for this point. doOnSubscribe turns on the
     * refreshing indicator before the request starts.
     */
    fun cancelCourier(pointId: Long, pointName: String)  {
        val disposable = async(hfsDeliveryInteractor.tryRegisterCourierChillZone(pointId.toString(), true)
                .doOnSubscribe { setRefreshing(true) })
                .subscribe( {
                    setRefreshing(false)
                    viewState.updateTimer(null, isVgMapAvailable)
                    // The timer is cleared in both the view and the database so that
                    // getCachedTimer does not restore it.
                    dbHelper.deleteCourierTimerChillZone(megaPref.mallId)
                    trackCancelCourier(pointName)
                    // The status filter is a quoted, comma-separated string passed as is. When no
                    // grouped purchase is left in any of these statuses, the app goes to the main
                    // HFS screen.
                    val purchasesList = dbHelper.getGroupedPurchases(megaPref.mallId, " \'new','delivery','wait','delivery_auto','cost_check','in_transit','wait_for_delivery','wait_for_approve','wait_for_call\' ")
                    if (purchasesList == null || purchasesList.isEmpty()) {
                        navigator.showHfs()
                    }
                }, {error ->
                    error.printStackTrace()
                    setRefreshing(false)
                    val repeat = error.message?.contains("NEED_REPEAT")?: false
                    if (repeat) {
                        cancelCourier(pointId, pointName)
                    } else {
                        parseNetError(error)
                        showLocalPurchases()
                    }
                })
        disposable.add(disposables)
    }

    /**
     * Progress is shown before the request. On a "NEED_REPEAT" error it stays on and is shown
     * again by the repeated call.
     */
    fun addPurchaseToServer(barcode: String) {
        viewState.showProgress(true)
        val addPurchaseSingle = addPurchaseInteractor.addPurchaseToServer(barcode)
        val disposable = async(addPurchaseSingle)
                .subscribe({   result ->
                                viewState.showProgress(false)
                                trackPurchaseAdding(result.isSuccess)
                                if (result.isSuccess) {
                                    // The set holds the single shop id from the result, which is
                                    // used to highlight that shop after the reload.
                                    val shopIds = HashSet<String>()
                                    with(result.shopIdForAnimation) {
                                        shopIds.add(this)
                                    }
                                    updatePurchaseEvent(shopIds)
                                } else {
                                    // When the server names another mall, the alert's action
                                    // switches to that mall and passes the same barcode on.
                                    if (result.switchMallId != null) {
                                        viewState.showAlertWithAction(result.errorMessage) {
                                            navigator.switchMallForPurchase(result.switchMallId!!, barcode)
                                        }
                                    } else {
                                        viewState.showAlert(result.errorMessage)
                                    }
                                }
                }, { error ->
                                val repeat = error.message?.contains("NEED_REPEAT")?: false
                                if (repeat) {
                                    addPurchaseToServer(barcode)
                                } else {
                                    viewState.showProgress(false)
                                    trackPurchaseAdding(false)
                                    parseNetError(error)
                                }
                })
        disposable.add(disposables)
    }

    /**
     * Sums purchasesCount over the groups. For example, groups of 2 and 3 set countNew to 5, and
     * the view pager is then notified so it can show the new count.
     */
    fun showLocalPurchases() {
        val purchases = dbHelper.getGroupedPurchases(megaPref.mallId, "'new'")
        val newSize = purchases.fold(0) { acc, item -> acc + item.purchasesCount }
        HfsPurchaseListFragment.countNew = newSize
        hfsPurchaseListPresenter.notifyViewPager()
        //показываем покупки
        viewState.showPurchases(purchases)
        // Run after every local redraw, so the cached courier timer is shown even without a
        // network call.
        getCachedTimer()
    }

    /**
     * The four requests are zipped, so a failure in any of them fails the whole load. The results
     * of the two point updates are not used in the combiner.
     */
    private fun getPurchasesZip(mallId: Long): Single<Boolean> {
        return Single.zip(hfsApi.getStates(mallId),
                hfsApi.getPurchasesListByStatuses(mallId, "new"),
                pointsDelegate.updateParkingsPoints(),
                pointsDelegate.updateSpecialPoints()) { states, purchasesSingle, t3, t4 ->
            dbHelper.addHfsPurchaseStatesList(mallId, states)
            // The time header is saved before the status check, so a response that is then thrown
            // still updates the mall time zone.
            megaPref.setMallTimeZone(mallId, purchasesSingle.headers().get("X-HFS-Time"))
            // Only codes of 403 and above are thrown here. Lower codes, 401 included, go on with
            // whatever body they carry.
            if (purchasesSingle.code() >= 403) throw HttpException(purchasesSingle)
            megaPref.setTimeChanged(false)
            val timeZone = megaPref.getMallTimeZone(mallId)
            val purchases = purchasesSingle.body()
            purchases?.let { purchasbody ->
                HfsPurchaseListFragment.countNew = purchasbody.size
                if (!purchasbody.isEmpty()) {
                    megaPref.user?.setHasPurchases(true)
                }

                for (purchase in purchasbody) {
                    // Every purchase is shifted by the stored mall time zone when one is set.
                    timeZone?.let { purchase.addTimezoneOffset(it.toInt()) }
                }

                if (!purchasbody.isEmpty()) {
                    // Only the first purchase is checked. With stateId 2 and a timer of 90
                    // seconds, 90000 ms is stored under its order number.
                    purchasbody[0].let { pur ->
                        if (pur.stateId != null && pur.stateId == 2L && pur.timer != null) {
                            megaPref.setHfsLocalDeliveryTime(pur.orderNum, pur.timer!! * 1000L)
                        }
                    }
                }
            }
            // Records the load time under key 1, which initLoading checks to decide whether to
            // reload.
            megaPref.setHfsPurchaseLoadedTime(1, System.currentTimeMillis())
            // The body is written even when it is null; how that is handled is up to
            // addHfsPurchasesList.
            dbHelper.addHfsPurchasesList(mallId, purchases, "'new'")
        }
    }

    fun onDropClicked() {
        navigator.showDropPurchaseChooser()
    }

    /**
     * Sums purchasesCount over the given groups. A list that is empty or has only zero counts
     * shows an alert instead of the chooser.
     */
    fun onGetClicked(purchases: ArrayList<PurchaseListItem>) {
        val newSize = purchases.fold(0) { acc, item -> acc + item.purchasesCount }
        if (newSize > 0) {
            navigator.showHfsPurchasesChooser()
        } else {
            viewState.showAlert(R.string.hfs_delivery_nothing_to_get)
        }
    }

    /**
     * Connection errors fall back to local data, HTTP 401 is passed to the parent list presenter,
     * and any other error is mapped by HfsErrorParser. Only CODE_TEAPOT errors get specific
     * handling; every other code shows a generic alert.
     */
    fun parseNetError(error: Throwable) {
        if (error is UnknownHostException || error is ConnectException) {
            showLocalPurchases()
        } else if (error is HttpException && error.code() == 401) {
            onUnauthorizedCatch()
        } else {
            val hfsErrorParser = HfsErrorParser()
            val errorResult: HfsRequestResult = hfsErrorParser.parseError(error)
            val errorCode = errorResult.errorCode
            if (errorCode == HfsExceptionCode.CODE_TEAPOT) {
                val errorMessageResPosition: Int? = errorResult.errorMessageResPosition
                errorMessageResPosition?.let {
                    if (it == 14) {
                        viewState.showAlert(resourceManager.getString(R.string.hfs_error_14))
                    } else if (it == 24) {
                        // Error position 24 removes the courier timer from the database and the
                        // view instead of showing a message.
                        dbHelper.deleteCourierTimerChillZone(megaPref.mallId)
                        viewState.updateTimer(null, isVgMapAvailable)
                    } else if (it == 16) {
                        viewState.showAddPurchaseError(errorResult.errorMessageResPosition!!)
                    } else {
                        viewState.showError(it)
                    }
                } ?: run {
                    // A teapot error without a message position is shown as an incorrect-barcode
                    // alert.
                    viewState.showAlertWithTitle(R.string.hfs_purchase_barcode_incorrect_text, R.string.hfs_purchase_barcode_incorrect)
                }
            } else {
                viewState.showAlert(R.string.hfs_error_something_wrong)
            }
        }
    }

    fun showPurchasePack(pointName: String?, pointId: Long, stateId: Long, cutDate: String?) {
        navigator.showHfsPurchasesPack(pointName, pointId, stateId, cutDate)
    }

    /**
     * With one phone, the dialog button calls it directly. With several phones, the button opens
     * the phone chooser.
     */
    private fun onNoDeliveryAlertNeeded() {
        when {
            validPhones.isEmpty() -> viewState.showAlert(R.string.hfs_delivery_disabled)
            validPhones.size == 1 -> viewState.showDialogTwoButtons(R.string.hfs_delivery_disabled, R.string.hfs_delivery_disabled_call_btn, callSupport)
            else -> viewState.showDialogTwoButtons(R.string.hfs_delivery_disabled, R.string.hfs_delivery_disabled_call_btn, showSupportDialog)
        }
    }

    fun setRefreshing(refreshing: Boolean) {
        viewState.showRefreshing(refreshing)
    }

    /**
     * Unauthorized handling is delegated to the shared HfsPurchaseListPresenter.
     */
    fun onUnauthorizedCatch() {
        hfsPurchaseListPresenter.onUnauthorizedCatch()
    }

    /**
     * Starts the reload and the timer check, then starts the accent animation at once without
     * waiting for them to finish.
     */
    fun updatePurchaseEvent(pointIds: Set<String>?) {
        setRefreshing(true)
        retrieveServerPurchases()
        checkCourierTimer()
        viewState.startAccentAnimation(pointIds)
    }

    fun startAccentAnimation(pointIds: Set<String>?) {
        viewState.startAccentAnimation(pointIds)
    }

    /**
     * Sends the HFS category with a success or failure action and the camera label.
     */
    fun trackPurchaseAdding(isSuccess: Boolean) {
        megaTracker.sendEvent(resourceManager.getString(R.string.analytics_actions_category_hfs),
                resourceManager.getString(if (isSuccess) R.string.analytics_action_hfs_purchase_add else R.string.analytics_action_hfs_purchase_add_failed),
                resourceManager.getString(R.string.analytics_action_hfs_label_camera))
    }

    fun goToMap(bundle: Bundle) {
        navigator.showHFSMap(bundle)
    }

    fun goToPhoto(pictureUrl: String, name: String) {
        navigator.showHfsPhotoActivity(pictureUrl, name)
    }

    /**
     * With no phones the view reports that there are none, with one it calls that phone, and with
     * several it lets the user choose. The call is tracked in every case.
     */
    fun callToSupport() {
        when {
            validPhones.isEmpty() -> viewState.showNoSupportPhones()
            validPhones.size == 1 -> viewState.callSupport(validPhones[0])
            else -> viewState.showCallSupportDialog(validPhones)
        }
        trackCallSupportGA()
    }

    /**
     * Shows the home delivery promo only when it has not been seen and home delivery is enabled
     * for the mall, then marks it as seen so it appears once.
     */
    override fun showHfsPromoDialog() {
        if (!megaPref.isHfsHomeDeliveryPromoSeen && dbHelper.isHomeDeliveryEnabled(megaPref.mallId)) {
            router.showHfsHomeDeliveryDialog()
            megaPref.setHfsHomeDeliveryPromoSeen()
        }
    }

    private fun trackCallSupportGA() {
        megaTracker.sendEventCategoryAction(
                resourceManager.getString(R.string.analytics_actions_category_hfs),
                resourceManager.getString(R.string.analytics_action_hfs_support_call)
        )
    }

    /**
     * The chill zone name is sent as the event label.
     */
    private fun trackCancelCourier(chillZoneName: String) {
        megaTracker.sendEvent(
                resourceManager.getString(R.string.analytics_actions_category_hfs),
                resourceManager.getString(R.string.analytics_action_hfs_chillzone_courier_register_cancel),
                chillZoneName
        )
    }



}
