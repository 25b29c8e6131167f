/*
 * Dial and format helpers for phone strings, plus a shortcut to the app settings page.
 */
package ru.privitro.mega.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object PhonesUtils {

    /**
     * Opens the dialer with phone filled in; nothing is dialled without the user.
     */
    @JvmStatic
    fun call(context: Context?, phone: String?) {
        if (context == null || phone.isNullOrBlank()) return
        // Keeps only digits and '+': "+7 (495) 123-45-67" becomes tel:+74951234567.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.filter { it.isDigit() || it == '+' }))
        // A non-activity context needs NEW_TASK to start the dialer.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Russian numbers as "+7 (495) 123-45-67": 11 digits starting with 7 or 8, or 10 digits. Any
     * other text is returned as it is.
     */
    @JvmStatic
    fun formatPhone(context: Context?, phone: String?): String {
        val text = phone ?: ""
        var digits = text.filter { it.isDigit() }
        // Example: "8 495 123 45 67" gives 84951234567, the leading 8 is dropped, and 4951234567
        // formats to "+7 (495) 123-45-67".
        if (digits.length == 11 && (digits[0] == '7' || digits[0] == '8')) digits = digits.substring(1)
        // Any other digit count, for example 6 digits, returns the input unchanged; null gives an
        // empty string.
        if (digits.length != 10) return text
        return "+7 (${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6, 8)}-${digits.substring(8)}"
    }

    /**
     * Opens this app's page in the system settings.
     */
    @JvmStatic
    fun showAppInfo(context: Context) = Permissions.startInstalledAppDetailsActivity(context)
}
