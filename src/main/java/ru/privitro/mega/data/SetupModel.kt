/*
 * isChecked is the only writable property, for selection; coordinates may be null.
 */
package ru.privitro.mega.data

/**
 * A row of the mall choice list: a city or a mall.
 */
interface SetupModel {
    val textAttribute: String
    var isChecked: Boolean
    val isCity: Boolean
    val coordinates: Coordinates?
}
