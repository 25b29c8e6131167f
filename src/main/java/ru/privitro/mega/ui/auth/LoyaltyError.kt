/*
 * Holds a nullable, mutable error code and message with data-class equality.
 */
package ru.privitro.mega.ui.auth

data class LoyaltyError(
    var errorCode: String?,
    var errorMessage: String?
)
