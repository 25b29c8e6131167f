/*
 * Runs address searches through HfsDeliveryInteractorImpl and reports each result or failure to
 * the view. It saves a picked address and then closes the screen. On back it clears the temporary
 * model and closes the screen. Every subscription is added to disposables.
 */
package ru.privitro.mega.ui.hfs.delivery.home.search_address

import com.arellomobile.mvp.InjectViewState
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.api.hfs.HfsHomeAddressModelResponse
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractorImpl
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.ErrorType
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * Address suggestions for home delivery; the chosen address goes into the delivery draft.
 */
@HfsScope
@InjectViewState
class HfsSearchAddressPresenter @Inject constructor(
    private val hfsDeliveryInteractorImpl: HfsDeliveryInteractorImpl,
    private val authInteractor: AuthInteractor,
    private val megaPref: MegaPref,
    private val navigator: Navigator
) : BasePresenter<HfsSearchAddressView>() {

    /**
     * oldId is the user id saved with the screen; another user's draft is not continued.
     */
    fun init(oldId: String?) {
        // An empty saved id counts as none, so the screen stays open. Unlike the approval screen,
        // no logout happens here when no user is signed in.
        if (!oldId.isNullOrEmpty() && oldId != megaPref.user?.id) navigator.hideCurrentScreen()
    }

    /**
     * Each query starts its own request. On success, progress and the error are cleared before the
     * list is shown, so an earlier failure message goes away.
     */
    fun startQuery(query: String) {
        async(hfsDeliveryInteractorImpl.getDeliveryAddressListItem(query))
            .subscribe({ addresses ->
                viewState.showProgressLoading(false)
                viewState.showError(false, ErrorType.NONE)
                // The result is copied into a mutable list before it reaches the view.
                viewState.updateAddressList(addresses.toMutableList())
            }, { error ->
                viewState.showProgressLoading(false)
                // The exception decides the error kind. An UnknownHostException, ConnectException
                // or SocketTimeoutException gives NETWORK. Any other error, such as an HTTP
                // failure, gives SERVER.
                viewState.showError(true, if (error.isNetworkError()) ErrorType.NETWORK else ErrorType.SERVER)
            }).add(disposables)
    }

    fun saveSelectedAddress(address: HfsHomeAddressModelResponse) {
        // The screen closes only after the save finishes. On failure it stays open and shows the
        // generic alert, so the user can pick again.
        hfsDeliveryInteractorImpl.saveDadataAddress(address).async()
            .subscribe({ navigator.hideCurrentScreen() }, { viewState.showAlert(R.string.hfs_error_something_wrong) })
            .add(disposables)
    }

    fun backPressed() {
        // The screen closes whether clearing succeeds or fails, so back always leaves this screen.
        hfsDeliveryInteractorImpl.clearTempModel().async()
            .subscribe({ navigator.hideCurrentScreen() }, { navigator.hideCurrentScreen() })
            .add(disposables)
    }

    private fun Throwable.isNetworkError() = this is UnknownHostException || this is ConnectException || this is SocketTimeoutException
}
