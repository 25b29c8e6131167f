/*
 * Gives Moxy a new HfsAddressEditorView$$State on every call to queue and replay
 * HfsAddressEditorPresenter's commands.
 */
package ru.privitro.mega.ui.hfs.delivery.home.address

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsAddressEditorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsAddressEditorView$$State`()
    }
}
