/*
 * Gives Moxy the view state for HfsPurchasesNewPresenter: a fresh recorder that queues and replays
 * HfsPurchasesNewView commands.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.new_purchases

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsPurchasesNewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsPurchasesNewView$$State`()
    }
}
