/*
 * Offers the taxi service to a user who has not yet granted location access. A button requests
 * fine and coarse location through RxPermissions, and another runs a redirect chain as a fallback.
 * On a grant it starts a single high-accuracy LocationService update and records the grant in
 * TaxiPref; on an instant denial it opens the app settings screen. Like the taxi dialog, it sets
 * and clears the shared isDialogShown flag in show, cancel and hide, and showTaxiPermissionsDialog
 * will not open while that flag is set. requestPermission runs the same request without any
 * dialog.
 */
package ru.privitro.mega.ui.dialog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import butterknife.ButterKnife
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.dialog_permissions_taxi.*
import ru.privitro.mega.R
import ru.privitro.mega.analytics.taxi.TaxiAnalytics
import ru.privitro.mega.data.taxi.TaxiPref
import ru.privitro.mega.location.LocationService
import ru.privitro.mega.ui.routes.createBrowserIntent
import ru.privitro.mega.ui.routes.createChromeIntent
import ru.privitro.mega.ui.routes.createYandexTaxiGooglePlayIntent
import ru.privitro.mega.ui.routes.createYandexTaxiIntent
import ru.privitro.mega.utils.Permissions

/**
 * Time in milliseconds between the request and a denial below which the denial counts as instant;
 * it is compared against differences of System.currentTimeMillis.
 */
const val magicDurationForCheckPermissionsDialog = 400L
/**
 * Upper bound used by showTaxiDialog after it truncates the distance to Int.
 */
const val maxDistanceForShowing = 150000

class YandexTaxiPermissionsDialog(
    activity: Activity,
    private val taxiPref: TaxiPref,
    private val analytics: TaxiAnalytics
) : BottomSheetDialog(activity, R.style.AppTheme_BottomSheet) {

    /**
     * Time of the last tap on the request button, read by the result handler to tell whether a
     * denial came back instantly.
     */
    private var timeStamp: Long = 0
    /**
     * Public, and never set back to true here; it is cleared only when the Chrome, browser and app
     * intents all fail, and from then on the redirect event is not sent.
     */
    var redirectFlagForAnalytics = true

    init {
        setContentView(R.layout.dialog_permissions_taxi)
        ButterKnife.bind(this)

        taxiCardInfoIV.setOnClickListener {
            analytics.showInfo()
            MaterialDialog.Builder(activity)
                .content(R.string.taxi_politics_short)
                .positiveText(R.string.action_transition)
                .onPositive { dialog, which ->
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(activity.resources.getString(R.string.taxi_politics_url))))
                }
                .negativeText(R.string.action_close)
                .show()
        }
        taxiCardDoNotOfferBN.setOnClickListener {
            // Clears both preferences, this dialog's and the one the taxi dialog's ban also
            // clears, then closes through cancel, which clears the shown flag.
            taxiPref.isDialogPermissionsCanBeShown = false
            taxiPref.dialogCanBeShown = false
            analytics.banTaxiDialog();
            cancel()
        }

        taxiCardActionTV.setOnClickListener {
            timeStamp = System.currentTimeMillis()
            analytics.showPermission();
            // requestEach emits one result per requested permission, so the handler runs
            // separately for fine and for coarse location. A denial with no rationale that arrives
            // 120 ms after the tap (under 400) opens the settings screen; the same denial after 2
            // s does nothing, and the sheet stays open.
            RxPermissions(activity)
                .requestEach(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .subscribe { permission ->
                    // An instant denial means the system no longer shows the prompt, so open the app settings
                    if (!permission.granted && !permission.shouldShowRequestPermissionRationale && System.currentTimeMillis() - timeStamp < magicDurationForCheckPermissionsDialog) {
                        Permissions.startInstalledAppDetailsActivity(activity)
                        // Both handled branches set showDialogWithoutTimer to true in TaxiPref
                        // before closing this sheet through cancel.
                        taxiPref.showDialogWithoutTimer(true)
                        cancel()
                    } else if (permission.granted) {
                        LocationService.start(activity, LocationService.MODE_SINGLE, LocationService.ACCURACY_HIGH)
                        taxiPref.setPermissionGranted(true)
                        taxiPref.showDialogWithoutTimer(true)
                        cancel()
                    }
                }
        }

        // Try Chrome, then any browser, then the Yandex Taxi app, then its store page
        taxiCardButtonRedirectBN.setOnClickListener {
            try {
                // Null location and destination are passed, since this dialog holds no
                // coordinates.
                activity.startActivity(createChromeIntent(null, null))
            } catch (e: Exception) {
                try {
                    activity.startActivity(createBrowserIntent(null, null))
                } catch (e: Exception) {
                    try {
                        activity.startActivity(createYandexTaxiIntent(context))
                    } catch (e: Exception) {
                        redirectFlagForAnalytics = false
                        try {
                            activity.startActivity(createYandexTaxiGooglePlayIntent())
                        } catch (e: Exception) {
                            MaterialDialog.Builder(activity)
                                .content(R.string.error_something_wrong)
                                .positiveText(R.string.action_ok)
                                .show()
                        }
                    }
                }
            } finally {
                // Unlike the taxi dialog, this finally block does not close the sheet, so it stays
                // open after a redirect.
                if(redirectFlagForAnalytics) analytics.redirectToYandex()
            }
        }

        taxiCardCloseIV.setOnClickListener { cancel() }

        // Stored at construction, before show is called.
        taxiPref.saveTimeOfPermissionsSeen()
    }

    override fun show() {
        // The flag is set before super.show, the reverse of the taxi dialog's order, and no show
        // event is sent.
        taxiPref.isDialogShown = true
        super.show()
    }

    override fun cancel() {
        taxiPref.isDialogShown = false
        super.cancel()
    }

    override fun hide() {
        taxiPref.isDialogShown = false
        super.hide()
    }
}

fun showTaxiPermissionsDialog(
    activity: Activity,
    taxiPref: TaxiPref,
    analytics: TaxiAnalytics
) {
    // Skipped while any dialog has set isDialogShown, including the taxi offer.
    if (!taxiPref.isDialogShown) {
        YandexTaxiPermissionsDialog(activity, taxiPref, analytics).show()
    }
}

fun requestPermission(
    activity: Activity,
    taxiPref: TaxiPref,
) {
    // Timestamp taken just before the request, so the 400 ms instant-denial window starts here;
    // unlike the dialog, this path sets no timer preference and closes nothing.
    val timeStamp = System.currentTimeMillis()
    RxPermissions(activity)
        .requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        .subscribe { permission ->
            // An instant denial means the system no longer shows the prompt, so open the app settings
            if (!permission.granted && !permission.shouldShowRequestPermissionRationale && System.currentTimeMillis() - timeStamp < magicDurationForCheckPermissionsDialog) {
                Permissions.startInstalledAppDetailsActivity(activity)
            } else if (permission.granted) {
                LocationService.start(activity, LocationService.MODE_SINGLE, LocationService.ACCURACY_HIGH)
                taxiPref.setPermissionGranted(true)
            }
        }
}
