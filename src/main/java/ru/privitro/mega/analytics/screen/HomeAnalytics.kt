/*
 * Reports main-screen analytics. The screen start uses a category string from resources, and the
 * auth-related clicks go to the tracker's auth click with a fixed label for each action.
 */
package ru.privitro.mega.analytics.screen

import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.BaseAnalytics
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.services.resource.ResourceManager

class HomeAnalytics @Inject constructor(
    private val resourceManager: ResourceManager,
    val megaTracker: MegaTracker
) : BaseAnalytics(megaTracker) {

    fun startScreen() {
        val screen = resourceManager.getString(R.string.analytics_actions_category_main_screen)
        startScreen(screen)
    }

    fun clickRegisterOrLogin() {
        // The label tells this click apart from clickMore and closeAuthDialog, which use the same
        // tracker call.
        megaTracker.sendClickAuth("authorise")
    }

    fun clickCatalog() {
        megaTracker.sendClickCatalog()
    }

    fun clickMore() {
        megaTracker.sendClickAuth("about mf")
    }

    fun closeAuthDialog() {
        megaTracker.sendClickAuth("back out")
    }
}
