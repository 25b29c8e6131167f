/*
 * Records taxi-related analytics events, each tagged with a category string that depends on which
 * screen hosts the taxi feature. setCategory must run before the event methods, because every one
 * of them reads the stored category. Until it runs, or when the fragment matches no branch, events
 * go out with an empty category. Methods that take fromScreen also send a separate MainScreenTaxi
 * event when it equals "mainScreen". The wrong-region event is sent at most once per instance.
 */
package ru.privitro.mega.analytics.taxi

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.BaseAnalytics
import ru.privitro.mega.analytics.MainScreenTaxi
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.ui.home.HomeFragment
import ru.privitro.mega.ui.points.cards.PointCardFragment
import ru.privitro.mega.ui.routes.RoutesFragment
import ru.privitro.mega.utils.PointTypeConsts

class TaxiAnalytics
@Inject
constructor(
        private val resourceManager: ResourceManager,
        megaTracker: MegaTracker
) : BaseAnalytics(megaTracker) {

    // Empty until setCategory is called, and reset to empty when the fragment matches no branch.
    private var category = ""
    // Once set to true it is never cleared, so it blocks any repeat of the wrong-region event for
    // the life of this object.
    private var isWrongRegionActionSend = false

    // JvmOverloads generates Java overloads for the two default parameters, so Java callers can
    // pass just the fragment.
    @JvmOverloads
    fun setCategory(fragment: Fragment, isFromHFs: Boolean = false, pointType: Int? = null) {
        // Branch order matters: a PointCardFragment with isFromHFs true takes the HFS support card
        // category even if pointType is given. For example, PointCardFragment with isFromHFs false
        // and pointType 2 looks up the resource stored at ANALYTICS_POINT_CARD[2].
        category = when {
            fragment is RoutesFragment -> resourceManager.getString(R.string.analytics_actions_category_how_to_get)
            fragment is HomeFragment -> resourceManager.getString(R.string.analytics_actions_category_main_screen)
            fragment is PointCardFragment && isFromHFs -> resourceManager.getString(R.string.analytics_actions_category_hfs_support_card)
            // pointType is used directly as an index into ANALYTICS_POINT_CARD, and the string
            // resource id found there is resolved.
            fragment is PointCardFragment && pointType != null -> resourceManager.getString(PointTypeConsts.ANALYTICS_POINT_CARD[pointType])
            else -> ""
        }
    }

    fun showWrongRegionError() {
        // The flag is set before sending, so the event goes out only on the first call.
        if (!isWrongRegionActionSend) {
            isWrongRegionActionSend = true
            sendEventCategoryAction(
                    category,
                    resourceManager.getString(R.string.analytics_action_taxi_wrong_region)
            )
        }
    }

    fun redirectToYandex(fromScreen: String? = null) {
        // Only the exact string "mainScreen" adds the MainScreenTaxi event; null, the default,
        // skips it. The category event below is sent in every case. The dialog methods follow the
        // same pattern.
        if (fromScreen == "mainScreen") {
            sendEvent(MainScreenTaxi.MoveToApp)
        }

        sendEventCategoryAction(
                category,
                resourceManager.getString(R.string.analytics_action_taxi_yandex_redirect)
        )
    }

    fun showInfo() {
        sendEventCategoryAction(
                category,
                resourceManager.getString(R.string.analytics_action_taxi_info)
        )
    }

    fun showPermission() {
        sendEventCategoryAction(
                category,
                resourceManager.getString(R.string.analytics_action_taxi_permission)
        )
    }

    fun showTaxiDialog(fromScreen: String? = null) {
        if (fromScreen == "mainScreen") {
            sendEvent(MainScreenTaxi.Display)
        }

        sendEventCategoryAction(
                category,
                resourceManager.getString(R.string.analytics_action_taxi_dialog_show)
        )
    }

    fun closeTaxiDialog(fromScreen: String? = null) {
        if (fromScreen == "mainScreen") {
            sendEvent(MainScreenTaxi.Close)
        }

        sendEventCategoryAction(
                category,
                resourceManager.getString(R.string.analytics_action_taxi_dialog_close)
        )
    }

    fun banTaxiDialog(fromScreen: String? = null) {
        if (fromScreen == "mainScreen") {
            sendEvent(MainScreenTaxi.Block)
        }

        sendEventCategoryAction(
                category,
                resourceManager.getString(R.string.analytics_action_taxi_dialog_ban)
        )
    }

}
