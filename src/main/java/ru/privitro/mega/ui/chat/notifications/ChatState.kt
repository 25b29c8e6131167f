/*
 * Starts true; @Volatile makes each write visible to other threads.
 */
package ru.privitro.mega.ui.chat.notifications

/**
 * Whether the chat screen is out of sight; chat pushes make notifications only then.
 */
object ChatState {
    @Volatile
    var isDestroyed: Boolean = true
}
