/*
 * Carries the gallery position whose page keeps its zoom while the other pages reset.
 */
package ru.privitro.mega.ui.chat.gallery

data class ChatImageResetEvent(val position: Int)
