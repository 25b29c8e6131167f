/*
 * Gives Moxy a new HfsDriveView$$State on every call to queue and replay HfsDrivePresenter's
 * commands.
 */
package ru.privitro.mega.ui.hfs.delivery.drive

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsDrivePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsDriveView$$State`()
    }
}
