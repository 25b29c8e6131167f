/*
 * Keeps the star rating as plain presenter state, which AboutAppFragment reads and writes
 * directly. The presenter acts on the rating when rate is called. Every rate call sends one
 * analytics event, with category and action from string resources, before it branches.
 */
package ru.privitro.mega.ui.rate_app

import com.arellomobile.mvp.InjectViewState
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.navigation.Router
import ru.privitro.mega.ui.base.BasePresenter

/**
 * The rating the user picks on the about screen: a high one leads to the store, a lower one to
 * the review form.
 */
@InjectViewState
class AboutAppPresenter(
    private val megaPref: MegaPref,
    private val router: Router,
    private val navigator: Navigator,
    private val tracker: MegaTracker,
    private val resourceManager: ResourceManager
) : BasePresenter<AboutAppView>() {

    /**
     * 0 means no star is chosen. The fragment disables the rate button at 0, so rate normally sees
     * 1 to 5.
     */
    var rating = 0

    fun rate() {
        tracker.sendEventCategoryAction(resourceManager.getString(R.string.analytics_actions_category_review),
            resourceManager.getString(R.string.analytics_action_review_send_rate))
        // Ratings 4 and 5 open the store through the view state. Ratings 1 to 3 go to the review
        // form and carry the rating along.
        if (rating >= HIGH_RATING) viewState.openStore() else navigator.showReview(rating)
    }

    fun close() {
        router.hideFragment()
    }

    companion object {
        private const val HIGH_RATING = 4
    }
}
