/*
 * Asks NetworkUtils afresh on every call and caches nothing, so the answer can change between two
 * calls.
 */
package ru.privitro.mega.data

import android.content.Context
import ru.privitro.mega.utils.NetworkUtils

/**
 * Whether the device has a network now.
 */
class NetworkConnection(private val context: Context) {

    fun isConnected(): Boolean = NetworkUtils.checkConnection(context)
}
