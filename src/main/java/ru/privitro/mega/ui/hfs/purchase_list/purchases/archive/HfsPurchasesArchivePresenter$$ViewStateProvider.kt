/*
 * Gives HfsPurchasesArchivePresenter a new HfsPurchasesArchiveView$$State each time the library
 * asks for a view state.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.archive

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsPurchasesArchivePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsPurchasesArchiveView$$State`()
    }
}
