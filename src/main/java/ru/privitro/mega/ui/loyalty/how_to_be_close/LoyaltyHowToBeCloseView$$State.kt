/*
 * Stands between the presenter and its views. Each method wraps its arguments in a command, hands
 * it to the command queue through beforeApply, and calls the same method on every attached view.
 * It then calls afterApply. The strategy of each command decides what the queue keeps.
 * AddToEndSingleStrategy keeps only the latest showProgress and showTiers, so a recreated fragment
 * is restored. OneExecutionStateStrategy commands are dropped once delivered.
 */
package ru.privitro.mega.ui.loyalty.how_to_be_close

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import ru.privitro.mega.business.loyalty.model.LoyaltyTierModel
import ru.privitro.mega.business.loyalty.model.LoyaltyUserInfoModel
import ru.privitro.mega.business.loyalty.model.RequiredActionModel

/**
 * Generated code: records each call by its strategy and forwards it to the attached views.
 */
class `LoyaltyHowToBeCloseView$$State` : MvpViewState<LoyaltyHowToBeCloseView>(), LoyaltyHowToBeCloseView {

    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        // beforeApply runs even with no view attached, so the command waits in the queue for the
        // next view.
        mViewCommands.beforeApply(command)
        // With no views, afterApply is skipped, so a one-time command is not dropped before it has
        // been shown.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showProgress(needShow)
        // afterApply lets the strategy drop a one-time command once every attached view has
        // received it.
        mViewCommands.afterApply(command)
    }

    override fun showTiers(userInfo: LoyaltyUserInfoModel?, userTier: LoyaltyTierModel?, tiers: ArrayList<LoyaltyTierModel>) {
        val command = ShowTiersCommand(userInfo, userTier, tiers)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        // After a rotation the new fragment gets this call from the queue, without the presenter
        // loading again.
        for (view in mViews) view.showTiers(userInfo, userTier, tiers)
        mViewCommands.afterApply(command)
    }

    override fun showTaskDialog(action: RequiredActionModel) {
        val command = ShowTaskDialogCommand(action)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showTaskDialog(action)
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
        // hideError comes from ErrorView and is queued with OneExecutionStateStrategy, like the
        // error itself.
        val command = HideErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.hideError()
        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(val needShow: Boolean) :
        ViewCommand<LoyaltyHowToBeCloseView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: LoyaltyHowToBeCloseView) = mvpView.showProgress(needShow)
    }

    inner class ShowTiersCommand(val userInfo: LoyaltyUserInfoModel?, val userTier: LoyaltyTierModel?, val tiers: ArrayList<LoyaltyTierModel>) :
        ViewCommand<LoyaltyHowToBeCloseView>("showTiers", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: LoyaltyHowToBeCloseView) = mvpView.showTiers(userInfo, userTier, tiers)
    }

    inner class ShowTaskDialogCommand(val action: RequiredActionModel) :
        ViewCommand<LoyaltyHowToBeCloseView>("showTaskDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyHowToBeCloseView) = mvpView.showTaskDialog(action)
    }

    inner class OnReceiveErrorCommand(val message: String?) :
        ViewCommand<LoyaltyHowToBeCloseView>("onReceiveError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyHowToBeCloseView) = mvpView.onReceiveError(message)
    }

    inner class HideErrorCommand :
        ViewCommand<LoyaltyHowToBeCloseView>("hideError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyHowToBeCloseView) = mvpView.hideError()
    }
}
