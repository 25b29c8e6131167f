/*
 * Moxy uses this provider for WebViewMapPresenter, and each getViewState call returns a new
 * WebViewMapView$$State.
 */
package ru.privitro.mega.ui.map_vg

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Supplies a new WebViewMapView$$State each time the presenter needs its viewState.
 */
class `WebViewMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return `WebViewMapView$$State`()
    }
}
