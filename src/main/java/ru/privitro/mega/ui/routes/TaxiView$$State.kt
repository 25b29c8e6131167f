/*
 * Moxy view state for TaxiView. The presenter calls these methods, and each one wraps its call in
 * a command, hands it to the command queue, then forwards it to every attached view. All four
 * commands use OneExecutionStateStrategy. A call made while no view is attached waits in the queue
 * and runs once on the next attach, and a delivered command is dropped rather than replayed.
 */
package ru.privitro.mega.ui.routes

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import ru.privitro.mega.data.taxi.TaxiInfo

class `TaxiView$$State` : MvpViewState<TaxiView>(), TaxiView {

    override fun showTaxiInfo(info: TaxiInfo?) {
        val command = ShowTaxiInfoCommand(info)
        // Queued before delivery, so the early return below leaves it pending for the next
        // attached view.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showTaxiInfo(info)
        }
        // Runs only after delivery; with the one-execution strategy this removes the command, so a
        // recreated view does not repeat it.
        mViewCommands.afterApply(command)
    }

    /**
     * Holds info so that a pending command replays the same payload, null included.
     */
    inner class ShowTaxiInfoCommand(val info: TaxiInfo?) :
        ViewCommand<TaxiView>("showTaxiInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TaxiView) {
            mvpView.showTaxiInfo(info)
        }
    }

    /**
     * Same pattern as showTaxiInfo, with no payload.
     */
    override fun showTaxiPermissions() {
        val command = ShowTaxiPermissionsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showTaxiPermissions()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowTaxiPermissionsCommand() :
        ViewCommand<TaxiView>("showTaxiPermissions", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TaxiView) {
            mvpView.showTaxiPermissions()
        }
    }

    override fun showRequestInProgress() {
        val command = ShowRequestInProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showRequestInProgress()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowRequestInProgressCommand() :
        ViewCommand<TaxiView>("showRequestInProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TaxiView) {
            mvpView.showRequestInProgress()
        }
    }

    override fun showWrongRegionError() {
        val command = ShowWrongRegionErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showWrongRegionError()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowWrongRegionErrorCommand() :
        ViewCommand<TaxiView>("showWrongRegionError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TaxiView) {
            mvpView.showWrongRegionError()
        }
    }
}
