/*
 * One push message; Serializable, so the nested HubLink and PushMessageInfo must also be
 * serializable for writing it to succeed.
 */
package ru.privitro.mega.fcm

import java.io.Serializable

data class MegaPush(
    val id: Long,
    val title: String?,
    val body: String?,
    val imageUrl: String?,
    val time: String,
    val origin: String,
    val type: String?,
    val hubLink: HubLink?,
    val deeplinkTarget: String?,
    val info: PushMessageInfo?,
    val viewType: String,
    val action: String?,
) : Serializable
