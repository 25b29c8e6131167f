/*
 * The view reports clicks with the page position. The presenter sends analytics and either
 * advances or finishes, and finishing marks the tutorial shown before it closes.
 */
package ru.privitro.mega.ui.tutorial

import com.arellomobile.mvp.InjectViewState
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.business.tutorial.interactor.SmartTutorialInteractorImpl
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.ui.base.BasePresenter

/**
 * Steps through the tutorial; leaving it, by skipping or after the last page, marks it as shown.
 */
@InjectViewState
class SmartTutorialPresenter(
    private val tracker: MegaTracker,
    private val resourceManager: ResourceManager,
    private val interactor: SmartTutorialInteractorImpl
) : BasePresenter<SmartTutorialView>() {

    fun getTutorialLayouts(): List<Int> = interactor.getTutorialLayouts()

    fun trackTutorialNext(position: Int) {
        // Positions are sent one-based: page 0 is reported as "1".
        tracker.sendEvent(CATEGORY, ACTION_NEXT, (position + 1).toString())
    }

    fun skipClicked(position: Int) {
        tracker.sendEvent(CATEGORY, ACTION_SKIP, (position + 1).toString())
        // A skip is tracked, then finishes the tutorial from any page.
        finish()
    }

    fun nextClicked(count: Int, position: Int) {
        // The last page is count - 1: with count 4, position 3 finishes and position 2 asks for
        // the next step.
        if (position >= count - 1) finish() else viewState.showNextStep()
    }

    private fun finish() {
        interactor.setTutorialShown()
        viewState.close()
    }

    companion object {
        private const val CATEGORY = "tutorial"
        private const val ACTION_NEXT = "tutorial_next"
        private const val ACTION_SKIP = "tutorial_skip"
    }
}
