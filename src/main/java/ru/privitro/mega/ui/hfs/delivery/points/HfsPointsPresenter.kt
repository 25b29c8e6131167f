/*
 * Drives the points list. init must run first: it stores the barcodes, chooses the point types and
 * oversize/cart flags, queries the database and sends the list to the view. getMapBundle and
 * registerDelivery both read the state init leaves behind. registerDelivery wraps the interactor
 * call with async and adds the subscription to disposables. It maps the outcome to navigation, the
 * checks dialog or an error message.
 */
package ru.privitro.mega.ui.hfs.delivery.points

import android.os.Bundle
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.chat.client.ChatClient
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.tables.PointType
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.hfs.HfsErrorParser
import ru.privitro.mega.ui.hfs.HfsException
import ru.privitro.mega.ui.hfs.HfsExceptionCode
import ru.privitro.mega.ui.hfs.HfsMapActivity
import ru.privitro.mega.ui.hfs.checks.HfsChecksNavigate
import ru.privitro.mega.ui.hfs.delivery.DeliveryInteractorImpl
import ru.privitro.mega.ui.hfs.delivery.DeliveryType
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryPresenter
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * HFS points of the mall. With barcodes it is the pick-up choice: points that hand purchases out,
 * those fitting oversized purchases or carts first, and a tap registers the delivery there.
 * Without, it lists the drop-off points.
 */
@HfsScope
@InjectViewState
class HfsPointsPresenter @Inject constructor(
    private val router: Router,
    private val dbHelper: DBHelper,
    private val megaPref: MegaPref,
    private val deliveryInteractor: DeliveryInteractorImpl,
    private val chatClient: ChatClient,
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager,
    private val inDeliveryPresenter: HfsPurchasesInDeliveryPresenter
) : BasePresenter<HfsPointsView>() {

    /**
     * Null means drop-off mode. It also guards onPointClicked and registerDelivery, which do
     * nothing without barcodes.
     */
    private var barcodes: ArrayList<String>? = null
    /**
     * Point type codes used both for the database query and for the map bundle; the list is empty
     * until init runs.
     */
    private var types = ArrayList<Int>()
    private var oversize = false
    private var cart = false

    fun init(barcodes: ArrayList<String>?, debtPointIdList: ArrayList<Int>?) {
        this.barcodes = barcodes
        val pickUp = barcodes != null
        // Both modes include BOTH_WAYS points. Pick-up queries PICK_UP and BOTH_WAYS; drop-off
        // queries DROP_OFF and BOTH_WAYS.
        types = if (pickUp) arrayListOf(PICK_UP, BOTH_WAYS) else arrayListOf(DROP_OFF, BOTH_WAYS)
        if (pickUp) {
            // mapNotNull drops barcodes that have no purchase item in this mall, so those barcodes
            // never set a flag. For example, three barcodes where one item is oversized give
            // oversize=true. An empty barcode list gives both flags false.
            val items = barcodes!!.mapNotNull { dbHelper.getPurchaseItem(megaPref.mallId, it) }
            oversize = items.any { it.isHasOversize }
            cart = items.any { it.isCart }
        } else {
            // In drop-off mode the flags come from the stored special drop-off record instead of
            // from purchases.
            val special = dbHelper.hfsSpecialDropOff
            oversize = special.overSize
            cart = special.cart
        }
        // Types are widened to Long for the query. The debt id list, the flags and pickUp are
        // passed through as they are.
        val points = dbHelper.getHfsCutPointsByTypes(
            megaPref.mallId, ArrayList(types.map { it.toLong() }), debtPointIdList, oversize, cart, pickUp
        )
        viewState.showPoints(points, pickUp, oversize, cart)
    }

    fun getMapBundle(): Bundle = HfsMapActivity.createBundleForStart(null, types, oversize, cart)

    fun onPointClicked(pointName: String, pointId: Long) {
        // In drop-off mode taps are ignored, so no confirmation is asked and no delivery is
        // started.
        if (barcodes != null) viewState.askPointConfirmation(pointName, pointId)
    }

    fun registerDelivery(pointId: Long) {
        // The elvis return makes this a no-op when init received no barcodes.
        val codes = barcodes ?: return
        viewState.showProgress(true)
        // The point id is sent as a string with DeliveryType.POINT. On success the returned order
        // number starts the accent animation in the in-delivery presenter before the view
        // navigates to the purchase list.
        async(deliveryInteractor.onDeliveryPointSelected(pointId.toString(), DeliveryType.POINT, codes))
            .subscribe({ orderNum ->
                viewState.showProgress(false)
                inDeliveryPresenter.startAccentAnimation(orderNum)
                viewState.goToPurchaseList()
            }, { error ->
                viewState.showProgress(false)
                // A CODE_NOT_CHECKED HfsException opens the checks dialog instead of any alert and
                // ends the error handling.
                if (error is HfsException && error.code == HfsExceptionCode.CODE_NOT_CHECKED) {
                    router.showHfsChecksDialog(HfsChecksNavigate.HIDE)
                    return@subscribe
                }
                val result = HfsErrorParser().parseError(error)
                // CODE_TEAPOT shows the error dialog keyed by the parsed message position, or 0 if
                // there is none. No connection and every other code show fixed alert strings.
                when (result.errorCode) {
                    HfsExceptionCode.CODE_TEAPOT -> viewState.showError(result.errorMessageResPosition ?: 0)
                    HfsExceptionCode.CODE_NO_CONNECTION -> viewState.showAlert(R.string.setup_error_no_connection)
                    else -> viewState.showAlert(R.string.hfs_error_something_wrong)
                }
            }).add(disposables)
    }

    companion object {
        /**
         * Int forms of the PointType values; BOTH_WAYS is the collection point type.
         */
        private val DROP_OFF = PointType.DROP_OFF.toInt()
        private val PICK_UP = PointType.PICK_UP.toInt()
        private val BOTH_WAYS = PointType.COLLECTION_POINT.toInt()
    }
}
