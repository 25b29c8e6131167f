/*
 * Mostly delegates to ChatRepository. Its own logic is counting unsynced messages from
 * ChatMessageDao and the voice message flow, which pauses AudioPlayer, records with AudioRecorder
 * and hands the finished file name to the repository.
 */
package ru.privitro.mega.business.chat

import io.reactivex.Observable
import ru.privitro.mega.data.chat.AudioPlayer
import ru.privitro.mega.data.chat.AudioRecorder
import ru.privitro.mega.data.chat.event.ChatEvent
import ru.privitro.mega.data.chat.message.ChatMessageDao
import ru.privitro.mega.data.chat.repository.ChatRepository

class ChatInteractorImpl(
    private val chatRepository: ChatRepository,
    private val audioRecorder: AudioRecorder,
    private val chatMessageDao: ChatMessageDao,
    private val audioPlayer: AudioPlayer
) : ChatInteractor {

    override fun subscribeForChatEvents(): Observable<ChatEvent> = chatRepository.subscribeForChatEvents()

    override fun unSubscribeForChatEvents() {
        chatRepository.unSubscribeForChatEvents()
    }

    override fun resumeChat() {
        chatRepository.resumeChat()
    }

    override fun pauseChat() {
        chatRepository.pauseChat()
    }

    override fun requestMoreMessages() {
        chatRepository.requestMoreMessages()
    }

    override fun synchronizeMessages() {
        chatRepository.synchronizeMessages()
    }

    /**
     * Loads every stored message and counts those with synced false, so the cost grows with the
     * whole history; zero means nothing is waiting.
     */
    override fun checkNeedSync(): Int = chatMessageDao.getAll().count { !it.synced }

    override fun sendTextMessage(text: String) {
        chatRepository.sendTextMessage(text)
    }

    override fun sendImageMessage(uri: String) {
        chatRepository.sendImageMessage(uri)
    }

    override fun sendImageMessages(uris: List<String>) {
        chatRepository.sendImageMessages(uris)
    }

    /**
     * Playback stops first, so the recording does not pick it up.
     */
    override fun startRecordAudioMessage() {
        audioPlayer.pause()
        audioRecorder.start()
    }

    /**
     * A cancelled recording is deleted; a finished one is sent. The next one gets a new file.
     */
    override fun stopRecordAudioMessage(isCanceled: Boolean) {
        // The recorder is stopped before fileName is read, so a send never starts while it is
        // still recording.
        audioRecorder.stop()
        val fileName = audioRecorder.fileName
        // A null fileName leaves nothing to send, so it takes the same path as a cancel and
        // resetFile handles the recording.
        if (isCanceled || fileName == null) {
            audioRecorder.resetFile()
        } else {
            chatRepository.sendAudioMessage(fileName)
        }
        // Runs on both branches, so after a send the repository keeps the name it was given while
        // the recorder forgets it.
        audioRecorder.resetFileName()
    }

    override fun isSessionValid(): Boolean = chatRepository.isSessionValid()
}
