/*
 * Stands between the presenter and its views. Each HfsAddPurchaseView call is wrapped in a
 * command, handed to mViewCommands with beforeApply, forwarded to every attached view and then
 * closed with afterApply. The strategy named in each command decides what is kept for views that
 * attach later: AddToEndSingleStrategy keeps only the newest command of that class, and
 * SkipStrategy keeps nothing. When no view is attached, a method returns right after beforeApply,
 * so only stored commands survive until a view arrives.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_add

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

class `HfsAddPurchaseView$$State` : MvpViewState<HfsAddPurchaseView>(), HfsAddPurchaseView {

    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply. A command stored by beforeApply waits to be replayed on
        // attach, while a SkipStrategy command is simply lost.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showProgress(needShow) }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest progress command, so a view attaching later
     * sees the last shown or hidden state.
     */
    inner class ShowProgressCommand(@JvmField val needShow: Boolean) : ViewCommand<HfsAddPurchaseView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsAddPurchaseView) {
            mvpView.showProgress(needShow)
        }
    }

    override fun enableAddButton(isEnabled: Boolean) {
        val command = EnableAddButtonCommand(isEnabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.enableAddButton(isEnabled) }

        mViewCommands.afterApply(command)
    }

    /**
     * Replayed on attach, so a recreated screen keeps the button enabled or disabled exactly as it
     * was last validated.
     */
    inner class EnableAddButtonCommand(@JvmField val isEnabled: Boolean) : ViewCommand<HfsAddPurchaseView>("enableAddButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsAddPurchaseView) {
            mvpView.enableAddButton(isEnabled)
        }
    }

    override fun finishAdding(mallIdForAnimation: String?) {
        val command = FinishAddingCommand(mallIdForAnimation)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.finishAdding(mallIdForAnimation) }

        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy means finishing is not replayed, so a view that attaches after the add result
     * does not finish a second time.
     */
    inner class FinishAddingCommand(@JvmField val mallIdForAnimation: String?) : ViewCommand<HfsAddPurchaseView>("finishAdding", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsAddPurchaseView) {
            mvpView.finishAdding(mallIdForAnimation)
        }
    }

    override fun indicateErrorCode(errorCode: Int) {
        val command = IndicateErrorCodeCommand(errorCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.indicateErrorCode(errorCode) }

        mViewCommands.afterApply(command)
    }

    /**
     * Stays queued and is replayed on attach, so the marked error position survives recreation
     * until a newer indicateErrorCode replaces it.
     */
    inner class IndicateErrorCodeCommand(@JvmField val errorCode: Int) : ViewCommand<HfsAddPurchaseView>("indicateErrorCode", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsAddPurchaseView) {
            mvpView.indicateErrorCode(errorCode)
        }
    }

    override fun showAlert(res: Int) {
        val command = ShowAlertCommand(res)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlert(res) }

        mViewCommands.afterApply(command)
    }

    /**
     * One-time alert with a string resource; it is not stored, so it is never shown twice.
     */
    inner class ShowAlertCommand(@JvmField val res: Int) : ViewCommand<HfsAddPurchaseView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsAddPurchaseView) {
            mvpView.showAlert(res)
        }
    }

    override fun showAlert(message: String) {
        val command = ShowAlert2Command(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlert(message) }

        mViewCommands.afterApply(command)
    }

    /**
     * The String overload of showAlert. It shares the "showAlert" tag but is a separate command
     * class.
     */
    inner class ShowAlert2Command(@JvmField val message: String) : ViewCommand<HfsAddPurchaseView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsAddPurchaseView) {
            mvpView.showAlert(message)
        }
    }

    override fun showAlertWithAction(message: String, action: Runnable) {
        val command = ShowAlertWithActionCommand(message, action)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlertWithAction(message, action) }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries the Runnable to the view. Since the command is not stored, the action exists only
     * for views attached at that time.
     */
    inner class ShowAlertWithActionCommand(@JvmField val message: String, @JvmField val action: Runnable) : ViewCommand<HfsAddPurchaseView>("showAlertWithAction", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsAddPurchaseView) {
            mvpView.showAlertWithAction(message, action)
        }
    }

    override fun showAlertWithTitle(messageRes: Int, titleRes: Int) {
        val command = ShowAlertWithTitleCommand(messageRes, titleRes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlertWithTitle(messageRes, titleRes) }

        mViewCommands.afterApply(command)
    }

    /**
     * Message and title are both resource ids; like the other alerts, this one is shown only once.
     */
    inner class ShowAlertWithTitleCommand(@JvmField val messageRes: Int, @JvmField val titleRes: Int) : ViewCommand<HfsAddPurchaseView>("showAlertWithTitle", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsAddPurchaseView) {
            mvpView.showAlertWithTitle(messageRes, titleRes)
        }
    }
}
