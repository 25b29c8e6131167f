package ru.privitro.mega.fcm

/**
 * Held by MegaPush.hubLink; both values are required.
 */
data class HubLink(
    val ack: String,
    val open: String,
)
