/*
 * Immutable pair of a point's optional name and its colours.
 */
package ru.privitro.mega.data.visialglobe

class VgMapPoint(val name: String?, val colors: VgColors)
