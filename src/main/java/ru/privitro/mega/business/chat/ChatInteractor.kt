/*
 * Chat screen entry points: events arrive through subscribeForChatEvents, text and images are sent
 * in one call, and a voice message takes a start call and then a stop call.
 */
package ru.privitro.mega.business.chat

import io.reactivex.Observable
import ru.privitro.mega.data.chat.event.ChatEvent

interface ChatInteractor {
    fun subscribeForChatEvents(): Observable<ChatEvent>
    fun unSubscribeForChatEvents()
    fun resumeChat()
    fun pauseChat()
    fun requestMoreMessages()
    fun synchronizeMessages()

    /**
     * How many stored messages still wait to be sent.
     */
    fun checkNeedSync(): Int
    fun sendTextMessage(text: String)
    fun sendImageMessage(uri: String)
    fun sendImageMessages(uris: List<String>)
    fun startRecordAudioMessage()
    fun stopRecordAudioMessage(isCanceled: Boolean)
    fun isSessionValid(): Boolean
}
