/*
 * Returns a new HfsApproveDeliveryView$$State on every call; that object keeps the approval
 * screen's commands for replay.
 */
package ru.privitro.mega.ui.hfs.delivery.home.approve

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsApproveDeliveryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsApproveDeliveryView$$State`()
    }
}
