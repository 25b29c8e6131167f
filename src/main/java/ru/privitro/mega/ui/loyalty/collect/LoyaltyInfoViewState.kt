/*
 * Sits between the presenter and the attached LoyaltyInfoView instances, turning each view call
 * into a command object. Every method registers its command with the queue through beforeApply,
 * forwards the call to each attached view, and calls afterApply only when at least one view was
 * there. Because every command uses OneExecutionStateStrategy, a command that reached a view is
 * dropped after afterApply. One sent while no view was attached stays queued and runs once a view
 * attaches.
 */
package ru.privitro.mega.ui.loyalty.collect

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import ru.privitro.mega.data.BaseUiBlock

/**
 * Generated code
 */

class `LoyaltyInfoView$$State` : MvpViewState<LoyaltyInfoView>(), LoyaltyInfoView {
    override fun showLoginDialog(action: () -> Unit) {
        val command = ShowLoginDialogCommand(action)

        mViewCommands.beforeApply(command)

        // With no views attached, the call is not forwarded and afterApply is skipped, so the
        // command stays queued. For example, a showProgress(true) sent while the fragment is
        // detached runs when it reattaches.
        if (mViews != null && mViews.isNotEmpty()) {
            for (it in mViews) {
                it.showLoginDialog(action)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun showLoyaltyRegisterDialog(action: () -> Unit) {
        val command = ShowLoyaltyRegisterDialogCommand(action)

        mViewCommands.beforeApply(command)

        if (mViews != null && mViews.isNotEmpty()) {
            for (it in mViews) {
                it.showLoyaltyRegisterDialog(action)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun showLoyaltyScreen(blocks: MutableList<BaseUiBlock>) {
        val command = ShowLoyaltyScreenCommand(blocks)

        mViewCommands.beforeApply(command)

        if (mViews != null && mViews.isNotEmpty()) {
            for (it in mViews) {
                it.showLoyaltyScreen(blocks)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun showError() {
        val command = ShowErrorCommand()

        mViewCommands.beforeApply(command)

        if (mViews != null && mViews.isNotEmpty()) {
            for (it in mViews) {
                it.showError()
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)

        mViewCommands.beforeApply(command)

        if (mViews != null && mViews.isNotEmpty()) {
            for (it in mViews) {
                it.showProgress(needShow)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Each command keeps its arguments so it can be replayed later on a view that attaches after
     * it was queued. The name string and strategy class passed to ViewCommand identify it in the
     * queue.
     */
    inner class ShowProgressCommand(val needShow: Boolean) :
            ViewCommand<LoyaltyInfoView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyInfoView) {
            mvpView.showProgress(needShow)
        }
    }

    /**
     * Carries no arguments, so replaying it just calls showError.
     */
    inner class ShowErrorCommand : ViewCommand<LoyaltyInfoView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyInfoView) {
            mvpView.showError()
        }
    }

    inner class ShowLoyaltyScreenCommand(val blocks: MutableList<BaseUiBlock>) :
            ViewCommand<LoyaltyInfoView>("showLoyaltyScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyInfoView) {
            mvpView.showLoyaltyScreen(blocks)
        }
    }

    inner class ShowLoyaltyRegisterDialogCommand(val action: () -> Unit) :
            ViewCommand<LoyaltyInfoView>("showLoyaltyRegisterDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyInfoView) {
            mvpView.showLoyaltyRegisterDialog(action)
        }
    }

    inner class ShowLoginDialogCommand(val action: () -> Unit) :
            ViewCommand<LoyaltyInfoView>("showLoginDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyInfoView) {
            mvpView.showLoginDialog(action)
        }
    }
}
