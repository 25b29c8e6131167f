/*
 * Records showFeedbackResult calls for FeedbackView under OneExecutionStateStrategy: each result
 * is queued, applied to the attached views and removed in afterApply. If no view is attached, the
 * call returns before afterApply, so the result waits and is shown once to the next view that
 * attaches.
 */
package ru.privitro.mega.ui.points.cards

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.google.gson.JsonObject

class `FeedbackView$$State` : MvpViewState<FeedbackView>(), FeedbackView {

    override fun showFeedbackResult(result: Boolean, body: Map<String, String>) {
        val command = ShowFeedbackResultCommand(result, body)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showFeedbackResult(result, body)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Both overloads use the tag "showFeedbackResult"; this class carries the Map body, and the
     * Json command below carries the JsonObject body.
     */
    inner class ShowFeedbackResultCommand(val result: Boolean, val body: Map<String, String>) :
        ViewCommand<FeedbackView>("showFeedbackResult", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeedbackView) {
            mvpView.showFeedbackResult(result, body)
        }
    }

    override fun showFeedbackResult(result: Boolean, body: JsonObject) {
        val command = ShowFeedbackResultJsonCommand(result, body)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showFeedbackResult(result, body)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowFeedbackResultJsonCommand(val result: Boolean, val body: JsonObject) :
        ViewCommand<FeedbackView>("showFeedbackResult", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeedbackView) {
            mvpView.showFeedbackResult(result, body)
        }
    }
}
