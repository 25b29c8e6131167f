/*
 * Collects a star count and posts it with the comment text for the current mall, driving the
 * screen only through viewState. onStarClicked has to come first, because sendFeedback does
 * nothing while the stored rating is zero. A successful response logs an analytics event carrying
 * the rating, sets the feedback timer preference to -1 and closes the screen. An unsuccessful
 * response and a stream error both hide progress and show the same generic alert.
 */
package ru.privitro.mega.ui.hfs.feedback

import com.arellomobile.mvp.InjectViewState
import com.google.gson.JsonObject
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.api.hfs.HfsApi
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.ui.base.BasePresenter
import ru.privitro.mega.utils.rx.add
import ru.privitro.mega.utils.rx.async

/**
 * Rating HFS from one to five stars with an optional comment; once sent, the feedback prompt is
 * turned off.
 */
@InjectViewState
class HfsFeedbackPresenter @Inject constructor(
    private val megaPref: MegaPref,
    private val megaTracker: MegaTracker,
    private val hfsApi: HfsApi,
    private val resourceManager: ResourceManager
) : BasePresenter<HfsFeedbackView>() {

    /**
     * Zero until a star is clicked. Whatever value the view passes is stored as is, with no range
     * check.
     */
    private var rating = 0

    fun onStarClicked(stars: Int) {
        rating = stars
        viewState.showRating(stars)
    }

    fun sendFeedback(text: String) {
        // With no star picked, the method returns before it builds the body or shows progress.
        if (rating == 0) return
        val body = JsonObject().apply {
            addProperty("mallId", megaPref.mallId)
            addProperty("rating", rating)
            // Whitespace at both ends is trimmed, so a comment made only of spaces is sent as an
            // empty string.
            addProperty("text", text.trim())
        }
        viewState.showProgress(true)
        async(hfsApi.sendFeedback(body))
            .subscribe({
                viewState.showProgress(false)
                // A response with an error status still arrives in this callback rather than the
                // error one, so it needs its own alert branch.
                if (it.isSuccessful) {
                    megaTracker.sendEvent(
                        resourceManager.getString(R.string.analytics_actions_category_hfs),
                        resourceManager.getString(R.string.analytics_action_hfs_support_feedback),
                        rating.toString()
                    )
                    megaPref.setShowHfsFeedbackTimer(-1)
                    viewState.close()
                } else {
                    viewState.showAlert(R.string.hfs_error_something_wrong)
                }
            }, {
                viewState.showProgress(false)
                viewState.showAlert(R.string.hfs_error_something_wrong)
            }).add(disposables)
    }
}
