/*
 * Builds the web addresses the app opens, mostly against the fixed production site base. The
 * webinar, bank, services and delete-profile addresses all start with PROD_SITE_BASE_URL. The
 * Easter address is resolved against the backend host from AppConfig instead. An absolute path is
 * used there, so any path part of that base URL is dropped and only the scheme, host and port are
 * kept.
 */
package ru.privitro.mega.ui

import android.util.Base64
import java.net.URL
import ru.privitro.mega.remoteConfig.AppConfig

object SiteUrlResolver {
    private const val AUTHORIZATION = "Authorization"

    const val PROD_SITE_BASE_URL = "https://mall-site.example/"
    const val STAGE_SITE_BASE_URL = "http://stage.mall-site.example/"

    const val PROD_EASTER_URL = "$PROD_SITE_BASE_URL" + "api/1.1/easteregganimation"
    const val STAGE_EASTER_URL = "https://stage.mall-site.example/api/1.1/easteregganimation"

    private const val MOBILE_PARAMS = "?mobileWebView=Y"

    /**
     * These path constants already contain the query string. Callers add nothing after them,
     * except the webinar address, which continues the query with "&".
     */
    private const val URL_PATH_BANK = "megafriends/bank/$MOBILE_PARAMS"
    private const val URL_PATH_SERVICES = "hospitality/$MOBILE_PARAMS"
    private const val URL_PATH_DELETE_PROFILE = "user/settings/$MOBILE_PARAMS"
    private const val URL_PATH_WEBINAR_REGISTRATION = "events/2020/"

    private const val BUILD_FLAVOR_PREPROD = "preProd"

    private const val BUILD_FLAVOR_DEV = "dev"

    private const val BUILD_FLAVOR_GOOGLE_PLAY = "googlePlay"

    /**
     * Delegates to the two-argument version, which ignores its arguments.
     */
    fun getAuthorizationHeader() = getAuthorizationHeader("mega", "<password>")

    fun getWebinarRegistrationUrl(mallName: String?, webinarId: String?, timeslotId: String?): String {
        // For example, mallName "x", webinarId "5" and timeslotId "7" give the base followed by
        // "events/2020/5/x/?mobileWebView=Y&slotId=7". A null argument is inserted as the text
        // "null".
        return "$PROD_SITE_BASE_URL" + "$URL_PATH_WEBINAR_REGISTRATION$webinarId/$mallName/$MOBILE_PARAMS&slotId=$timeslotId"
    }

    // No authorization header is sent: the result holds a single null entry
    fun getAuthorizationHeader(user: String, password: String): Array<String?> {
        return arrayOf(null)
    }

    private fun getBase64String(user: String, password: String): String {
        val pair = "$user:$password"
        val src = pair.toByteArray(Charsets.UTF_8)
        return "Basic " + Base64.encodeToString(src, Base64.NO_WRAP)
    }

    fun getAdditionalUrl() = PROD_SITE_BASE_URL + URL_PATH_SERVICES

    fun getBankUrl() = "$PROD_SITE_BASE_URL"+"$URL_PATH_BANK"

    fun getDeleteProfileUrl() = "$PROD_SITE_BASE_URL" + "$URL_PATH_DELETE_PROFILE"

    /**
     * The counters come from the site API on the backend's host (AppConfig), not PROD_EASTER_URL.
     */
    fun getEasterUrl() = URL(URL(AppConfig.currentConfig.baseUrl), "/api/1.1/easteregganimation").toString()
}
