/*
 * Implemented by enums, singleton objects and per-call instances of MainScreen.
 */
package ru.privitro.mega.analytics

/**
 * A Firebase event for MegaTracker.sendEvent(EventFA): logged under the generic event name with
 * label as its only parameter; an empty label is left out.
 */
interface EventFA {
    val event: String
    val label: String
}
