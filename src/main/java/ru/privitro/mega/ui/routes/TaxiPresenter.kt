package ru.privitro.mega.ui.routes

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Completable
import io.reactivex.disposables.Disposable

import java.net.ProtocolException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

import retrofit2.HttpException

import ru.privitro.mega.api.TaxiApi
import ru.privitro.mega.data.Coordinates
import ru.privitro.mega.data.DBHelper
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.taxi.TaxiPref
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.utils.rx.async

/**
 * How long a screen is shown before the taxi offer appears, unless the offer is asked for at once.
 */
private const val TAXI_DIALOG_DELAY_SECONDS = 30L

/**
 * Asks the taxi service for a ride from the user to the mall. One task runs at a time: a timer
 * before the offer, or the request itself. A screen that stops cancels it and may flag it to
 * repeat when it comes back.
 */
@InjectViewState
class TaxiPresenter @Inject constructor(
    private val dbHelper: DBHelper,
    private val megaPref: MegaPref,
    private val taxiPref: TaxiPref,
    private val taxiApi: TaxiApi
) : BasePresenter<TaxiView>() {

    private var task: Disposable? = null
    private var repeatTask = false

    fun isTaskActive() = task?.isDisposed == false

    fun isRepeatTask() = repeatTask

    fun setRepeatTask(repeat: Boolean) {
        repeatTask = repeat
    }

    fun cancelTask() {
        task?.dispose()
        task = null
    }

    fun runTaxiTask(listener: LocationListener) {
        cancelTask()
        viewState.showRequestInProgress()
        task = taxiApi.getTaxiInfo(createPathToTaxi(listener.getCurrentLocation(), listener.getMallCoordinates()))
            .async()
            .subscribe({ info -> viewState.showTaxiInfo(info) }, { e ->
                if (isNotWorkingHere(e)) viewState.showWrongRegionError() else viewState.showTaxiInfo(null)
            })
    }

    /**
     * section is the section permission (taxi_main, taxi_points) that must be on for this mall.
     * Without a location the user is asked for it instead.
     */
    fun runTaxiDialogTimer(section: String, listener: LocationListener) {
        cancelTask()
        val active = dbHelper.getSectionPermissionsBySectionName(megaPref.getMallId(), section, false)?.isSectionActive == true
        if (!active || !taxiPref.dialogCanBeShown || taxiPref.isDialogShown) return
        val delay = if (taxiPref.isShowRightNow()) 0 else TAXI_DIALOG_DELAY_SECONDS
        task = Completable.timer(delay, TimeUnit.SECONDS).async().subscribe {
            if (listener.getCurrentLocation() == null) viewState.showTaxiPermissions() else runTaxiTask(listener)
        }
    }

    override fun onDestroy() {
        cancelTask()
        super.onDestroy()
    }
}

/**
 * The taxi service answers 204 No Content where it doesn't operate. Depending on the HTTP stack
 * this arrives as a ProtocolException mentioning "HTTP 204", as an HttpException with code 204, or
 * (an empty 204 through Retrofit's Single) as a NoSuchElementException.
 */
internal fun isNotWorkingHere(e: Throwable) = when {
    e is ProtocolException && e.message != null -> e.message!!.contains("HTTP 204")
    e is HttpException && e.code() == 204 -> true
    e is NoSuchElementException -> true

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
