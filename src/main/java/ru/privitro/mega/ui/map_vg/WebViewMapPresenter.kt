/*
 * Presenter of the web map screens. Each method forwards one call to viewState, which records it
 * and passes it on to the attached screens.
 */
package ru.privitro.mega.ui.map_vg

import android.os.Bundle
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

/**
 * Passes what the map page reports (through MapConnector) and what the screen reads back from the
 * page on to the map screen. One per VisioGlobeMapComponent, shared by the screens under its tag.
 */
@InjectViewState
class WebViewMapPresenter : MvpPresenter<WebViewMapView>() {

    /**
     * Called from the screen's onCreate; the presenter keeps no state of its own to restore.
     */
    fun onCreate(savedInstanceState: Bundle?) {}

    fun startThrobber() = viewState.startThrobber()

    fun stopThrobber() = viewState.stopThrobber()

    fun getFloorsFromMap() = viewState.getFloorsFromMap()

    /**
     * In WebViewMapView$$State this is the only call kept for replay, so a screen that attaches
     * later still gets the floor buttons. The other calls reach only the screens attached now or
     * the next one to attach.
     */
    fun showButtons(floors: Array<String>?) = viewState.showButtons(floors)

    fun showPointsCount(points: Map<String, Int>?) = viewState.showPointsCount(points)

    fun hidePointCount() = viewState.hidePointsCount()

    fun showPointPanel(vgId: String?) = viewState.showPointPanel(vgId)

    fun hidePointsPanel() = viewState.hidePointsPanel()

    fun changeFloorFromMap(floor: String?) = viewState.changeFloorFromMap(floor)

    fun showAlert(alert: String) = viewState.showAlert(alert)
}
