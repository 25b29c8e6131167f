/*
 * Relays openStore from AboutAppPresenter to the attached views and records it under the
 * one-execution strategy. Once applied, the command is dropped, so a view recreated later does not
 * open the store again.
 */
package ru.privitro.mega.ui.rate_app

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `AboutAppView$$State` : MvpViewState<AboutAppView>(), AboutAppView {

    override fun openStore() {
        val command = OpenStoreCommand()
        mViewCommands.beforeApply(command)
        // With no view attached, the command stays recorded and opens the store once a view
        // attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.openStore()
        }
        mViewCommands.afterApply(command)
    }

    inner class OpenStoreCommand : ViewCommand<AboutAppView>("openStore", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: AboutAppView) {
            mvpView.openStore()
        }
    }
}
