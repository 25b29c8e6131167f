/*
 * Returns a new HfsSearchAddressView$$State on each call; that object holds the address search
 * screen's commands for replay.
 */
package ru.privitro.mega.ui.hfs.delivery.home.search_address

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsSearchAddressPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsSearchAddressView$$State`()
    }
}
