/*
 * Receives Firebase Cloud Messaging pushes and token refreshes, turns each incoming message into a
 * MegaPush, and routes it by its type and origin. Control pushes do one of three things: save a
 * silent push and broadcast it, refresh geo zones, or wipe data. Displayable pushes either go to a
 * network-constrained UploadImageWorker job, when an image or view is present, or are shown at
 * once as a notification that opens NavigationActivity. Dependencies are injected in onCreate,
 * which the system runs before any message callback touches the lateinit fields. The companion
 * keys are shared by the notification intents, the worker input Data and the silent-push
 * broadcast.
 */
package ru.privitro.mega.fcm

import android.app.ActivityManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.appsflyer.AppsFlyerLib
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.util.Random
import javax.inject.Inject
import ru.privitro.mega.MegaApplication
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.MallDataInteractor
import ru.privitro.mega.base.BaseServiceWithComponent
import ru.privitro.mega.business.auth.interactor.AuthInteractor
import ru.privitro.mega.business.push.PushInteractor
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.geo_zone.GeoZoneUpdater
import ru.privitro.mega.data.preferences.AppPreferences
import ru.privitro.mega.di.module.ServiceModule
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.navigation.v2.NavigationActivity
import ru.privitro.mega.utils.date.DateUtils

class PushService : FirebaseMessagingService(), BaseServiceWithComponent {

    /**
     * Every injected field is filled in onCreate; reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authInteractor :AuthInteractor

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var pref: AppPreferences

    @Inject
    lateinit var megaTracker : MegaTracker

    @Inject
    lateinit var megaPref: MegaPref

    @Inject
    lateinit var mallDataInteractor: MallDataInteractor

    @Inject
    lateinit var geoZoneUpdater: GeoZoneUpdater

    @Inject
    lateinit var pushInteractor: PushInteractor

    /**
     * A single Gson instance parses info and hub_link and serialises the action back to JSON.
     */
    private val gson = Gson()


    override fun onCreate() {
        super.onCreate()
        // Injection runs per service instance, so each instance the system creates gets its own
        // subcomponent built with ServiceModule(this).
        MegaApplication.getComponent().plus(ServiceModule(this)).inject(this)
    }

