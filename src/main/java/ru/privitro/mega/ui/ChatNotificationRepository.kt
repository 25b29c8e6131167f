/*
 * Process-wide slot for the chat dialog currently tracked, null when none.
 */
package ru.privitro.mega.ui

object ChatNotificationRepository {
    var dialog: ChatDialog? = null
}
