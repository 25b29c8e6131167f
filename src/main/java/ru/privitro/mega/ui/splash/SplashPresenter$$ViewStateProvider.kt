/*
 * Moxy asks this for SplashPresenter's view state; a new one per call means no commands carry over
 * between instances.
 */
package ru.privitro.mega.ui.splash

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Each call returns a new `SplashView$$State` for the presenter.
 */
class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SplashView$$State`()
    }
}