    /**
     * A refreshed token is handed to AppsFlyer for uninstall tracking, then stored and registered.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        // The flag is cleared before the token is saved and registerPush runs, so the stored token
        // is marked as not yet registered when registration starts.
        pref.pushRegistered = false
        pref.pushToken = token
        pushInteractor.registerPush()
    }

    override fun onMessageSent(msgId: String) {
        super.onMessageSent(msgId)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        try {
            // A missing info key gives null info, which means a random id and no info branch
            // below. Unparsable info JSON gives an empty PushMessageInfo, so info is non-null and
            // the info branch can still be taken.
            val info =
                message.data[PUSH_INFO]?.let {
                    try {
                        gson.fromJson(it, PushMessageInfo::class.java)
                    } catch (e: Exception) {
                        PushMessageInfo()
                    }
                }
            // A random long is used only when info is null; an id from info also becomes the
            // delete intent's request code further down.
            val pushId = info?.id ?: Random().nextLong()
            // The data payload wins over the notification payload for both title and body, and
            // either may end up null.
            val title = message.data[PUSH_TITLE]
                ?: message.notification?.title
            val body = message.data[PUSH_MESSAGE]
                ?: message.notification?.body
            // The URL from info.view.params comes first, then the notification image; a non-null
            // value sends hub_link pushes to the worker path.
            val url = info?.view?.params?.url
                ?: message.notification?.imageUrl?.toString()
            val time = DateUtils.getTimeToRichPush(message.sentTime)
            val pushType = message.data[PUSH_TYPE]
            // Unlike info, hub_link parsing has no inner try, so malformed JSON throws to the
            // outer catch and the whole message is dropped.
            val hubLink = message.data[PUSH_HUB_LINK]?.let {
                gson.fromJson(it, HubLink::class.java)
            }

            // Origin depends only on the key being present: a hub_link value of JSON null still
            // marks ALTCRAFT_PUSH_ORIGIN, while hubLink itself is null.
            val origin = if (message.data[PUSH_HUB_LINK] != null) {
                ALTCRAFT_PUSH_ORIGIN
            } else {
                "backend"
            }

            val deeplinkTarget = message.data[DEEPLINK_TARGET]

            // The view type falls back to "IMAGE" when info or its view is absent.
            val type = info?.view?.type ?: "IMAGE"

            // The action object is changed in place before being serialised: idParam takes
            // params.id, then params.textId overrides it, each only when not "0". Example: id "5"
            // with textId "0" gives idParam "5", while id "5" with textId "7" gives "7". Without
            // an action the result is an empty string, not null.
            var action = info?.action?.run {
                gson.toJson(
                        apply {
                            params?.id?.let {
                                if (it != "0"){
                                    idParam = it
                                }
                            }
                            params?.textId?.let {
                                if (it != "0"){
                                    idParam = it
                                }
                            }
                        }
                )
            } ?: ""

            val push =
                MegaPush(
                    pushId, title, body, url, time, origin, pushType, hubLink,
                    deeplinkTarget, info, type, action
                )

            // The checks run in this order, so a control push.type wins over a hub_link origin. A
            // deferred push is stored in MegaPref and announced by a SILENT_ACTION broadcast, with
            // no notification.
            if (push.type == DEFERRED_ACTION) {
                megaPref.saveSilentPush(push)
                sendBroadcast(Intent().apply {
                    setAction(SILENT_ACTION)
                })
            } else if (PUSH_GEOZONES_REFRESHING == push.type) {
                geoZoneUpdater.execute()
            } else if (PUSH_CLEAR_DATA == push.type) {
                clearData()
            } else if (PUSH_CLEAR_DATA_AND_LOGOUT == push.type) {
                clearDataAndLogout()
            } else if (push.origin == ALTCRAFT_PUSH_ORIGIN) {
                push.hubLink?.let {
                    it.ack?.let {
                        pushInteractor.trackPush(it)
                    }
                }
                if (push.imageUrl != null) {
                    startLoadImageWork(push)
                } else {
                    // The notification id is random, so each push adds a new notification instead
                    // of replacing an earlier one.
                    val rand = Random()
                    val intent = Intent(this, NavigationActivity::class.java).apply {
                        val bundle = Bundle()
                        bundle.putString(BUNDLE_ACTION, push.action)
                        putExtra(EXTRA_PUSH_INFO, bundle)
                        putExtra(DEEPLINK_TARGET, push.deeplinkTarget)
                        // The tracking URL is hubLink.open and may be null.
                        putExtra(TRACKING_URL, push.hubLink?.open)
                    }
                    // CLEAR_TOP with SINGLE_TOP delivers the intent to an existing
                    // NavigationActivity on top instead of stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    // A time-based request code keeps the PendingIntents of separate pushes apart,
                    // so FLAG_UPDATE_CURRENT does not rewrite an earlier notification's extras.
                    val requestId = System.currentTimeMillis().toInt()
                    val pendingIntent: PendingIntent
                    // FLAG_IMMUTABLE exists only from API 23, so older devices get the plain flag.
                    pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PendingIntent.getActivity(
                            this, requestId, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        PendingIntent.getActivity(
                            this, requestId, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }

                    // On API 26 and above the notification appears only if the PRIMARY_CHANNEL
                    // channel already exists; auto-cancel removes it once tapped.
                    val pushNotification = NotificationCompat.Builder(this, PRIMARY_CHANNEL)
                        .setAutoCancel(true)
                        .setContentTitle(push.title)
                        .setContentText(push.body)
                        .setSmallIcon(R.drawable.notification_icon)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setStyle(NotificationCompat.BigTextStyle())
                        .setContentIntent(pendingIntent)

                    val notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                    // If the cast fails, the manager is null and the push is not shown.
                    notificationManager?.notify(rand.nextInt(), pushNotification.build())
                }
            } else if (push.info != null) {
                // Any non-null view goes to the worker, even when its url is null.
                if (push.info.view != null) {
                    startLoadImageWork(push)
                } else {
                    // When the parser maps the action to a string resource, an analytics event in
                    // the hfs actions category is sent before the notification is built.
                    val actionTitle = FcmMessageParser().parseFcmMessage(push.info.action)

                    actionTitle?.let {
                        megaTracker.sendEventCategoryAction(
                            getString(R.string.analytics_actions_category_hfs),
                            getString(it)
                        )
                    }

                    val rand = Random()
                    val intent = Intent(this, NavigationActivity::class.java).apply {
                        val bundle = Bundle()
                        bundle.putString(BUNDLE_ACTION, push.action)
                        // Unlike the hub_link path, the push id goes into the bundle and no
                        // tracking URL is added.
                        bundle.putLong(BUNDLE_PUSH_ID, push.info.id)
                        putExtra(EXTRA_PUSH_INFO, bundle)
                        putExtra(DEEPLINK_TARGET, push.deeplinkTarget)
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    val requestId = System.currentTimeMillis().toInt()
                    val pendingIntent: PendingIntent
                    pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PendingIntent.getActivity(
                            this, requestId, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                    } else {
                        PendingIntent.getActivity(
                            this, requestId, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }
                    // Dismissing the notification starts NotifyPushDeletedService with this push
                    // id; the push id as request code keeps each push's own.
                    val intent2 = Intent(this, NotifyPushDeletedService::class.java).apply {
                        putExtra("PUSH_ID", push.info.id)
                    }

                    val deleteIntent: PendingIntent =
                        PendingIntent.getService(this, push.info.id.toInt(), intent2,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                            } else {
                                PendingIntent.FLAG_ONE_SHOT
                            })

                    val pushNotification = NotificationCompat.Builder(this, PRIMARY_CHANNEL)
                        .setAutoCancel(true)
                        .setContentTitle(push.title)
                        .setContentText(push.body)
                        .setSmallIcon(R.drawable.notification_icon)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setStyle(NotificationCompat.BigTextStyle())
                        .setContentIntent(pendingIntent)
                        .setDeleteIntent(deleteIntent)

                    val notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                    notificationManager?.notify(rand.nextInt(), pushNotification.build())
                }
            }
        } catch (e : Exception){}

    }

    /**
     * The push's fields are copied into worker input Data under the companion keys, and the job
     * runs only with a network connection, so the notification can appear well after the message
     * arrived.
     */
    private fun startLoadImageWork(push: MegaPush) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val data = Data.Builder()
            .putLong(BUNDLE_PUSH_ID, push.id)
            .putString(PUSH_TITLE, push.title)
            .putString(PUSH_MESSAGE, push.body)
            .putString(PUSH_VIEW_TYPE, push.viewType)
            .putString(PUSH_TIME, push.time)
            .putString(PUSH_URL, push.imageUrl)
            .putString(DEEPLINK_TARGET, push.deeplinkTarget)
            .putString(BUNDLE_ACTION, push.action)
        // The tracking URL is added only when hubLink and its open link exist; otherwise the key
        // is absent from the Data.
        push.hubLink?.let {
            it.open?.let {
                data.putString(TRACKING_URL, (it))
            }
        }

