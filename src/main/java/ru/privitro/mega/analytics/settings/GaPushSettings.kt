/*
 * Reads two debug flags from their own preferences file.
 */
package ru.privitro.mega.analytics.settings

import android.content.Context

/**
 * Debug switches that make MegaTracker mirror each screen or event as a local notification.
 * Both are off unless set in the "ga_push_settings" preferences.
 */
class GaPushSettings(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Each read goes to the preferences, so a flag changed elsewhere takes effect on the next
     * check without a new instance.
     */
    val isDebugPushScreenMode: Boolean
        get() = preferences.getBoolean(KEY_SCREEN_MODE, false)

    val isDebugPushEventMode: Boolean
        get() = preferences.getBoolean(KEY_EVENT_MODE, false)

    companion object {
        // Public, so other code can write the flags under the same file and keys.
        const val PREFERENCES = "ga_push_settings"
        const val KEY_SCREEN_MODE = "debug_push_screen_mode"
        const val KEY_EVENT_MODE = "debug_push_event_mode"
    }
}
