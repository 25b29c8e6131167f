/*
 * Moxy view state of the web map screen. Every method builds a command, records it with
 * mViewCommands.beforeApply and returns early when no view is attached. Otherwise it calls the
 * same method on each attached view and then afterApply. All commands use the one-execution
 * strategy except showButtons. With no view attached, a command waits and runs once on the next
 * view to attach, while only the latest floor list is kept for every later attach.
 */
package ru.privitro.mega.ui.map_vg

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records each call in mViewCommands by its strategy, then forwards it to every attached view.
 */
class `WebViewMapView$$State` : MvpViewState<WebViewMapView>(), WebViewMapView {

    override fun startThrobber() {
        val command = StartThrobberCommand()
        mViewCommands.beforeApply(command)
        // Leaving before afterApply keeps the command queued, and it is applied when a view
        // attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.startThrobber()
        }
        // For a one-execution command afterApply removes it from the queue, so a later attach does
        // not repeat it.
        mViewCommands.afterApply(command)
    }

    /**
     * Each command carries the method name as its tag and the arguments it needs to replay the
     * call.
     */
    inner class StartThrobberCommand() :
        ViewCommand<WebViewMapView>("startThrobber", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WebViewMapView) {
            mvpView.startThrobber()
        }
    }

    override fun stopThrobber() {
        // If start and stop both arrive with no view attached, both stay queued in order, so the
        // throbber ends up stopped.
        val command = StopThrobberCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.stopThrobber()
        }
        mViewCommands.afterApply(command)
    }

    inner class StopThrobberCommand() :
        ViewCommand<WebViewMapView>("stopThrobber", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WebViewMapView) {
            mvpView.stopThrobber()
        }
    }

    override fun getFloorsFromMap() {
        // This is a request to the view rather than data, and it reaches a view that attaches
        // later exactly once.
        val command = GetFloorsFromMapCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.getFloorsFromMap()
        }
        mViewCommands.afterApply(command)
    }

    inner class GetFloorsFromMapCommand() :
        ViewCommand<WebViewMapView>("getFloorsFromMap", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WebViewMapView) {
            mvpView.getFloorsFromMap()
        }
    }

    override fun showButtons(floors: Array<String>?) {
        // The floor array, null included, is kept in the command, and a newer showButtons takes
        // the place of the earlier one in the queue.
        val command = ShowButtonsCommand(floors)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showButtons(floors)
        }
        // For this strategy afterApply keeps the command, which is why the floors are shown again
        // after a view reattaches.
        mViewCommands.afterApply(command)
    }

    inner class ShowButtonsCommand(val floors: Array<String>?) :
        ViewCommand<WebViewMapView>("showButtons", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WebViewMapView) {
            mvpView.showButtons(floors)
        }
    }

    override fun showPointsCount(points: Map<String, Int>?) {
        // Per-floor counts keyed by string. Because the command runs once, a view that reattaches
        // does not get old counts again.
        val command = ShowPointsCountCommand(points)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPointsCount(points)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowPointsCountCommand(val points: Map<String, Int>?) :
        ViewCommand<WebViewMapView>("showPointsCount", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WebViewMapView) {
            mvpView.showPointsCount(points)
        }
    }

    override fun hidePointsCount() {
        // Not matched against an earlier showPointsCount: both can be queued while detached and
        // then run in order.
        val command = HidePointsCountCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hidePointsCount()
        }
        mViewCommands.afterApply(command)
    }

    inner class HidePointsCountCommand() :
        ViewCommand<WebViewMapView>("hidePointsCount", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WebViewMapView) {
            mvpView.hidePointsCount()
        }
    }

    override fun showPointPanel(vgId: String?) {
        // vgId may be null, and it is passed on unchanged.
        val command = ShowPointPanelCommand(vgId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPointPanel(vgId)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowPointPanelCommand(val vgId: String?) :
        ViewCommand<WebViewMapView>("showPointPanel", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WebViewMapView) {
            mvpView.showPointPanel(vgId)
        }
    }

    override fun hidePointsPanel() {
        // Runs once, in queue order after any showPointPanel still waiting.
        val command = HidePointsPanelCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hidePointsPanel()
        }
        mViewCommands.afterApply(command)
    }

    inner class HidePointsPanelCommand() :
        ViewCommand<WebViewMapView>("hidePointsPanel", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WebViewMapView) {
            mvpView.hidePointsPanel()
        }
    }

    override fun changeFloorFromMap(floor: String?) {
        // Queued once like the panel calls. Only showButtons is replayed on later attaches, so
        // this floor change is not.
        val command = ChangeFloorFromMapCommand(floor)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.changeFloorFromMap(floor)
        }
        mViewCommands.afterApply(command)
    }

    inner class ChangeFloorFromMapCommand(val floor: String?) :
        ViewCommand<WebViewMapView>("changeFloorFromMap", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WebViewMapView) {
            mvpView.changeFloorFromMap(floor)
        }
    }

    override fun showAlert(alert: String) {
        // The alert runs once and is not shown again when the screen reattaches.
        val command = ShowAlertCommand(alert)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAlert(alert)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val alert: String) :
        ViewCommand<WebViewMapView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WebViewMapView) {
            mvpView.showAlert(alert)
        }
    }

    override fun notStartMapLoad() {
        // Same one-shot path as the others, with no arguments to carry.
        val command = NotStartMapLoadCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.notStartMapLoad()
        }
        mViewCommands.afterApply(command)
    }

    inner class NotStartMapLoadCommand() :
        ViewCommand<WebViewMapView>("notStartMapLoad", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: WebViewMapView) {
            mvpView.notStartMapLoad()
        }
    }
}
