/*
 * Implements AuthWrapper on top of AuthStateManager and AppAuth. At its core, freshToken runs
 * performActionWithFreshTokens and blocks on a latch until the callback. It then saves the updated
 * state and copies a new token into MegaPref's user. refreshToken, validateJwtRx,
 * refreshTokenWithAction and refreshTokenSync wrap it with different threads and failure handling,
 * and createUser turns a token's payload into a User.
 */
package ru.privitro.mega.ui.auth

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.preferences.AppPreferences
import ru.privitro.mega.data.services.resource.ResourceManager

/**
 * The signed-in session on the app side: the user comes from the sign-in service's access token,
 * which is refreshed through AppAuth and copied into the stored user.
 */
class AuthWrapperImpl(
    private val megaPref: MegaPref,
    private val appPreferences: AppPreferences,
    private val dbHelper: DBHelper,
    private val authInteractor: AuthInteractor,
    private val megaTracker: MegaTracker,
    private val resourceManager: ResourceManager,
    private val context: Context,
    private val authNavigateDelegate: AuthNavigateDelegate
) : AuthWrapper {

    private val authStateManager = AuthStateManager.getInstance(context)

    /**
     * Built on first use with the same connection settings as TokenActivity, so refreshes reach
     * the sign-in service the same way.
     */
    private val authService by lazy { AuthorizationService(context, KeyCloakConfig.appAuthConfiguration()) }

    override fun setAccauntInfo(user: User): Completable = Completable.fromAction { megaPref.user = user }

    /**
     * Forces a token refresh. Without async the caller waits for it, so it must not run on the
     * main thread.
     */
    @Throws(InterruptedException::class)
    override fun refreshToken(any: Any?, async: Boolean) {
        if (async) {
            // Both result handlers are empty, so the caller hears nothing back from an async
            // refresh, success or failure.
            Completable.fromAction { freshToken(true) }.subscribeOn(Schedulers.io()).subscribe({}, {})
        } else {
            freshToken(true)
        }
    }

    /**
     * Emits a valid access token, refreshed first when it has expired; fails when nobody is signed
     * in or the refresh fails.
     */
    override fun validateJwtRx(): Single<String>? = Single
        .fromCallable { freshToken(false) ?: throw IllegalStateException("no valid token") }
        .subscribeOn(Schedulers.io())

    /**
     * Fails the same way validateJwtRx does; the User is rebuilt from the token claims each time,
     * not read from MegaPref.
     */
    override fun getUser(): Single<User> = validateJwtRx()!!.map { createUser(it) }

    override fun logout() {
        authInteractor.logout()
        // The new state keeps only the service configuration; its tokens are gone, so isAuthorized
        // becomes false.
        authStateManager.replace(authStateManager.current.authorizationServiceConfiguration?.let { AuthState(it) } ?: AuthState())
    }

    override fun init(navigationType: String, navigationId: String) {
        authNavigateDelegate.navigate(context, false, null, navigationType, navigationId)
    }

    override fun refreshTokenWithAction(lambda: () -> Unit) {
        // A failed refresh maps to an empty string, so lambda runs on the main thread only after a
        // token was obtained.
        Single.fromCallable { freshToken(true) ?: "" }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it.isNotEmpty()) lambda() }, { it.printStackTrace() })
    }

    /**
     * The current access token, refreshed when forceRefresh is set or it has expired, or null. The
     * new token also goes into the stored user. Blocks until AppAuth answers.
     */
    private fun freshToken(forceRefresh: Boolean): String? {
        val state = authStateManager.current
        // Without an authorized state there is nothing to refresh; callers read null as no
        // session.
        if (!state.isAuthorized) return null
        // Marking the token as needing refresh makes AppAuth call the token endpoint even if the
        // token has not expired.
        if (forceRefresh) state.needsTokenRefresh = true
        val latch = CountDownLatch(1)
        var token: String? = null
        state.performActionWithFreshTokens(authService) { accessToken, _, ex ->
            authStateManager.replace(state)
            if (ex == null && accessToken != null) {
                token = accessToken
                // Only a user already stored gets the new token; with no stored user, nothing is
                // created here.
                megaPref.user?.let { user ->
                    user.token = accessToken
                    megaPref.user = user
                }
            }
            latch.countDown()
        }
        // Waits with no timeout until AppAuth runs the callback.
        latch.await()
        return token
    }

    companion object {

        /**
         * Refreshes the token of the app's AuthWrapper and waits for it; true when a new token
         * was stored. Must not run on the main thread.
         */
        @JvmStatic
        fun refreshTokenSync(): Boolean =
            (MegaApplication.getComponent().provideAuthWrapper() as? AuthWrapperImpl)?.freshToken(true) != null

        /**
         * The user named by the claims of an access token (a JWT), holding that token.
         */
        @JvmStatic
        fun createUser(token: String): User {
            // A JWT reads header.payload.signature; index 1 is the payload, and a token without a
            // dot gives an empty string.
            val payload = token.split('.').getOrElse(1) { "" }
            // JWT parts use the base64url alphabet without padding, hence these flags.
            val claims = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
            // Gson fills the annotated fields and the fields named like a claim; the raw token is
            // attached afterwards.
            return Gson().fromJson(claims, User::class.java).apply { this.token = token }
        }
    }
}
