/*
 * Holds one chat message, with mutable fields including sync state.
 */
package ru.privitro.mega.data.chat.message

data class ChatMessage (var id: String, var type: ChatMessageType, var text: String?, var attachmentUrl: String?, var time: Long, var synced: Boolean)
