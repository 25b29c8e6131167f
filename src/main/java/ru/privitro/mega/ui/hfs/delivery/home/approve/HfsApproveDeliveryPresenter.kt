/*
 * Drives the approval screen. init checks that a user is signed in and that the screen belongs to
 * that user. It then shows any stored debt and starts two independent loads: the purchase list and
 * the delivery model. approveRegisterDelivery registers the delivery. On success it resets the
 * cached load times, passes the order number to the in-delivery presenter and clears the saved
 * home model. It then cuts the back stack down to the purchase list.
 */
package ru.privitro.mega.ui.hfs.delivery.home.approve

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import retrofit2.HttpException
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractor
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.hfs.HfsException
import ru.privitro.mega.ui.hfs.HfsExceptionCode
import ru.privitro.mega.ui.hfs.checks.HfsChecksNavigate
import ru.privitro.mega.ui.hfs.purchase_list.HfsPurchaseListFragment
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.HfsPurchasesInDeliveryPresenter
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * The last step of home delivery: the purchases, address and time are shown once more and the
 * delivery is registered.
 */
@HfsScope
@InjectViewState
class HfsApproveDeliveryPresenter @Inject constructor(
    private val interactor: HfsDeliveryInteractor,
    private val megaPref: MegaPref,
    private val navigator: Navigator,
    private val router: Router,
    private val authInteractor: AuthInteractor,
    private val inDeliveryPresenter: HfsPurchasesInDeliveryPresenter,
    private val resourceManager: ResourceManager,
    private val megaTracker: MegaTracker,
    private val dbHelper: DBHelper
) : BasePresenter<HfsApproveDeliveryView>() {

    fun init(oldId: String?) {
        // Without a user id there is no session, so the user is logged out and nothing is loaded.
        if (megaPref.user?.id.isNullOrEmpty()) {
            onUnauthorizedCatch()
            return
        }
        // A null or empty oldId means no owner was saved, and the screen continues. A saved id
        // that differs from the current user's id closes the screen instead.
        if (!oldId.isNullOrEmpty() && oldId != megaPref.user?.id) {
            navigator.hideCurrentScreen()
            return
        }
        // A missing debt value counts as 0.0. Only a positive amount reaches the view, so 0.0 or a
        // negative value shows nothing.
        val debt = dbHelper.getDebtValue(megaPref.mallId) ?: 0.0
        if (debt > 0) viewState.showDebtInfo(debt)
        // The two loads run at the same time and fail separately. Either failure calls
        // showError(true), even if the other load succeeds.
        async(interactor.getPurchaseList())
            .subscribe({ viewState.showPurchaseListData(it) }, { viewState.showError(true) })
            .add(disposables)
        async(interactor.getDeliveryModel(false))
            .subscribe({ viewState.showDeliveryDetails(it) }, { viewState.showError(true) })
            .add(disposables)
    }

    fun getBackPressed() {
        navigator.hideCurrentScreen()
    }

    fun showPurchaseDetails(pointName: String, pointId: Long, stateId: Long, cutDate: String?) {
        navigator.showHfsPurchasesPack(pointName, pointId, stateId, cutDate)
    }

    fun sendGAAlertApprove() {
        megaTracker.sendEvent(
            resourceManager.getString(R.string.analytics_actions_category_hfs),
            resourceManager.getString(R.string.analytics_action_hfs_delivery_approved_in_delivery_alert_confirm),
            resourceManager.getString(R.string.analytics_action_hfs_delivery_approved_in_delivery_addition)
        )
    }

    fun approveRegisterDelivery() {
        async(interactor.tryRegisterHomeDelivery())
            .doOnSubscribe { viewState.showProgress(true) }
            .subscribe({ orderNum ->
                viewState.showProgress(false)
                megaTracker.sendEventCategoryAction(
                    resourceManager.getString(R.string.analytics_actions_category_hfs),
                    resourceManager.getString(R.string.analytics_action_hfs_delivery_succeed)
                )
                megaPref.resetHfsPurchaseLoadedTime(1)
                megaPref.resetHfsPurchaseLoadedTime(2)
                inDeliveryPresenter.startAccentAnimation(orderNum)
                // The empty error handler swallows failures from clearing the model, because the
                // delivery is already registered at this point.
                interactor.clearHomeModel().async().subscribe({}, {}).add(disposables)
                // The stack is cut back to HfsPurchaseListFragment before the argument is set. The
                // next line therefore writes to whatever fragment the router reports as current
                // afterwards, and it does nothing if that fragment has no arguments.
                router.reduceStackToFragment(router.currentFragment.activity as Context, HfsPurchaseListFragment::class.java, true)
                router.currentFragment.arguments?.putInt("KEY_PURCHASE_TYPE", 2)
            }, { error ->
                viewState.showProgress(false)
                // The branches are tried in order. An HfsException with CODE_NOT_CHECKED opens
                // profile filling, and an HTTP 401 logs the user out. Anything else, such as an
                // HTTP 500 or an HfsException with another code, shows the generic alert.
                when {
                    error is HfsException && error.code == HfsExceptionCode.CODE_NOT_CHECKED ->
                        navigator.showFillProfileForHfs(HfsChecksNavigate.HIDE)
                    error is HttpException && error.code() == 401 -> onUnauthorizedCatch()
                    else -> viewState.showAlert(R.string.hfs_error_something_wrong)
                }
            }).add(disposables)
    }

    private fun onUnauthorizedCatch() {
        authInteractor.logout()
        viewState.onLogoutDetected()
    }
}
