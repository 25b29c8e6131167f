/*
 * Drives the HFS checks form. On first attach it shows the saved user at once, then the user
 * fetched through AuthWrapper. Each edit decides again whether further is enabled. Further saves
 * the profile, reloads the HFS checks, and then either closes the screen or requests an SMS code
 * and opens the code screen. When the user comes back from that screen, attachView reloads the
 * checks once; every subscription is added to disposables.
 */
package ru.privitro.mega.ui.hfs.checks

import com.arellomobile.mvp.InjectViewState
import com.google.gson.JsonObject
import javax.inject.Inject
import retrofit2.HttpException
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.hfs.HfsApi
import ru.privitro.mega.api.profile.ProfileApi
import ru.privitro.mega.business.confirm_phone.ConfirmPhoneInteractor
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.chat.client.ChatClient
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.auth.AuthWrapper
import ru.privitro.mega.ui.auth.User
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * What HFS needs from the profile: name, surname and a confirmed phone, and the HFS terms
 * accepted. The data goes to the profile; an unconfirmed phone gets a code by SMS.
 */
@InjectViewState
class HfsChecksPresenter @Inject constructor(
    private val hfsApi: HfsApi,
    private val profileApi: ProfileApi,
    private val megaPref: MegaPref,
    private val router: Router,
    private val navigator: Navigator,
    private val chatClient: ChatClient,
    private val confirmPhoneInteractor: ConfirmPhoneInteractor,
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager,
    private val authWrapper: AuthWrapper
) : BasePresenter<HfsChecksView>() {

    /**
     * Last known terms acceptance, seeded from the saved checks and updated on each edit, so a
     * later showUser does not reset the switch.
     */
    private var accepted = false
    /**
     * True from a successful code request until the next attachView that finds no sent phone.
     */
    private var codeRequested = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        accepted = megaPref.hfsChecks?.isHfsAccepted == true
        // The cached user comes first so the form fills at once; the fetch below overwrites it,
        // and fetch errors are ignored so the cached values stay.
        megaPref.user?.let { showUser(it) }
        async(authWrapper.getUser())
            .subscribe({ showUser(it) }, {})
            .add(disposables)
    }

    /**
     * Back from the SMS code with the phone confirmed, the token is renewed (its claims name the
     * phone confirmed for the checks opened later) and the checks are asked again; they pass
     * without another tap on "further".
     */
    override fun attachView(view: HfsChecksView) {
        super.attachView(view)
        // Goes on only after this presenter requested a code and the interactor no longer reports
        // a sent phone; the flag is cleared first, so the reload runs once.
        if (!codeRequested || confirmPhoneInteractor.getSentPhone() != null) return
        codeRequested = false
        async(hfsApi.getHfsChecks(megaPref.mallId).doOnSuccess { authWrapper.refreshToken(null) }).subscribe({ checks ->
            megaPref.saveHfsChecks(checks)
            // A profile that is still not full leaves the screen open; load errors are ignored.
            if (checks.isProfileFull) viewState.close()
        }, {}).add(disposables)
    }

    private fun showUser(user: User) {
        // The OTP phone takes priority over the mobile phone; a null phoneVerified counts as not
        // verified.
        viewState.setProfile(user.firstName, user.lastName, user.otpPhoneNumber ?: user.mobilePhone, user.phoneVerified == true, accepted)
    }

    fun onDataChanged(name: String, surname: String, phone: String, accepted: Boolean) {
        this.accepted = accepted
        // Digits are counted, not characters, so "+7 (900) 000-00-00" passes with 11 digits; a
        // blank name or surname, or an unchecked switch, disables further.
        viewState.enableFurther(name.isNotBlank() && surname.isNotBlank() && phone.count { it.isDigit() } == PHONE_DIGITS && accepted)
    }

    fun onFurtherClicked(name: String, surname: String, phone: String) {
        // For example, "8 900 000 00 00" becomes "+89000000000"; every non-digit, including a
        // typed plus, is dropped first.
        val normalizedPhone = "+" + phone.filter { it.isDigit() }
        val body = JsonObject().apply {
            addProperty("name", name.trim())
            addProperty("surname", surname.trim())
            addProperty("phone", normalizedPhone)
        }
        viewState.showProgress(true)
        async(profileApi.updateProfile(body).flatMap {
            // A failed update becomes an error, so the checks are not loaded and the generic alert
            // is shown.
            if (!it.isSuccessful) throw HttpException(it)
            hfsApi.getHfsChecks(megaPref.mallId)
        }).subscribe({ checks ->
            viewState.showProgress(false)
            megaPref.saveHfsChecks(checks)
            when {
                checks.isProfileFull -> viewState.close()
                else -> requestCode(normalizedPhone)
            }
        }, {
            viewState.showProgress(false)
            viewState.showAlert(R.string.hfs_error_something_wrong)
        }).add(disposables)
    }

    private fun requestCode(phone: String) {
        if (!confirmPhoneInteractor.isCodeRequestAllowed()) {
            // Converts milliseconds to whole seconds; for example, 59999 ms shows as 59.
            viewState.showCodeTimer(confirmPhoneInteractor.getTimeLeft() / 1000)
            return
        }
        async(profileApi.verifyPhone(JsonObject().apply { addProperty("phone", phone) }))
            .subscribe({
                if (it.isSuccessful) {
                    confirmPhoneInteractor.onCodeRequested(phone)
                    codeRequested = true
                    navigator.showHfsConfirmPhoneByCode(phone)
                } else {
                    // A reply that is not successful shows hfs_checks_empty; a failed call shows
                    // the generic error instead.
                    viewState.showAlert(R.string.hfs_checks_empty)
                }
            }, { viewState.showAlert(R.string.hfs_error_something_wrong) })
            .add(disposables)
    }

    companion object {
        private const val PHONE_DIGITS = 11
    }
}
