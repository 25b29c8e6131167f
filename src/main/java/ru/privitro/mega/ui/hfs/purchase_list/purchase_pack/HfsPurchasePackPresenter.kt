/*
 * Reads one shop's purchases in one state from the database and passes them, with a title, to the
 * view; nothing loads until init is called.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_pack

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.chat.client.ChatClient
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.ui.base.BasePresenter

/**
 * The purchases of one shop in one state (optionally one day, one order, or some barcodes).
 */
@InjectViewState
class HfsPurchasePackPresenter @Inject constructor(
    private val dbHelper: DBHelper,
    private val megaPref: MegaPref,
    private val chatClient: ChatClient,
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager
) : BasePresenter<HfsPurchasePackView>() {

    fun init(pointName: String?, shopId: Long, stateId: Long, cutDate: String?, orderNum: Int?, barcodes: String?) {
        val mallId = megaPref.mallId
        // Barcodes win over orderNum: a non-empty barcodes string uses the barcode query even when
        // orderNum is set, and an empty string counts as absent.
        val items = when {
            !barcodes.isNullOrEmpty() -> dbHelper.getPurchasePackByShopAndStateFilteredBarcodes(mallId, shopId, stateId, cutDate, barcodes)
            orderNum != null -> dbHelper.getPurchasePackByShopAndState(mallId, shopId, stateId, cutDate, orderNum)
            else -> dbHelper.getPurchasePackByShopAndState(mallId, shopId, stateId, cutDate)
        }
        // The title falls back only on null: a null pointName takes the first item's pointName, an
        // empty list then gives an empty title, and an empty but non-null pointName is kept as it
        // is.
        viewState.showPurchases(pointName ?: items.firstOrNull()?.pointName ?: "", items)
    }
}
