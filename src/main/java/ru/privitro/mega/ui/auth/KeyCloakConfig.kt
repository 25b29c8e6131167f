/*
 * Derives the sign-in service endpoints and the AppAuth connection settings from AppConfig, and
 * tracks which server setup was last accepted. hasConfigurationChanged must run before
 * acceptConfiguration, because it is the call that opens the preferences; until then
 * acceptConfiguration writes nothing. The stored key joins base URL, client id and redirect URI
 * with "|". For discoveryUri, "../../" climbs from ".../realms/mega/protocol/openid-connect/" to
 * ".../realms/mega/".
 */
package ru.privitro.mega.ui.auth

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.connectivity.ConnectionBuilder
import ru.privitro.mega.remoteConfig.AppConfig

/**
 * Settings of the sign-in service (realm "mega"), taken from AppConfig. The configuration last
 * used is remembered, so a change of server or client can be noticed and the old state dropped.
 */
object KeyCloakConfig {

    private const val PREFS_NAME = "keycloak_config"
    private const val KEY_LAST_CONFIG = "last_config"
    /**
     * 15 seconds, or 15000 ms, used for both the connect and the read timeout.
     */
    private val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(15).toInt()

    const val authorizationScope = "openid profile email"

    private var prefs: SharedPreferences? = null

    /**
     * The realm's discovery document, next to its "protocol/openid-connect/" endpoints.
     */
    val discoveryUri: Uri?
        get() = Uri.parse(URL(URL(AppConfig.currentConfig.keycloakBaseUrl), "../../.well-known/openid-configuration").toString())

    /**
     * A null client id or redirect URI appears as the text "null", so a change to or from null
     * still counts as a change.
     */
    private val currentConfiguration: String
        get() = AppConfig.currentConfig.let { "${it.keycloakBaseUrl}|${it.keycloakClientId}|${it.keycloakRedirectUri}" }

    fun hasConfigurationChanged(context: Context): Boolean {
        val store = prefs ?: context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).also { prefs = it }
        // With nothing stored yet, the stored value is null and differs from any key, so the first
        // run reports a change.
        return store.getString(KEY_LAST_CONFIG, null) != currentConfiguration
    }

    fun acceptConfiguration() {
        prefs?.edit()?.putString(KEY_LAST_CONFIG, currentConfiguration)?.apply()
    }

    /**
     * Opens plain connections as well as TLS ones: the sign-in service may be reached over http.
     */
    fun getConnectionBuilder(): ConnectionBuilder = ConnectionBuilder { uri ->
        (URL(uri.toString()).openConnection() as HttpURLConnection).apply {
            connectTimeout = TIMEOUT_MILLIS
            readTimeout = TIMEOUT_MILLIS
            // Redirects come back as 3xx responses instead of being followed to another address.
            instanceFollowRedirects = false
        }
    }

    /**
     * For the services that exchange and refresh tokens; the issuer may be an http address.
     */
    fun appAuthConfiguration(): AppAuthConfiguration = AppAuthConfiguration.Builder()
        .setConnectionBuilder(getConnectionBuilder())
        .setSkipIssuerHttpsCheck(true)
        .build()
}
