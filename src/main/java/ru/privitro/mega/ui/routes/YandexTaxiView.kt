/*
 * Drives a taxi card inside the routes screen. The card moves between five states: loading, a fare
 * and wait estimate, a failed response, a wrong-region message and a missing-permission prompt.
 * createInProgressViewForRoutes must run first, because it inflates the layout and stores it in
 * view, and the state setters work on that stored view. The listener supplies the two locations
 * for the redirect and receives the refresh, info and permission requests. TaxiAnalytics records
 * the info taps, permission taps and successful redirects. Each state setter sets the visibility
 * of every card child, so the order of earlier calls does not leak into the current state.
 */
package ru.privitro.mega.ui.routes

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.view_route_taxi.view.*
import ru.privitro.mega.R
import ru.privitro.mega.analytics.taxi.TaxiAnalytics
import ru.privitro.mega.data.taxi.TaxiInfo
import ru.privitro.mega.utils.StringUtils

const val taxiTab = "Такси"
const val level = "50"
/**
 * This value and rubleChar are HTML entity strings, which StringUtils.fromHtml turns into text
 * before they go into the cost and waiting-time labels.
 */
const val approximatelyChar = "&#x2248"
const val rubleChar = " &#x20bd"
/**
 * Set as the tag of the card root in createInProgressViewForRoutes.
 */
const val taxiViewTag = "TaxiView"

class YandexTaxiView(val listener: TaxiListener, val analytics: TaxiAnalytics) {
    /**
     * Assigned only in createInProgressViewForRoutes. Every setter except
     * setTaxiViewPermissionsNotGranted reads it without an isInitialized check.
     */
    lateinit var view: View

    /**
     * Read in the finally block of redirect to decide whether analytics.redirectToYandex is sent.
     * It is set false only when the chain reaches the store fallback.
     */
    private var redirectFlagForAnalytics = true

    //TODO rewrite without try-catch
    private fun redirect(view: View) {
        // Tries each target in turn and falls to the next one when startActivity throws. The order
        // is the Chrome intent, the browser intent, the taxi intent and the store intent. A dialog
        // is shown if all four fail.
        try {
            view.context.startActivity(createChromeIntent(listener.currentLocation, listener.mallCoordinates))
        } catch (e: Exception) {
            try {
                view.context.startActivity(createBrowserIntent(listener.currentLocation, listener.mallCoordinates))
            } catch (e: Exception) {
                try {
                    view.context.startActivity(createYandexTaxiIntent(view.context))
                } catch (e: Exception) {
                    // Cleared before the store attempt, so opening the store or showing the error
                    // dialog is not reported as a redirect.
                    redirectFlagForAnalytics = false
                    try {
                        view.context.startActivity(createYandexTaxiGooglePlayIntent())
                    } catch (e: Exception) {
                        MaterialDialog.Builder(view.context)
                            .content(R.string.error_something_wrong)
                            .positiveText(R.string.action_ok)
                            .show()
                    }
                }
            }
        } finally {
            // Runs after whichever step ended the chain, including the dialog path.
            if (redirectFlagForAnalytics) {
                analytics.redirectToYandex()
            }
        }
    }

    /**
     * A null taxiInfo shows the failed-response state.
     */
    fun showTaxiInfo(taxiInfo: TaxiInfo?) = updateTaxiView(taxiInfo)

    /**
     * The only public entry that returns without effect when the card has not been created yet.
     */
    fun showTaxiPermissions() = setTaxiViewPermissionsNotGranted()

    fun showRequestInProgress() = setTaxiViewInProgress()

    fun showWrongRegionError() = setTaxiViewWrongRegion()

    fun createInProgressViewForRoutes(mainContainer: ViewGroup): View {
        // Inflated with attachToRoot false, so the caller must add the returned view to the
        // container.
        val view = LayoutInflater.from(mainContainer.context).inflate(R.layout.view_route_taxi, mainContainer, false)
        this.view = view
        setTaxiViewInProgress()
        // The lambda reads this.view when clicked, not when it is bound.
        view.taxiCardButtonRedirectBN?.setOnClickListener { redirect(this.view) }
        view.tag = taxiViewTag
        return this.view
    }

