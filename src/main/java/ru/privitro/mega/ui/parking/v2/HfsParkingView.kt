/*
 * Calls HfsParkingPresenter makes on the parking screen. By default each call is kept and replayed
 * to a view that attaches later, while the three Skip methods reach only the views attached at the
 * time.
 */
package ru.privitro.mega.ui.parking.v2

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsParkingView : MvpView {
    fun showNumber(number: String)
    fun showPlace(place: String)
    /**
     * The saved photo, or null when there is none.
     */
    fun showPhoto(uri: String?)
    fun showNumberRequired(show: Boolean)
    fun showProgress(needShow: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun showChoosePlace()
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(message: String)
    @StateStrategyType(SkipStrategy::class)
    fun onLogoutDetected()
}
