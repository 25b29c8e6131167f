/*
 * Talks to the push API: registers the stored push token, reports tracking URLs and links the
 * device to a mall together with its current coordinates. registerPush() and trackPush subscribe
 * at once through async() and return the Disposable, while registerPush(body) and attachMall
 * return Singles for the caller to subscribe to.
 */
package ru.privitro.mega.business.push

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.push.PushApi
import ru.privitro.mega.data.preferences.AppPreferences
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.location.LocationInteractor
import ru.privitro.mega.utils.rx.async

@Singleton
class PushInteractorImp @Inject constructor(
    val pushApi: PushApi,
    val pref: AppPreferences,
    val megaTracker: MegaTracker,
    val resourceManager: ResourceManager,
    val locationInteractor: LocationInteractor
) : PushInteractor {

    override fun registerPush(body: Map<String, String>): Single<Response<Void>> {
        return pushApi.registerPush(body)
    }

    override fun attachMall(mallId: Long): Single<Response<Void>> {
        // Wraps the callback-based location lookup in a Single, so the API call starts only after
        // coordinates arrive; either coordinate may be null.
        return Single.create<Pair<Double?, Double?>> {
            locationInteractor.getLocationAndExecute { latitude, longitude ->
                it.onSuccess(Pair(latitude, longitude))
            }
        }.flatMap {
            pushApi.attachMall(mallId, it.first, it.second)
        }
    }

    override fun registerPush(): Disposable {
        return pushApi.registerPush(getRequestBody(pref.pushToken)).async()
            .subscribe { _, e ->
                // The server asks for the registration to be sent again
                if (e?.message?.contains("NEED_REPEAT") == true) {
                    // Starts a fresh registration, so an error text containing NEED_REPEAT repeats
                    // the request until it either succeeds or fails with another error.
                    registerPush()
                } else if (e == null) {
                    // Only success sets the flag; other errors leave it unchanged.
                    pref.setPushRegistered(true)
                }
            }
    }

    override fun trackPush(trackingUrl: String): Disposable {
        // Both the result and any error are ignored.
        return pushApi.trackPush(trackingUrl).async()
            .subscribe { _, _ -> }
    }

    /**
     * The same token is sent under both registrationId and firebaseToken, along with device set to
     * android.
     */
    private fun getRequestBody(firebaseToken: String): HashMap<String, String> {
        val requestBody = HashMap<String, String>()
        requestBody[registrationId] = firebaseToken
        requestBody[fbToken] = firebaseToken
        requestBody[device] = android
        return requestBody
    }

    companion object {
        const val TAG = "PushInteractorImp"
        private const val registrationId = "registrationId"
        private const val fbToken = "firebaseToken"
        private const val android = "android"
        private const val device = "device"
    }
}
