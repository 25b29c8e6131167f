/*
 * When the first view attaches, the code is shown at once from the stored user. The stored user is
 * then refreshed through authWrapper.getUser, whose result is observed on the main thread. A
 * failure goes through errorHandler, and the chosen text ends in onReceiveError. The subscription
 * sits in disposables from BasePresenter.
 */
package ru.privitro.mega.ui.referal_code

import com.arellomobile.mvp.InjectViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.auth.AuthWrapper
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.ui.meetup.error.MeetUpErrorHelper
import ru.privitro.mega.utils.error.CommonHttpException
import ru.privitro.mega.utils.error.ErrorHandler

/**
 * Shows the referral code of the user as the sign-in service states it now.
 */
@InjectViewState
class ReferralCodePresenter : BasePresenter<ReferralCodeView>() {

    @Inject
    lateinit var megaPref: MegaPref

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var errorHelper: MeetUpErrorHelper

    @Inject
    lateinit var authWrapper: AuthWrapper

    @Inject
    lateinit var resourceManager: ResourceManager

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A stored code shows right away, so the screen is not empty while the request runs. A
        // missing user or missing code shows nothing here.
        megaPref.user?.loyaltyRefCode?.let { viewState.showCode(it) }
        disposables.add(authWrapper.getUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user -> user.loyaltyRefCode?.let { viewState.showCode(it) } }, { dispatchError(it) }))
    }

    fun close() {
        navigator.router.hideFragment()
    }

    private fun dispatchError(throwable: Throwable) {
        // The lambda gets the exception from proceedInvoke. A message parsed from a
        // CommonHttpException is preferred; any other exception gets the common text.
        errorHandler.proceedInvoke(viewState, throwable, { exception ->
            val message = (exception as? CommonHttpException)?.let { errorHelper.tryToParseErrorMessage(it) }
            viewState.onReceiveError(message ?: errorHandler.commonExceptionToString(exception))
        })
    }
}
