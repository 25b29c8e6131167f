/*
 * Stands between the presenter and its views. Each call is recorded as a command and sent to every
 * attached view. Its strategy then decides whether the command is kept for views that attach
 * later.
 */
package ru.privitro.mega.ui.data_loading_error

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `DataLoadingErrorView$$State` : MvpViewState<DataLoadingErrorView>(), DataLoadingErrorView {

    override fun showProgress(show: Boolean) {
        val command = ShowProgressCommand(show)
        // Recorded before delivery, even with no view attached, so a later view still receives it.
        mViewCommands.beforeApply(command)
        // No view attached: the command waits in the queue and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showProgress(show)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle keeps only the newest showProgress, so a returning view gets the last
     * progress state.
     */
    inner class ShowProgressCommand(val show: Boolean) :
        ViewCommand<DataLoadingErrorView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DataLoadingErrorView) {
            mvpView.showProgress(show)
        }
    }

    override fun onDataLoaded() {
        val command = OnDataLoadedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onDataLoaded()
        }
        mViewCommands.afterApply(command)
    }

    inner class OnDataLoadedCommand() :
        ViewCommand<DataLoadingErrorView>("onDataLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DataLoadingErrorView) {
            mvpView.onDataLoaded()
        }
    }
}
