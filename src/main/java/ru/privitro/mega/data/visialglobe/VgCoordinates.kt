/*
 * Immutable latitude and longitude pair; the values are not range-checked.
 */
package ru.privitro.mega.data.visialglobe

class VgCoordinates(val lat: Double, val lon: Double)
