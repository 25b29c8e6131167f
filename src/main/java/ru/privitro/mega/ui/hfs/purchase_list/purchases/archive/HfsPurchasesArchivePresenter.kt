/*
 * initLoading chooses between a server refresh and a database read. retrieveServerPurchases
 * fetches states, archive purchases and special points together and stores them. Whether it
 * succeeds or fails, it ends in showLocalPurchases, so the screen is always drawn from the
 * database. Errors are mapped by HfsErrorParser: unauthorized goes to the shared purchase list
 * presenter, lost connection stays silent, and anything else shows an alert.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.archive

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.InfoApi
import ru.privitro.mega.api.hfs.HfsApi
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.hfs.HfsErrorParser
import ru.privitro.mega.ui.hfs.HfsExceptionCode
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListPresenter
import ru.privitro.mega.ui.hfs.purchase_list.purchases.HfsPurchasesPointDelegate
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.adapter.InDeliveryPurchaseItem
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * The archive tab: received purchases grouped by order, loaded from the server at most once per
 * reload interval and otherwise read from the database.
 */
@HfsScope
@InjectViewState
class HfsPurchasesArchivePresenter @Inject constructor(
    private val navigator: Navigator,
    private val hfsApi: HfsApi,
    private val megaPref: MegaPref,
    private val dbHelper: DBHelper,
    private val infoApi: InfoApi,
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager,
    private val hfsPurchaseListPresenter: HfsPurchaseListPresenter,
    private val pointsDelegate: HfsPurchasesPointDelegate
) : BasePresenter<HfsPurchasesArchiveView>() {

    fun initLoading() {
        // When a load is due the spinner is turned on here; the pull-to-refresh path relies on the
        // layout's own spinner instead.
        if (megaPref.isHfsTimeToLoadPurchase(ARCHIVE_CONDITION)) {
            viewState.showRefreshing(true)
            retrieveServerPurchases()
        } else {
            showLocalPurchases()
        }
    }

    fun retrieveServerPurchases() {
        val mallId = megaPref.mallId
        // zip runs the combiner only after all three sources succeed; if any of them fails,
        // nothing is stored and the error branch runs.
        Single.zip(
            hfsApi.getStates(mallId),
            hfsApi.getPurchasesListByStatuses(mallId, ARCHIVE),
            pointsDelegate.updateSpecialPoints()
        ) { states, response, _ ->
            dbHelper.addHfsPurchaseStatesList(mallId, states)
            // The states are already saved by the time an unsuccessful response becomes an
            // HttpException and sends the flow to the error branch.
            if (!response.isSuccessful) throw HttpException(response)
            megaPref.setMallTimeZone(mallId, response.headers().get("X-HFS-Time"))
            // The time zone is read back from preferences after the header is saved, and each
            // purchase in the body is shifted by it before storing.
            val timeZone = megaPref.getMallTimeZone(mallId)
            response.body()?.forEach { it.addTimezoneOffset(timeZone) }
            // Recording the time here marks this condition as loaded for the next initLoading
            // check.
            megaPref.setHfsPurchaseLoadedTime(ARCHIVE_CONDITION, System.currentTimeMillis())
            dbHelper.addHfsPurchasesList(mallId, response.body(), "'$ARCHIVE'")
        }.async()
            .subscribe({
                viewState.showRefreshing(false)
                showLocalPurchases()
            }, { error ->
                viewState.showRefreshing(false)
                when (HfsErrorParser().parseError(error).errorCode) {
                    HfsExceptionCode.CODE_UNAUTHORIZED -> hfsPurchaseListPresenter.onUnauthorizedCatch()
                    HfsExceptionCode.CODE_NO_CONNECTION -> Unit
                    else -> viewState.showAlert(R.string.hfs_error_something_wrong)
                }
                // Every failure still ends here, so the last stored archive stays on screen.
                showLocalPurchases()
            }).add(disposables)
    }

    private fun showLocalPurchases() {
        val result = ArrayList<InDeliveryPurchaseItem>()
        // The first row of an order creates its group with that row's count. Later rows equal to
        // it by InDeliveryPurchaseItem's equals add their count and join as children. For example,
        // rows of order 7 with counts 2 and 3 create one group that is increased by 2, then by 3,
        // and the second row becomes a child.
        for (purchase in dbHelper.getGroupedPurchases(megaPref.mallId, "'$ARCHIVE'")) {
            val item = InDeliveryPurchaseItem(purchase.orderNum.toString(), purchase)
            val index = result.indexOf(item)
            if (index < 0) {
                item.increaseChildrenPurchasesCount(purchase.purchasesCount)
                result.add(item)
            } else {
                result[index].increaseChildrenPurchasesCount(purchase.purchasesCount)
                result[index].addChild(purchase)
            }
        }
        viewState.showPurchases(result)
    }

    fun showPurchasePack(pointName: String, pointId: Long, stateId: Long, cutDate: String, orderNum: Int?) {
        navigator.showHfsPurchasesPack(pointName, pointId, stateId, cutDate, orderNum)
    }

    fun trackGroup(expanded: Boolean) {
        megaTracker.sendEventCategoryAction(
            resourceManager.getString(R.string.analytics_actions_category_hfs),
            resourceManager.getString(if (expanded) R.string.analytics_action_hfs_delivery_expanded else R.string.analytics_action_hfs_delivery_collapsed)
        )
    }

    companion object {
        private const val ARCHIVE = "archive"
        /**
         * The same key is used for the due check and the stored load time; the two must stay equal
         * for initLoading to see the last load.
         */
        private const val ARCHIVE_CONDITION = 4
    }
}
