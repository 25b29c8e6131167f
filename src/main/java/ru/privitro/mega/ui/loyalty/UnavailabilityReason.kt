/*
 * Each reason string equals its constant's name. A server code that matches none of these strings
 * has no constant here and maps to nothing.
 */
package ru.privitro.mega.ui.loyalty

/**
 * Why a benefit cannot be bought, by the code the server sends as unavailabilityReason or as the
 * errorCode of a failed purchase.
 */
enum class UnavailabilityReason(val reason: String) {
    NO_BENEFITS_LEFT("NO_BENEFITS_LEFT"),
    UNAUTHORIZED("UNAUTHORIZED"),
    CLIENT_HAS_BENEFIT("CLIENT_HAS_BENEFIT"),
    TAX_IDENTITY_CONFIRM("TAX_IDENTITY_CONFIRM"),
    WRONG_TIER("WRONG_TIER"),
    NOT_ENOUGH_TIER("NOT_ENOUGH_TIER"),
    BENEFIT_LIMIT_REACHED("BENEFIT_LIMIT_REACHED")
}
