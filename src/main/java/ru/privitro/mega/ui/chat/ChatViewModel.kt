/*
 * Connects the chat interactor to the chat screen. User actions such as typing, sending text or
 * images, recording audio, paging, and pausing or resuming are passed to the interactor. The
 * interactor's event stream is turned into LiveData outputs that the screen observes. init must be
 * called first: it subscribes to events and starts a sync, and resolveEvent then maps each event
 * to posts on the outputs. Some outputs are SingleLiveEvent and the rest are plain
 * MutableLiveData. All subscriptions are released in onCleared, which also tells the interactor to
 * unsubscribe.
 */
package ru.privitro.mega.ui.chat

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.privitro.mega.business.chat.ChatInteractor
import ru.privitro.mega.data.chat.event.ChatEvent
import ru.privitro.mega.data.chat.event.ChatEventType
import ru.privitro.mega.data.chat.message.ChatMessage
import ru.privitro.mega.utils.SingleLiveEvent

class ChatViewModel @Inject constructor(private val chatInteractor: ChatInteractor) : ViewModel() {

    private val _enableRecord = MutableLiveData<Boolean>()
    val enableRecord: LiveData<Boolean> = _enableRecord

    private val _operatorTyping = SingleLiveEvent<Boolean>()
    val operatorTyping: LiveData<Boolean> = _operatorTyping

    private val _showErrorBlocked = MutableLiveData<Unit>()
    val showErrorBlocked: LiveData<Unit> = _showErrorBlocked

    private val _showImageSendingDialog = MutableLiveData<Unit>()
    val showImageSendingDialog: LiveData<Unit> = _showImageSendingDialog

    private val _showAudioSendingDialog = MutableLiveData<Unit>()
    val showAudioSendingDialog: LiveData<Unit> = _showAudioSendingDialog

    private val _showErrorBanned = MutableLiveData<Unit>()
    val showErrorBanned: LiveData<Unit> = _showErrorBanned

    private val _showErrorSystem = SingleLiveEvent<Unit>()
    val showErrorSystem: LiveData<Unit> = _showErrorSystem

    private val _hideSynchronizeDialog = MutableLiveData<Unit>()
    val hideSynchronizeDialog: LiveData<Unit> = _hideSynchronizeDialog

    private val _showSynchronizeDialog = MutableLiveData<Unit>()
    val showSynchronizeDialog: LiveData<Unit> = _showSynchronizeDialog

    private val _addMessages = SingleLiveEvent<List<ChatMessage>>()
    val addMessages: LiveData<List<ChatMessage>> = _addMessages

    private val _replaceMessages = SingleLiveEvent<List<ChatMessage>>()
    val replaceMessages: LiveData<List<ChatMessage>> = _replaceMessages

    private val _addMessage = SingleLiveEvent<ChatMessage>()
    val addMessage: LiveData<ChatMessage> = _addMessage


    /**
     * Kept apart from disposables so that a repeated init can dispose the previous event
     * subscription; the same Disposable is also added to disposables.
     */
    private var chatEventsSubscription: Disposable? = null

    private val disposables = CompositeDisposable()

    fun init() {
        // Without this, calling init twice would leave two live subscriptions, and each event
        // would be resolved twice.
        chatEventsSubscription?.dispose()

        // Work is subscribed on the computation scheduler and results are delivered on the main
        // thread. An error is only printed, and it ends the stream, so no further events arrive
        // until init runs again. Completion does nothing.
        val disposable = chatInteractor.subscribeForChatEvents()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resolveEvent(it) }, { it.printStackTrace() }, {})

        chatEventsSubscription = disposable
        disposables.add(disposable)

        // Sync is started only after the subscription above exists, so the sync events it emits
        // reach resolveEvent through that subscription.
        chatInteractor.synchronizeMessages()

    }

    fun sync() {
        // checkNeedSync returns a number, and a sync starts only when it is positive; zero or a
        // negative value skips it.
        if (chatInteractor.checkNeedSync() > 0) {
            chatInteractor.synchronizeMessages()
        }
    }

    fun resumeChat() {
        chatInteractor.resumeChat()
    }

    fun pauseChat() {
        chatInteractor.pauseChat()
    }

    fun textChanged(textViewAfterTextChangeEvent: TextViewAfterTextChangeEvent) {
        textViewAfterTextChangeEvent.editable()?.let {
            // Posts true, enabling recording, only when the text is empty after trimming every
            // character up to and including space. For example, "  \n" gives true and " hi " gives
            // false.
            _enableRecord.postValue(TextUtils.isEmpty(it.toString().trim { c -> c <= ' ' }))
        }
    }

    fun sendTextMessage(text: String) {
        // Uses the same trim rule as textChanged; the trimmed text is passed on even if it is
        // empty.
        chatInteractor.sendTextMessage(text.trim { it <= ' ' })
    }

    fun startRecording() {
        chatInteractor.startRecordAudioMessage()
    }

    fun stopRecording(isCanceled: Boolean) {
        chatInteractor.stopRecordAudioMessage(isCanceled)
    }

    fun sendImage(uri: String) {
        chatInteractor.sendImageMessage(uri)
    }

    fun sendImages(uris: List<String>) {
        chatInteractor.sendImageMessages(uris)
    }

    /**
     * Event types not matched below fall into the empty else branch and are ignored.
     */
    private fun resolveEvent(event: ChatEvent) {

        when (event.type) {

            ChatEventType.MESSAGE_ADDED -> {
                // If chatMessage is null, nothing is added, but the sync dialog is still hidden.
                event.chatMessage?.apply {
                    _addMessage.postValue(this)
                }
                _hideSynchronizeDialog.postValue(Unit)
            }

            ChatEventType.MESSAGES_ADDED -> {
                event.chatMessages?.apply {
                    // Null entries are dropped, so a list of a, null, b posts a and b.
                    _addMessages.postValue(filterNotNull())
                }
                _hideSynchronizeDialog.postValue(Unit)
            }


            // SYNC_END posts to replaceMessages, so the synced list replaces the shown messages
            // instead of being appended.
            ChatEventType.SYNC_END -> {
                event.chatMessages?.apply {
                    _replaceMessages.postValue(filterNotNull())
                }
                _hideSynchronizeDialog.postValue(Unit)
            }

            ChatEventType.SEND_IMAGE_START -> {
                _showImageSendingDialog.postValue(Unit)
            }

            ChatEventType.SEND_AUDIO_START -> {
                _showAudioSendingDialog.postValue(Unit)
            }

            ChatEventType.SYNC_START -> {
                _showSynchronizeDialog.postValue(Unit)
            }

            ChatEventType.OPERATOR_START_TYPING -> {
                _operatorTyping.postValue(true)
            }

            ChatEventType.OPERATOR_STOP_TYPING -> {
                _operatorTyping.postValue(false)
            }

            ChatEventType.BANNED -> {
                _showErrorBanned.postValue(Unit)
            }

            ChatEventType.BLOCKED -> {
                _showErrorBlocked.postValue(Unit)
            }

            ChatEventType.SYSTEM_MESSAGE -> {
                _showErrorSystem.postValue(Unit)
            }

            else -> {
            }

        }

    }

    fun requestMoreMessages() {
        chatInteractor.requestMoreMessages()
    }

    fun isSessionValid(): Boolean {
        return chatInteractor.isSessionValid()
    }

    /**
     * Clearing disposables also disposes chatEventsSubscription; the interactor is then told to
     * stop its own event subscription.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        chatInteractor.unSubscribeForChatEvents()
    }

}
