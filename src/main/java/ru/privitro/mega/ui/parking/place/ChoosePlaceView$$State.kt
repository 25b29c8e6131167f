/*
 * Moxy view state for the place picker. showPlaces is queued under AddToEndSingleStrategy, so a
 * view that attaches later receives only the latest list, not every earlier one.
 */
package ru.privitro.mega.ui.parking.place

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import ru.privitro.mega.data.model.Parking

/**
 * Records each call in mViewCommands by its strategy, then forwards it to every attached view.
 */
class `ChoosePlaceView$$State` : MvpViewState<ChoosePlaceView>(), ChoosePlaceView {

    override fun showPlaces(places: List<Parking>) {
        val command = ShowPlacesCommand(places)
        mViewCommands.beforeApply(command)
        // With no view attached, beforeApply has already queued the list, so it waits for the next
        // view and afterApply does not run.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showPlaces(places)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the list by reference for replay to views that attach later.
     */
    inner class ShowPlacesCommand(val places: List<Parking>) :
        ViewCommand<ChoosePlaceView>("showPlaces", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChoosePlaceView) {
            mvpView.showPlaces(places)
        }
    }
}
