/*
 * Gives HfsPurchasePackPresenter a fresh HfsPurchasePackView$$State, through which its viewState
 * calls are queued and forwarded.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_pack

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsPurchasePackPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsPurchasePackView$$State`()
    }
}
