/*
 * Turns Webim push broadcasts into a single chat notification, but only while ChatState reports
 * the chat as destroyed. onReceive drops intents from other senders, parses the extras with Webim
 * and passes the type and the last parameter to parseMessage, which picks the text.
 * generateNotification reads the shared badge counter, may store an incremented count, and posts
 * under one fixed id, so each push replaces the previous notification. Tapping it opens
 * NavigationActivity with a serialized Action, and dismissing it starts ChatPushDeletedService.
 */
package ru.privitro.mega.ui.chat.notifications

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import java.util.Locale
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.R
import ru.privitro.mega.data.tables.screen.Action
import ru.privitro.mega.ui.navigation.v2.NavigationActivity
import ru.webim.android.sdk.Webim
import ru.webim.android.sdk.WebimPushNotification

class ChatBroadcastReceiver : BroadcastReceiver() {

    companion object {
        const val CHAT_CHANNEL = "chat"
        const val NOTIFICATION_ID = 16082016

        private val IMAGE = listOf("jpg", "jpeg", "png", "bmp", "gif")
        private val AUDIO = listOf("aac", "m4a", "mp4", "mp3", "video", "audio")
    }

    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras
        if (intent.getStringExtra("from") != Webim.getGcmSenderId()) {
            return
        }
        // Nothing is shown while ChatState.isDestroyed is false, and pushes with no params or an
        // empty param list are dropped.
        if (ChatState.isDestroyed && extras != null) {
            val pushNotification = Webim.parseGcmPushNotification(extras)
            if (pushNotification?.params == null) {
                return
            }

            val message = pushNotification.params.lastOrNull() ?: return
            parseMessage(context, pushNotification.type, message)
        }
    }

    private fun parseMessage(
        context: Context,
        type: WebimPushNotification.NotificationType?,
        message: String
    ) {
        // Types other than these three produce no notification.
        when (type) {
            WebimPushNotification.NotificationType.OPERATOR_ACCEPTED -> {
                // Operator acceptance shows a fixed text and does not raise the stored unread
                // count.
                generateNotification(context, context.getString(
                    R.string.chat_notification_operator), false)
                return
            }
            WebimPushNotification.NotificationType.OPERATOR_MESSAGE -> {
                generateNotification(context, message, true)
                return
            }
            WebimPushNotification.NotificationType.OPERATOR_FILE -> {
                // Matching is by lowercase substring, so report.PNG.zip still counts as an image.
                // The first IMAGE hit returns before AUDIO is checked, and a file matching neither
                // list posts nothing.
                IMAGE.forEach { if (message.toLowerCase(Locale.getDefault()).contains(it)) {
                    generateNotification(
                        context,
                        context.getString(R.string.chat_notification_image),
                        true
                    )
                    return
                }}

                AUDIO.forEach { if (message.toLowerCase(Locale.getDefault()).contains(it)) {
                    generateNotification(
                        context,
                        context.getString(R.string.chat_notification_audio),
                        true
                    )
                    return
                }}

            }
            else -> return
        }
    }

    private fun generateNotification(context: Context, message: String, increaseCounter: Boolean) {
        val badge = (context.applicationContext as MegaApplication).appComponent.provideBadge()
        // The count includes this push. With 2 unread stored, counter is 3, so the text becomes
        // the plural count string for 3 and the title uses the "few" variant. With 0 stored,
        // counter is 1 and the original message is shown.
        val counter = badge.unreadMessages + 1
        var msg = message
        if (counter > 1) {
            msg = context.resources.getQuantityString(R.plurals.chat_notification_count, counter, counter)
        }

        // The count is stored only for message and file pushes, so repeated acceptance pushes show
        // the same counter.
        if (increaseCounter) {
            badge.unreadMessages = counter
        }

        val gson = Gson()
        val action = Action().apply {
            actionType = "internal"
            link = "mega_review"
        }
        val actionJson = gson.toJson(action)

        val bundle = Bundle()
        // The serialized action travels under BUNDLE_ACTION inside the push-info extra.
        bundle.putString("BUNDLE_ACTION", actionJson)

        val intent = Intent(context, NavigationActivity::class.java)
        intent.putExtra("ru.privitro.mega.extras.EXTRA_PUSH_INFO", bundle)
        // These flags clear any activities above an existing NavigationActivity and reuse it
        // instead of starting another copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP


        // A time-based request code gives each notification its own PendingIntent rather than
        // updating the extras of an earlier one.
        val contentIntent = PendingIntent.getActivity(context,
            System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(context, CHAT_CHANNEL)
            .setAutoCancel(true)
            .setContentTitle(context.getString(if (counter > 1) R.string.chat_notification_title_few else R.string.chat_notification_title_one))
            .setContentText(msg)
            .setSmallIcon(R.drawable.notification_icon)
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentIntent(contentIntent)
            .setDeleteIntent(PendingIntent.getService(context, 0,
                Intent(context, ChatPushDeletedService::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(NOTIFICATION_ID, builder.build())

    }
}
