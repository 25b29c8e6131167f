/*
 * Turns chooser-screen actions into Navigator calls. There are three: the photo screen for one
 * point, the map focused on a single point id, and the map started with only the chill-zone point
 * type selected. isMapAvailable passes on the navigator's own availability flag without caching
 * it.
 */
package ru.privitro.mega.ui.hfs.chill_zone

import java.util.ArrayList
import javax.inject.Inject
import ru.privitro.mega.data.tables.PointType
import ru.privitro.mega.di.scopes.HfsScope
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.hfs.HfsMapActivity

/**
 * Opens the photo or the map of chill-zone points for the chooser screen.
 */
@HfsScope
class ChillZoneChooserDelegate @Inject constructor(private val navigator: Navigator) {

    fun isMapAvailable(): Boolean = navigator.isVisioglobeMapAvailable

    fun showPhoto(url: String, title: String) {
        navigator.showHfsPhotoActivity(url, title)
    }

    fun showPoint(pointId: Long) {
        navigator.showHFSMap(HfsMapActivity.createBundleForSinglePoint(pointId))
    }

    fun showAllPoints() {
        // The start bundle gets null, a one-element list holding the chill-zone point type
        // converted to an int, and two false flags.
        navigator.showHFSMap(HfsMapActivity.createBundleForStart(null, ArrayList(listOf(PointType.CHILLZONE_POINT.toInt())), false, false))
    }
}
