/*
 * Drives the chill-zone chooser. On first attach it logs the screen and loads the mall's points
 * from the local database. A tapped point is then handled in two steps: a confirmation request to
 * the view and, once confirmed, the courier registration. Every view call goes through viewState,
 * so the list and progress reach re-created views, while dialogs, alerts and navigation happen
 * once. The registration subscription joins the presenter's disposables.
 */
package ru.privitro.mega.ui.hfs.chill_zone

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.hfs.HfsApi
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractorImpl
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.hfs.HfsErrorParser
import ru.privitro.mega.ui.hfs.HfsException
import ru.privitro.mega.ui.hfs.HfsExceptionCode
import ru.privitro.mega.ui.hfs.checks.HfsChecksNavigate
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * Calling a courier to take purchases from a chill zone of the mall: pick the zone, confirm, and
 * the courier timer starts on the new-purchases tab.
 */
@HfsScope
@InjectViewState
class ChillZoneChooserPresenter @Inject constructor(
    private val megaPref: MegaPref,
    private val dBHelper: DBHelper,
    private val navigator: Navigator,
    private val router: Router,
    private val megaTracker: MegaTracker,
    private val hfsDeliveryInteractorImpl: HfsDeliveryInteractorImpl,
    private val hfsApi: HfsApi,
    private val resourceManager: ResourceManager,
    private val authInteractor: AuthInteractor
) : BasePresenter<ChillZoneChooserView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        megaTracker.startScreen(resourceManager.getString(R.string.analytics_screen_hfs_chill_zone_card))
        // The mall id is read from preferences, and the database read returns its list directly,
        // on the thread that attaches the view.
        viewState.showPoints(dBHelper.getChillZonePoint(megaPref.mallId))
    }

    fun onPointClicked(pointName: String, pointId: Long) {
        // Nothing is stored between the tap and the confirmation; the point id travels through the
        // dialog and comes back in registerCourier.
        viewState.askPointConfirmation(pointName, pointId)
    }

    fun registerCourier(pointId: Long) {
        // Progress is switched off again in both the success and the error branch.
        viewState.showProgress(true)
        // The id is sent as its decimal string, so 42L becomes "42"; the second argument is always
        // false here.
        hfsDeliveryInteractorImpl.tryRegisterCourierChillZone(pointId.toString(), false)
            .async()
            .subscribe({
                viewState.showProgress(false)
                track(R.string.analytics_action_hfs_anywhere_courier_register_success)
                viewState.goToNewPurchases()
            }, { error ->
                viewState.showProgress(false)
                track(R.string.analytics_action_hfs_anywhere_courier_register_failed)
                // Errors are tested in order. An HfsException with CODE_NOT_CHECKED opens the
                // checks dialog through the router rather than the view state, so it does not wait
                // for an attached view. Any other error goes through HfsErrorParser, where only
                // CODE_NO_CONNECTION gets its own message and every other code falls through to
                // the generic alert.
                if (error is HfsException && error.code == HfsExceptionCode.CODE_NOT_CHECKED) {
                    router.showHfsChecksDialog(HfsChecksNavigate.HIDE)
                } else if (HfsErrorParser().parseError(error).errorCode == HfsExceptionCode.CODE_NO_CONNECTION) {
                    viewState.showAlert(R.string.setup_error_no_connection)
                } else {
                    viewState.showAlert(R.string.hfs_error_something_wrong)
                }
            }).add(disposables)
    }

    private fun track(actionRes: Int) {
        // Every event shares the HFS actions category; only the action string differs between
        // success and failure.
        megaTracker.sendEventCategoryAction(resourceManager.getString(R.string.analytics_actions_category_hfs), resourceManager.getString(actionRes))
    }
}
