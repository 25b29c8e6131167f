/*
 * Runs sign-in and sign-out against the backend and clears local user data on logout. Sign-in and
 * sign-out each chain three requests in order through Single.concat: the JWT auth or sign-out
 * call, push registration, then attaching the selected mall with the device location. Both logout
 * methods start the sign-out chain in the background and at once wipe preferences, loyalty data,
 * chat session, cached delivery state, database tables and cookies. The instance registers on the
 * default EventBus to keep the last LocationEvent.
 */
package ru.privitro.mega.data.auth.repository

import android.webkit.CookieManager

import de.greenrobot.event.EventBus

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import kotlin.Pair

import retrofit2.Response

import ru.privitro.mega.api.profile.AuthApi
import ru.privitro.mega.api.profile.ProfileApi
import ru.privitro.mega.api.push.PushApi
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.Settings
import ru.privitro.mega.data.chat.client.ChatClient
import ru.privitro.mega.data.db.dao.MyHobbyClubsDao
import ru.privitro.mega.data.hfs.model.HfsDeliveryHomeModel
import ru.privitro.mega.data.hfs.repository.HfsDeliveryRepositoryImpl
import ru.privitro.mega.data.loyalty.LoyaltyPref
import ru.privitro.mega.data.loyalty.repository.LoyaltyDataRepository
import ru.privitro.mega.data.preferences.AppPreferences
import ru.privitro.mega.events.LocationEvent
import ru.privitro.mega.location.LocationInteractor
import ru.privitro.mega.utils.rx.async

