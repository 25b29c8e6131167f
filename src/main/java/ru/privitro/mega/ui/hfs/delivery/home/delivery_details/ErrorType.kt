/*
 * Why loading failed: NETWORK, SERVER, or NONE when there is no error.
 */
package ru.privitro.mega.ui.hfs.delivery.home.delivery_details

enum class ErrorType {
    NETWORK,
    SERVER,
    NONE
}
