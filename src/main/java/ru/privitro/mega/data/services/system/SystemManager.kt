/*
 * A single device query: whether the internet can be reached.
 */
package ru.privitro.mega.data.services.system

/**
 * State of the device the app asks about.
 */
interface SystemManager {

    fun isNetworkAvailable(): Boolean
}
