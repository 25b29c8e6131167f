/*
 * A collapsible banner that leads the user through a review prompt in three states: it first asks
 * whether they like the app, then asks for a store rating after "yes" or offers feedback after
 * "no". Each button click reads the current status from the review manager, moves it on or back to
 * STANDARD, and then either relabels the texts through updateStatus or collapses the banner with
 * hide. The chosen action is then reported to the tracker under a category picked from the current
 * screen.
 */
package ru.privitro.mega.ui.review

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import kotlinx.android.synthetic.main.view_review.view.*

import ru.privitro.mega.R
import ru.privitro.mega.analytics.MegaTracker
import ru.privitro.mega.data.review.ReviewManager
import ru.privitro.mega.data.review.ReviewStatus
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.utils.GooglePlay

class ReviewView : LinearLayout {

    /**
     * These three stay null when the single-argument constructor is used. Then every click falls
     * into the else branches and does nothing.
     */
    private var reviewManager: ReviewManager? = null
    private var navigator: Navigator? = null
    private var tracker: MegaTracker? = null

    constructor(context: Context) : super(context)

    constructor(
            context: Context,
            reviewManager: ReviewManager,
            navigator: Navigator,
            tracker: MegaTracker
    ) : this(context) {
        this.reviewManager = reviewManager
        this.navigator = navigator
        this.tracker = tracker
        // A null status leaves the texts from the inflated layout in place.
        reviewManager.getCurrentStatus()?.let { updateStatus(it) }
    }

    /**
     * This runs inside this(context), before the fields are assigned. The listeners therefore read
     * the fields only when clicked.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_review, this)

        negativeBtn.setOnClickListener {
            // The status is read again on every click. In the STANDARD case the banner moves to
            // the next step and stays visible.
            val action = when (reviewManager?.getCurrentStatus()) {
                ReviewStatus.STANDARD -> {
                    reviewManager?.updateCurrentStatus(ReviewStatus.EMAIL)
                    updateStatus(ReviewStatus.EMAIL)

                    context.getString(R.string.analytics_action_review_banner_like_no)
                }

                ReviewStatus.RATING -> {
                    hide()
                    reviewManager?.updateCurrentStatus(ReviewStatus.STANDARD)
                    // The RATING and EMAIL refusals both reset to STANDARD but record the current
                    // time under different modes.
                    reviewManager?.enableIgnoreMode(System.currentTimeMillis())

                    context.getString(R.string.analytics_action_review_banner_rate_no)
                }

                ReviewStatus.EMAIL -> {
                    hide()
                    reviewManager?.updateCurrentStatus(ReviewStatus.STANDARD)
                    reviewManager?.enableNegativeMode(System.currentTimeMillis())

                    context.getString(R.string.analytics_action_review_banner_tell_no)
                }

                else -> {
                    ""
                }
            }

            // When the status is null or not handled, action is "" and the event is still sent.
            tracker?.sendEventLabeledWithId(getTrackCategoryByScreen(), action)
        }

        positiveBtn.setOnClickListener {
            val action = when (reviewManager?.getCurrentStatus()) {
                ReviewStatus.STANDARD -> {
                    reviewManager?.updateCurrentStatus(ReviewStatus.RATING)
                    updateStatus(ReviewStatus.RATING)

                    context.getString(R.string.analytics_action_review_banner_like_yes)
                }

                ReviewStatus.RATING -> {
                    hide()
                    // Accepting a rating opens the store and records the time under long mode.
                    GooglePlay.open(context)
                    reviewManager?.updateCurrentStatus(ReviewStatus.STANDARD)
                    reviewManager?.enableLongMode(System.currentTimeMillis())

                    context.getString(R.string.analytics_action_review_banner_rate_yes)
                }

                // Unlike the other hiding branches, this one leaves the stored status at EMAIL.
                ReviewStatus.EMAIL -> {
                    hide()
                    navigator?.showReview()

                    context.getString(R.string.analytics_action_review_banner_tell_yes)
                }

                else -> {
                    ""
                }
            }

            tracker?.sendEventLabeledWithId(getTrackCategoryByScreen(), action)
        }
    }

    private fun updateStatus(status: ReviewStatus) {
        when (status) {
            ReviewStatus.STANDARD -> {
                titleTv?.setText(R.string.review_status_uncertainty_title)
                negativeBtn?.setText(R.string.review_status_uncertainty_negative)
                positiveBtn?.setText(R.string.review_status_uncertainty_positive)
            }

            ReviewStatus.RATING -> {
                titleTv?.setText(R.string.review_status_very_cool_title)
                negativeBtn?.setText(R.string.review_status_very_cool_negative)
                positiveBtn?.setText(R.string.review_status_very_cool_positive)
            }

            ReviewStatus.EMAIL -> {
                titleTv?.setText(R.string.review_status_everything_is_bad_title)
                negativeBtn?.setText(R.string.review_status_everything_is_bad_negative)
                positiveBtn?.setText(R.string.review_status_everything_is_bad_positive)
            }
        }
    }

    private fun hide() {
        // This animates from the current height to 0 over 300 ms. The view is not removed and ends
        // up with zero height.
        val animator = ValueAnimator.ofInt(height, 0).setDuration(300L)

        animator.addUpdateListener { animation ->
            (animation.animatedValue as? Int)?.let {
                // This writes layoutParams directly, so the view must already have layout params,
                // which it does once it is attached to a parent.
                layoutParams.height = it
                requestLayout()
            }
        }

        AnimatorSet().apply {
            play(animator)
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }
    }

    private fun getTrackCategoryByScreen(): String {
        // A null screen and HomeFragment both map to the main screen category. Any other name
        // gives an empty category.
        return when (reviewManager?.getCurrentScreen()) {
            null -> context.getString(R.string.analytics_actions_category_main_screen)
            "HomeFragment" -> context.getString(R.string.analytics_actions_category_main_screen)
            "OffersAndNewsListFragment" -> context.getString(R.string.analytics_actions_category_offers_list)
            else -> ""
        }
    }
}
