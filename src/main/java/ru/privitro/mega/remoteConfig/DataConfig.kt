package ru.privitro.mega.remoteConfig

/**
 * One backend environment: the API base URL (ending in "/") and the sign-in service settings.
 */
data class DataConfig(
    val baseUrl: String,
    val keycloakBaseUrl: String,
    val keycloakRegistrationEndpointUri: String,
    val keycloakClientId: String?,
    val keycloakRedirectUri: String?,
    val keycloakEndSessionRedirectUri: String
)