    private fun updateTaxiView(taxiInfo: TaxiInfo?) {
        // Only VALID_REQUEST or INVALID_RESPONSE is chosen here, so the when reaches one of those
        // two branches.
        val taxiViewType = if (taxiInfo != null) TypeOfTaxiView.VALID_REQUEST else TypeOfTaxiView.INVALID_RESPONSE

        // Binds the redirect click again on every update, and the new listener replaces the
        // earlier one.
        view.taxiCardButtonRedirectBN?.setOnClickListener { redirect(view) }
        when (taxiViewType) {
            TypeOfTaxiView.INVALID_RESPONSE -> setTaxiViewInvalidResponse()
            // The !! holds because VALID_REQUEST is chosen only when taxiInfo is not null.
            TypeOfTaxiView.VALID_REQUEST -> setTaxiViewValidResponse(taxiInfo!!)
            TypeOfTaxiView.IN_PROGRESS_REQUEST -> setTaxiViewInProgress()
            TypeOfTaxiView.PERMISSION_NOT_GRANTED -> setTaxiViewPermissionsNotGranted()
        }
    }

    //TODO refactor (think about ViewHolder?)
    private fun setTaxiViewInProgress() = with(view) {
        // Loading state: hides all values, messages and actions, then shows the progress bar and
        // keeps the redirect button.
        taxiCardCostValueTV?.visibility = View.GONE
        taxiCardCostLabelTV?.visibility = View.GONE
        taxiCardDelayValueTV?.visibility = View.GONE
        taxiCardDelayLabelTV?.visibility = View.GONE
        taxiCardNavigationIV?.visibility = View.GONE
        taxiCardActionTV?.visibility = View.GONE
        taxiCardActionRefreshTV?.visibility = View.GONE

        taxiCardMessageTV?.visibility = View.GONE
        taxiCardPB?.visibility = View.VISIBLE
        taxiCardButtonRedirectBN?.visibility = View.VISIBLE
        taxiCardInfoIV?.setOnClickListener {
            analytics.showInfo()
            listener.showInfo()
        }
    }

    //TODO refactor (think about ViewHolder?)
    private fun setTaxiViewInvalidResponse() = with(view) {
        // Failed-response state: keeps the redirect button and shows the error message, a refresh
        // action and the error heading.
        taxiCardButtonRedirectBN?.visibility = View.VISIBLE

        taxiCardCostValueTV?.visibility = View.GONE
        taxiCardCostLabelTV?.visibility = View.GONE

        taxiCardDelayValueTV?.visibility = View.GONE
        taxiCardDelayLabelTV?.visibility = View.GONE
        taxiCardPB?.visibility = View.GONE

        taxiCardMessageTV?.visibility = View.GONE
        taxiCardActionTV?.visibility = View.GONE

        taxiCardNavigationIV?.visibility = View.GONE


        @Suppress("DEPRECATION")
        taxiCardMessageTV?.run {
            visibility = View.VISIBLE
            text = view.context.getText(R.string.taxi_card_message_error)
        }
        @Suppress("DEPRECATION")
        taxiCardActionRefreshTV?.run {
            visibility = View.VISIBLE
            text = view.context.getText(R.string.taxi_card_request)
            // Switches to the loading state before asking the listener, so the card shows progress
            // while the request runs.
            setOnClickListener {
                setTaxiViewInProgress()
                listener.requestTaxiInfo()
            }
        }

        @Suppress("DEPRECATION")
        taxiCardHeadLabelTV?.run {
            text = view.resources.getText(R.string.taxi_card_label_error)
        }
        taxiCardInfoIV?.setOnClickListener {
            analytics.showInfo()
            listener.showInfo()
        }
    }

