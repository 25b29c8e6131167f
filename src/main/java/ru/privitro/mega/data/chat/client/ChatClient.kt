/*
 * Callers subscribe a listener, resume the session to start receiving, then send or sync; pause,
 * destroy and reset undo this step by step. Results come back only through the Listener's
 * callbacks. The only method that returns a value is isSessionValid.
 */
package ru.privitro.mega.data.chat.client

import ru.privitro.mega.data.chat.event.ChatEventType
import ru.privitro.mega.data.chat.message.ChatMessage

/**
 * The support chat session: the message history, sending and the operator's messages, reported to
 * one Listener.
 */
interface ChatClient {

    /**
     * Only one listener is held; in ChatClientImpl a second subscribe replaces the first.
     */
    fun subscribe(listener: Listener)

    fun unSubscribe()

    /**
     * Starts following new messages; pauseSession stops it.
     */
    fun resumeSession()

    fun pauseSession()

    fun destroySession()

    /**
     * Ends the session, so the next one starts anew; with clearHistory the stored messages go too.
     */
    fun resetSession(clearHistory: Boolean)

    /**
     * Reports the stored history.
     */
    fun requestMoreMessages()

    /**
     * Sends what is still unsent and reloads the history: chatEventType at the start, SYNC_END with
     * the messages at the end.
     */
    fun synchronizeMessages(chatEventType: ChatEventType)

    fun sendTextMessage(text: String)

    fun sendImageMessage(uri: String)

    /**
     * In ChatClientImpl each URI is sent as its own image message, not as one batch.
     */
    fun sendImageMessages(uris: List<String>)

    fun sendAudioMessage(uri: String)

    /**
     * In ChatClientImpl this is true only while the session is active and the device has a
     * network.
     */
    fun isSessionValid(): Boolean

    interface Listener {
        /**
         * needReceiveMore tells whether older messages remain to be asked for; ChatClientImpl
         * always passes false.
         */
        fun messagesAdded(chatMessages: List<ChatMessage>?, needReceiveMore: Boolean)
        fun allMessagesRemoved()
        fun messageAdded(chatMessage: ChatMessage?)
        fun messageRemoved(chatMessage: ChatMessage?)
        fun messageChanged(chatMessage: ChatMessage?)
        fun operatorTyping(isTyping: Boolean)
        fun syncStateChanged(syncedMessages: List<ChatMessage>?, chatEventType: ChatEventType)
        fun audioMessageSendSuccess(uri: String)
        fun imageMessageSendSuccess(uri: String)
        fun userBlocked()
        fun userBanned()
        fun systemMessage()
    }
}
