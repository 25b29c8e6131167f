/*
 * Gives the home presenter its view state. Each call returns a new HfsHomeView$$State, which
 * queues the home screen's commands and forwards them.
 */
package ru.privitro.mega.ui.hfs.home

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `HfsHomePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HfsHomeView$$State`()
    }
}
