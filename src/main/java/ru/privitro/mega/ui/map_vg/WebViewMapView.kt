/*
 * Commands the map presenter sends to its screen: spinner, floor buttons, point counts, point
 * panel, floor change, alerts, and notice that the map load did not start.
 */
package ru.privitro.mega.ui.map_vg

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * The map screen as the map page drives it. The floor buttons are kept for a screen that attaches
 * again to the page already loaded; everything else is delivered once.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface WebViewMapView : MvpView {
    fun startThrobber()
    fun stopThrobber()
    fun getFloorsFromMap()

    /**
     * Only the latest floor list stays queued; an earlier call is dropped when a new one arrives.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showButtons(floors: Array<String>?)
    fun showPointsCount(points: Map<String, Int>?)
    fun hidePointsCount()
    fun showPointPanel(vgId: String?)
    fun hidePointsPanel()
    fun changeFloorFromMap(floor: String?)
    fun showAlert(alert: String)
    fun notStartMapLoad()
}
