/*
 * Presenter for the address editor. init checks that the screen still belongs to the signed-in
 * user, then loads the delivery model and either fills the fields or shows a network or server
 * error. save stores the address and postal code and then closes, and back clears the unsaved
 * draft before closing. The other methods only navigate or send analytics.
 */
package ru.privitro.mega.ui.hfs.delivery.home.address

import com.arellomobile.mvp.InjectViewState
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.business.hfs.interactor.HfsDeliveryInteractorImpl
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.hfs.model.HfsDeliveryHomeModel
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.hfs.delivery.home.delivery_details.ErrorType
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * Editing the delivery address (address from suggestions, postal code, floor, entrance, intercom,
 * elevator) and an optional other recipient, kept in the home-delivery draft.
 */
@HfsScope
@InjectViewState
class HfsAddressEditorPresenter @Inject constructor(
    private val hfsDeliveryInteractorImpl: HfsDeliveryInteractorImpl,
    private val authInteractor: AuthInteractor,
    private val navigator: Navigator,
    private val megaPref: MegaPref,
    private val resourceManager: ResourceManager,
    private val megaTracker: MegaTracker
) : BasePresenter<HfsAddressEditorView>() {

    fun init(oldId: String?) {
        // A stored id that belongs to another user closes the screen, and so does any id when no
        // user is signed in. A null or empty id always goes on to load.
        if (!oldId.isNullOrEmpty() && oldId != megaPref.user?.id) {
            navigator.hideCurrentScreen()
            return
        }
        async(hfsDeliveryInteractorImpl.getDeliveryModel(false))
            .subscribe({ model ->
                viewState.showError(false, ErrorType.NONE)
                viewState.updateFields(model)
            }, { error ->
                viewState.showError(true, if (error is UnknownHostException || error is ConnectException || error is SocketTimeoutException) ErrorType.NETWORK else ErrorType.SERVER)
            }).add(disposables)
    }

    /**
     * isSystemBack is true for the device back button, which closes the screen itself.
     */
    fun getBackPressed(isSystemBack: Boolean) {
        // The screen closes whether clearing succeeds or fails, but only when isSystemBack is
        // false.
        hfsDeliveryInteractorImpl.clearTempModel().async()
            .subscribe({ if (!isSystemBack) navigator.hideCurrentScreen() }, { if (!isSystemBack) navigator.hideCurrentScreen() })
            .add(disposables)
    }

    fun changeProfileData() {
        navigator.showProfile()
    }

    fun openDadata(oldAddress: String?) {
        // The old address is passed on unchanged, null included.
        navigator.showHfsSearchAddress(oldAddress)
    }

    fun sendOtherRecipientAnalytic() {
        // The event is built from a category string and two action strings, all taken from
        // resources.
        megaTracker.sendEvent(
            resourceManager.getString(R.string.analytics_actions_category_hfs),
            resourceManager.getString(R.string.analytics_action_hfs_delivery_approved_in_delivery),
            resourceManager.getString(R.string.analytics_action_hfs_delivery_approved_in_delivery_addition)
        )
    }

    fun save(deliveryHomeAddress: HfsDeliveryHomeModel, postalCode: String?) {
        // On failure the screen stays open and shows the generic alert.
        hfsDeliveryInteractorImpl.saveAddressData(deliveryHomeAddress, postalCode).async()
            .subscribe({ navigator.hideCurrentScreen() }, { viewState.showAlert(R.string.hfs_error_something_wrong) })
            .add(disposables)
    }
}
