/*
 * valueOf(Int) returns the first constant whose id matches; an unknown id throws
 * NoSuchElementException from first.
 */
package ru.privitro.mega.data.chat.message

/**
 * Kind of a chat message; id is its list view type (HEADER and TYPING use other values).
 */
enum class ChatMessageType(val id: Int) {
    SYSTEM(1),
    OPERATOR_TEXT(2),
    OPERATOR_IMAGE(3),
    OPERATOR_AUDIO(4),
    USER_TEXT(5),
    USER_IMAGE(6),
    USER_AUDIO(7);

    companion object {
        @JvmStatic
        fun valueOf(id: Int): ChatMessageType = values().first { it.id == id }
    }
}
