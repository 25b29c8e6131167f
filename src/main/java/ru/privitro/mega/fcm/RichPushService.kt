/*
 * Builds and shows notifications for incoming pushes, either as plain text or as custom image or
 * audio views, and plays a push's audio from buttons on the notification. start() launches the
 * service with the push bundle, and onStartCommand branches on the "EFFECT" extra. With no effect
 * it posts a fresh notification. PLAY, PAUSE and DELETE arrive from the PendingIntents that
 * notification() and createAudioIntent() build, and these carry the same bundle back into the
 * service. Players live in the static player map keyed by push id, so they outlive any one service
 * instance. PLAY and PAUSE rewrite the bundle's view type before rebuilding, which switches the
 * button between stop and play.
 */
package ru.privitro.mega.fcm

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.google.gson.Gson

import java.io.File
import java.util.Random

import javax.inject.Inject

import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.base.BaseService
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.tables.screen.Action
import ru.privitro.mega.ui.navigation.v2.NavigationActivity

/**
 * Started service that turns push bundles into notifications and keeps audio playback going
 * between button taps.
 */
class RichPushService : BaseService() {

    @Inject
    lateinit var megaPref: MegaPref

    @Inject
    lateinit var megaTracker: MegaTracker

    /**
     * Injection must run first, because every branch passes megaTracker into notification().
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        component.inject(this)

        // A missing push bundle becomes an empty Bundle, so every key read below returns its
        // default, such as 0 for the push id.
        val extras = intent.extras?.getBundle("ru.privitro.mega.extras.EXTRA_PUSH_INFO") ?: Bundle()
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        val effect = intent.getStringExtra("EFFECT")
        // The Long id is cut to its low 32 bits for the notification id; for example 4294967297
        // becomes 1.
        val pushId = extras.getLong("BUNDLE_PUSH_ID").toInt()

        when (effect) {
            "PAUSE" -> {
                // The bundle is changed in place, so the rebuilt notification and its new
                // PendingIntents carry the AUDIO type and show the play button again.
                extras.putString("ru.privitro.mega.extras.EXTRA_PUSH_VIEW_TYPE", "AUDIO")
                pauseAudioFile(extras.getLong("BUNDLE_PUSH_ID"))
                // Passing false drops foreground state but leaves the notification posted, so the
                // notify below can replace it.
                stopForeground(false)
                notificationManager?.notify(pushId, notification(extras, megaTracker))
            }

            "PLAY" -> {
                // AUDIO_PLAY makes notification() build an ongoing, silent view with a stop
                // button.
                extras.putString("ru.privitro.mega.extras.EXTRA_PUSH_VIEW_TYPE", "AUDIO_PLAY")
                // Foreground is started only when no player is playing, since a playing player means
                // playback has already put the service in the foreground.
                var isEmpty = true
                player.forEach { (_, mediaPlayer) ->
                    if (mediaPlayer?.isPlaying == true) {
                        isEmpty = false
                    }
                }
                if (isEmpty) {
                    startForeground(pushId, notification(extras, megaTracker))
                }
                val url = extras.getString("ru.privitro.mega.extras.EXTRA_PUSH_URL")
                // Without a URL only the notification changes and nothing is played.
                if (url != null) {
                    playAudioFile(url, extras.getLong("BUNDLE_PUSH_ID"))
                }
                // Uses the same id as startForeground above, so this post replaces that
                // notification rather than adding a second one.
                notificationManager?.notify(pushId, notification(extras, megaTracker))
            }

            "DELETE" -> {
                // The id here is the full Long push id, as used for the player keys.
                val id = extras.getLong("BUNDLE_PUSH_ID")
                pauseAudioFile(id)
                stopForeground(false)
                notificationManager?.cancel(id.toInt())
                // The key stays in the map with a null value; playAudioFile treats null as absent
                // and creates a new player on the next PLAY.
                player[id] = null
                // The deletion is reported to another service with the full Long id, not the
                // truncated notification id.
                val deleteService = Intent(this, NotifyPushDeletedService::class.java).apply {
                    putExtra("PUSH_ID", id)
                }
                startService(deleteService)
            }

            else -> {
                // When the bundle has no push id, a random Long is used, so each such notification
                // gets its own id and none replaces another.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    notificationManager?.notify(
                        extras.getLong("BUNDLE_PUSH_ID", Random().nextLong()).toInt(),
                        notification(extras, megaTracker)
                    )
                } else {
                    // On O and later, start() used startForegroundService, which requires this
                    // startForeground call; stopForeground(false) then ends foreground state at
                    // once while keeping the notification visible.
                    startForeground(
                        extras.getLong("BUNDLE_PUSH_ID", Random().nextLong()).toInt(),
                        notification(extras, megaTracker)
                    )
                    stopForeground(false)
                }
            }
        }
        // The service is not recreated with a null intent if the system kills it.
        return START_NOT_STICKY
    }

    /**
     * Creates at most one player per push id and reuses it on later PLAY effects.
     */
    private fun playAudioFile(url: String, audioId: Long) {
        try {
            val uri = Uri.parse(url)
            if (player[audioId] == null) {
                // If setDataSource throws inside apply, the assignment never runs and the map
                // keeps no entry for this id.
                player[audioId] = MediaPlayer().apply {
                    setDataSource(applicationContext, uri)
                }
            }
            // A player that is already playing is left alone, so repeated PLAY taps do not restart
            // it. A stopped player is prepared again and starts once preparation ends.
            if (player[audioId]?.isPlaying == false) {
                player[audioId]?.setOnPreparedListener { it.start() }
                player[audioId]?.prepareAsync()
            }
        } catch (e: Exception) {
            // playback failures are ignored
        }
    }

