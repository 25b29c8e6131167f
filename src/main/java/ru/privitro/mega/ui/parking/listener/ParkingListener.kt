/*
 * Two callbacks, one for each confirmation: the reset and the permission request.
 */
package ru.privitro.mega.ui.parking.listener

/**
 * The parking screen, as its bottom-sheet dialogs answer it.
 */
interface ParkingListener {
    fun acceptResetClicked()
    fun acceptPermissionClicked()
}
