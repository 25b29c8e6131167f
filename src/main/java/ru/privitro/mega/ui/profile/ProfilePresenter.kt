/*
 * Builds the displayed Profile from the User in MegaPref. Once per presenter, when the network is
 * up, it fetches a fresh user from AuthWrapper and saves it back there before showing it.
 */
package ru.privitro.mega.ui.profile

import com.arellomobile.mvp.InjectViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.data.services.system.SystemManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.auth.AuthWrapper
import ru.privitro.mega.ui.auth.User
import ru.privitro.mega.ui.base.BasePresenter

/**
 * Shows the stored user on each attach and again when the sign-in service has sent fresh user data.
 */
@InjectViewState
class ProfilePresenter(
    private val megaPref: MegaPref,
    private val navigator: Navigator,
    private val authInteractor: AuthInteractor,
    private val authWrapper: AuthWrapper,
    private val systemManager: SystemManager,
    private val tracker: MegaTracker,
    private val resourceManager: ResourceManager
) : BasePresenter<ProfileView>() {

    /**
     * The view's commands run once, so a view made anew (back from another screen) gets them again.
     */
    override fun attachView(view: ProfileView) {
        super.attachView(view)
        viewState.initListeners()
        // setMail gets the mall name, or an empty string when none is stored.
        viewState.setMail(megaPref.mallName.orEmpty())
        // With no stored user, the view keeps its profile fields as they were.
        megaPref.user?.let { viewState.setProfile(profileOf(it)) }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Offline, no request is made, and nothing here retries it later.
        if (systemManager.isNetworkAvailable()) {
            disposables.add(authWrapper.getUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ user ->
                    megaPref.user = user
                    // Saved first, so the next attachView shows this user too.
                    viewState.setProfile(profileOf(user))
                }, { it.printStackTrace() }))
        }
    }

    fun writeToSupport() {
        navigator.showChat()
    }

    fun rateApp() {
        navigator.showAbout()
    }

    /**
     * Clears the session and the user's data, then closes the profile.
     */
    fun logout() {
        authWrapper.logout()
        navigator.router.hideFragment()
    }

    /**
     * The name joins first and last names with a space, skipping nulls, and falls back to name
     * when both are null; the phone prefers otpPhoneNumber over mobilePhone. Example: only a last
     * name set gives just that last name.
     */
    private fun profileOf(user: User) = Profile(
        listOfNotNull(user.firstName, user.lastName).joinToString(" ").ifEmpty { user.name.orEmpty() },
        user.otpPhoneNumber ?: user.mobilePhone.orEmpty(),
        user.email.orEmpty()
    )
}
