/*
 * Reports analytics for the routes screen. Each route, transport or location action is sent under
 * one shared category.
 */
package ru.privitro.mega.analytics.screen

import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.BaseAnalytics
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.services.resource.ResourceManager

class RoutesAnalytics @Inject constructor(
    private val resourceManager: ResourceManager,
    megaTracker: MegaTracker
) : BaseAnalytics(megaTracker) {
    /**
     * The category is resolved once, when the object is built, so resourceManager must already
     * return strings at construction time.
     */
    private val category = resourceManager.getString(R.string.analytics_actions_category_how_to_get)

    fun startScreen() {
        val screen = resourceManager.getString(R.string.analytics_screen_routes)
        startScreen(screen)
    }

    fun showHowToGetCard(routeName: String?) {
        // The local copy shadows the property with the same value, so the event uses the category
        // fixed at construction.
        val category = category
        val action = resourceManager.getString(R.string.analytics_action_how_to_get_card)
        // A null route name is sent as an empty string rather than skipped.
        sendEvent(category, action, routeName.orEmpty())
    }

    fun showHowToGetBy(transportName: String?) {
        val category = category
        val action = resourceManager.getString(R.string.analytics_action_how_to_get_by)
        sendEvent(category, action, transportName.orEmpty())
    }

    fun showMyLocation() {
        val category = category
        val action = resourceManager.getString(R.string.analytics_action_how_to_get_my_location)
        sendEventCategoryAction(category, action)
    }
}
