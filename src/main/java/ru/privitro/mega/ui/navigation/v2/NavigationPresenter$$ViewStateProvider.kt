/*
 * The library asks this provider for the state object that a NavigationPresenter queues its view
 * commands in; a separate object per call keeps presenters' queues apart.
 */
package ru.privitro.mega.ui.navigation.v2

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Each call returns a new `NavigationView$$State` for the presenter.
 */
class `NavigationPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `NavigationView$$State`()
    }
}
