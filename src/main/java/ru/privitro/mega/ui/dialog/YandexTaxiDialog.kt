/*
 * Shows a bottom sheet that offers a taxi ride, with an approximate price and waiting time taken
 * from the first option of a TaxiInfo, and reports each user action through TaxiAnalytics. The
 * entry point, showTaxiDialog, builds the sheet only when a distance is known, is below
 * maxDistanceForShowing, and no dialog is already flagged as shown. The isDialogShown flag in
 * TaxiPref is set by show and cleared by cancel and hide, and it is the only guard against opening
 * a second sheet. Building the sheet also stores the time it was seen.
 */
package ru.privitro.mega.ui.dialog

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.dialog_yandex_taxi.*
import kotlin.math.roundToInt
import ru.privitro.mega.R
import ru.privitro.mega.analytics.taxi.TaxiAnalytics
import ru.privitro.mega.data.Coordinates
import ru.privitro.mega.data.taxi.TaxiInfo
import ru.privitro.mega.data.taxi.TaxiPref
import ru.privitro.mega.ui.routes.createBrowserIntent
import ru.privitro.mega.ui.routes.createChromeIntent
import ru.privitro.mega.ui.routes.createYandexTaxiGooglePlayIntent
import ru.privitro.mega.ui.routes.createYandexTaxiIntent
import ru.privitro.mega.utils.StringUtils

class YandexTaxiDialog(
    activity: Activity,
    private val taxiPref: TaxiPref,
    private val analytics: TaxiAnalytics,
    info: TaxiInfo,
    currentLocation: Location?,
    megaCoordinates: Coordinates?,
    private val fromScreen: String?,
) : BottomSheetDialog(activity, R.style.AppTheme_BottomSheet) {

    /**
     * Cleared only when the Chrome, browser and app intents all fail, and then the finally block
     * skips the redirect event; nothing in this class sets it back to true.
     */
    private var redirectFlagForAnalytics = true

    init {
        setContentView(R.layout.dialog_yandex_taxi)

        // Rounds the first option's price to a whole number and places it between two HTML-entity
        // strings decoded by StringUtils.fromHtml; for example, a price of 412.6 is shown as 413.
        val cost = "${StringUtils.fromHtml("&#x2248")}${info.options?.get(0)?.price?.roundToInt()} ${StringUtils.fromHtml(" &#x20bd")}"

        taxiCardCostValueTV.text = cost

        // The delay label is set only when the first option has a waiting time; otherwise the
        // label is left as it is.
        info.options?.get(0)?.waiting_time?.let { time ->
            val minutes = (time.roundToInt() / 60).let { if (it == 0) 1 else it }
            val resultLabel = "${StringUtils.fromHtml("&#x2248")}$minutes ${activity.resources.getString(R.string.taxi_min)}"
            val spannableString = SpannableString(resultLabel)
            spannableString.setSpan(RelativeSizeSpan(0.5f), resultLabel.length, resultLabel.length, 0)
            taxiCardDelayValueTV.text = spannableString
        }

        // Try Chrome, then any browser, then the Yandex Taxi app, then its store page
        taxiCardButtonRedirectBN.setOnClickListener {
            try {
                activity.startActivity(createChromeIntent(currentLocation, megaCoordinates))
            } catch (e: Exception) {
                try {
                    activity.startActivity(createBrowserIntent(currentLocation, megaCoordinates))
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
                // Runs after whichever step ended the chain, including the error dialog, so the
                // sheet is hidden after every tap; hide clears the shown flag but, unlike cancel,
                // sends no close event.
                if(redirectFlagForAnalytics) analytics.redirectToYandex(fromScreen)
                hide()
            }
        }

        taxiCardDoNotOfferBN.setOnClickListener {
            // The ban is saved in preferences and reported before the sheet hides.
            taxiPref.dialogCanBeShown = false
            analytics.banTaxiDialog(fromScreen)
            hide()
        }

        taxiCardInfoIV.setOnClickListener {
            analytics.showInfo()
            MaterialDialog.Builder(activity)
                .content(R.string.taxi_politics)
                .positiveText(R.string.action_transition)
                .onPositive { dialog, which ->
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(activity.resources.getString(R.string.taxi_politics_url))))
                }
                .negativeText(R.string.action_close)
                .show()
        }

        // Only the close icon goes through cancel, so only it sends the close event; the other
        // buttons use hide.
        taxiCardCloseIV.setOnClickListener { cancel() }

        // Runs at construction, so the seen time is stored even if show is never called.
        taxiPref.saveTimeOfDialogSeen()
    }

    override fun show() {
        super.show()
        taxiPref.isDialogShown = true
        analytics.showTaxiDialog(fromScreen)
    }

    override fun cancel() {
        super.cancel()
        taxiPref.isDialogShown = false
        analytics.closeTaxiDialog(fromScreen)
    }

    override fun hide() {
        taxiPref.isDialogShown = false
        super.hide()
    }
}

fun showTaxiDialog(
        activity: Activity,
        taxiPref: TaxiPref,
        info: TaxiInfo?,
        currentLocation: Location?,
        mallCoordinates: Coordinates?,
        analytics: TaxiAnalytics,
        fromScreen: String? = null
) {
    // Nothing is shown when info or its distance is null.
    if (info?.distance != null) {
        val distance = info.distance.toDouble()
        // The distance is truncated to Int before the comparison, so 149999.9 passes while 150000
        // does not.
        if(distance.toInt() < maxDistanceForShowing) {
            if (!taxiPref.isDialogShown) {
                YandexTaxiDialog(activity, taxiPref, analytics, info, currentLocation, mallCoordinates, fromScreen)
                        .show()
            }
        }
    }
}
