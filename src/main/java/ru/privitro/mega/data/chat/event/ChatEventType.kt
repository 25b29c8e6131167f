/*
 * ChatClientImpl reports SEND_IMAGE_START and SEND_AUDIO_START before queuing a send, and SYNC_END
 * when a sync finishes.
 */
package ru.privitro.mega.data.chat.event

/**
 * What a chat event reports to the chat screen.
 */
enum class ChatEventType {
    SYNC_START,
    SYNC_END,
    MESSAGES_ADDED,
    MESSAGE_ADDED,
    MESSAGE_CHANGED,
    MESSAGE_REMOVED,
    MESSAGES_REMOVED_ALL,
    SEND_IMAGE_START,
    SEND_AUDIO_START,
    OPERATOR_START_TYPING,
    OPERATOR_STOP_TYPING,
    SYSTEM_MESSAGE,
    BLOCKED,
    BANNED
}
