/*
 * Runs as a WorkManager job. doWork reads the push fields from inputData and calls download when a
 * content URL is present. It then copies the fields into a Bundle and passes that either to
 * RichPushService.start or to the notification manager. download writes the response body to the
 * file that createFileNameForPushContent names for the URL. It also records the URL with the push
 * id in savedFilesForRichPush, the map NotifyPushDeletedService later prunes. Factory takes the
 * dependencies from the graph and builds the worker for MegaWorkerFactory, since WorkManager
 * cannot pass them itself.
 */
package ru.privitro.mega.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File
import javax.inject.Inject
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.OutsideApi
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.di.module.ChildWorkerFactory
import ru.privitro.mega.fcm.PushService.Companion.BUNDLE_ACTION
import ru.privitro.mega.fcm.PushService.Companion.BUNDLE_PUSH_ID
import ru.privitro.mega.fcm.PushService.Companion.DEEPLINK_TARGET
import ru.privitro.mega.fcm.PushService.Companion.PUSH_MESSAGE
import ru.privitro.mega.fcm.PushService.Companion.PUSH_TIME
import ru.privitro.mega.fcm.PushService.Companion.PUSH_TITLE
import ru.privitro.mega.fcm.PushService.Companion.PUSH_URL
import ru.privitro.mega.fcm.PushService.Companion.PUSH_VIEW_TYPE
import ru.privitro.mega.fcm.PushService.Companion.TRACKING_URL
import ru.privitro.mega.fcm.RichPushService.Companion.notification

/**
 * Downloads a rich push's image or audio into filesDir/push/, then shows the push: an AUDIO push
 * through RichPushService (which plays it), any other view as a notification built by
 * RichPushService.notification. If the download fails the notification falls back to text.
 */
class UploadImageWorker(
    context: Context,
    params: WorkerParameters,
    private val outsideApi: OutsideApi,
    private val megaPref: MegaPref,
    private val megaTracker: MegaTracker
) : Worker(context, params) {

    override fun doWork(): Result {
        val data = inputData
        // A missing push id reads as 0. That 0 then serves as the notification id and as the value
        // stored in the pref map.
        val pushId = data.getLong(BUNDLE_PUSH_ID, 0)
        val url = data.getString(PUSH_URL)
        // download runs synchronously on the worker thread and swallows its errors, so the push is
        // still shown below.
        if (url != null) {
            download(url, pushId)
        }
        val deeplinkTarget = data.getString(DEEPLINK_TARGET)
        val trackingUrl = data.getString(TRACKING_URL)
        // Uses the keys defined on PushService, so RichPushService and notification read one
        // layout. A null url or other null field is stored as null.
        val bundle = Bundle().apply {
            putLong(BUNDLE_PUSH_ID, pushId)
            putString(PUSH_TITLE, data.getString(PUSH_TITLE))
            putString(PUSH_MESSAGE, data.getString(PUSH_MESSAGE))
            putString(PUSH_TIME, data.getString(PUSH_TIME))
            putString(PUSH_VIEW_TYPE, data.getString(PUSH_VIEW_TYPE))
            putString(PUSH_URL, url)
            putString(BUNDLE_ACTION, data.getString(BUNDLE_ACTION))
            putString(DEEPLINK_TARGET, deeplinkTarget)
            putString(TRACKING_URL, trackingUrl)
        }
        // Only the exact string AUDIO takes the service path. A null or any other view type
        // becomes a notification.
        if (data.getString(PUSH_VIEW_TYPE) == "AUDIO") {
            RichPushService.start(applicationContext, bundle)
        } else {
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.notify(
                pushId.toInt(),
                applicationContext.notification(bundle, megaTracker, deeplinkTarget, trackingUrl)
            )
        }
        // The result is always success, so WorkManager never retries, even after a failed
        // download.
        return Result.success()
    }

    /**
     * Saves the content under the name RichPushService reads and records it against the push id,
     * so NotifyPushDeletedService can remove it.
     */
    private fun download(url: String, pushId: Long) {
        try {
            val response = outsideApi.downloadFileWithDynamicUrl(url).execute()
            val body = response.body()
            // An error status or an empty body leaves no file and no pref entry.
            if (!response.isSuccessful || body == null) return
            checkDirectoryCreated(applicationContext)
            // use closes both streams even if the copy throws. The pref entry is written only
            // after the copy completes.
            File(createFileNameForPushContent(applicationContext, url)).outputStream().use { out ->
                body.byteStream().use { it.copyTo(out) }
            }
            val files = megaPref.savedFilesForRichPush
            // The id is stored as a Double, which NotifyPushDeletedService turns back with
            // toLong(). A URL downloaded again for another push takes the newer push id.
            files[url] = pushId.toDouble()
            megaPref.savedFilesForRichPush = files
        } catch (e: Exception) {
            // the notification is shown without the content
        }
    }

    /**
     * WorkerModule binds this factory, so MegaWorkerFactory can supply the context and parameters
     * at run time while the graph supplies the rest.
     */
    class Factory @Inject constructor(
        private val outsideApi: OutsideApi,
        private val megaPref: MegaPref,
        private val megaTracker: MegaTracker
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            UploadImageWorker(appContext, params, outsideApi, megaPref, megaTracker)
    }
}
