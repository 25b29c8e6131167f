/*
 * getTouchedPoint returns Point?, so callers must handle having no touched point.
 */
package ru.privitro.mega.ui.hfs.chill_zone

import ru.privitro.mega.data.tables.Point

/**
 * Remembers which chill-zone point a press started on.
 */
interface PointTouch {
    fun onPointTouch(point: Point)
    fun getTouchedPoint(): Point?
}
