/*
 * Remembers in private shared preferences the day of year an easter update last ran, and reports
 * whether today differs from it.
 */
package ru.privitro.mega.ui

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar

private const val SHARED_PREFERENCES_NAME = "easter_egg_prefs"

private const val KEY_EASTER_UPDATE_DATE = "easter_update"

class EasterPref constructor(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun saveEasterUpdateDay(date: Int) {
        preferences.edit().putInt(KEY_EASTER_UPDATE_DATE, date).apply()
    }

    fun isTimeToUpdate(): Boolean {
        val calendar = Calendar.getInstance()
        // Default -1 matches no day of year (1 to 366), so this returns true until a day is saved.
        val savedDay = preferences.getInt(KEY_EASTER_UPDATE_DATE, -1)
        val currentDay = calendar.get(Calendar.DAY_OF_YEAR)
        return savedDay != currentDay
    }
}
