/*
 * Lists what the chill-zone presenter may ask the fragment to do. The interface-wide
 * AddToEndSingleStrategy keeps the last points list and progress state for views that attach
 * later. The three methods marked SkipStrategy act only on views attached at the time of the call.
 */
package ru.privitro.mega.ui.hfs.chill_zone

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.data.tables.Point

@StateStrategyType(AddToEndSingleStrategy::class)
interface ChillZoneChooserView : MvpView {
    fun showPoints(points: List<Point>)
    fun showProgress(needShow: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun askPointConfirmation(pointName: String, pointId: Long)
    @StateStrategyType(SkipStrategy::class)
    fun goToNewPurchases()
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(messageResId: Int)
}
