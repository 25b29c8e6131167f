/*
 * Gives HfsPurchasesInDeliveryPresenter a new HfsPurchasesInDeliveryView$$State each time the
 * library requests a view state.
 */
package ru.privitro.mega.ui.hfs.purchase_list.purchases.in_progress

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsPurchasesInDeliveryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsPurchasesInDeliveryView$$State`()
    }
}
