/*
 * Gives HfsPurchaseDetailPresenter a fresh HfsPurchaseDetailView$$State, through which its
 * viewState calls are queued and forwarded to the card.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_detail

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsPurchaseDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsPurchaseDetailView$$State`()
    }
}
