/*
 * Sits between the catalogue presenter and its real views using Moxy. Each call is wrapped in a
 * command, passed to the command queue's beforeApply, applied to every attached view, and then
 * passed to afterApply. AddToEndSingleStrategy commands keep only the latest call of their tag, so
 * progress, mall name and style are replayed to a view that attaches later.
 * OneExecutionStateStrategy commands are dropped once a view has run them.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import ru.privitro.mega.ui.loyalty.model.LoyaltyBenefitStyleUiModel

/**
 * Generated code: records each call by its strategy and forwards it to the attached views.
 */
class `LoyaltyCatalogView$$State` : MvpViewState<LoyaltyCatalogView>(), LoyaltyCatalogView {

    /**
     * beforeApply runs before the check for views, so a call made while no view is attached is
     * still queued. The early return then skips afterApply, which is why a queued one-shot command
     * still reaches the next view that attaches.
     */
    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showProgress(needShow)
        mViewCommands.afterApply(command)
    }

    override fun setMallName(mallName: String) {
        val command = SetMallNameCommand(mallName)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.setMallName(mallName)
        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to the model and hands that same object to views that attach
     * later.
     */
    override fun setScreenStyle(model: LoyaltyBenefitStyleUiModel) {
        val command = SetScreenStyleCommand(model)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.setScreenStyle(model)
        mViewCommands.afterApply(command)
    }

    override fun showBenefitPages() {
        val command = ShowBenefitPagesCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showBenefitPages()
        mViewCommands.afterApply(command)
    }

    override fun showEmptyMessage() {
        val command = ShowEmptyMessageCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showEmptyMessage()
        mViewCommands.afterApply(command)
    }

    override fun onReceiveError(message: String?) {
        val command = OnReceiveErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.onReceiveError(message)
        mViewCommands.afterApply(command)
    }

    /**
     * hideError comes through ErrorView, and here it is queued as a one-shot command like
     * onReceiveError.
     */
    override fun hideError() {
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
     * The string is the command's tag. AddToEndSingleStrategy uses it to drop the earlier
     * showProgress command when a new one arrives, so only the last needShow value is replayed.
     */
    inner class ShowProgressCommand(val needShow: Boolean) :
        ViewCommand<LoyaltyCatalogView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: LoyaltyCatalogView) = mvpView.showProgress(needShow)
    }

    inner class SetMallNameCommand(val mallName: String) :
        ViewCommand<LoyaltyCatalogView>("setMallName", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: LoyaltyCatalogView) = mvpView.setMallName(mallName)
    }

    inner class SetScreenStyleCommand(val model: LoyaltyBenefitStyleUiModel) :
        ViewCommand<LoyaltyCatalogView>("setScreenStyle", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: LoyaltyCatalogView) = mvpView.setScreenStyle(model)
    }

    /**
     * The command has no arguments, so replaying it only repeats the call, and it leaves the queue
     * after one view has run it.
     */
    inner class ShowBenefitPagesCommand :
        ViewCommand<LoyaltyCatalogView>("showBenefitPages", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyCatalogView) = mvpView.showBenefitPages()
    }

    inner class ShowEmptyMessageCommand :
        ViewCommand<LoyaltyCatalogView>("showEmptyMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyCatalogView) = mvpView.showEmptyMessage()
    }

    /**
     * The message may be null and is passed to the view unchanged.
     */
    inner class OnReceiveErrorCommand(val message: String?) :
        ViewCommand<LoyaltyCatalogView>("onReceiveError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyCatalogView) = mvpView.onReceiveError(message)
    }

    inner class HideErrorCommand :
        ViewCommand<LoyaltyCatalogView>("hideError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyCatalogView) = mvpView.hideError()
    }

    inner class OnAccountChangedCommand :
        ViewCommand<LoyaltyCatalogView>("onAccountChanged", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyCatalogView) = mvpView.onAccountChanged()
    }
}
