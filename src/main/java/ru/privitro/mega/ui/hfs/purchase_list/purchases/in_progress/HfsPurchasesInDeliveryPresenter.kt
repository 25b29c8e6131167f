/*
 * Presenter for the list of purchases that are still in delivery. It fetches purchase states, the
 * purchases in eight delivery-related statuses and the special points together, writes the results
 * to the local database, then renders the list from that database rather than from the response.
 * `init` must run before the other methods: it fills the support phone lists and tells the view
 * whether to load from the network, and `initLoading` then chooses between cached rows and a
 * server refresh. Approve and cancel actions go through the delivery interactor, retry while the
 * error message contains NEED_REPEAT, and reload the list on success.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress

import android.os.Bundle

import com.arellomobile.mvp.InjectViewState

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.UnknownHostException

import javax.inject.Inject

import retrofit2.HttpException

import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.hfs.HfsApi
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.di.scopes.HfsScopeProvider
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.auth.AuthWrapper
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.dialog.HfsTutorialDialog
import ru.privitro.mega.ui.hfs.HfsErrorParser
import ru.privitro.mega.ui.hfs.HfsException
import ru.privitro.mega.ui.hfs.HfsExceptionCode
import ru.privitro.mega.ui.hfs.HfsRequestResult
import ru.privitro.mega.ui.hfs.checkHfsPhones
import ru.privitro.mega.ui.hfs.checks.HfsChecksNavigate
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractorImpl
import ru.privitro.mega.ui.hfs.delivery.DeliveryType
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListPresenter
import ru.privitro.mega.ui.hfs.purchase_list.purchases.HfsPurchasesPointDelegate
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.adapter.InDeliveryPurchaseItem
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem
import ru.privitro.mega.utils.StringUtils
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * Scoped with `HfsScope`, so Dagger gives one instance per scope. It also serves as the tutorial
 * dialog's click listener through `showHfsPromoDialog`.
 */
