/*
 * Forwards HfsPurchaseDetailView calls to attached cards and records each one as a command in
 * mViewCommands. With no view attached, a call stops after beforeApply, so only commands kept by
 * their strategy reach a later view.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_detail

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.privitro.mega.data.tables.Point
import ru.privitro.mega.ui.hfs.purchase_list.purchase_pack.PurchaseItem

class `HfsPurchaseDetailView$$State` : MvpViewState<HfsPurchaseDetailView>(), HfsPurchaseDetailView {

    override fun showPurchase(item: PurchaseItem, point: Point?) {
        val command = ShowPurchaseCommand(item, point)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showPurchase(item, point) }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the newest card contents and replays them to a view that
     * attaches later.
     */
    inner class ShowPurchaseCommand(@JvmField val item: PurchaseItem, @JvmField val point: Point?) : ViewCommand<HfsPurchaseDetailView>("showPurchase", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchaseDetailView) {
            mvpView.showPurchase(item, point)
        }
    }

    override fun showAlert(messageResId: Int) {
        val command = ShowAlertCommand(messageResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showAlert(messageResId) }

        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy means the alert is not kept, so it is lost if no card is attached at that
     * moment.
     */
    inner class ShowAlertCommand(@JvmField val messageResId: Int) : ViewCommand<HfsPurchaseDetailView>("showAlert", SkipStrategy::class.java) {
        override fun apply(mvpView: HfsPurchaseDetailView) {
            mvpView.showAlert(messageResId)
        }
    }
}
