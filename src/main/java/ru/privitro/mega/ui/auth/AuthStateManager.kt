/*
 * Holds the app's single AppAuth AuthState. getInstance returns one shared manager, and current
 * reads the stored JSON the first time it is needed. Every update method changes that state in
 * place and passes it to replace, which saves it and keeps it in memory. All members lock on the
 * one manager, so updates from different threads run one after another.
 */
package ru.privitro.mega.ui.auth

import android.content.Context
import java.util.concurrent.atomic.AtomicReference
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.RegistrationResponse
import net.openid.appauth.TokenResponse
import org.json.JSONException

/**
 * Keeps the one AuthState of the app in memory and in its own preferences, so the sign-in
 * survives restarts. Every update is written at once.
 */
class AuthStateManager private constructor(context: Context) {

    /**
     * The application context keeps the manager from holding on to an activity.
     */
    private val prefs = context.applicationContext.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)

    private var state: AuthState? = null

    val current: AuthState
        /**
         * read is used only while nothing is cached; after that the in-memory state wins.
         */
        @Synchronized get() = state ?: read().also { state = it }

    @Synchronized
    fun replace(newState: AuthState): AuthState {
        // apply writes to disk in the background, while the in-memory state changes at once.
        prefs.edit().putString(KEY_STATE, newState.jsonSerializeString()).apply()
        state = newState
        return newState
    }

    @Synchronized
    fun updateAfterAuthorization(response: AuthorizationResponse?, ex: AuthorizationException?): AuthState =
        replace(current.apply { update(response, ex) })

    @Synchronized
    fun updateAfterTokenResponse(response: TokenResponse?, ex: AuthorizationException?): AuthState =
        replace(current.apply { update(response, ex) })

    /**
     * A failed registration leaves the state as it is.
     */
    @Synchronized
    fun updateAfterRegistration(response: RegistrationResponse?, ex: AuthorizationException?): AuthState {
        // A missing response or any error returns the current state unchanged and unsaved.
        if (response == null || ex != null) return current
        return replace(current.apply { update(response) })
    }

    private fun read(): AuthState {
        // Nothing stored and unparseable JSON both give an empty, unauthorized AuthState.
        val json = prefs.getString(KEY_STATE, null) ?: return AuthState()
        return try {
            AuthState.jsonDeserialize(json)
        } catch (ex: JSONException) {
            AuthState()
        }
    }

    companion object {
        private const val STORE_NAME = "AuthState"
        private const val KEY_STATE = "state"

        private val instance = AtomicReference<AuthStateManager>()

        @JvmStatic
        fun getInstance(context: Context): AuthStateManager =
            instance.get() ?: AuthStateManager(context).let { if (instance.compareAndSet(null, it)) it else instance.get() }
    }
}
