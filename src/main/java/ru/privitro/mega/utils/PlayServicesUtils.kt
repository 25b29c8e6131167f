/*
 * Reads the GoogleApiAvailability status code to decide whether an installed copy must be updated
 * or enabled, and if it must, shows Google's own resolution dialog over the given activity.
 * needsUpdate is the single test; checkPlayServices calls it first, and openStore stands apart,
 * opening the Play services store page.
 */
package ru.privitro.mega.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Checks Google Play services. Only an installed copy that must be updated or enabled counts as a
 * problem; a device without Play services at all runs the app without them.
 */
object PlayServicesUtils {

    private const val GMS_PACKAGE = "com.google.android.gms"
    private const val REQUEST_PLAY_SERVICES = 9000

    @JvmStatic
    fun needsUpdate(context: Context): Boolean {
        val result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        // Every other code, including SUCCESS and SERVICE_MISSING, gives false, so a device with
        // no Play services is never prompted.
        return result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED ||
                result == ConnectionResult.SERVICE_UPDATING ||
                result == ConnectionResult.SERVICE_DISABLED
    }

    /**
     * Shows the system dialog that lets the user fix Play services when they need an update.
     */
    @JvmStatic
    fun checkPlayServices(activity: Activity?) {
        activity ?: return
        if (!needsUpdate(activity)) return
        val availability = GoogleApiAvailability.getInstance()
        availability.getErrorDialog(activity, availability.isGooglePlayServicesAvailable(activity), REQUEST_PLAY_SERVICES)?.show()
    }

    @JvmStatic
    fun openStore(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$GMS_PACKAGE")))
        } catch (e: ActivityNotFoundException) {
            // Reached when nothing handles market: links, for example with no store app; if no
            // browser handles the web page either, this second exception propagates.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$GMS_PACKAGE")))
        }
    }
}
