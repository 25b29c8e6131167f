/*
 * Groups process-wide mutable settings in a companion object, and members marked @JvmStatic can be
 * reached from Java as static members of the class.
 */
package ru.privitro.mega.ui.debug

import android.app.Activity
import android.content.Context

class Debug {

    companion object {
        var FIX_DURATION = true
        var benefitName = ""
        @JvmStatic
        var apiKey = ""
        @JvmStatic
        var animationDuration = "300"
        @JvmStatic
        var getTierGroup = true

        @JvmStatic
        fun startServer(context: Context) { }

        @JvmStatic
        fun startForResult(activity: Activity) { }
    }

}
