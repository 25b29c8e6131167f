/*
 * Supplies the backend settings from JVM system properties and falls back to the constants when a
 * property is unset. Every read of currentConfig or taxiUrl checks the property again.
 * createConfig derives all the sign-in service endpoints from the one base URL.
 */
package ru.privitro.mega.remoteConfig

import java.net.URL

/**
 * The backend the app talks to. The base URL is a setting: the Java system property
 * "mega.baseUrl", else DEFAULT_BASE_URL (the backend stand-in on this machine). The taxi route
 * service likewise: "mega.taxiUrl", else DEFAULT_TAXI_URL. The sign-in service (realm "mega")
 * lives on the same host as the base URL.
 */
object AppConfig {

    const val DEFAULT_BASE_URL = "http://localhost:8089/api/v1/"
    const val DEFAULT_TAXI_URL = "http://localhost:8089/taxi/"

    val taxiUrl: String
        get() = System.getProperty("mega.taxiUrl") ?: DEFAULT_TAXI_URL

    /**
     * Read at each use, so a test may set "mega.baseUrl" before building the clients.
     */
    val currentConfig: DataConfig
        get() = createConfig(System.getProperty("mega.baseUrl") ?: DEFAULT_BASE_URL)

    private fun createConfig(baseUrl: String): DataConfig {
        // An absolute path replaces the base path but keeps the scheme, host and port, so a base
        // path "/api/v1/" becomes "/auth/realms/mega/". A malformed base URL throws
        // MalformedURLException here.
        val realmUrl = URL(URL(baseUrl), "/auth/realms/mega/").toString()
        return DataConfig(
            baseUrl = baseUrl,
            keycloakBaseUrl = realmUrl + "protocol/openid-connect/",
            keycloakRegistrationEndpointUri = realmUrl + "clients-registrations/openid-connect",
            keycloakClientId = "mega-mobile",
            keycloakRedirectUri = "ru.megamall.android:/oauth2redirect",
            keycloakEndSessionRedirectUri = "ru.megamall.android:/oauth2logout"
        )
    }
}
