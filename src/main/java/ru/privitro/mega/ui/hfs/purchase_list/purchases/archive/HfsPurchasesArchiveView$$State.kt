/*
 * Queues the archive view's calls so they survive detaching. showPurchases and showRefreshing use
 * AddToEndSingleStrategy, so only the latest of each is kept and replayed. showAlert uses
 * SkipStrategy and reaches only views attached at the moment of the call.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.archive

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress.adapter.InDeliveryPurchaseItem

class `HfsPurchasesArchiveView$$State` : MvpViewState<HfsPurchasesArchiveView>(), HfsPurchasesArchiveView {

    override fun showPurchases(data: List<InDeliveryPurchaseItem>) {
        val command = ShowPurchasesCommand(data)
        mViewCommands.beforeApply(command)

        // With no view attached, the list command stays queued for the next view, and afterApply
        // is skipped.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showPurchases(data) }

        mViewCommands.afterApply(command)
    }

    inner class ShowPurchasesCommand(@JvmField val data: List<InDeliveryPurchaseItem>) : ViewCommand<HfsPurchasesArchiveView>("showPurchases", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesArchiveView) {
            mvpView.showPurchases(data)
        }
    }

    override fun showRefreshing(refreshing: Boolean) {
        val command = ShowRefreshingCommand(refreshing)
        mViewCommands.beforeApply(command)

        // A showRefreshing(true) sent while detached is replayed on attach unless a later false
        // replaces it.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showRefreshing(refreshing) }

        mViewCommands.afterApply(command)
    }

    inner class ShowRefreshingCommand(@JvmField val refreshing: Boolean) : ViewCommand<HfsPurchasesArchiveView>("showRefreshing", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesArchiveView) {
            mvpView.showRefreshing(refreshing)
        }
    }

    override fun showAlert(messageResId: Int) {
        val command = ShowAlertCommand(messageResId)
        mViewCommands.beforeApply(command)

        // An alert raised while no view is attached is lost, since SkipStrategy never queues it.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlert(messageResId) }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command passes its captured arguments unchanged to the view's method of the same name.
     */
    inner class ShowAlertCommand(@JvmField val messageResId: Int) : ViewCommand<HfsPurchasesArchiveView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasesArchiveView) {
            mvpView.showAlert(messageResId)
        }
    }
}
