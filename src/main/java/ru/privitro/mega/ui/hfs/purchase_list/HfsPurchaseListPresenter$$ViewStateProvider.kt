/*
 * Gives Moxy a fresh HfsPurchaseListView$$State whenever the presenter needs one to record
 * commands.
 */
package ru.privitro.mega.ui.hfs.purchase_list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsPurchaseListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsPurchaseListView$$State`()
    }
}
