/*
 * The pin hashes held in the remote config, plus the fetch that refreshes them and reports success
 * to the lambda.
 */
package ru.privitro.mega.remoteConfig

import android.app.Activity

/**
 * Values kept in Firebase Remote Config: the certificate-pin hashes of the backend.
 */
interface RemoteConfig {

    fun getSslHash(): String

    fun getSslHashes(): List<String>

    fun fetchAndActivate(activity: Activity, lambda: (suc: Boolean) -> Unit)
}
