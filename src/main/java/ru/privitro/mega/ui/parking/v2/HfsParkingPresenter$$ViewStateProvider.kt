/*
 * Links HfsParkingPresenter to HfsParkingView$$State, whose returned state records view calls for
 * views that attach later.
 */
package ru.privitro.mega.ui.parking.v2

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Supplies a new HfsParkingView$$State each time the presenter needs its viewState.
 */
class `HfsParkingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?> {
        return `HfsParkingView$$State`()
    }
}
