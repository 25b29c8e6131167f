/*
 * These are states of the taxi view, from a pending request to a missing permission.
 */
package ru.privitro.mega.ui.routes

enum class TypeOfTaxiView {
    IN_PROGRESS_REQUEST, VALID_REQUEST, INVALID_RESPONSE, PERMISSION_NOT_GRANTED
}
