/*
 * Gives the add-purchase presenter a fresh HfsAddPurchaseView$$State, which serves as its
 * viewState to queue view commands and forward them.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchase_add

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsAddPurchasePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsAddPurchaseView$$State`()
    }
}
