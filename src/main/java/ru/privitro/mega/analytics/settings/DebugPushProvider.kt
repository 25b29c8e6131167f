/*
 * Turns debug texts into local notifications under a fixed id for each kind, titled "screen" or
 * "event".
 */
package ru.privitro.mega.analytics.settings

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Shows analytics debug texts as local notifications on the "default" channel; screens and events
 * each keep one notification that the next text replaces.
 */
class DebugPushProvider(private val context: Context) {

    fun fireDebugScreenPush(text: String) = notify(SCREEN_ID, "screen", text)

    fun fireDebugActionPush(text: String) = notify(ACTION_ID, "event", text)

    private fun notify(id: Int, title: String, text: String) {
        // Uses the "default" channel that MegaApplication creates and the app's own icon as the
        // small icon; BigTextStyle shows long texts in full when expanded.
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .build()
        // Posting with an id that is already shown replaces that notification.
        NotificationManagerCompat.from(context).notify(id, notification)
    }

    companion object {
        private const val CHANNEL = "default"
        private const val SCREEN_ID = 7001
        private const val ACTION_ID = 7002
    }
}
