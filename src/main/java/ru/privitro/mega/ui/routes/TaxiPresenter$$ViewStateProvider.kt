/*
 * Moxy calls this for TaxiPresenter to get the view state that records and replays TaxiView
 * commands.
 */
package ru.privitro.mega.ui.routes

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Each call returns a new TaxiView$$State.
 */
open class `TaxiPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TaxiView$$State`()
    }
}
