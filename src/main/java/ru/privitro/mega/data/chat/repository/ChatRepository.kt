/*
 * Chat access as a stream: events arrive as one Observable of ChatEvent, and the other calls
 * resume, pause, sync or send. Only isSessionValid returns a value.
 */
package ru.privitro.mega.data.chat.repository

import io.reactivex.Observable
import ru.privitro.mega.data.chat.event.ChatEvent

interface ChatRepository {
    fun subscribeForChatEvents(): Observable<ChatEvent>
    fun unSubscribeForChatEvents()
    fun resumeChat()
    fun pauseChat()
    fun requestMoreMessages()
    fun synchronizeMessages()
    fun sendTextMessage(text: String)
    fun sendImageMessage(uri: String)
    fun sendImageMessages(uris: List<String>)
    fun sendAudioMessage(uri: String)
    fun isSessionValid(): Boolean
}
