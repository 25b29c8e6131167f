/*
 * Moxy view state for SmartTutorialView. Each call becomes a one-execution command that is queued,
 * delivered to the attached views and then removed. With no view attached, it waits and runs once
 * on the next attach.
 */
package ru.privitro.mega.ui.tutorial

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `SmartTutorialView$$State` : MvpViewState<SmartTutorialView>(), SmartTutorialView {

    override fun showNextStep() {
        val command = ShowNextStepCommand()
        mViewCommands.beforeApply(command)
        // The early return keeps the command queued; for example, a close sent during recreation
        // still reaches the new view.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showNextStep()
        }
        mViewCommands.afterApply(command)
    }

    override fun close() {
        val command = CloseCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.close()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowNextStepCommand :
        ViewCommand<SmartTutorialView>("showNextStep", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SmartTutorialView) {
            mvpView.showNextStep()
        }
    }

    /**
     * apply replays close on a view that attaches later.
     */
    inner class CloseCommand :
        ViewCommand<SmartTutorialView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SmartTutorialView) {
            mvpView.close()
        }
    }
}
