/*
 * Ack and open strings of a hub link, Serializable so MegaPush can carry it.
 */
package ru.privitro.mega.fcm

import java.io.Serializable

data class HubLink(
    val ack: String,
    val open: String,
) : Serializable
