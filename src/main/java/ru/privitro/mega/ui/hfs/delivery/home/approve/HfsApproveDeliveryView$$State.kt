/*
 * Buffers commands for the approval screen so that a view attaching later gets the latest state.
 * Each method builds a command and lets the queue apply its strategy. It then forwards the call to
 * every attached view and notifies the queue afterwards. When no view is attached, the method
 * returns right after queueing. AddToEndSingleStrategy commands therefore wait for replay, while
 * the SkipStrategy ones are dropped: the alert and the logout notice.
 */
package ru.privitro.mega.ui.hfs.delivery.home.approve

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.data.hfs.model.HfsDeliveryHomeModel
import ru.privitro.mega.ui.hfs.purchase_list.purchases.model.PurchaseListItem

class `HfsApproveDeliveryView$$State` : MvpViewState<HfsApproveDeliveryView>(), HfsApproveDeliveryView {

    /**
     * Only the newest list is kept. Loading list A and then list B while detached replays just B.
     */
    override fun showPurchaseListData(purchaseListData: List<PurchaseListItem>) {
        val command = ShowPurchaseListDataCommand(purchaseListData)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showPurchaseListData(purchaseListData) }

        mViewCommands.afterApply(command)
    }

    inner class ShowPurchaseListDataCommand(@JvmField val purchaseListData: List<PurchaseListItem>) : ViewCommand<HfsApproveDeliveryView>("showPurchaseListData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsApproveDeliveryView) {
            mvpView.showPurchaseListData(purchaseListData)
        }
    }

    override fun showDeliveryDetails(detailsModel: HfsDeliveryHomeModel) {
        val command = ShowDeliveryDetailsCommand(detailsModel)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showDeliveryDetails(detailsModel) }

        mViewCommands.afterApply(command)
    }

    inner class ShowDeliveryDetailsCommand(@JvmField val detailsModel: HfsDeliveryHomeModel) : ViewCommand<HfsApproveDeliveryView>("showDeliveryDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsApproveDeliveryView) {
            mvpView.showDeliveryDetails(detailsModel)
        }
    }

    /**
     * The approval presenter calls this only with a positive debt. The last amount sent is
     * replayed after the view reattaches.
     */
    override fun showDebtInfo(debt: Double) {
        val command = ShowDebtInfoCommand(debt)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showDebtInfo(debt) }

        mViewCommands.afterApply(command)
    }

    inner class ShowDebtInfoCommand(@JvmField val debt: Double) : ViewCommand<HfsApproveDeliveryView>("showDebtInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsApproveDeliveryView) {
            mvpView.showDebtInfo(debt)
        }
    }

    /**
     * Progress keeps a single command. showProgress(true) followed by showProgress(false) while
     * detached replays as false, so a returning view does not show a spinner.
     */
    override fun showProgress(needShow: Boolean) {
        val command = ShowProgressCommand(needShow)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showProgress(needShow) }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(@JvmField val needShow: Boolean) : ViewCommand<HfsApproveDeliveryView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsApproveDeliveryView) {
            mvpView.showProgress(needShow)
        }
    }

    /**
     * The last error flag is kept and replayed to a view that attaches later.
     */
    override fun showError(show: Boolean) {
        val command = ShowErrorCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showError(show) }

        mViewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(@JvmField val show: Boolean) : ViewCommand<HfsApproveDeliveryView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsApproveDeliveryView) {
            mvpView.showError(show)
        }
    }

    /**
     * Alerts are not queued. An alert raised while no view is attached is lost, and an alert
     * already shown does not appear again when the view is recreated.
     */
    override fun showAlert(messageResId: Int) {
        val command = ShowAlertCommand(messageResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlert(messageResId) }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(@JvmField val messageResId: Int) : ViewCommand<HfsApproveDeliveryView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsApproveDeliveryView) {
            mvpView.showAlert(messageResId)
        }
    }

    /**
     * The logout notice is skipped as well, so it reaches only the views attached when it is sent.
     */
    override fun onLogoutDetected() {
        val command = OnLogoutDetectedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.onLogoutDetected() }

        mViewCommands.afterApply(command)
    }

    /**
     * The command has no fields, so every instance does the same thing: apply only forwards the
     * call.
     */
    inner class OnLogoutDetectedCommand() : ViewCommand<HfsApproveDeliveryView>("onLogoutDetected", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsApproveDeliveryView) {
            mvpView.onLogoutDetected()
        }
    }
}