    /**
     * stop(), not pause(), is used, so the next PLAY goes back through prepareAsync and playback
     * starts from the beginning; unknown ids do nothing.
     */
    private fun pauseAudioFile(audioId: Long) {
        player[audioId]?.stop()
    }

    companion object {

        /**
         * Shared by every service instance, keyed by the full Long push id.
         */
        private val player: HashMap<Long, MediaPlayer?> = HashMap()

        /**
         * Entry point for a new push. The button effects reach the service through PendingIntents,
         * not through this method.
         */
        @JvmStatic
        fun start(context: Context, bundle: Bundle?) {
            try {
                val intent = Intent(context, RichPushService::class.java).apply {
                    putExtra("ru.privitro.mega.extras.EXTRA_PUSH_INFO", bundle)
                }
                // Below O a plain startService is used. On O and later startForegroundService
                // obliges the service to call startForeground, which the no-effect branch does.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    context.startService(intent)
                } else {
                    context.startForegroundService(intent)
                }
            } catch (e: Exception) {
                // service start failures are ignored
            }
        }

        /**
         * Builds the notification for one push. Every call also sends an analytics event when the
         * parser returns a value for the push's action.
         */
        fun Context.notification(
            data: Bundle,
            megaTracker: MegaTracker,
            deeplinkTarget: String? = null,
            trackingUrl: String? = null
        ): Notification {
            val intent = Intent(this, NavigationActivity::class.java)
            // The action comes from the JSON string stored under BUNDLE_ACTION.
            val action = Gson().fromJson(data.getString("BUNDLE_ACTION"), Action::class.java)
            // Inside run, this is the parser's non-null result, which getString uses as a string
            // resource id for the event action.
            FcmMessageParser().parseFcmMessage(action)?.run {
                megaTracker.sendEventCategoryAction(
                    getString(R.string.analytics_actions_category_hfs),
                    getString(this)
                )
            }
            intent.putExtra("ru.privitro.mega.extras.EXTRA_PUSH_INFO", data)
            intent.putExtra("deeplinkTarget", deeplinkTarget)
            intent.putExtra("BUNDLE_TRACKING_URL", trackingUrl)
            // Together these flags bring an existing NavigationActivity to the top instead of
            // stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // The request code comes from the current time, so pending intents created at
            // different moments differ and do not overwrite each other under FLAG_UPDATE_CURRENT.
            val contentIntent = PendingIntent.getActivity(
                this,
                System.currentTimeMillis().toInt(),
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                else
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Fires on swipe-away and on the close button in the custom views, and routes back
            // into onStartCommand as DELETE.
            val delIntent = Intent(this, RichPushService::class.java).apply {
                putExtra("ru.privitro.mega.extras.EXTRA_PUSH_INFO", data)
                putExtra("EFFECT", "DELETE")
            }
            val deleteIntent =
                PendingIntent.getService(
                    this,
                    System.currentTimeMillis().toInt(),
                    delIntent,
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
                        PendingIntent.FLAG_UPDATE_CURRENT
                    else
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            val builder = NotificationCompat.Builder(this, "default")
                .setSmallIcon(R.drawable.notification_icon)
                .setDeleteIntent(deleteIntent)
                .setContentIntent(contentIntent)
            // Missing texts become empty strings, so the views and builders never receive null.
            val title = data.getString("title") ?: ""
            val message = data.getString("message") ?: ""
            val time = data.getString("time") ?: ""
            // The view type picks the layout. For IMAGE, a file that cannot be decoded into a
            // bitmap falls back to the plain big-text layout.
            when (data.getString("ru.privitro.mega.extras.EXTRA_PUSH_VIEW_TYPE")) {
                "IMAGE" -> BitmapFactory.decodeFile(createFileNameForPushContent(this, data.getString("ru.privitro.mega.extras.EXTRA_PUSH_URL")))
                    ?.also { image ->
                        builder.setAutoCancel(true)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setContent(createImageRemoteView(false, title, message, time, image, deleteIntent))
                            .setCustomBigContentView(createImageRemoteView(true, title, message, time, image, deleteIntent))
                    } ?: builder.setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(NotificationCompat.BigTextStyle())

                "AUDIO" -> {
                    // The custom audio view with a play button is used only when the file for the
                    // push URL exists; otherwise the push shows as plain text with no controls.
                    if (File(createFileNameForPushContent(this, data.getString("ru.privitro.mega.extras.EXTRA_PUSH_URL"))).exists()) {
                        builder.setAutoCancel(true)
                            .setOngoing(false)
                            .setOnlyAlertOnce(true)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                            .setContent(createAudioRemoteView(title, message, time, deleteIntent, createAudioIntent("PLAY", data), null))
                    } else {
                        builder.setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_MAX)
                            .setContentTitle(title)
                            .setContentText(message)
                    }
                }

                "AUDIO_PLAY" -> builder.setAutoCancel(false)
                    .setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .setVibrate(null)
                    .setSound(null)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    .setContent(
                        createAudioRemoteView(
                            title,
                            message,
                            time,
                            deleteIntent,
                            null,
                            createAudioIntent("PAUSE", data)
                        )
                    )

                else -> builder.setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setStyle(NotificationCompat.BigTextStyle())
            }
            // The result is posted by the caller; this method never posts anything.
            return builder.build()
        }

        /**
         * Sends the same bundle back with the given effect, so the push id, URL and view type
         * travel with the tap.
         */
        private fun Context.createAudioIntent(effect: String, data: Bundle): PendingIntent {
            val audioIntent = Intent(this, RichPushService::class.java).apply {
                putExtra("EFFECT", effect)
                putExtra("ru.privitro.mega.extras.EXTRA_PUSH_INFO", data)
            }
            return PendingIntent.getService(
                this,
                System.currentTimeMillis().toInt(),
                audioIntent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                else
                    PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        /**
         * A play intent takes precedence over a stop intent. If both are null, the button keeps
         * the icon and click behaviour from the layout.
         */
        private fun Context.createAudioRemoteView(
            title: String,
            message: String,
            time: String,
            deleteIntent: PendingIntent,
            playIntent: PendingIntent? = null,
            stopIntent: PendingIntent? = null
        ): RemoteViews =
            RemoteViews(packageName, R.layout.notification_rich_push_audio).apply {
                setTextViewText(R.id.notification_title, title)
                setTextViewText(R.id.notification_message, message)
                setTextViewText(R.id.notification_time, time)
                if (playIntent != null) {
                    setImageViewResource(R.id.notification_play_pause, R.drawable.icn_play)
                    setOnClickPendingIntent(R.id.notification_play_pause, playIntent)
                } else if (stopIntent != null) {
                    setImageViewResource(R.id.notification_play_pause, R.drawable.ic_stop)
                    setOnClickPendingIntent(R.id.notification_play_pause, stopIntent)
                }
                // The close button fires the same delete intent as swiping the notification away.
                setOnClickPendingIntent(R.id.notification_close, deleteIntent)
            }

        /**
         * bigStyle selects the expanded layout, which is set as the big content view; the
         * collapsed one is set as the normal content.
         */
        private fun Context.createImageRemoteView(
            bigStyle: Boolean,
            title: String,
            message: String,
            time: String,
            image: Bitmap?,
            deleteIntent: PendingIntent
        ): RemoteViews =
            RemoteViews(packageName, if (bigStyle) R.layout.notification_rich_push_image_big else R.layout.notification_rich_push_image).apply {
                setTextViewText(R.id.notification_title, title)
                setTextViewText(R.id.notification_message, message)
                setTextViewText(R.id.notification_time, time)
                // A null image leaves whatever the layout defines for the icon.
                if (image != null) {
                    setImageViewBitmap(R.id.notification_icon, image)
                }
                setOnClickPendingIntent(R.id.notification_close, deleteIntent)
            }
    }
}
