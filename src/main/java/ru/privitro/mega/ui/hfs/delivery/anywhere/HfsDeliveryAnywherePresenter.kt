/*
 * Presenter that cancels a courier call. It shows progress and sends the barcodes to
 * HfsDeliveryInteractorImpl. On success it logs an analytics event and shows the success dialog;
 * on failure it maps the error to an alert text.
 */
package ru.privitro.mega.ui.hfs.delivery.anywhere

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractorImpl
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.hfs.HfsErrorParser
import ru.privitro.mega.ui.hfs.HfsExceptionCode
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * The courier has been called to the visitor in the mall; the call can still be cancelled.
 */
@InjectViewState
class HfsDeliveryAnywherePresenter @Inject constructor(
    private val hfsDeliveryInteractor: HfsDeliveryInteractorImpl,
    private val authInteractor: AuthInteractor,
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager
) : BasePresenter<HfsDeliveryAnywhereView>() {

    fun cancelCourier(barcodes: ArrayList<String>) {
        // Both the success branch and the error branch switch progress off again.
        viewState.showProgress(true)
        async(hfsDeliveryInteractor.onCancelDeliveryCallCourierAnywhere(barcodes))
            .subscribe({
                viewState.showProgress(false)
                // The analytics event is sent only after a successful cancel.
                megaTracker.sendEventCategoryAction(
                    resourceManager.getString(R.string.analytics_actions_category_hfs),
                    resourceManager.getString(R.string.analytics_action_hfs_anywhere_courier_register_cancel)
                )
                viewState.showCancelSuccess()
            }, { error ->
                viewState.showProgress(false)
                // Only a no-connection error gets its own text. Every other error shows the
                // generic message.
                viewState.showAlert(
                    if (HfsErrorParser().parseError(error).errorCode == HfsExceptionCode.CODE_NO_CONNECTION) R.string.setup_error_no_connection
                    else R.string.hfs_error_something_wrong
                )
            }).add(disposables)
    }
}
