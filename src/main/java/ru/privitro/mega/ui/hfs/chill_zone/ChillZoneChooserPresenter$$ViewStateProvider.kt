/*
 * Supplies the presenter with a fresh ChillZoneChooserView$$State, which records and forwards its
 * view commands.
 */
package ru.privitro.mega.ui.hfs.chill_zone

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `ChillZoneChooserPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChillZoneChooserView$$State`()
    }
}
