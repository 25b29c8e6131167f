/*
 * Screen callbacks that the taxi block uses, plus the two inherited location getters.
 */
package ru.privitro.mega.ui.routes

/**
 * What the taxi block asks of its screen.
 */
interface TaxiListener : LocationListener {
    fun requestTaxiInfo()
    fun requestPermissions()
    fun showInfo()
    fun showValidResponseInfo()
}
