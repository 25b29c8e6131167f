/*
 * Moxy uses this provider to get SelectMallPresenter's view state. That object queues commands
 * while no view is attached and replays them later.
 */
package ru.privitro.mega.ui.change_mall

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Each call returns a new `SelectMallView$$State` for the presenter.
 */
class `SelectMallPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelectMallView$$State`()
    }
}
