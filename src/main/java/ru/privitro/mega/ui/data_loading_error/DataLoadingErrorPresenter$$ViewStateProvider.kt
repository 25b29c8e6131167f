/*
 * Moxy asks this provider for the object that stores DataLoadingErrorPresenter's view commands and
 * replays them to views that attach.
 */
package ru.privitro.mega.ui.data_loading_error

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Each call returns a new DataLoadingErrorView$$State.
 */
open class `DataLoadingErrorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DataLoadingErrorView$$State`()
    }
}
