/*
 * Stands in for MyMeetUpCardsView between the presenter and the real views. Each call builds a
 * command and gives it to mViewCommands, whose strategy decides whether the command is kept, and
 * then runs it on every attached view. Kept commands are replayed to views that attach later, so a
 * recreated screen gets the latest cards and progress state again.
 */
package ru.privitro.mega.ui.meetup.my_meetup.my_meetup_cards

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.privitro.mega.ui.meetup.model.MyMeetUpUiModel

class `MyMeetUpCardsView$$State` : MvpViewState<MyMeetUpCardsView>(), MyMeetUpCardsView {

    /**
     * beforeApply comes first, so the command is queued even when no view is attached. The early
     * return then skips afterApply, and a kept command waits to be replayed on the next attach.
     * When views are attached, afterApply lets the strategy drop whatever it no longer keeps.
     */
    override fun showMyMeetUps(cards: List<MyMeetUpUiModel>) {
        val command = ShowMyMeetUpsCommand(cards)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMyMeetUps(cards)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Skip strategy: the command is never kept. A login prompt raised while no view is attached is
     * lost, and its positiveAction does not run.
     */
    override fun onLoginNeeded(positiveAction: () -> Unit) {
        val command = OnLoginNeededCommand(positiveAction)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onLoginNeeded(positiveAction)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One-execution strategy: a download asked for while no view is attached waits in the queue.
     * It runs once on the next attach and is then removed, so later attaches do not repeat it.
     */
    override fun loadPdf(url: String, date: String?, jwt: String) {
        val command = LoadPdfCommand(url, date, jwt)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.loadPdf(url, date, jwt)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest progress command is kept. A view that attaches during a request sees whether
     * progress is currently shown or hidden, not every toggle.
     */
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
     * Errors are not kept: one raised with no view attached is lost and never replayed.
     */
    override fun onReceiveError(message: String) {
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
     * Holds the card list so the same cards can be replayed to a view that attaches later.
     */
    inner class ShowMyMeetUpsCommand(val cards: List<MyMeetUpUiModel>) :
        ViewCommand<MyMeetUpCardsView>("showMyMeetUps", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: MyMeetUpCardsView) {
            mvpView.showMyMeetUps(cards)
        }

    }

    inner class OnLoginNeededCommand(val positiveAction: () -> Unit) :
        ViewCommand<MyMeetUpCardsView>("onLoginNeeded", SkipStrategy::class.java) {

        override fun apply(mvpView: MyMeetUpCardsView) {
            mvpView.onLoginNeeded(positiveAction)
        }

    }

    inner class LoadPdfCommand(
        val url: String,
        val date: String?,
        val jwt: String
    ) :
        ViewCommand<MyMeetUpCardsView>("loadPdf", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MyMeetUpCardsView) {
            mvpView.loadPdf(url, date, jwt)
        }

    }

    inner class ShowProgressCommand(val needShow: Boolean) :
        ViewCommand<MyMeetUpCardsView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: MyMeetUpCardsView) {
            mvpView.showProgress(needShow)
        }

    }

    inner class OnReceiveErrorCommand(val message: String) :
        ViewCommand<MyMeetUpCardsView>("onReceiveError", SkipStrategy::class.java) {

        override fun apply(mvpView: MyMeetUpCardsView) {
            mvpView.onReceiveError(message)
        }

    }

    inner class HideErrorCommand :
        ViewCommand<MyMeetUpCardsView>("hideError", SkipStrategy::class.java) {

        override fun apply(mvpView: MyMeetUpCardsView) {
            mvpView.hideError()
        }

    }

}
