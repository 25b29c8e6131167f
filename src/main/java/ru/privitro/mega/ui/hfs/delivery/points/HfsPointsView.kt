/*
 * Calls HfsPointsPresenter makes on its screen. The list and the progress indicator are state: the
 * latest call is kept and replayed to a view that attaches again. The confirmation dialog,
 * navigation to the purchase list, the error dialog and the alert are one-off events marked
 * SkipStrategy and are never replayed.
 */
package ru.privitro.mega.ui.hfs.delivery.points

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.privitro.mega.data.tables.Point

@StateStrategyType(AddToEndSingleStrategy::class)
interface HfsPointsView : MvpView {
    fun showPoints(points: List<Point>, pickUp: Boolean, oversize: Boolean, cart: Boolean)
    fun showProgress(needShow: Boolean)
    @StateStrategyType(SkipStrategy::class)
    fun askPointConfirmation(pointName: String, pointId: Long)
    @StateStrategyType(SkipStrategy::class)
    fun goToPurchaseList()
    @StateStrategyType(SkipStrategy::class)
    fun showError(hfsErrorCode: Int)
    @StateStrategyType(SkipStrategy::class)
    fun showAlert(messageResId: Int)
}
