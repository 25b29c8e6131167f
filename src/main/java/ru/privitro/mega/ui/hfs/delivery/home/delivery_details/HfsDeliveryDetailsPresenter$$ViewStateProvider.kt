/*
 * Returns a new HfsDeliveryDetailsView$$State on each call; that object holds the delivery details
 * screen's commands for replay.
 */
package ru.privitro.mega.ui.hfs.delivery.home.delivery_details

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsDeliveryDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsDeliveryDetailsView$$State`()
    }
}
