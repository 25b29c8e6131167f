/*
 * Gives DropPurchaseChooserPresenter its view state: each call returns a new
 * DropPurchaseChooserView$$State that records and forwards setVisibleCourier.
 */
package ru.privitro.mega.ui.hfs.drop_purchase

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `DropPurchaseChooserPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DropPurchaseChooserView$$State`()
    }
}
