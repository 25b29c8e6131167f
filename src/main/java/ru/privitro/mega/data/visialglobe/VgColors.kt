package ru.privitro.mega.data.visialglobe

/**
 * Colours of a place on the map: as normally drawn, and when it matches the filter.
 */
class VgColors(val color: Int, val filterColor: Int)
