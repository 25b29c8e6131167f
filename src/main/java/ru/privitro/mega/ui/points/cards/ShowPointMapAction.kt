/*
 * Map tap action for points with a Visioglobe id. HFS and bank screens pass currentFilters and an
 * HFS flag to showMap, and other screens pass currentFilter.
 */
package ru.privitro.mega.ui.points.cards

import ru.privitro.mega.data.tables.Point

internal class ShowPointMapAction(private val point: Point,
                                  private val fragment: PointCardFragment) : () -> Unit {
    override fun invoke() {
        if (point.hasVisioglobeId() && (fragment.screenType == ARG_HFS || fragment.screenType == "takePoint" ||
                        fragment.screenType == "megafriendsPartners")) {
            fragment.presenter.showMap(fragment.currentFilters, isHfs = fragment.screenType == ARG_HFS)
        } else if (point.hasVisioglobeId()) {
            fragment.presenter.showMap(fragment.currentFilter)
        }
    }
}
