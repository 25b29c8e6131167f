/*
 * Connects ChoosePlacePresenter to ChoosePlaceView$$State, the buffer that replays showPlaces to
 * the views it attaches.
 */
package ru.privitro.mega.ui.parking.place

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Supplies a new ChoosePlaceView$$State each time the presenter needs its viewState.
 */
class `ChoosePlacePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return `ChoosePlaceView$$State`()
    }
}