@InjectViewState
@HfsScope
class HfsPurchasesInDeliveryPresenter @Inject constructor(
    private val navigator: Navigator,
    private val hfsApi: HfsApi,
    private val megaPref: MegaPref,
    private val dbHelper: DBHelper,
    private val router: Router,
    private val deliveryInteractor: DeliveryInteractorImpl,
    private val authWrapper: AuthWrapper,
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager,
    private val hfsPurchaseListPresenter: HfsPurchaseListPresenter,
    private val pointsDelegate: HfsPurchasesPointDelegate,
) : BasePresenter<HfsPurchasesInDeliveryView>(), HfsTutorialDialog.DialogClickListener {

    /**
     * Stays null until `init` runs or a group is toggled. While it is null, `showLocalPurchases`
     * expands the single group when there is exactly one. When a saved Bundle lacks the key,
     * `getInt` returns -1, so after a restore the list never auto-expands.
     */
    private var inDeliveryGroupExpandedItemPosition: Int? = null

    /**
     * Only `retrieveServerPurchases` and `onCancelDelivery` use these two schedulers.
     * `getHfsSupportDeliveryPhone` uses `async()`, and `approveOrder` sets no schedulers.
     */
    internal var scheduler: Scheduler = Schedulers.io()
    internal var androidSchedulerMainThread = AndroidSchedulers.mainThread()

    /**
     * Holds the general support phones, read from the database in `init`. While it is empty,
     * `onSupportCallClicked` shows the no-phones state.
     */
    private var validPhones: List<String> = ArrayList()
    /**
     * Holds the home-delivery support phones, filled from the API or from the database fallback in
     * `getHfsSupportDeliveryPhone`.
     */
    private var supportDeliveryPhones: List<String> = ArrayList()

    fun init(state: Bundle?) {
        val phones = dbHelper.getHfsSupportPhones(megaPref.mallId)
        validPhones = phones.checkHfsPhones()

        inDeliveryGroupExpandedItemPosition = state?.getInt("EXPANDED_ITEM", -1)

        // Without a user id there is nothing to fetch for the account, so network loading is
        // switched off.
        if (megaPref.user == null || StringUtils.isEmpty(megaPref.user?.id)) {
            viewState.setLoadingFromNet(false)
        } else {
            if (state != null) {
                val bundleUserHashId = state.getString("ARG_HFS_BUNDLE_ID")
                val currentUserHashId = megaPref.user?.id
                // A saved state counts as belonging to the current user unless both ids are
                // present and differ. For example, "a1" against "b2" disables network loading,
                // while an empty saved id keeps it on.
                val isUserTheSame = StringUtils.isEmpty(bundleUserHashId)
                    || StringUtils.isEmpty(currentUserHashId)
                    || bundleUserHashId == currentUserHashId
                viewState.setLoadingFromNet(isUserTheSame)
            } else {
                viewState.setLoadingFromNet(true)
            }
        }

        // The home-delivery phones are fetched only for malls where home delivery is enabled;
        // otherwise `supportDeliveryPhones` stays empty.
        if (dbHelper.isHomeDeliveryEnabled(megaPref.mallId)) {
            getHfsSupportDeliveryPhone()
        }
    }

    fun initLoading() {
        // Key 2 is the same key that `retrieveServerPurchases` stamps with
        // `setHfsPurchaseLoadedTime`. If the check says it is not yet time to reload, the cached
        // rows are shown and no request is made.
        if (megaPref.isHfsTimeToLoadPurchase(2).not()) {
            showLocalPurchases()
        } else {
            viewState.showRefreshing(true)
            retrieveServerPurchases()
        }
    }

    fun retrieveServerPurchases() {
        // `zip` succeeds only if all three sources succeed, and any single failure reaches the
        // error branch. The combiner runs on `scheduler` and does all the database writes; the
        // special-points result is ignored.
        val disposable = Single
            .zip(
                hfsApi.getStates(megaPref.mallId),
                hfsApi.getPurchasesListByStatuses(
                    megaPref.mallId,
                    "delivery,wait,delivery_auto,cost_check,in_transit,wait_for_delivery,wait_for_approve,wait_for_call"
                ),
                pointsDelegate.updateSpecialPoints(),
                { statesList, purchaseListResponse, _ ->
                    val mallId = megaPref.getMallId()
                    // The states and the time-zone header are saved before the status code is
                    // checked, so they are stored even when the purchase response then fails.
                    dbHelper.addHfsPurchaseStatesList(mallId, statesList)
                    megaPref.setMallTimeZone(mallId, purchaseListResponse.headers().get("X-HFS-Time"))
                    // An unsuccessful Retrofit response is turned into an `HttpException`.
                    // `parseNetError` then receives it and treats a 401 as a lost session.
                    if (purchaseListResponse.code() >= 300) {
                        throw HttpException(purchaseListResponse)
                    } else {
                        megaPref.setTimeChanged(false)

                        val mallTimeZone = megaPref.getMallTimeZone(mallId)

                        // If the body is null, `countInDelivery` keeps its old value and null is
                        // passed on to `addHfsPurchasesList`.
                        val purchasesList = purchaseListResponse.body()
                        if (purchasesList != null) {
                            // This raw row count is only temporary: `showLocalPurchases` replaces
                            // it with the sum of `purchasesCount`.
                            HfsPurchaseListFragment.countInDelivery = purchasesList.size
                            if (purchasesList.isNotEmpty()) {
                                megaPref.user?.hasPurchases = true
                            }
                            for (purchase in purchasesList) {
                                // `toInt` throws on a non-numeric zone string, and the throw fails
                                // the whole load into the error branch.
                                if (mallTimeZone != null)
                                    purchase.addTimezoneOffset(mallTimeZone.toInt())
                            }
                            if (purchasesList.isNotEmpty()) {
                                // Only the first purchase is checked. When its `stateId` is 2 and
                                // it has a timer, the timer is stored in milliseconds under its
                                // order number; for example, a timer of 90 is stored as 90000.
                                val timer = purchasesList[0].timer
                                val stateId = purchasesList[0].stateId
                                if (stateId != null && stateId == 2L) {
                                    if (timer != null) {
                                        megaPref.setHfsLocalDeliveryTime(
                                            purchasesList[0].orderNum,
                                            timer * 1000L
                                        )
                                    }
                                }
                            }
                        }

                        // The load time is stamped only when the response succeeded, so a failed
                        // load leaves `initLoading` free to try again.
                        megaPref.setHfsPurchaseLoadedTime(2, System.currentTimeMillis())
                        // This quoted status list must match `inProgressStates` in
                        // `showLocalPurchases`, or the stored rows would not be read back.
                        dbHelper.addHfsPurchasesList(
                            mallId,
                            purchasesList,
                            " 'delivery','wait','delivery_auto','cost_check','in_transit','wait_for_delivery','wait_for_approve','wait_for_call' "
                        )

                    }
                })
            .subscribeOn(scheduler)
            .observeOn(androidSchedulerMainThread)
            .subscribe({
                              // On success the view is always rebuilt from the database, never
                              // from the response objects.
                              viewState.showProgress(false)
                              setRefreshing(false)
                              showLocalPurchases()
                          }, {
                              it.printStackTrace()
                              viewState.showProgress(false)
                              setRefreshing(false)
                              // A NEED_REPEAT message restarts the whole request at once, with no
                              // retry counter. Progress and refreshing are already hidden by then
                              // and are not shown again.
                              if (it.message != null && it.message?.contains(
                                      "NEED_REPEAT"
                                  ) == true
                              ) {
                                  retrieveServerPurchases()
                              } else {
                                  // For network errors `parseNetError` already calls
                                  // `showLocalPurchases`, so in that case the list is built again
                                  // here.
                                  parseNetError(it)
                                  showLocalPurchases()
                              }
                          })
        disposable.add(disposables)
    }

    /**
     * Changes `purchases` in place, moving every item with `deliveryType` 3 to the end while
     * keeping the relative order of both parts. It then merges items that `indexOf` finds equal
     * into one group per match.
     */
    private fun prepareLocalInProgressPurchases(
        purchases: ArrayList<PurchaseListItem>
    ): ArrayList<InDeliveryPurchaseItem> {
        val result = ArrayList<InDeliveryPurchaseItem>()

        //proccess HomeDelivery items
        val list = purchases.toMutableList()
        // Each earlier move shifts the later items one place to the left in `purchases`, so the
        // copy's index is corrected by `movedCount`. For [A3, B1, C3, D1]: A is removed at 0,
        // giving [B, C, D, A]; C is then removed at 2-1=1, giving [B, D, A, C].
        var movedCount = 0
        // The loop walks a copy, because `purchases` itself is edited inside the loop.
        for ((index, purchase) in list.withIndex()) {
            if (purchase.deliveryType == 3) {
                // every earlier move shifted the remaining items one place to the left
                purchases.add(purchases.removeAt(index - movedCount))
                movedCount++
            }
        }

        for (purchase in purchases) {
            val purchaseOrderNo = purchase.orderNum.toString()

            // The order number is passed as a string with the purchase. Matching in `indexOf` uses
            // whatever equality `InDeliveryPurchaseItem` defines.
            var inDeliveryItem = InDeliveryPurchaseItem(
                purchaseOrderNo,
                purchase
            )
            val index = result.indexOf(inDeliveryItem)

            // The first purchase of a group becomes its head and adds its own count. Later matches
            // add their counts and are attached as children.
            if (index < 0) {
                inDeliveryItem.increaseChildrenPurchasesCount(purchase.purchasesCount)
                result.add(inDeliveryItem)
            } else {
                result.get(index).increaseChildrenPurchasesCount(purchase.purchasesCount)
                result.get(index).addChild(purchase)
            }

        }
        return result
    }

    /**
     * Reads rows for the in-progress statuses, orders and groups them, publishes the total to the
     * pager, and picks which group is expanded.
     */
    private fun showLocalPurchases() {
        val inProgressStates =
            " 'delivery','wait','delivery_auto','cost_check','in_transit','wait_for_delivery','wait_for_approve','wait_for_call' "
        val purchases =
            dbHelper.getGroupedPurchases(megaPref.mallId, inProgressStates)
        val orderedPurchases = prepareLocalInProgressPurchases(purchases)
        var localCountInDelivery = 0
        // The tab counter is the sum of `purchasesCount` over all rows; for example, rows with 2
        // and 3 give 5. The reordering done above does not change the sum.
        for (p in purchases) {
            localCountInDelivery += p.purchasesCount
        }
        HfsPurchaseListFragment.countInDelivery = localCountInDelivery
        hfsPurchaseListPresenter.notifyViewPager()
        viewState.showPurchases(
            inDeliveryGroupExpandedItemPosition ?: if (orderedPurchases.size == 1) {
                0
            } else {
                -1
            },
            orderedPurchases
        )
    }

    override fun showHfsPromoDialog() {
        // The promo is shown once: the seen flag is set right after the dialog opens, and only
        // when home delivery is enabled.
        if (!megaPref.isHfsHomeDeliveryPromoSeen() && dbHelper.isHomeDeliveryEnabled(megaPref.mallId)) {
            router.showHfsHomeDeliveryDialog()
            megaPref.setHfsHomeDeliveryPromoSeen()
        }
    }

    private fun getHfsSupportDeliveryPhone() {
        // An unsuccessful response is thrown as an `HttpException`, which takes the database
        // fallback branch below.
        val disposable = hfsApi.getDeliveryInfo(megaPref.mallId)
            .async()
            .map { response ->
                if (!response.isSuccessful)
                    throw HttpException(response)
                response.body()
            }
            .map {
                // Drops null and empty numbers and removes duplicates through the set.
                it.asSequence()
                    .filter { info -> !info.phone.isNullOrEmpty() }
                    .map { info -> info.phone!! }
                    .toMutableSet()
            }
            .subscribe(
                { it ->
                    if (it.isNotEmpty()) {
                        supportDeliveryPhones = it.toList()
                        val phones = it.joinToString(",")
                        dbHelper.addHfsDeliverySupportPhone(megaPref.mallId, phones)
                    }
                },
                {
                    // The fallback replaces the list only when the database holds phones.
                    val phones = dbHelper.getHfsDeliverySupportPhones(megaPref.mallId)
                    if (phones.isNotEmpty()) {
                        supportDeliveryPhones = phones
                    }
                })

        disposable.add(disposables)
    }

    fun parseNetError(error: Throwable) {
        // The cases are tried in order. Network failures show the cached list, a 401 signs out
        // through the parent presenter, the unchecked-checks code opens the checks dialog, and
        // everything else goes through `HfsErrorParser`.
        when {
            error is UnknownHostException || error is ConnectException -> {
                showLocalPurchases()
                return
            }
            error is HttpException && error.code() == 401 -> {
                onUnauthorizedCatch()
                return
            }
            error is HfsException && error.code == HfsExceptionCode.CODE_NOT_CHECKED -> {
                router.showHfsChecksDialog(HfsChecksNavigate.HIDE)
                return
            }
            else -> {
                val result: HfsRequestResult = HfsErrorParser().parseError(error)
                when (result.errorCode) {
                    HfsExceptionCode.CODE_TEAPOT -> {
                        result.errorMessageResPosition?.let {
                            // For `CODE_TEAPOT`, the parsed message position is shown unless it is
                            // 16, which shows nothing. Every other code gets the generic alert.
                            if (it != 16) {
                                viewState.showError(it)
                            }
                        }
                    }
                    else -> viewState.showAlert(R.string.hfs_error_something_wrong)
                }
            }
        }
    }

    fun showPurchasePack(
        pointName: String?,
        pointId: Long,
        stateId: Long,
        cutDate: String?,
        orderNum: Int?,
    ) {
        // Passes all arguments straight to the navigator.
        navigator.showHfsPurchasesPack(pointName, pointId, stateId, cutDate, orderNum)
    }

    fun setRefreshing(refreshing: Boolean) {
        viewState.showRefreshing(refreshing)
    }

    fun onSupportCallClicked(isHomeDelivery: Boolean) {

        // The analytics action depends on the flag. The phone list then decides the outcome: no
        // phones shows a notice, one phone calls directly, and more open a choice dialog.
        megaTracker.sendEventCategoryAction(
            resourceManager.getString(R.string.analytics_actions_category_hfs),
            if (isHomeDelivery) {
                resourceManager.getString(R.string.analytics_action_hfs_home_delivery_support_call)
            } else {
                resourceManager.getString(R.string.analytics_action_hfs_support_call)
            }

        )
        if (isHomeDelivery) {
            when {
                supportDeliveryPhones.isEmpty() -> viewState.showNoSupportPhones(isHomeDelivery)
                supportDeliveryPhones.size == 1 -> viewState.callSupport(supportDeliveryPhones[0])
                else -> viewState.showCallSupportDialog(supportDeliveryPhones)
            }
        } else {
            when {
                validPhones.isEmpty() -> viewState.showNoSupportPhones(isHomeDelivery)
                validPhones.size == 1 -> viewState.callSupport(validPhones[0])
                else -> viewState.showCallSupportDialog(validPhones)
            }
        }
    }

    fun onCancelDeliveryClicked(
        orderNum: Int?, stateId: Long, deliveryType: Int,
    ) {

        // Deliveries of type `IN_MALL` get the courier-cancel dialog; every other type gets the
        // yes/no dialog.
        if (deliveryType == DeliveryType.IN_MALL.ordinal) {
            //if delivery anywhere - lets se different cancel dialog
            deliveryAnywhereCancelCallCourierDialog(orderNum, deliveryType)
        } else {
            defaultCancelDeliveryDialog(orderNum, stateId, deliveryType)
        }
    }

    private fun defaultCancelDeliveryDialog(
        orderNum: Int?, stateId: Long, deliveryType: Int,
    ) {
        viewState.showTwoButtonsAlertWithAction(
            R.string.hfs_delivery_cancel_dialog_text,
            R.string.action_yes,
            R.string.action_no,
            {
                // Sets `cancelNotApprovedDelivery` to true only for `stateId` 9 or 10.
                onCancelDelivery(orderNum, (stateId == 9L) || (stateId == 10L), deliveryType)
            })
    }

    private fun deliveryAnywhereCancelCallCourierDialog(
        orderNum: Int?, deliveryType: Int,
    ) {
        viewState.showCancelCourierCallAskDialog {
            // This dialog always cancels with `cancelNotApprovedDelivery` false.
            onCancelDelivery(orderNum, false, deliveryType)
        }
    }

    fun onGroupExpanded(position: Int, orderNum: Int) {
        // Remembers the position so that the next `showLocalPurchases` reopens the same group
        // after a reload.
        inDeliveryGroupExpandedItemPosition = position
        megaTracker.sendEvent(
            resourceManager.getString(R.string.analytics_actions_category_hfs),
            resourceManager.getString(R.string.analytics_action_hfs_delivery_expanded),
            orderNum.toString()
        )
    }

    fun onGroupCollapsed(orderNum: Int) {
        // Using -1 rather than null also turns off the single-group auto-expand.
        inDeliveryGroupExpandedItemPosition = -1
        megaTracker.sendEvent(
            resourceManager.getString(R.string.analytics_actions_category_hfs),
            resourceManager.getString(R.string.analytics_action_hfs_delivery_collapsed),
            orderNum.toString()
        )
    }

    fun approveOrder(
        orderNum: Int?, additionalPhone: String?, kladr: String?, postalCode: String?,
        house: String?, apartment: String?, level: String?, haveElevator: Boolean?,
        entrance: String?, intercom: String?, start: String?, duration: Int?,
    ) {
        viewState.showProgress(true)
        // Gets the user, reads the order's barcodes from the database, and sends a home-delivery
        // request whose name is the first and last name joined by a space.
        val disposable = authWrapper.getUser()
            .flatMap {
                val restInputList =
                    dbHelper.getBarcodesForHomeDeliveryRegister(orderNum)

                deliveryInteractor.onHomeDeliveryRequest(
                    deliveryInteractor.compileHomeDeliveryRequestBody(
                        restInputList, "${it.firstName} ${it.lastName}",
                        additionalPhone, kladr, postalCode, house, apartment, level,
                        haveElevator, entrance, intercom, start, duration
                    )
                )
            }
            .subscribe({
                viewState.showProgress(false)
                trackApprovedDelivery()
                // The request's result is passed on as the order number to highlight, and the list
                // is then fetched again.
                startAccentAnimation(it)
                retrieveServerPurchases()
            }, {
                viewState.showProgress(false)
                // A NEED_REPEAT message resends the same request with the same arguments; the
                // recursive call shows progress again.
                if (it.message != null && it.message?.contains("NEED_REPEAT") == true) {
                    approveOrder(
                        orderNum,
                        additionalPhone,
                        kladr, postalCode, house, apartment, level, haveElevator, entrance,
                        intercom, start, duration
                    )
                } else {
                    parseNetError(it)
                }
            })
        disposable.add(disposables)
    }

    //tracking
    fun trackCancelDelivery(label: String) {
        // The label is the first element of the cancel result's Triple.
        megaTracker.sendEvent(
            resourceManager.getString(R.string.analytics_actions_category_hfs),
            resourceManager.getString(R.string.analytics_action_hfs_cancel_delivery),
            label
        )
    }

    fun trackApprovedDelivery() {
        megaTracker.sendEvent(
            resourceManager.getString(R.string.analytics_actions_category_hfs),
            resourceManager.getString(R.string.analytics_action_hfs_delivery_approved_in_delivery),
            resourceManager.getString(R.string.analytics_action_hfs_delivery_approved_in_delivery_addition)
        )
    }

    fun trackAlertApprovedDelivery() {
        megaTracker.sendEvent(
            resourceManager.getString(R.string.analytics_actions_category_hfs),
            resourceManager.getString(R.string.analytics_action_hfs_delivery_approved_in_delivery_alert_confirm),
            resourceManager.getString(R.string.analytics_action_hfs_delivery_approved_in_delivery_addition)
        )
    }

    private fun trackCancelCourier() {
        megaTracker.sendEventCategoryAction(
            resourceManager.getString(R.string.analytics_actions_category_hfs),
            resourceManager.getString(R.string.analytics_action_hfs_anywhere_courier_register_cancel)
        )
    }

    fun onCancelDelivery(orderNum: Int?, cancelNotApprovedDelivery: Boolean, deliveryType: Int) {
        viewState.showProgress(true)

        // `barcodes` is null when `orderNum` is null. The value is cast to the `HashSet` the
        // interactor takes.
        val barcodes = orderNum?.let { dbHelper.getBarcodesForCancelDelivery(it) }

        val disposable = deliveryInteractor.onCancelDelivery(barcodes as HashSet<String>, cancelNotApprovedDelivery)
            .subscribeOn(scheduler)
            .observeOn(androidSchedulerMainThread)
            .subscribe(
                {
                    viewState.showProgress(false)
                    // The result is routed by the same `deliveryType` test that chose the
                    // confirmation dialog.
                    if (deliveryType == DeliveryType.IN_MALL.ordinal) {
                        dispatchCancelDeliveryAnywhereResult(it)
                    } else {
                        dispatchCancelDeliveryResult(it)
                    }
                },
                {
                    viewState.showProgress(false)
                    if (it.message != null && it.message?.contains("NEED_REPEAT") == true) {
                        onCancelDelivery(orderNum, cancelNotApprovedDelivery, deliveryType)
                    } else {
                        parseNetError(it)
                    }
                })
        disposable.add(disposables)
    }

    fun goToMap(bundle: Bundle) {
        navigator.showHFSMap(bundle)
    }

    fun goToPhoto(point: Point) {
        navigator.showHfsPhotoActivity(point.pictureUrl, point.name)
    }

    fun onUnauthorizedCatch() {
        // Session loss is handled by the parent list presenter.
        hfsPurchaseListPresenter.onUnauthorizedCatch()
    }

    fun updatePurchaseEvent(orderNum: Int?) {
        // The highlight starts at once, while the reload runs in the background and finishes
        // later.
        setRefreshing(true)
        retrieveServerPurchases()
        orderNum?.let {
            viewState.startAccentAnimation(it)
        }
    }

    fun startAccentAnimation(orderNum: Int?) {
        viewState.startAccentAnimation(orderNum)
    }

    /**
     * A null first element means failure and shows the generic alert. Otherwise it is tracked and
     * the list reloaded. When the second element is true, the new-purchases presenter reached
     * through `HfsScopeProvider` refreshes; when it is false, the view switches to the new tab
     * with the third set, or an empty set if that is null.
     */
    private fun dispatchCancelDeliveryResult(status: Triple<String?, Boolean, Set<String>?>) {
        if (status.first == null) {
            viewState.showAlert(R.string.hfs_error_something_wrong)
        } else if (status.first != null && status.second) {
            trackCancelDelivery(status.first!!)
            initLoading()
            HfsScopeProvider.open().hfsPurchasesNewPresenter().updatePurchaseEvent(null) //trigger
            // update new purchases
        } else if (status.first != null && !status.second) {
            trackCancelDelivery(status.first!!)
            initLoading()
            viewState.switchToNew(status.third ?: emptySet())
        }
    }

    /**
     * Follows the same branches as `dispatchCancelDeliveryResult`, but tracking and reloading run
     * inside the success dialog's callback rather than immediately.
     */
    private fun dispatchCancelDeliveryAnywhereResult(status: Triple<String?, Boolean, Set<String>?>) {
        if (status.first == null) {
            viewState.showAlert(R.string.hfs_error_something_wrong)
        } else if (status.first != null && status.second) {

            viewState.showCancelCourierCallSuccessDialog {
                trackCancelCourier()
                initLoading()
                HfsScopeProvider.open().hfsPurchasesNewPresenter().updatePurchaseEvent(null)
            }

        } else if (status.first != null && !status.second) {
            viewState.showCancelCourierCallSuccessDialog {
                trackCancelCourier()
                initLoading()
                viewState.switchToNew(status.third ?: emptySet())
            }
        }
    }

}
