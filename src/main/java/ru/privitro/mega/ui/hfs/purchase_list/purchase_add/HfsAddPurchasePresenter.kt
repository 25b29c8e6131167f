/*
 * Drives the manual code-entry screen. It ties the add button to the digit count, sends the code
 * through AddPurchaseInteractor and turns the single result or error into view commands. A
 * successful add is also pushed to HfsPurchasesNewPresenter with the shop id for animation, and
 * every result is logged to MegaTracker as success or failure.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_add

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.hfs.HfsErrorParser
import ru.privitro.mega.ui.hfs.HfsExceptionCode
import ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases.HfsPurchasesNewPresenter
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * Typing a purchase code by hand: the nine digits are checked as they are typed and sent with
 * the same interactor as a scan.
 */
@InjectViewState
class HfsAddPurchasePresenter @Inject constructor(
    private val navigator: Navigator,
    private val resourceManager: ResourceManager,
    private val megaTracker: MegaTracker,
    private val addPurchaseInteractor: AddPurchaseInteractor,
    private val hfsPurchasesNewPresenter: HfsPurchasesNewPresenter
) : BasePresenter<HfsAddPurchaseView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The button starts disabled. Because enableAddButton uses AddToEndSingleStrategy, this
        // state is replayed to the view until validateInputCode changes it.
        viewState.enableAddButton(false)
    }

    fun trackStartScreen() {
        megaTracker.startScreen(resourceManager.getString(R.string.analytics_screen_hfs_barcode_scan))
    }

    /**
     * The code field is masked as "___ ___ ___"; the button is enabled once all nine digits are in.
     */
    fun validateInputCode(text: String) {
        // Only digits are counted, so spaces and mask underscores are ignored. For example, "123
        // 456 78_" gives 8 and keeps the button off, and "123 456 789" gives 9 and turns it on;
        // ten digits would turn it off again.
        viewState.enableAddButton(text.count { it.isDigit() } == CODE_LENGTH)
    }

    fun addPurchase(code: String) {
        // Progress is hidden again in both the success branch and the error branch.
        viewState.showProgress(true)
        async(addPurchaseInteractor.addPurchaseToServer(code))
            .subscribe({ result ->
                viewState.showProgress(false)
                megaTracker.sendEventCategoryAction(
                    resourceManager.getString(R.string.analytics_actions_category_hfs),
                    resourceManager.getString(if (result.isSuccess) R.string.analytics_action_hfs_purchase_add else R.string.analytics_action_hfs_purchase_add_failed)
                )
                when {
                    result.isSuccess -> {
                        // setOfNotNull yields an empty set when the shop id is null, so the
                        // new-purchases presenter is notified either way.
                        hfsPurchasesNewPresenter.updatePurchaseEvent(setOfNotNull(result.shopIdForAnimation))
                        viewState.finishAdding(result.shopIdForAnimation)
                    }
                    // The alert's action passes the mall id together with the typed code to
                    // navigator.switchMallForPurchase. It runs only if the view invokes the
                    // Runnable.
                    result.switchMallId != null -> viewState.showAlertWithAction(result.errorMessage) {
                        navigator.switchMallForPurchase(result.switchMallId, code)
                    }
                    else -> viewState.showAlert(result.errorMessage)
                }
            }, { error ->
                viewState.showProgress(false)
                val result = HfsErrorParser().parseError(error)
                when (result.errorCode) {
                    // A missing errorMessageResPosition falls back to position 0.
                    HfsExceptionCode.CODE_TEAPOT -> viewState.indicateErrorCode(result.errorMessageResPosition ?: 0)
                    HfsExceptionCode.CODE_NO_CONNECTION -> viewState.showAlert(R.string.hfs_error_something_wrong)
                    else -> viewState.showAlertWithTitle(R.string.hfs_purchase_barcode_incorrect_text, R.string.hfs_purchase_barcode_incorrect)
                }
            }).add(disposables)
    }

    companion object {
        private const val CODE_LENGTH = 9
    }
}
