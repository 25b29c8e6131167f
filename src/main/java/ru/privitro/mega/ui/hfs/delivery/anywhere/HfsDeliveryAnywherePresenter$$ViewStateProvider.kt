/*
 * Gives Moxy a new HfsDeliveryAnywhereView$$State on every call; that state queues and replays
 * HfsDeliveryAnywherePresenter's view commands.
 */
package ru.privitro.mega.ui.hfs.delivery.anywhere

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsDeliveryAnywherePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsDeliveryAnywhereView$$State`()
    }
}
