/*
 * Stands between LoyaltyMyCouponsPresenter and its views. Each call is wrapped in a command and
 * handed to the command queue before any view sees it, so a view attached later gets the commands
 * the strategies keep. Progress and pages use AddToEndSingle, so only the latest of each is
 * replayed. Errors, hide error and account change use OneExecution, so each is delivered once.
 */
package ru.privitro.mega.ui.loyalty.mycoupons

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Generated code: records each call by its strategy and forwards it to the attached views.
 */
class `LoyaltyMyCouponsView$$State` : MvpViewState<LoyaltyMyCouponsView>(), LoyaltyMyCouponsView {

    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        // Recorded even with no view, which is what lets a later view receive it.
        mViewCommands.beforeApply(command)
        // With no views the method stops here, before afterApply, so the command stays queued.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showProgress(needShow)
        // afterApply is where OneExecution strategies drop the command once delivered;
        // AddToEndSingle ones keep it.
        mViewCommands.afterApply(command)
    }

    override fun showPages(titles: List<Int>) {
        val command = ShowPagesCommand(titles)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showPages(titles)
        mViewCommands.afterApply(command)
    }

    override fun onReceiveError(message: String?) {
        val command = OnReceiveErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onReceiveError(message)
        mViewCommands.afterApply(command)
    }

    override fun hideError() {
        // hideError comes from ErrorView and is not declared in LoyaltyMyCouponsView; here its
        // command runs once.
        val command = HideErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.hideError()
        mViewCommands.afterApply(command)
    }

    override fun onAccountChanged() {
        val command = OnAccountChangedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onAccountChanged()
        mViewCommands.afterApply(command)
    }

    /**
     * The tag is what AddToEndSingleStrategy matches, so a new showProgress replaces the queued
     * one.
     */
    inner class ShowProgressCommand(val needShow: Boolean) :
        ViewCommand<LoyaltyMyCouponsView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: LoyaltyMyCouponsView) = mvpView.showProgress(needShow)
    }

    inner class ShowPagesCommand(val titles: List<Int>) :
        ViewCommand<LoyaltyMyCouponsView>("showPages", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: LoyaltyMyCouponsView) = mvpView.showPages(titles)
    }

    inner class OnReceiveErrorCommand(val message: String?) :
        ViewCommand<LoyaltyMyCouponsView>("onReceiveError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyMyCouponsView) = mvpView.onReceiveError(message)
    }

    inner class HideErrorCommand :
        ViewCommand<LoyaltyMyCouponsView>("hideError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyMyCouponsView) = mvpView.hideError()
    }

    inner class OnAccountChangedCommand :
        ViewCommand<LoyaltyMyCouponsView>("onAccountChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyMyCouponsView) = mvpView.onAccountChanged()
    }
}
