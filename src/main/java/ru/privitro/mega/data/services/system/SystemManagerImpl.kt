/*
 * Answers the network query from the system ConnectivityManager, which is looked up once at
 * construction and reused on every call.
 */
package ru.privitro.mega.data.services.system

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class SystemManagerImpl(context: Context) : SystemManager {

    private val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * True when the active network can reach the internet.
     */
    override fun isNetworkAvailable(): Boolean {
        // There are two ways to get false here: no active network at all, or no capabilities for a
        // network the system no longer knows.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
