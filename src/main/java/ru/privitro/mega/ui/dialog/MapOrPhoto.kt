/*
 * goToMap takes a nullable point id, while goToPhoto needs a whole Point.
 */
package ru.privitro.mega.ui.dialog

import ru.privitro.mega.data.tables.Point

/**
 * The two choices of MapOrPhotoDialog for a delivery point.
 */
interface MapOrPhoto {
    fun goToMap(pointId: Long?)
    fun goToPhoto(point: Point)
}
