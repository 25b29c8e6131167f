/*
 * onStartCommand clears the push's files synchronously on the main thread. It then sends the
 * unread report on a plain thread, which ends the service with stopSelf(startId). The push id
 * arrives in the PUSH_ID extra. deleteRichPushContent is static, so other code can clear a push's
 * files without starting the service.
 */
package ru.privitro.mega.fcm

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import java.io.File
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.api.push.SendPushStatus
import ru.privitro.mega.data.MegaPref

/**
 * Started when a push notification is dismissed (its delete intent, or the rich push DELETE
 * effect): removes the push's downloaded content and reports the push to the server as not read.
 */
class NotifyPushDeletedService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing intent or extra gives -1. The file cleanup still runs, matching only files
        // stored under -1, but the server report is skipped.
        val pushId = intent?.getLongExtra("PUSH_ID", -1L) ?: -1L
        val component = MegaApplication.getComponent()
        deleteRichPushContent(this, component.provideMegaPref(), pushId)
        Thread {
            if (pushId != -1L) {
                SendPushStatus(component.providePushApi()).read(pushId, false).run()
            }
            // stopSelf(startId) stops the service only if no later start has arrived. A second
            // dismissal while this thread runs keeps the service alive for its own work.
            stopSelf(startId)
        }.start()
        // With START_NOT_STICKY, a dismissal is not redelivered if the process is killed.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {

        /**
         * Deletes the files UploadImageWorker saved for this push (keyed by their URL) and forgets them.
         */
        @JvmStatic
        fun deleteRichPushContent(context: Context, megaPref: MegaPref, pushId: Long) {
            val files = megaPref.savedFilesForRichPush
            // Push ids are stored as doubles in the pref map, so each value is converted back to
            // Long before comparing. The filter builds a new map, so removing entries from files
            // in the loop is allowed.
            val urls = files.filterValues { it.toLong() == pushId }.keys
            if (urls.isEmpty()) return
            urls.forEach {
                // A failed delete() is ignored, and the URL entry is dropped either way.
                File(createFileNameForPushContent(context, it)).delete()
                files.remove(it)
            }
            // The map is written back once, after the loop. The early return above avoids a write
            // when nothing matched.
            megaPref.savedFilesForRichPush = files
        }
    }
}
