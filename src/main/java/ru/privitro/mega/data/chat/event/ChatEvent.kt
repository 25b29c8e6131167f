/*
 * Pairs a ChatEventType with an optional single message or message list, plus a flag for receiving
 * more messages.
 */
package ru.privitro.mega.data.chat.event

import ru.privitro.mega.data.chat.message.ChatMessage

data class ChatEvent(
        val type: ChatEventType,
        val chatMessage: ChatMessage? = null,
        val chatMessages: List<ChatMessage>? = null,
        val isNeedReceiveMoreMessages: Boolean = false
) {

    /**
     * The text leaves out isNeedReceiveMoreMessages.
     */
    override fun toString(): String {
        return "ChatEvent{type=" + type + ", chatMessage=" + chatMessage + ", chatMessages=" + chatMessages + '}'.toString()
    }
}
