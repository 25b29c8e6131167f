package ru.privitro.mega.ui.routes

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri

import java.net.ProtocolException

import retrofit2.HttpException

import ru.privitro.mega.data.Coordinates

/**
 * The taxi service answers 204 No Content where it doesn't operate. Depending on the HTTP stack
 * this arrives as a ProtocolException mentioning "HTTP 204" or as an HttpException with code 204.
 */
internal fun isNotWorkingHere(e: Throwable) = when {
    e is ProtocolException && e.message != null -> e.message!!.contains("HTTP 204")
    e is HttpException && e.code() == 204 -> true

    else -> {
        false
    }
}

/**
 * Longitude comes first and the points are joined by "~". For example, from (55.75, 37.61) to
 * (55.9, 37.4) gives "37.61,55.75~37.4,55.9". A missing point becomes "null,null".
 */
fun createPathToTaxi(from: Location?, to: Coordinates?): String = "${from?.longitude},${from?.latitude}" +
        "~${to?.longitude},${to?.latitude}"

fun createChromeIntent(currentLocation: Location?, mallCoordinates: Coordinates?): Intent =
        createBrowserIntent(currentLocation, mallCoordinates).setPackage("com.android.chrome")

fun createBrowserIntent(currentLocation: Location?, mallCoordinates: Coordinates?): Intent =
        Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(createDeepUrlToTaxi(currentLocation, mallCoordinates)))

/**
 * Null when the app is not installed.
 */
fun createYandexTaxiIntent(context: Context): Intent? = context.packageManager?.getLaunchIntentForPackage("ru.yandex.taxi")

fun createYandexTaxiGooglePlayIntent(): Intent =
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("market://details?id=ru.yandex.taxi")
        }

fun createDeepUrlToTaxi(currentLocation: Location?, mallCoordinates: Coordinates?): String {
    // A null value turns into "null" here, but the branches below use only the values that were
    // checked as non-null.
    val startLat = currentLocation?.latitude.toString()
    val startLon = currentLocation?.longitude.toString()
    val endLat = mallCoordinates?.latitude.toString()
    val endLon = mallCoordinates?.longitude.toString()
    return when {
        currentLocation != null && mallCoordinates != null -> {
            "https://3.redirect.appmetrica.yandex.com/route?start-lat=$startLat&start-lon=$startLon&end-lat=$endLat&end-lon=$endLon&level=50&ref=megaru&appmetrica_tracking_id=YOUR_APPMETRICA_TRACKING_ID"
        }

        mallCoordinates != null -> {
            "https://3.redirect.appmetrica.yandex.com/route?end-lat=$endLat&end-lon=$endLon&level=50&ref=megaru&appmetrica_tracking_id=YOUR_APPMETRICA_TRACKING_ID"
        }

        else -> {
            "https://3.redirect.appmetrica.yandex.com/route?&level=50&ref=megaru&appmetrica_tracking_id=YOUR_APPMETRICA_TRACKING_ID"
        }
    }
}
