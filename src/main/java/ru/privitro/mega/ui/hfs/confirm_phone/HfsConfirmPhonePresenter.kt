/*
 * Holds the phone being confirmed and runs both halves of the flow. A resend countdown is driven
 * by the time the interactor reports as left. A code check goes to the profile API once the typed
 * text reaches CODE_LENGTH. A success is reported to the interactor and closes the screen, while a
 * rejected code only shows the error line. Requests and timers are added to the presenter's
 * disposables.
 */
package ru.privitro.mega.ui.hfs.confirm_phone

import com.arellomobile.mvp.InjectViewState
import com.google.gson.JsonObject
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.profile.ProfileApi
import ru.privitro.mega.business.confirm_phone.ConfirmPhoneInteractor
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.chat.client.ChatClient
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * The four-digit code sent by SMS confirms the phone; a new code can be asked for once the wait
 * has passed.
 */
@InjectViewState
class HfsConfirmPhonePresenter @Inject constructor(
    private val profileApi: ProfileApi,
    private val megaPref: MegaPref,
    private val chatClient: ChatClient,
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager,
    private val confirmPhoneInteractor: ConfirmPhoneInteractor
) : BasePresenter<HfsConfirmPhoneView>() {

    private var phone: String = ""

    fun init(phone: String?) {
        // Argument first, then the phone the interactor last sent a code to, then an empty string,
        // so phone is never null.
        this.phone = phone ?: confirmPhoneInteractor.getSentPhone() ?: ""
        startTimer()
    }

    private fun startTimer() {
        // getTimeLeft is in milliseconds and integer division drops the remainder, so 59 900 ms
        // gives 59 s; zero or less shows the ready state at once.
        val seconds = confirmPhoneInteractor.getTimeLeft() / 1000
        if (seconds <= 0) {
            viewState.showResendTimer(0)
            return
        }
        // intervalRange emits 0 up to seconds, the first value at once and then one per second, so
        // the view gets seconds down to 0; for example 3 gives 3, 2, 1, 0. Timer errors are
        // ignored.
        Observable.intervalRange(0, seconds + 1, 0, 1, TimeUnit.SECONDS)
            .async()
            .subscribe({ viewState.showResendTimer(seconds - it) }, {})
            .add(disposables)
    }

    fun onCodeChanged(code: String) {
        viewState.showCodeError(false)
        // Every change clears the error first, and shorter text stops here: "12" only hides the
        // error, while four or more characters send a check.
        if (code.length < CODE_LENGTH) return
        viewState.showProgress(true)
        val body = JsonObject().apply {
            addProperty("phone", phone)
            addProperty("code", code)
        }
        async(profileApi.verifyPhoneCode(body))
            .subscribe({
                viewState.showProgress(false)
                // A completed response that is not successful counts as a wrong code; only a
                // failed request shows the generic alert.
                if (it.isSuccessful) {
                    confirmPhoneInteractor.onPhoneConfirmed()
                    viewState.close()
                } else {
                    viewState.showCodeError(true)
                }
            }, {
                viewState.showProgress(false)
                viewState.showAlert(R.string.hfs_error_something_wrong)
            }).add(disposables)
    }

    fun onResendClicked() {
        // While a new code is not yet allowed, no request is made and the countdown is restarted
        // from the time currently left.
        if (!confirmPhoneInteractor.isCodeRequestAllowed()) {
            startTimer()
            return
        }
        async(profileApi.verifyPhone(JsonObject().apply { addProperty("phone", phone) }))
            .subscribe({
                if (it.isSuccessful) {
                    // The interactor is told first, then startTimer reads getTimeLeft, so the
                    // countdown reflects whatever the interactor recorded for this request.
                    confirmPhoneInteractor.onCodeRequested(phone)
                    startTimer()
                } else {
                    viewState.showAlert(R.string.hfs_error_something_wrong)
                }
            }, { viewState.showAlert(R.string.hfs_error_something_wrong) })
            .add(disposables)
    }

    companion object {
        const val CODE_LENGTH = 4
    }
}
