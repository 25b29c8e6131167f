/*
 * Carries an image URL and whether to share it rather than save it.
 */
package ru.privitro.mega.ui.chat.gallery

data class ChatImageEvent(val url: String, val share: Boolean)
