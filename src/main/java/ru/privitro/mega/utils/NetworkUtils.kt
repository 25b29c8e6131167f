/*
 * Holds shared network constants (HTTP status codes, negative status values, error marker strings
 * and header names) and two stateless checks. checkConnection asks the system ConnectivityManager
 * about the default network. checkSessionExpired compares an error text with the app's localized
 * session-expired string. @JvmStatic lets Java call both as static methods, and neither depends on
 * call order.
 */
package ru.privitro.mega.utils

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import kotlin.jvm.JvmStatic
import ru.privitro.mega.R

object NetworkUtils {

    /**
     * The negative STATUS_ values below lie outside the three-digit HTTP range, so they cannot
     * clash with a real response status.
     */
    const val STATUS_BAD_GATEWAY = 502
    const val STATUS_GATEWAY_TIMEOUT = 504
    const val STATUS_NO_CONNECTION = -100
    const val STATUS_NONE = -200
    const val STATUS_WRONG = -102
    const val ERROR_TIMEOUT = "ERROR_TIMEOUT"
    const val ERROR_ANOTHER_ACCOUNT_EXISTS = "ANOTHER_ACCOUNT_EXISTS"

    const val HEADER_FEATURE = "X-FEATURE"
    const val HEADER_SECURITY_TOKEN = "X-Security-Token"
    /**
     * In HTTP, ETag pairs with If-None-Match, and a matching tag lets a server answer 304
     * (STATUS_NOT_MODIFIED).
     */
    const val HEADER_E_TAG = "ETag"
    const val HEADER_IF_NON_MATCH = "If-None-Match"
    const val HEADER_IF_MODIFIED_SINCE = "If-Modified-Since"
    const val HEADER_OS_VERSION = "X-Os-Version"
    const val HEADER_LATITUDE = "X-LATITUDE"
    const val HEADER_LONGITUDE = "X-LONGITUDE"
    const val HEADER_REQUEST_UID = "X-Request-Uid"
    const val HEADER_APP_VERSION = "X-App-Version"
    const val HEADER_DEVICE_UID = "X-Device-Uid"
    const val HEADER_DEVICE_PLATFORM = "X-Device-Platform"
    const val HEADER_API_VERSION = "X-API-Version"
    const val HEADER_HFS_TIME = "X-HFS-Time"
    const val HEADER_RESPONSE_TIME = "X-Response-Time"
    const val HEADER_ERROR = "X-Error"
    const val HEADER_ERROR_CODE = "X-Error-Code"
    const val HEADER_ERROR_MESSAGE = "X-Error-Message"
    const val HEADER_JWT_TOKEN = "X-JWT-Token"
    const val HEADER_SCREEN_RESOLUTION = "X-Screen-Resolution"

    const val STATUS_OK = 200
    const val STATUS_MULTIPLE_CHOICE = 300
    const val STATUS_BAD_REQUEST = 400
    const val STATUS_UNAUTHORIZED = 401
    const val STATUS_SERVER_CHECK_FAILED = 403
    const val STATUS_NOT_FOUND = 404
    const val STATUS_NOT_MODIFIED = 304
    const val STATUS_CONFLICT = 409
    const val STATUS_SERVER_ERROR = 500
    const val STATUS_SERVER_ERROR_TEA_POT = 418

    // Возвращает true, если есть активное подключение к сети (или оно устанавливается).
    @JvmStatic
    fun checkConnection(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        // A null activeNetworkInfo means there is no default network, so the result is false.
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    // Возвращает true, если ошибка совпадает с сообщением об истёкшей сессии
    @JvmStatic
    fun checkSessionExpired(error: String?, resources: Resources): Boolean {
        // A null error gives false before the resource is read. Otherwise the match is exact and
        // case-sensitive against the current locale's string.
        return error != null && error == resources.getString(R.string.profile_crm_session_expired)
    }
}
