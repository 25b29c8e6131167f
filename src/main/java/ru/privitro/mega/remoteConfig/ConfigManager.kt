/*
 * Copies the certificate pin hashes from the remote config into MegaPref after a successful fetch.
 * The single hash and the list are merged, empty strings are dropped and duplicates collapse, so
 * "a" plus ["", "a", "b"] stores {"a", "b"}. A failed fetch leaves the stored hashes as they were.
 */
package ru.privitro.mega.remoteConfig

import android.app.Activity
import ru.privitro.mega.data.MegaPref

class ConfigManager(
    private val megaPref: MegaPref,
    private val remoteConfig: RemoteConfig
) {

    /**
     * Fetches the remote config and, when that succeeds, stores the pin hashes that the next
     * OkHttp clients add for the pinned host (NetworkModule).
     */
    fun updateSSL(activity: Activity) {
        remoteConfig.fetchAndActivate(activity) { success ->
            if (success) {
                megaPref.saveSslHashes(
                    (listOf(remoteConfig.getSslHash()) + remoteConfig.getSslHashes())
                        .filter { it.isNotEmpty() }
                        .toSet()
                )
            }
        }
    }
}
