/*
 * Every field has a default, so the class has a no-argument constructor and can be built when any
 * field is absent. Serializable lets an instance travel in an Intent or Bundle.
 */
package ru.privitro.mega.fcm

import java.io.Serializable
import ru.privitro.mega.data.tables.screen.Action

/**
 * The "info" JSON of a backend push. A view makes it a rich push (IMAGE or AUDIO, content at
 * params.url); the action is what opening the push performs.
 */
data class PushMessageInfo(
    val id: Long = 0,
    val view: View? = null,
    val action: Action? = null,
) : Serializable {

    data class View(val type: String? = null, val params: Params? = null) : Serializable

    data class Params(val url: String? = null) : Serializable
}
