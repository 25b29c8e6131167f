/*
 * Annotating the interface gives every method, here only showPlaces, the keep-latest strategy for
 * replay.
 */
package ru.privitro.mega.ui.parking.place

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.data.model.Parking

@StateStrategyType(AddToEndSingleStrategy::class)
interface ChoosePlaceView : MvpView {
    fun showPlaces(places: List<Parking>)
}
