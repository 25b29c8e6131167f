/*
 * Loads one purchase for the current mall by its barcode, finds the pick-up point it belongs to
 * and passes both to the card. The point is kept in a field, and the photo and map actions read
 * it, log an analytics event and navigate. Before a successful init, or when no point was found,
 * those actions do nothing.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_detail

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.repository.PointsRepository
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.hfs.HfsMapActivity

/**
 * The card of one purchase: code, shop, state and where it is handed out.
 */
@InjectViewState
class HfsPurchaseDetailPresenter @Inject constructor(
    private val navigator: Navigator,
    private val dbHelper: DBHelper,
    private val megaPref: MegaPref,
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager,
    private val pointsRepository: PointsRepository
) : BasePresenter<HfsPurchaseDetailView>() {

    /**
     * Set by init and read by the click handlers; it stays null until a point has been loaded.
     */
    private var point: Point? = null

    fun init(barcode: String) {
        // The lookup is scoped to megaPref.mallId, so the same barcode under another mall is not
        // found.
        val item = dbHelper.getPurchaseItem(megaPref.mallId, barcode)
        if (item == null) {
            viewState.showAlert(R.string.hfs_error_something_wrong)
            return
        }
        // The point may be null, in which case showPurchase hides the location and photo rows.
        point = pointsRepository.getPointById(item.pointId)
        viewState.showPurchase(item, point)
    }

    fun onPhotoClicked() {
        point?.let {
            megaTracker.sendEventCategoryAction(resourceManager.getString(R.string.analytics_actions_category_hfs), resourceManager.getString(R.string.analytics_action_hfs_photo))
            navigator.showHfsPhotoActivity(it.pictureUrl, it.name)
        }
    }

    fun onLocationClicked() {
        point?.let {
            megaTracker.sendEventCategoryAction(resourceManager.getString(R.string.analytics_actions_category_hfs), resourceManager.getString(R.string.analytics_action_hfs_map))
            navigator.showHFSMap(HfsMapActivity.createBundleForSinglePoint(it.id))
        }
    }
}
