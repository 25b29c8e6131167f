/*
 * Supplies the ordered tutorial page layouts and sends analytics. sendStartScreen reports the
 * screen under a fixed name. onSkipButtonClick records the skip with the page as its label and
 * then opens HFS home, so it must be the last call on this presenter.
 */
package ru.privitro.mega.ui.hfs.tutorial

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.base.BasePresenter

/**
 * The four static HFS tutorial pages; skipping (or finishing) opens HFS home.
 */
@InjectViewState
class HfsTutorialPresenter @Inject constructor(
    private val navigator: Navigator,
    private val resourceManager: ResourceManager,
    private val megaTracker: MegaTracker
) : BasePresenter<HfsTutorialView>() {

    /**
     * The list order is the page order.
     */
    fun getTutorialLayouts(): List<Int> = listOf(
        R.layout.fragment_hfs_tutorial_1,
        R.layout.fragment_hfs_tutorial_2,
        R.layout.fragment_hfs_tutorial_3,
        R.layout.fragment_hfs_tutorial_4
    )

    fun sendStartScreen() {
        megaTracker.startScreen(SCREEN_NAME)
    }

    /**
     * page is the one-based number of the page the user left from.
     */
    fun onSkipButtonClick(page: String) {
        // The category text comes from resources, and the page string is used as the label.
        megaTracker.sendEvent(resourceManager.getString(R.string.analytics_actions_category_hfs), SKIP_ACTION, page)
        navigator.showHfsHome(true)
    }

    companion object {
        private const val SCREEN_NAME = "hfs_tutorial"
        private const val SKIP_ACTION = "hfs_tutorial_skip"
    }
}
