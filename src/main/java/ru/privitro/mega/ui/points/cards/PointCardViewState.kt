/*
 * Sits between the presenter and any attached PointCardView instances. It forwards each call to
 * every attached view and records it in mViewCommands, so the call can be replayed to views that
 * attach later. Each method wraps its arguments in a ViewCommand and lets the queue register it
 * through beforeApply. It then delivers the call directly and finishes with afterApply, where the
 * command's strategy can drop it once it has run.
 */
package ru.privitro.mega.ui.points.cards

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import ru.privitro.mega.data.tables.Category
import ru.privitro.mega.data.tables.Point

class `PointCardView$$State` : MvpViewState<PointCardView>(), PointCardView {
    /**
     * This command is registered with AddToEndStrategy, so each shown point stays in the queue and
     * is replayed to a view that attaches later.
     */
    inner class ShowPointCommand(
            val point: Point,
            val categories: List<Category>
    ) : ViewCommand<PointCardView>(
            "showPoint",
            AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: PointCardView) {
            mvpView.showPoint(point, categories)
        }
    }

    override fun showPoint(point: Point, categories: List<Category>) {
        val command = ShowPointCommand(point, categories)
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply, so the command stays only
        // in the queue and is applied when a view next attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPoint(point, categories)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This command uses OneExecutionStateStrategy, so a feedback outcome is shown once rather than
     * on every reattach.
     */
    inner class ShowFeedbackResultCommand(
        val result: Boolean,
        val body: Map<String, String>
    ) : ViewCommand<PointCardView>(
        "showFeedbackResult",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: PointCardView) {
            mvpView.showFeedbackResult(result, body)
        }
    }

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

    inner class StartActivityCommand(
        val url: String
    ) : ViewCommand<PointCardView>(
        "startActivity",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: PointCardView) {
            mvpView.startActivity(url)
        }
    }

    override fun startActivity(url: String) {
        val command = StartActivityCommand(url)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.startActivity(url)
        }
        mViewCommands.afterApply(command)
    }
}