class AuthRepositoryImpl(private val authApi: AuthApi,
                         private val megaPref: MegaPref,
                         private val loyaltyPref: LoyaltyPref,
                         private val appPreferences: AppPreferences,
                         private val chatClient: ChatClient,
                         private val loyaltyDataRepository: LoyaltyDataRepository,
                         private val myHobbyClubsDao: MyHobbyClubsDao,
                         private val profileApi: ProfileApi,
                         private val pushApi: PushApi,
                         private val dbHelper: DBHelper,
                         private val locationInteractor: LocationInteractor) : AuthRepository {


  /**
   * Last LocationEvent delivered through EventBus; null until the first one arrives.
   */
  var event: LocationEvent? = null

  init {
    // Checking first avoids registering the same instance twice, which EventBus rejects.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
  }

  override fun authJWT(jwtToken: String): Single<Response<Void>> {
        return authApi.authJWT(jwtToken)
  }

  override fun signIn(): Disposable {
    // Steps run one after another; if one fails, the later ones are not subscribed and only the
    // error handler runs.
    return Single.concat(
            listOf(
                    authJWT(megaPref.authToken),
                    registerPush(),
                    attachMall())
    )
            .async()
            .subscribe({
                // Runs once per emitted step result, so after a full success the freeze update
                // date is reset to "0" three times.
                loyaltyPref.saveLoyaltyBenefitFreezeUpdateDate("0")
            }, {
                it.printStackTrace()
                loyaltyPref.saveLoyaltyBenefitFreezeUpdateDate("0")
            })
  }

  override fun logout() {
  // Starts the sign-out chain without waiting; signOut() reads the user's email while the chain is
  // built, before user is set to null below.
  logoutUser()
    loyaltyDataRepository.clearLoyaltyData()
    megaPref.user = null
    loyaltyPref.saveLoyaltyBenefitFreezeUpdateDate("0")
    chatClient.resetSession(true)
    // Replaces the shared static delivery model with a fresh empty one.
    HfsDeliveryRepositoryImpl.hfsDeliveryHomeObject = HfsDeliveryHomeModel()
    dbHelper.deleteCourierTimerChillZone(megaPref.mallId)
    myHobbyClubsDao.deleteMyHobbyClubs()
    dbHelper.clearMyMeetUps()
    // Cookie removal runs asynchronously and the empty callback ignores its result.
    CookieManager.getInstance().removeAllCookies { }
  }

  /**
   * Same clean-up as logout, but leaves the loyalty benefit freeze date untouched and also clears
   * purchase data for the current mall.
   */
  override fun silentLogout() {
      logoutUser()
    loyaltyDataRepository.clearLoyaltyData()
    megaPref.user = null
    chatClient.resetSession(true)
    HfsDeliveryRepositoryImpl.hfsDeliveryHomeObject = HfsDeliveryHomeModel()
    dbHelper.deleteCourierTimerChillZone(megaPref.mallId)
    myHobbyClubsDao.deleteMyHobbyClubs()
      dbHelper.clearMyMeetUps()
      dbHelper.clearPurchaseData(megaPref.mallId)
      dbHelper.deleteCourierTimerChillZone(megaPref.mallId)
    CookieManager.getInstance().removeAllCookies { }
  }

  private fun logoutUser(): Disposable {
    return Single.concat(
            listOf(
                    signOut(),
                    registerPush(),
                    attachMall()
            )
    )
            .async()
            .subscribe({
            }, {
                it.printStackTrace()
            })
  }

    /**
     * The email is captured when the Single is built, not when the response arrives; a failed HTTP
     * response still emits a string rather than an error.
     */
    private fun signOut(): Single<String> = megaPref.user?.email.let { email ->
            profileApi
                    .signOutRx()
                    .map {
                        // Only a successful response resets settings, HFS data and delivery times,
                        // remembers the email as last login and clears the user.
                        if (it.isSuccessful) {
                            megaPref.saveSettings(Settings())
                            megaPref.clearHfsData()
                            megaPref.setHfsLocalDeliveryTime(1, 0)
                            megaPref.setHfsLocalDeliveryTime(2, 0)
                            megaPref.setHfsLocalDeliveryTime(4, 0)
                            megaPref.setLastLogin(email)
                            megaPref.user = null
                            "signOut isSuccessful"
                        } else {
                            "signOut fail"
                        }
                    }
    }

    /**
     * The push-registered flag is set to false on subscribe and then to the response's success
     * flag, so a request error leaves it false.
     */
    private fun registerPush(): Single<String> =
            pushApi
                    .registerPush(getRequestBody())
                    .async()
                    .doOnSubscribe {
                        appPreferences.setPushRegistered(false)
                    }
                    .doOnError {
                    }
                    .map {
                        appPreferences.setPushRegistered(it.isSuccessful)
                        "registerPush $it.isSuccessful"
                    }

    /**
     * A mall id of -1 skips the request and emits "attachMall fail" as a success value, so the
     * chain still completes normally.
     */
    private fun attachMall(): Single<String> =
            if (megaPref.mallId == -1L) {
                Single.create {
                    it.onSuccess("attachMall fail")
                }
            } else {
                // Waits for the location callback, whose latitude and longitude may be null, then
                // sends them with the mall id, which is read again at request time.
                Single
                        .create<Pair<Double?, Double?>> { emitter ->
                            locationInteractor.getLocationAndExecute { latitude, longitude ->
                                emitter.onSuccess(Pair(latitude, longitude))
                            }
                        }
                        .async()
                        .flatMap {
                            pushApi
                                    .attachMall(
                                            megaPref.mallId,
                                            it.first,
                                            it.second
                                    )
                                    .async()
                        }
                        .doOnError {
                        }
                        .map { "attachMall $it.isSuccessful" }
            }

    /**
     * Without a stored push token the body holds only the device entry; with one, the same token
     * is sent under both registration keys.
     */
    private fun getRequestBody(): HashMap<String, String> =
            HashMap<String, String>().also {

                appPreferences.getPushToken()?.let { pushToken ->
                    it[REGISTRATION_ID] = pushToken
                    it[FIREBASE_TOKEN] = pushToken
                }

                it[DEVICE] = ANDROID
            }

    /**
     * EventBus delivers posted LocationEvents to this method on the main thread, matched by its
     * name.
     */
    fun onEventMainThread(event: LocationEvent) {
        this.event = event
    }

    companion object {

        private const val TAG = "AuthRepository"

        private const val REGISTRATION_ID = "registrationId"
        private const val FIREBASE_TOKEN = "firebaseToken"
        private const val DEVICE = "device"

        private const val ANDROID = "android"
    }
}
