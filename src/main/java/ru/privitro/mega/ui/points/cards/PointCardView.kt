/*
 * Declares what a point card presenter can drive on screen: show a point with its categories,
 * report a feedback result, and open a URL.
 */
package ru.privitro.mega.ui.points.cards

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.privitro.mega.data.tables.Category
import ru.privitro.mega.data.tables.Point

interface PointCardView : MvpView {

    fun showPoint(point: Point, categories: List<Category>)
    /**
     * Feedback results and URL launches are delivered once instead of being replayed each time the
     * view reattaches.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showFeedbackResult(result: Boolean, body: Map<String, String>)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun startActivity(url: String)
}