    //TODO refactor (think about ViewHolder?)
    private fun setTaxiViewValidResponse(taxiInfo: TaxiInfo) {
        // Uses the first option's price rounded to an integer. For example, 349.6 becomes 350,
        // placed between the decoded approximate marker and the decoded currency text.
        val taxiCost = "${StringUtils.fromHtml(approximatelyChar)}${taxiInfo.options?.get(0)?.price?.roundToInt()} ${StringUtils.fromHtml(rubleChar)}"

        with(view) {
            taxiCardCostLabelTV?.visibility = View.VISIBLE
            taxiCardDelayLabelTV?.visibility = View.VISIBLE
            @Suppress("DEPRECATION")
            taxiCardHeadLabelTV?.text = resources.getText(R.string.taxi_card_label)

            taxiCardDelayValueTV?.run {
                visibility = View.VISIBLE

                taxiInfo.options?.get(0)?.waiting_time?.let { waitingTime ->
                    val waitingTimeMinutes = waitingTime.roundToInt() / 60

                    @Suppress("DEPRECATION")
                    val text = "${StringUtils.fromHtml(approximatelyChar)}${if (waitingTimeMinutes == 0) 1 else waitingTimeMinutes} ${view.resources.getString(R.string.taxi_min)}"
                    val spannableString = SpannableString(text)

                    spannableString.setSpan(RelativeSizeSpan(0.5f), text.length, text.length, 0)
                    this.text = spannableString
                }
            }

            taxiCardCostValueTV?.run {
                visibility = View.VISIBLE
                text = taxiCost
            }

            // In this state the info icon calls showValidResponseInfo instead of showInfo.
            taxiCardInfoIV?.setOnClickListener {
                analytics.showInfo()
                listener.showValidResponseInfo()
            }

            taxiCardButtonRedirectBN?.visibility = View.VISIBLE

            //hide extra
            taxiCardNavigationIV?.visibility = View.GONE
            taxiCardActionTV?.visibility = View.GONE
            taxiCardActionRefreshTV?.visibility = View.GONE
            taxiCardMessageTV?.visibility = View.GONE
            taxiCardPB?.visibility = View.GONE
        }
    }

    //TODO refactor (think about ViewHolder?)
    private fun setTaxiViewWrongRegion() = with(view) {
        // Wrong-region state: unlike the other states, it also hides the redirect button and shows
        // the region message with a refresh action.
        taxiCardCostValueTV?.visibility = View.GONE
        taxiCardCostLabelTV?.visibility = View.GONE

        taxiCardDelayValueTV?.visibility = View.GONE
        taxiCardDelayLabelTV?.visibility = View.GONE

        taxiCardActionTV?.visibility = View.GONE

        taxiCardPB?.visibility = View.GONE
        taxiCardButtonRedirectBN?.visibility = View.GONE

        taxiCardNavigationIV?.visibility = View.GONE


        @Suppress("DEPRECATION")
        taxiCardMessageTV?.run {
            visibility = View.VISIBLE
            text = view.context.getText(R.string.taxi_routes_wrong_region)
        }
        @Suppress("DEPRECATION")
        taxiCardActionRefreshTV?.run {
            visibility = View.VISIBLE
            text = view.context.getText(R.string.taxi_card_request)
            setOnClickListener {
                setTaxiViewInProgress()
                listener.requestTaxiInfo()
            }
        }

        @Suppress("DEPRECATION")
        taxiCardHeadLabelTV?.run {
            text = view.resources.getText(R.string.taxi_card_label_error)
        }
        taxiCardInfoIV?.setOnClickListener {
            analytics.showInfo()
            listener.showInfo()
        }
    }

    //TODO refactor (think about ViewHolder?)
    private fun setTaxiViewPermissionsNotGranted() {
        // Permission results can arrive before the card exists, so this setter returns early
        // instead of touching an unset view.
        if (!::view.isInitialized) {
            return
        }

        with(view) {
            taxiCardButtonRedirectBN?.visibility = View.VISIBLE
            taxiCardMessageTV?.visibility = View.GONE

            taxiCardCostValueTV?.visibility = View.GONE
            taxiCardCostLabelTV?.visibility = View.GONE

            taxiCardDelayValueTV?.visibility = View.GONE
            taxiCardDelayLabelTV?.visibility = View.GONE

            taxiCardPB?.visibility = View.GONE
            taxiCardActionRefreshTV?.visibility = View.GONE

            // The navigation icon is visible only in this state.
            taxiCardNavigationIV?.visibility = View.VISIBLE

            taxiCardActionTV?.run {
                visibility = View.VISIBLE
                text = view.context.getText(R.string.taxi_card_permission)
                // Records the tap first, then hands the permission request to the listener.
                setOnClickListener {
                    analytics.showPermission()
                    listener.requestPermissions()
                }
            }

            @Suppress("DEPRECATION")
            taxiCardHeadLabelTV?.run {
                text = view.resources.getText(R.string.taxi_card_label)
            }
            taxiCardInfoIV?.setOnClickListener {
                analytics.showInfo()
                listener.showInfo()
            }
        }
    }
}
