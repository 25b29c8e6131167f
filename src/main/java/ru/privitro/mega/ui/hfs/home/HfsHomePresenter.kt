/*
 * Drives the HFS home screen from stored data and preferences. init reads the mall's support
 * phones, the home screen record and the login and profile state, and it chooses the hint
 * resource. Later clicks rely on what init stored: onSupportCallClicked reads validPhones,
 * onHintClicked switches on hintRes, and onAddPurchaseClicked checks isPromo, so init must run
 * first. A scanned code goes to AddPurchaseInteractor. Its result opens the purchases list,
 * switches the mall or reports a bad barcode, and HfsErrorParser sorts request errors into logout,
 * a coded purchase error or a generic alert.
 */
package ru.privitro.mega.ui.hfs.home

import android.os.Bundle
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.hfs.HfsApi
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.chat.client.ChatClient
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.change_mall.EnabledMallType
import ru.privitro.mega.ui.hfs.HfsErrorParser
import ru.privitro.mega.ui.hfs.HfsExceptionCode
import ru.privitro.mega.ui.hfs.checkHfsPhones
import ru.privitro.mega.ui.hfs.checks.HfsChecksNavigate
import ru.privitro.mega.ui.hfs.purchase_list.purchase_add.AddPurchaseInteractor
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * HFS start screen: scan a purchase, support phones, the info link and, for malls that only
 * announce HFS, a promo mode.
 */
