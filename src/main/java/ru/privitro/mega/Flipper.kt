/*
 * Keeps one eagerly created instance that writes navigation events to logcat at debug level.
 */
package ru.privitro.mega

import android.util.Log
import java.util.Date

/**
 * Debug navigation log: each fragment change shown by the navigation activity is written to logcat.
 */
class Flipper private constructor() {

    fun sendNavigationEvent(action: String, screen: String, date: Date) {
        // The date is printed with Date.toString, after the action and the screen.
        Log.d(TAG, "$action $screen $date")
    }

    companion object {
        private const val TAG = "Flipper"
        private val instance = Flipper()

        @JvmStatic
        fun getInstance(): Flipper = instance
    }
}
