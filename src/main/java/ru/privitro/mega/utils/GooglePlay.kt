/*
 * Launches the Play listing of the running app, found by its package name.
 */
package ru.privitro.mega.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object GooglePlay {

    /**
     * Opens this app's page in the Play Store app, or in the browser when the store is missing.
     */
    @JvmStatic
    fun open(context: Context) {
        val packageName = context.packageName
        try {
            // NEW_TASK lets a non-activity context start it.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