@InjectViewState
class HfsHomePresenter @Inject constructor(
    private val navigator: Navigator,
    private val megaPref: MegaPref,
    private val dbHelper: DBHelper,
    private val hfsApi: HfsApi,
    private val router: Router,
    private val chatClient: ChatClient,
    private val addPurchaseInteractor: AddPurchaseInteractor,
    private val resourceManager: ResourceManager,
    private val megaTracker: MegaTracker
) : BasePresenter<HfsHomeView>() {

    /**
     * Filled by init with checkHfsPhones applied to the mall's stored phones. It stays empty until
     * then, so a support click before init shows the no-phones message.
     */
    private var validPhones: List<String> = emptyList()
    private var isPromo = false
    /**
     * The string resource chosen by init. A value of 0 means no hint; onHintClicked then does
     * nothing, because 0 matches none of its branches.
     */
    private var hintRes = 0

    fun init(state: Bundle?, isUserFirst: Boolean, isPromo: Boolean) {
        this.isPromo = isPromo
        validPhones = checkHfsPhones(dbHelper.getHfsSupportPhones(megaPref.mallId))
        viewState.enableCallSupport(validPhones.isNotEmpty())
        // The image and labels are set only when a home screen record exists. A missing title or
        // subtitle is sent as an empty string.
        dbHelper.hfsHomeScreen?.let { screen ->
            screen.homeImageUrl?.let { viewState.setHfsHomeImg(it) }
            viewState.setLabel(screen.title ?: "", screen.subtitle ?: "")
        }
        // The button is hidden in promo mode, for a missing user, and for a user whose
        // hasPurchases is not true.
        viewState.showArchivePurchasesButton(!isPromo && megaPref.user?.hasPurchases() == true)
        // Branch order sets the priority: promo beats login, and login beats profile. Example: a
        // logged-in user with isUserFirst false and isProfileFull true gets 0. The same user with
        // hfsChecks null gets the confirm hint, because null is not equal to true.
        hintRes = when {
            isPromo -> R.string.hfs_service_mall_support_hfs
            !megaPref.isLoggedIn -> R.string.hfs_service_needs_auth
            isUserFirst || megaPref.hfsChecks?.isProfileFull != true -> R.string.hfs_service_needs_confirm
            else -> 0
        }
        viewState.setHintLabel(hintRes)
    }

    fun onAddPurchaseClicked() {
        when {
            // In promo mode the add button opens the info link instead of starting the scan.
            isPromo -> onInfoClicked()
            !megaPref.isLoggedIn -> viewState.onLoginNeeded()
            else -> viewState.startAddingPurchase()
        }
    }

    fun addPurchaseToServer(code: String?) {
        // A null or empty code is ignored, with no progress and no request.
        if (code.isNullOrEmpty()) return
        viewState.showProgress(true)
        async(addPurchaseInteractor.addPurchaseToServer(code))
            .subscribe({ result ->
                viewState.showProgress(false)
                // The analytics event goes out for every response. Its action depends on
                // result.isSuccess, and it is sent before the outcome is handled.
                megaTracker.sendEventCategoryAction(
                    resourceManager.getString(R.string.analytics_actions_category_hfs),
                    resourceManager.getString(if (result.isSuccess) R.string.analytics_action_hfs_purchase_add else R.string.analytics_action_hfs_purchase_add_failed)
                )
                when {
                    result.isSuccess -> onPurchaseAdded(result.shopIdForAnimation)
                    // A failed result that names another mall passes the same code on to the mall
                    // switch. A failed result with no mall reports the barcode as incorrect.
                    result.switchMallId != null -> navigator.switchMallForPurchase(result.switchMallId, code)
                    else -> viewState.showAlertWithTitle(R.string.hfs_purchase_barcode_incorrect_text, R.string.hfs_purchase_barcode_incorrect)
                }
            }, { error ->
                viewState.showProgress(false)
                val result = HfsErrorParser().parseError(error)
                when (result.errorCode) {
                    HfsExceptionCode.CODE_UNAUTHORIZED -> viewState.onLogoutDetected()
                    // The view receives the error's message position, or 0 when the parser
                    // returned none.
                    HfsExceptionCode.CODE_TEAPOT -> viewState.showAddPurchaseError(result.errorMessageResPosition ?: 0)
                    else -> viewState.showAlert(R.string.hfs_error_something_wrong)
                }
            }).add(disposables)
    }

    /**
     * After a purchase is registered the new-purchases list opens with its shop highlighted.
     */
    fun onPurchaseAdded(shopId: String?) {
        // The arguments true, 1 and the shop id set this entry apart from hfsPurchasesListClicked,
        // which passes false, 3 and null.
        navigator.showHfsPurchasesList(true, 1, shopId)
    }

    fun hfsPurchasesListClicked() {
        megaTracker.logHfsPurchasesList()
        navigator.showHfsPurchasesList(false, 3, null)
    }

    fun onDropClicked() {
        navigator.showDropPurchaseChooser()
    }

    fun onSupportCallClicked() {
        megaTracker.sendEventCategoryAction(
            resourceManager.getString(R.string.analytics_actions_category_hfs),
            resourceManager.getString(R.string.analytics_action_hfs_support_call)
        )
        // A single phone is dialled directly, and two or more open a chooser dialog.
        when {
            validPhones.isEmpty() -> viewState.showNoSupportPhones()
            validPhones.size == 1 -> viewState.callSupport(validPhones[0])
            else -> viewState.showCallSupportDialog(validPhones)
        }
    }

    fun onInfoClicked() {
        val link = dbHelper.getHfsInfoLink(megaPref.mallId)
        // A null or empty stored link shows the generic error instead of opening a page.
        if (link.isNullOrEmpty()) {
            viewState.showAlert(R.string.hfs_error_something_wrong)
        } else {
            navigator.showUrl(resourceManager.getString(R.string.hfs_learn_more), link)
        }
    }

    fun onHintClicked() {
        // Each hint routes to the action it names: mall selection with EnabledMallType.hfs, login,
        // or the profile form with HfsChecksNavigate.HIDE.
        when (hintRes) {
            R.string.hfs_service_mall_support_hfs -> navigator.showSelectMall(EnabledMallType.hfs, null)
            R.string.hfs_service_needs_auth -> viewState.onLoginNeeded()
            R.string.hfs_service_needs_confirm -> navigator.showFillProfileForHfs(HfsChecksNavigate.HIDE)
        }
    }
}
