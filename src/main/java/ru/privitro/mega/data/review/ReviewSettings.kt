/*
 * Persists the review block's state in the private "review_settings" preferences file. Every
 * property reads or writes its own key on each access and nothing is cached here, so two objects
 * from create see the same values. Setters use apply(), which writes to disk in the background
 * while later reads already see the new value. Unset keys read as STANDARD, null, NO_VERSION_CODE,
 * 0 or false.
 */
package ru.privitro.mega.data.review

import android.content.Context
import android.content.SharedPreferences

/**
 * Stored state of the app-review block: when it was last rescheduled, how long to wait, how many
 * app starts must still pass, and on which screen it is shown.
 */
class ReviewSettings private constructor(private val prefs: SharedPreferences) {

    /**
     * An absent key gives STANDARD, but a stored name that matches no constant makes valueOf throw
     * IllegalArgumentException.
     */
    var currentStatus: ReviewStatus
        get() = ReviewStatus.valueOf(prefs.getString(KEY_STATUS, null) ?: ReviewStatus.STANDARD.name)
        set(value) = prefs.edit().putString(KEY_STATUS, value.name).apply()

    /**
     * Assigning null removes the key, so the next read returns null again.
     */
    var screen: String?
        get() = prefs.getString(KEY_SCREEN, null)
        set(value) = prefs.edit().putString(KEY_SCREEN, value).apply()

    var versionCode: Int
        get() = prefs.getInt(KEY_VERSION_CODE, NO_VERSION_CODE)
        set(value) = prefs.edit().putInt(KEY_VERSION_CODE, value).apply()

    var mode: Int
        get() = prefs.getInt(KEY_MODE, 0)
        set(value) = prefs.edit().putInt(KEY_MODE, value).apply()

    var delay: Long
        get() = prefs.getLong(KEY_DELAY, 0)
        set(value) = prefs.edit().putLong(KEY_DELAY, value).apply()

    var entranceCount: Int
        get() = prefs.getInt(KEY_ENTRANCE_COUNT, 0)
        set(value) = prefs.edit().putInt(KEY_ENTRANCE_COUNT, value).apply()

    var lastUpdatedTime: Long
        get() = prefs.getLong(KEY_LAST_UPDATED_TIME, 0)
        set(value) = prefs.edit().putLong(KEY_LAST_UPDATED_TIME, value).apply()

    var isUpdated: Boolean
        get() = prefs.getBoolean(KEY_UPDATED, false)
        set(value) = prefs.edit().putBoolean(KEY_UPDATED, value).apply()

    companion object {
        const val NO_VERSION_CODE = -1
        private const val PREFERENCES_NAME = "review_settings"
        private const val KEY_STATUS = "status"
        private const val KEY_SCREEN = "screen"
        private const val KEY_VERSION_CODE = "version_code"
        private const val KEY_MODE = "mode"
        private const val KEY_DELAY = "delay"
        private const val KEY_ENTRANCE_COUNT = "entrance_count"
        private const val KEY_LAST_UPDATED_TIME = "last_updated_time"
        private const val KEY_UPDATED = "updated"

        // Each call wraps the same named preferences file, so values written through one object
        // are read through any other.
        fun create(context: Context): ReviewSettings =
                ReviewSettings(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))
    }
}
