/*
 * Reads values from Firebase Remote Config through the RemoteConfig interface. The reads return
 * whatever values were last activated, and fetchAndActivate refreshes those values.
 */
package ru.privitro.mega.ui.navigation.v2

import android.app.Activity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap

class RemoteConfigImpl : RemoteConfig {

    private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    override fun getSslHash(): String = firebaseRemoteConfig.getString("hash_public_key_for_ssl_cert_megaru")

    @Suppress("UNCHECKED_CAST")
    override fun getSslHashes(): List<String> {
        val objHashes = Gson().fromJson(
                firebaseRemoteConfig.getString("hashes_for_public_keys_for_ssl_cert_megaru"),
                MutableList::class.java
        )
        // Gson turns JSON objects into LinkedTreeMap, so `[{"sha256":"a"},"b",{"x":1}]` yields
        // ["a"]. Entries that are not objects, or that have no string sha256, are dropped.
        return objHashes.orEmpty()
                .filterIsInstance<LinkedTreeMap<String, Any?>>()
                .mapNotNull { it["sha256"] as? String }
    }

    override fun fetchAndActivate(activity: Activity, lambda: (suc: Boolean) -> Unit){
        // The listener is tied to the activity, so the callback gets only a success flag and does
        // not run after that activity stops.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
            lambda(task.isSuccessful)
        }
    }

}
