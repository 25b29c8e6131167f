/*
 * Declares the feedback screen's commands. By default each command keeps only its latest call and
 * replays it when a view reattaches. Alerts and close are one-off calls that are not stored.
 */
package ru.privitro.mega.ui.hfs.feedback

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsFeedbackView : MvpView {
    fun showRating(rating: Int)
    fun showProgress(needShow: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(messageResId: Int)
    @StateStrategyType(SkipStrategy::class)
    fun close()
}
