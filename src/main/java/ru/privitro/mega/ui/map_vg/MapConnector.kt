/*
 * Exposes methods that the JavaScript of a WebView map page can call. The page reads the map
 * settings as JSON and reports loading, point, floor and alert events. Each event is forwarded to
 * the presenter by posting it to the handler's thread.
 */
package ru.privitro.mega.ui.map_vg

import android.os.Handler
import android.webkit.JavascriptInterface

import com.google.gson.Gson

import ru.privitro.mega.data.visialglobe.VgMapSettings

class MapConnector(private val h: Handler, private val presenter: WebViewMapPresenter, private val mapSettings: VgMapSettings){
    @JavascriptInterface
    fun getInitSettings():String = Gson().toJson(mapSettings)

    @JavascriptInterface
    fun startTrobber(): Boolean =  h.post{
        presenter.startThrobber()
    }

    @JavascriptInterface
    fun stopTrobber(): Boolean =h.post{
        // Floors are requested before the throbber stops, in the same posted task.
        presenter.getFloorsFromMap()
        presenter.stopThrobber()
    }

    @JavascriptInterface
    fun checkPoint(point: String?):Boolean = h.post{
        presenter.showPointPanel(point)
    }

    @JavascriptInterface
    fun hidePointsPanel(): Boolean = h.post {
        presenter.hidePointsPanel()
    }

    @JavascriptInterface
    fun changeFloor(index: String?): Boolean = h.post {
        presenter.changeFloorFromMap(index)
    }

    @JavascriptInterface
    fun showAlert(type: String): Boolean = h.post {
        presenter.showAlert(type)
    }
}
