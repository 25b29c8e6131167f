/*
 * Holds view commands so the presenter can call the view while none is attached. Each method wraps
 * its arguments in a command and hands it to the command queue. If no view is attached it returns
 * early; otherwise it calls every attached view and then tells the queue the command ran. Each
 * command's strategy decides what the queue keeps for views that attach later.
 */
package ru.privitro.mega.ui.meetup.my_meetup

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel

class `MyMeetUpListHolderView$$State` : MvpViewState<MyMeetUpListHolderView>(), MyMeetUpListHolderView {

    override fun showMyMeetUps(meetUps: Pair<List<MyMeetUpUiModel>, List<MyMeetUpUiModel>>) {
        val command = ShowMyMeetUpsCommand(meetUps)

        mViewCommands.beforeApply(command)

        // With no view attached the command stays only as far as its strategy allows, and
        // afterApply is not called.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMyMeetUps(meetUps)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps this command until a view receives it, then drops it, so the
     * lists are not redelivered on reattach.
     */
    inner class ShowMyMeetUpsCommand(meetUps: Pair<List<MyMeetUpUiModel>, List<MyMeetUpUiModel>>) :
        ViewCommand<MyMeetUpListHolderView>(
            "showMyMeetUps",
            OneExecutionStateStrategy::class.java
        ) {
        val meetUps: Pair<List<MyMeetUpUiModel>, List<MyMeetUpUiModel>> = meetUps
        override fun apply(mvpView: MyMeetUpListHolderView) {
            mvpView.showMyMeetUps(meetUps)
        }
    }

    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress(needShow)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest showProgress, which is replayed to each view
     * that attaches.
     */
    inner class ShowProgressCommand(needShow: Boolean) : ViewCommand<MyMeetUpListHolderView>(
        "showProgress",
        AddToEndSingleStrategy::class.java
    ) {
        val needShow: Boolean = needShow
        override fun apply(mvpView: MyMeetUpListHolderView) {
            mvpView.showProgress(needShow)
        }
    }

    override fun onReceiveError(message: String?) {
        val command = OnReceiveErrorCommand(message)

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onReceiveError(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy stores nothing, so an error raised while no view is attached is lost.
     */
    inner class OnReceiveErrorCommand(message: String?) : ViewCommand<MyMeetUpListHolderView>(
        "onReceiveError",
        SkipStrategy::class.java
    ) {
        val message: String? = message
        override fun apply(mvpView: MyMeetUpListHolderView) {
            mvpView.onReceiveError(message)
        }
    }

    override fun hideError() {
        val command = HideErrorCommand()

        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Skipped like errors, so a hide request with no attached view is dropped.
     */
    inner class HideErrorCommand : ViewCommand<MyMeetUpListHolderView>(
        "hideError",
        SkipStrategy::class.java
    ) {
        override fun apply(mvpView: MyMeetUpListHolderView) {
            mvpView.hideError()
        }
    }

}
