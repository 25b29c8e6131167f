/*
 * Drives the profile screen as a Moxy view. The presenter pushes a Profile and the mall name
 * through setProfile and setMail, and asks for initListeners, which routes taps back to presenter
 * calls. Dependencies come from the profile scope in onCreate. Every view method writes to the
 * binding made in onCreateView, so they need the view to exist. Signing out goes through
 * endSession, which either logs out at once or opens the end-session page and waits for
 * onActivityResult with END_SESSION_REQUEST_CODE before calling logout.
 */
package ru.privitro.mega.ui.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import net.openid.appauth.AuthorizationService
import net.openid.appauth.EndSessionRequest
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.databinding.FragmentProfileBinding
import ru.privitro.mega.di.scopes.ProfileComponent
import ru.privitro.mega.di.scopes.ProfileScopeProvider
import ru.privitro.mega.remoteConfig.AppConfig
import ru.privitro.mega.ui.auth.AuthStateManager
import ru.privitro.mega.ui.auth.KeyCloakConfig
import ru.privitro.mega.ui.base.BaseFragment

const val KEY_USER_INFO: String = "userInfo"
/**
 * Tags the end-session browser request so onActivityResult can tell its result apart from any
 * other.
 */
const val END_SESSION_REQUEST_CODE = 911

/**
 * The signed-in user's profile: name, phone, e-mail and mall, the way to the support chat and
 * signing out. Signing out first ends the session at the sign-in service.
 */
class ProfileFragment : BaseFragment<ProfileComponent>(), ProfileView {

    @Inject
    lateinit var megaPref: MegaPref

    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    private lateinit var binding: FragmentProfileBinding

    /**
     * Created on the first browser sign-out and reused on later presses, then disposed in
     * onDestroy; it stays null if the browser step is never reached.
     */
    private var authService: AuthorizationService? = null

    /**
     * Moxy calls this to create the presenter, which it takes from the profile scope.
     */
    @ProvidePresenter
    fun providePresenter(): ProfilePresenter = ProfileScopeProvider.open().presenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set by the time the base
        // class's creation runs.
        addComponent(ProfileScopeProvider.open()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        authService?.dispose()
    }

    /**
     * Writes straight into the inflated binding, so it is only valid once onCreateView has run.
     */
    override fun setProfile(profile: Profile) {
        binding.nameTV.text = profile.name
        binding.phoneTV.text = profile.phone
        binding.mailTV.text = profile.mail
    }

    override fun setMail(mallName: String) {
        binding.mallTV.text = mallName
    }

    override fun initListeners() {
        // The button and the support row both lead to the same presenter action.
        binding.writeToSupportBtn.setOnClickListener { presenter.writeToSupport() }
        binding.goToSupportCL.setOnClickListener { presenter.writeToSupport() }
        binding.rateMeContainer.setOnClickListener { presenter.rateApp() }
        // Logout does not call the presenter directly; endSession decides whether a browser round
        // trip comes first.
        binding.logoutIV.setOnClickListener { endSession() }
    }

    /**
     * Ends the session at the sign-in service in the browser; the app signs out when it returns.
     * Without an id token or end-session endpoint it signs out at once.
     */
    private fun endSession() {
        val state = AuthStateManager.getInstance(requireContext()).current
        val config = state.authorizationServiceConfiguration
        if (config?.endSessionEndpoint == null || state.idToken == null) {
            presenter.logout()
            return
        }
        val request = EndSessionRequest.Builder(config)
            .setIdTokenHint(state.idToken)
            .setPostLogoutRedirectUri(Uri.parse(AppConfig.currentConfig.keycloakEndSessionRedirectUri))
            .build()
        // Reuses the stored service if one exists; otherwise it builds one with the app's AppAuth
        // configuration and keeps it for dispose.
        val service = authService ?: AuthorizationService(requireContext(), KeyCloakConfig.appAuthConfiguration()).also { authService = it }
        startActivityForResult(service.getEndSessionRequestIntent(request), END_SESSION_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK signs out. With any other result code from the browser step, the user
        // stays signed in.
        if (requestCode == END_SESSION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.logout()
        }
    }

    override fun setScrollingElementOfThisScreen() {
        // Hands the screen's nested scroll view to the base class through its scroll field.
        scroll = binding.screenNSV
    }

    companion object {
        @JvmStatic
        fun newInstance(): ProfileFragment = ProfileFragment()
    }
}
