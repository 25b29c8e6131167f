/*
 * Reads each enabled provider's last known fix and passes the newest one's coordinates to the
 * callback. It never requests fresh updates, so the fix may be old.
 */
package ru.privitro.mega.location

import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * Uses the freshest last known fix of the enabled providers. The callback always runs, on the
 * caller's thread, so callers waiting for it are never left hanging.
 */
class LocationInteractorExp(context: Context) : LocationInteractor {

    private val locationManager =
        context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    override fun getLocationAndExecute(callback: (latitude: Double?, longitude: Double?) -> Unit) {
        val location = lastKnownLocation(locationManager)
        callback(location?.latitude, location?.longitude)
    }

    companion object {

        /**
         * Null without the location permission or when no provider has a fix.
         */
        @JvmStatic
        fun lastKnownLocation(locationManager: LocationManager): Location? = try {
            // getProviders(true) lists only enabled providers. Providers with no fix are dropped,
            // and the greatest time wins: fixes at 1000 and 5000 ms give the 5000 one. An empty
            // list yields null.
            locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }
}
