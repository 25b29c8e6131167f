/*
 * Sits between a presenter and its attached views. It wraps each view call in a command object,
 * records that command according to its strategy, and forwards the call to every view attached
 * now. Commands are held in mViewCommands, so a view that attaches later is replayed the stored
 * ones in order. Every method follows the same steps: build the command, call beforeApply, call
 * each view, then call afterApply. The last step runs only when at least one view is attached. The
 * inner command classes carry the call's arguments and repeat the call on a given view.
 */
package ru.privitro.mega.ui.loyalty.transaction

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.privitro.mega.ui.loyalty.model.TransactionUiModel

class `LoyaltyTransactionListView$$State` : MvpViewState<LoyaltyTransactionListView>(),
    LoyaltyTransactionListView {
    /**
     * The order matters. beforeApply records the command first, so it is in the state even when no
     * view is attached. afterApply runs only after real delivery. This lets a strategy that drops
     * a command once it is shown keep that command queued while mViews is null or empty.
     */
    override fun showProgress(needShow: Boolean) {
        val command: ViewCommand<LoyaltyTransactionListView> =
            ShowProgressCommand(needShow)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view: LoyaltyTransactionListView in mViews) {
                view.showProgress(needShow)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This is an add-to-end command, so every show or hide call is stored and replayed in call
     * order. A reattached view ends in the last state sent: true then false leaves the message
     * hidden.
     */
    override fun showEmptyMessage(show: Boolean) {
        val command: ViewCommand<LoyaltyTransactionListView> =
            ShowEmptyMessageCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view: LoyaltyTransactionListView in mViews) {
                view.showEmptyMessage(show)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showNetworkError(show: Boolean) {
        val command: ViewCommand<LoyaltyTransactionListView> =
            ShowNetworkErrorCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view: LoyaltyTransactionListView in mViews) {
                view.showNetworkError(show)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This is a one-execution command. With no view attached it waits in the queue and is
     * delivered once to the next view. afterApply then drops it, so logout handling is not
     * repeated on later reattaches.
     */
    override fun onLogoutDetected() {
        val command: ViewCommand<LoyaltyTransactionListView> =
            OnLogoutDetectedCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view: LoyaltyTransactionListView in mViews) {
                view.onLogoutDetected()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This is a skip command. It goes only to views attached right now and is not kept, so a
     * dialog requested while no view is attached is not shown later.
     */
    override fun showTransactionCardDialog(model: TransactionUiModel) {
        val command: ViewCommand<LoyaltyTransactionListView> =
            ShowTransactionCardDialogCommand(model)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view: LoyaltyTransactionListView in mViews) {
                view.showTransactionCardDialog(model)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This is a one-execution command, like logout. A benefit name sent while detached is
     * delivered once on the next attach and is not replayed after that.
     */
    override fun updateBenefit(benefitName: String) {
        val command: ViewCommand<LoyaltyTransactionListView> =
            UpdateBenefitCommand(benefitName)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view: LoyaltyTransactionListView in mViews) {
                view.updateBenefit(benefitName)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Each batch is stored as its own add-to-end command, so a reattached view receives every
     * batch in turn. For example, replaying clear, add 20, add 20 rebuilds 40 items.
     */
    override fun addTransactionItems(list: List<TransactionUiModel>) {
        val command: ViewCommand<LoyaltyTransactionListView> =
            AddTransactionItemsCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view: LoyaltyTransactionListView in mViews) {
                view.addTransactionItems(list)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Clearing is stored as one more add-to-end command; earlier batches are not removed from the
     * queue. Replaying add 20 then clear therefore rebuilds an empty list, because the clear runs
     * after the add.
     */
    override fun clearItems() {
        val command: ViewCommand<LoyaltyTransactionListView> =
            ClearItemsCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view: LoyaltyTransactionListView in mViews) {
                view.clearItems()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Show uses one-execution but hide uses add-to-end. A view that reattaches after both calls
     * gets the stored hide, but not the show that was already delivered.
     */
    override fun showListProgress() {
        val command: ViewCommand<LoyaltyTransactionListView> =
            ShowListProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view: LoyaltyTransactionListView in mViews) {
                view.showListProgress()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideListProgress() {
        val command: ViewCommand<LoyaltyTransactionListView> =
            HideListProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view: LoyaltyTransactionListView in mViews) {
                view.hideListProgress()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Both error calls are built as skip commands. An error message reaches only the views
     * attached at that moment and is never replayed.
     */
    override fun onReceiveError(message: String) {
        val command: ViewCommand<LoyaltyTransactionListView> =
            OnReceiveErrorCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view: LoyaltyTransactionListView in mViews) {
                view.onReceiveError(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideError() {
        val command: ViewCommand<LoyaltyTransactionListView> =
            HideErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view: LoyaltyTransactionListView in mViews) {
                view.hideError()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The name and strategy class passed to ViewCommand decide how the state stores the command.
     * apply expects a non-null view, and the !! throws if it gets null.
     */
    inner class HideErrorCommand : ViewCommand<LoyaltyTransactionListView>("hideError", SkipStrategy::class.java) {
        override fun apply(mvpView: LoyaltyTransactionListView?) {
            mvpView!!.hideError()
        }
    }

    inner class OnReceiveErrorCommand(val message: String)
        : ViewCommand<LoyaltyTransactionListView>("onReceiveError", SkipStrategy::class.java) {
        override fun apply(mvpView: LoyaltyTransactionListView?) {
            mvpView!!.onReceiveError(message)
        }
    }

    inner class HideListProgressCommand : ViewCommand<LoyaltyTransactionListView>("hideListProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: LoyaltyTransactionListView?) {
            mvpView!!.hideListProgress()
        }
    }

    inner class ShowListProgressCommand : ViewCommand<LoyaltyTransactionListView>("showListProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyTransactionListView?) {
            mvpView!!.showListProgress()
        }
    }

    inner class ClearItemsCommand : ViewCommand<LoyaltyTransactionListView>("clearItems", AddToEndStrategy::class.java) {
        override fun apply(mvpView: LoyaltyTransactionListView?) {
            mvpView!!.clearItems()
        }
    }

    inner class AddTransactionItemsCommand(val list: List<TransactionUiModel>)
        : ViewCommand<LoyaltyTransactionListView>("addTransactionItems", AddToEndStrategy::class.java) {
        override fun apply(mvpView: LoyaltyTransactionListView?) {
            mvpView!!.addTransactionItems(list)
        }
    }

    inner class UpdateBenefitCommand(val benefitName: String)
        : ViewCommand<LoyaltyTransactionListView>("updateBenefit", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyTransactionListView?) {
            mvpView!!.updateBenefit(benefitName)
        }
    }

    inner class ShowTransactionCardDialogCommand(val model: TransactionUiModel)
        : ViewCommand<LoyaltyTransactionListView>("showTransactionCardDialog", SkipStrategy::class.java) {
        override fun apply(mvpView: LoyaltyTransactionListView?) {
            mvpView!!.showTransactionCardDialog(model)
        }
    }

    inner class OnLogoutDetectedCommand : ViewCommand<LoyaltyTransactionListView>("onLogoutDetected", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoyaltyTransactionListView?) {
            mvpView!!.onLogoutDetected()
        }
    }

    inner class ShowNetworkErrorCommand(val show: Boolean)
        : ViewCommand<LoyaltyTransactionListView>("showNetworkError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: LoyaltyTransactionListView?) {
            mvpView!!.showNetworkError(show)
        }
    }

    inner class ShowEmptyMessageCommand(val show: Boolean)
        : ViewCommand<LoyaltyTransactionListView>("showEmptyMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: LoyaltyTransactionListView?) {
            mvpView!!.showEmptyMessage(show)
        }
    }

    /**
     * This differs from showListProgress: showProgress carries its flag in the command and is
     * stored add-to-end. A reattached view therefore gets the latest progress flag that was sent.
     */
    inner class ShowProgressCommand(val needShow: Boolean)
        : ViewCommand<LoyaltyTransactionListView>("showProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: LoyaltyTransactionListView?) {
            mvpView!!.showProgress(needShow)
        }
    }
}
