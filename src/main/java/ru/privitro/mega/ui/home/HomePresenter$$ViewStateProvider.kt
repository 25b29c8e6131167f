/*
 * Moxy view-state provider for HomePresenter; the state object it creates records view commands so
 * they can be replayed to the view.
 */
package ru.privitro.mega.ui.home

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Each call returns a new HomeView$$State.
 */
open class `HomePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HomeView$$State`()
    }
}