        // Each call enqueues a separate unnamed one-time request, so repeated pushes are not
        // deduplicated.
        WorkManager.getInstance(this)
            .enqueue(
                OneTimeWorkRequest.Builder(UploadImageWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(data.build())
                    .build()
            )
    }

    /**
     * clearApplicationUserData wipes all of the app's data, including preferences and the stored
     * push token, and the process is killed; a failure is only reported to Crashlytics.
     */
    private fun clearDataAndLogout() {
        try {
            val am = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager
            am.clearApplicationUserData()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)

        }
    }

    /**
     * Only data held by mallDataInteractor is deleted before the router hides the app; auth state
     * is not touched here, unlike the CLEAN_AND_LOGOUT path.
     */
    private fun clearData() {
        mallDataInteractor.deleteAllData()
        router.hideApplication()
    }

    /**
     * The public keys name intent extras, worker input fields and the silent broadcast action;
     * PRIMARY_CHANNEL is the channel both notification builders post to.
     */
    companion object {
        const val TRACKING_URL = "BUNDLE_TRACKING_URL"
        const val EXTRA_PUSH_INFO = "ru.privitro.mega.extras.EXTRA_PUSH_INFO"
        const val BUNDLE_ACTION = "BUNDLE_ACTION"
        const val BUNDLE_PUSH_ID = "BUNDLE_PUSH_ID"
        const val BUNDLE_PUSH_TITLE = "BUNDLE_PUSH_TITLE"
        const val BUNDLE_PUSH_BODY = "BUNDLE_PUSH_BODY"
        const val DEEPLINK_TARGET = "deeplinkTarget"
        const val PUSH_INFO: String = "info"
        const val PUSH_TYPE: String = "type"
        const val PUSH_TITLE: String = "title"
        const val PUSH_MESSAGE: String = "message"
        const val PUSH_VIEW_TYPE: String = "ru.privitro.mega.extras.EXTRA_PUSH_VIEW_TYPE"
        const val PUSH_HUB_LINK: String = "hub_link"
        const val PUSH_TIME: String = "time"
        const val PUSH_URL: String = "ru.privitro.mega.extras.EXTRA_PUSH_URL"
        const val DEFERRED_ACTION: String = "deferred_action"
        const val SILENT_ACTION: String = "silent_action"
        const val PRIMARY_CHANNEL = "default"

        /**
         * These are the push.type values that trigger the control branches, compared
         * case-sensitively with ==.
         */
        private const val PUSH_GEOZONES_REFRESHING: String = "UPDATE_GEO"
        private const val PUSH_CLEAR_DATA: String = "CLEAN"
        private const val PUSH_CLEAR_DATA_AND_LOGOUT: String = "CLEAN_AND_LOGOUT"

        private const val TAG = "PushService"

        private const val ALTCRAFT_PUSH_ORIGIN = "ALTCRAFT"
    }
}
