/*
 * A callback instead of a return value lets an implementation answer asynchronously.
 */
package ru.privitro.mega.location

/**
 * Hands the device's location to a callback; both values are null when no location is known.
 */
interface LocationInteractor {

    fun getLocationAndExecute(callback: (latitude: Double?, longitude: Double?) -> Unit)
}
