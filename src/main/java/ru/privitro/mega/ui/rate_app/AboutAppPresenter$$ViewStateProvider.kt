/*
 * Gives each AboutAppPresenter a new AboutAppView$$State to relay and record its view calls.
 */
package ru.privitro.mega.ui.rate_app

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AboutAppPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AboutAppView$$State`()
}
