/*
 * Bridges a ChatClient to an RxJava event stream. The class registers itself as the client's
 * listener, turns each listener callback into a ChatEvent tagged with a ChatEventType, and pushes
 * it into a BehaviorSubject that callers observe. Commands such as sending messages, paging,
 * syncing, pausing and resuming go straight to the client. Events reach a stream only after
 * subscribeForChatEvents has returned it, and unSubscribeForChatEvents both detaches the listener
 * and ends the client session.
 */
package ru.privitro.mega.data.chat.repository

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ru.privitro.mega.data.chat.AudioRecorder
import ru.privitro.mega.data.chat.ImageCaptureProvider
import ru.privitro.mega.data.chat.client.ChatClient
import ru.privitro.mega.data.chat.event.ChatEvent
import ru.privitro.mega.data.chat.event.ChatEventType
import ru.privitro.mega.data.chat.message.ChatMessage

class ChatRepositoryImpl @Inject constructor(
        private val chatClient: ChatClient,
        private val audioRecorder: AudioRecorder,
        private val imageCaptureProvider: ImageCaptureProvider
) : ChatRepository, ChatClient.Listener {
    /**
     * Every callback below writes to this subject. It is replaced on each subscribeForChatEvents,
     * so events reach only the subject returned most recently. A BehaviorSubject also replays its
     * latest event to each new observer.
     */
    private var subject: BehaviorSubject<ChatEvent> = BehaviorSubject.create()

    override fun subscribeForChatEvents(): Observable<ChatEvent> {
        chatClient.subscribe(this)
        // Each subscription gets a new subject, so an observer of an earlier stream stops
        // receiving events; the old subject is not completed here.
        subject = BehaviorSubject.create()
        return subject
    }

    override fun unSubscribeForChatEvents() {
        // This detaches the listener first and then ends the session; the subject itself is left
        // as it is.
        chatClient.unSubscribe()
        chatClient.destroySession()
    }

    override fun resumeChat() {
        chatClient.resumeSession()
    }

    override fun pauseChat() {
        chatClient.pauseSession()
    }

    override fun requestMoreMessages() {
        chatClient.requestMoreMessages()
    }

    override fun synchronizeMessages() {
        // Sync starts with SYNC_START; progress and results come back through syncStateChanged
        // with whatever type the client passes.
        chatClient.synchronizeMessages(ChatEventType.SYNC_START)
    }

    override fun sendTextMessage(text: String) {
        chatClient.sendTextMessage(text)
    }

    override fun sendImageMessage(uri: String) {
        chatClient.sendImageMessage(uri)
    }

    override fun sendImageMessages(uris: List<String>) {
        chatClient.sendImageMessages(uris)
    }

    override fun sendAudioMessage(uri: String) {
        chatClient.sendAudioMessage(uri)
    }

    override fun isSessionValid(): Boolean {
        return chatClient.isSessionValid()
    }

    override fun messagesAdded(chatMessages: List<ChatMessage>?, needReceiveMore: Boolean) {
        // needReceiveMore is carried to observers unchanged, and chatMessages may be null.
        val messagesAddedEvent = ChatEvent(ChatEventType.MESSAGES_ADDED, null, chatMessages, needReceiveMore)
        subject.onNext(messagesAddedEvent)
    }

    override fun allMessagesRemoved() {
        val messagesRemovedEvent = ChatEvent(ChatEventType.MESSAGES_REMOVED_ALL, null, null)
        subject.onNext(messagesRemovedEvent)
    }

    override fun messageAdded(chatMessage: ChatMessage?) {
        val messageAddedEvent = ChatEvent(ChatEventType.MESSAGE_ADDED, chatMessage)
        subject.onNext(messageAddedEvent)
    }

    override fun messageRemoved(chatMessage: ChatMessage?) {
        val messageRemovedEvent = ChatEvent(ChatEventType.MESSAGE_REMOVED, chatMessage)
        subject.onNext(messageRemovedEvent)
    }

    override fun messageChanged(chatMessage: ChatMessage?) {
        val messageRemovedEvent = ChatEvent(ChatEventType.MESSAGE_CHANGED, chatMessage)
        subject.onNext(messageRemovedEvent)
    }

    override fun operatorTyping(isTyping: Boolean) {
        // One boolean picks between two event types: true gives OPERATOR_START_TYPING and false
        // gives OPERATOR_STOP_TYPING.
        val operatorTypingEvent = ChatEvent(if (isTyping) ChatEventType.OPERATOR_START_TYPING else ChatEventType.OPERATOR_STOP_TYPING)
        subject.onNext(operatorTypingEvent)
    }

    override fun syncStateChanged(syncedMessages: List<ChatMessage>?, chatEventType: ChatEventType) {
        // The event type comes from the client rather than being fixed, so this one callback
        // carries every sync state.
        val syncStateChangedEvent = ChatEvent(chatEventType, null, syncedMessages)
        subject.onNext(syncStateChangedEvent)
    }

    override fun audioMessageSendSuccess(uri: String) {
    }

    override fun imageMessageSendSuccess(uri: String) {
        // After an image is sent successfully, the provider is asked to reset the file at that
        // uri.
        imageCaptureProvider.resetFile(uri)
    }

    override fun userBlocked() {
        val userBlockedEvent = ChatEvent(ChatEventType.BLOCKED)
        subject.onNext(userBlockedEvent)
    }

    override fun userBanned() {
        val userBannedEvent = ChatEvent(ChatEventType.BANNED)
        subject.onNext(userBannedEvent)
    }

    override fun systemMessage() {
        val systemMessageEvent = ChatEvent(ChatEventType.SYSTEM_MESSAGE)
        subject.onNext(systemMessageEvent)
    }
}
