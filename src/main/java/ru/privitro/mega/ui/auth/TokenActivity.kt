/*
 * Picks up the result of the sign-in redirect and turns it into an app session. onCreate first
 * records any authorization response or error in AuthStateManager, then takes one path: exchange
 * the code, refresh a kept session, or finish. Both working paths end in signIn, which builds the
 * User from the access token, stores it and calls AuthInteractor.signIn. Any failure just
 * finishes, which leaves the default canceled result.
 */
package ru.privitro.mega.ui.auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import ru.privitro.mega.R
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.di.scopes.ProfileScopeProvider

/**
 * Finishes the sign-in that LoginActivity started: exchanges the authorization code for tokens
 * (or takes fresh tokens of a state that is already authorized), stores the user and opens the
 * app session. Ends with RESULT_OK once signed in.
 */
class TokenActivity : AppCompatActivity() {

    @Inject
    lateinit var megaPref: MegaPref

    @Inject
    lateinit var authInteractor: AuthInteractor

    private lateinit var authStateManager: AuthStateManager

    private lateinit var authService: AuthorizationService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before the callbacks below use megaPref or authInteractor.
        ProfileScopeProvider.open().inject(this)
        setContentView(R.layout.fragment_black)
        authStateManager = AuthStateManager.getInstance(this)
        // Uses the same configuration as AuthWrapperImpl, so the token calls use identical
        // connections; the service is disposed in onDestroy.
        authService = AuthorizationService(this, KeyCloakConfig.appAuthConfiguration())

        val response = AuthorizationResponse.fromIntent(intent)
        val ex = AuthorizationException.fromIntent(intent)
        // An intent with neither part leaves the stored state untouched.
        if (response != null || ex != null) {
            authStateManager.updateAfterAuthorization(response, ex)
        }
        when {
            // The code is checked first, so a new authorization wins over a session already
            // stored.
            response?.authorizationCode != null -> exchangeAuthorizationCode(response)
            authStateManager.current.isAuthorized -> refreshTokens()
            else -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the AuthorizationService created in onCreate.
        authService.dispose()
    }

    private fun exchangeAuthorizationCode(response: AuthorizationResponse) {
        authService.performTokenRequest(response.createTokenExchangeRequest()) { tokenResponse, ex ->
            authStateManager.updateAfterTokenResponse(tokenResponse, ex)
            // The state is read again after the update; an error in the token response leaves it
            // unauthorized, and the activity finishes.
            if (authStateManager.current.isAuthorized) signIn(authStateManager.current.accessToken) else finish()
        }
    }

    /**
     * A kept session is used with fresh tokens; one that can no longer be refreshed is dropped, so
     * the next login runs the whole flow.
     */
    private fun refreshTokens() {
        val state = authStateManager.current
        state.performActionWithFreshTokens(authService) { accessToken, _, ex ->
            if (ex == null && accessToken != null) {
                // Saving the updated state keeps the refreshed tokens for the next start.
                authStateManager.replace(state)
                signIn(accessToken)
            } else {
                authStateManager.replace(state.authorizationServiceConfiguration?.let { AuthState(it) } ?: AuthState())
                finish()
            }
        }
    }

    private fun signIn(accessToken: String?) {
        // A null token means there is no user to build, so the activity ends without RESULT_OK.
        if (accessToken == null) {
            finish()
            return
        }
        megaPref.user = AuthWrapperImpl.createUser(accessToken)
        authInteractor.signIn()
        setResult(RESULT_OK)
        finish()
    }
}
