/*
 * Sends the user to the system app details screen for this package.
 */
package ru.privitro.mega.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object Permissions {

    /**
     * Opens this app's page in the system settings, where the user can grant permissions.
     */
    @JvmStatic
    fun startInstalledAppDetailsActivity(context: Context?) {
        // A null context makes this do nothing.
        context ?: return
        // The package: URI selects this app's page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
            .addCategory(Intent.CATEGORY_DEFAULT)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
