/*
 * Result callbacks for FeedbackPresenter: the Map overload answers point feedback, and the
 * JsonObject overload answers app reviews and profile changes. result is true only when the
 * request succeeded.
 */
package ru.privitro.mega.ui.points.cards

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.google.gson.JsonObject

/**
 * Shows the outcome of a sent feedback once; body is kept so the result dialog can send it again.
 */
interface FeedbackView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFeedbackResult(result: Boolean, body: Map<String, String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFeedbackResult(result: Boolean, body: JsonObject)
}
