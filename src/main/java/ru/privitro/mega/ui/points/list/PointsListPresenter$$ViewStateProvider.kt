/*
 * Gives the MVP framework a new view state for PointsListPresenter, which keeps its commands and
 * replays them to views that attach.
 */
package ru.privitro.mega.ui.points.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Each call returns a new PointsListView$$State.
 */
open class `PointsListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PointsListView$$State`()
    }
}
