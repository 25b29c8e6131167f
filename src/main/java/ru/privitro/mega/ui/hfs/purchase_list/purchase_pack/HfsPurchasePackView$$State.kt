/*
 * Records showPurchases calls for replay: each call is queued under AddToEndSingleStrategy before
 * delivery, so a view that attaches later still receives the latest title and list.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_pack

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `HfsPurchasePackView$$State` : MvpViewState<HfsPurchasePackView>(), HfsPurchasePackView {

    override fun showPurchases(title: String, items: List<PurchaseItem>) {
        val command = ShowPurchasesCommand(title, items)
        mViewCommands.beforeApply(command)

        // With no view attached the command stays queued and reaches the next view when it
        // attaches.
        if (mViews == null || mViews.isEmpty()) { return }

        mViews.forEach { it.showPurchases(title, items) }

        mViewCommands.afterApply(command)
    }

    inner class ShowPurchasesCommand(@JvmField val title: String, @JvmField val items: List<PurchaseItem>) : ViewCommand<HfsPurchasePackView>("showPurchases", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: HfsPurchasePackView) {
            mvpView.showPurchases(title, items)
        }
    }
}
