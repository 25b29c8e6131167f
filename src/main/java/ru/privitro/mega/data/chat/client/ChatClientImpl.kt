/*
 * Public calls that touch the network or the table queue their work on one worker thread, so
 * sends, syncs and clears run in the order they were called. resumeSession adds a repeating poll
 * for messages numbered after the highest synced one. A send stores the server's copy, or a local
 * unsynced row if it fails; a sync posts those rows, then replaces the table with the server's
 * history. Listener callbacks come from the worker, except the start events, which fire on the
 * calling thread before the work is queued.
 */
package ru.privitro.mega.data.chat.client

import android.content.Context
import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.NetworkConnection
import ru.privitro.mega.data.chat.AudioRecorder
import ru.privitro.mega.data.chat.ImageCaptureProvider
import ru.privitro.mega.data.chat.event.ChatEventType
import ru.privitro.mega.data.chat.message.ChatMessage
import ru.privitro.mega.data.chat.message.ChatMessageDao
import ru.privitro.mega.data.chat.message.ChatMessageType
import ru.privitro.mega.data.preferences.AppPreferences
import ru.privitro.mega.remoteConfig.AppConfig

/**
 * The support chat over the chat service's HTTP endpoints on the app's backend host
 * ("/stub/chat/messages": GET ?since=<number> lists, POST adds the visitor's message). Messages are
 * kept in chat_messages; one that could not be sent stays there unsynced and is sent again by the
 * next sync. All work runs on one background thread, in order.
 */
class ChatClientImpl(
    private val context: Context,
    private val chatMessageDao: ChatMessageDao,
    private val networkConnection: NetworkConnection,
    private val imageCaptureProvider: ImageCaptureProvider,
    private val audioRecorder: AudioRecorder,
    private val megaPref: MegaPref,
    private val appPreferences: AppPreferences
) : ChatClient {

    private val httpClient = OkHttpClient()

    /**
     * The single thread gives the order the class relies on: a sync queued after a send sees the
     * row that send stored.
     */
    private val worker = Executors.newSingleThreadScheduledExecutor()

    /**
     * Volatile because it is set on the caller's thread and read on the worker. After unSubscribe,
     * queued work still runs but reports to no one.
     */
    @Volatile
    private var listener: ChatClient.Listener? = null

    @Volatile
    private var sessionActive = false

    /**
     * Null while paused. It is touched only in the synchronized resume and pause, so two resumes
     * never start two polls.
     */
    private var polling: ScheduledFuture<*>? = null

    /**
     * Built on every use, so a config change applies to the next request. The path starts with a
     * slash, so it replaces any path in the base URL.
     */
    private val messagesUrl: String
        get() = URL(URL(AppConfig.currentConfig.baseUrl), MESSAGES_PATH).toString()

    override fun subscribe(listener: ChatClient.Listener) {
        this.listener = listener
        sessionActive = true
    }

    override fun unSubscribe() {
        listener = null
    }

    @Synchronized
    override fun resumeSession() {
        sessionActive = true
        if (polling == null) {
            // The first poll runs at once; each later poll starts three seconds after the previous
            // one ends.
            polling = worker.scheduleWithFixedDelay({ fetchNewMessages() }, 0, POLL_SECONDS, TimeUnit.SECONDS)
        }
    }

    @Synchronized
    override fun pauseSession() {
        polling?.cancel(false)
        polling = null
    }

    override fun destroySession() {
        pauseSession()
        sessionActive = false
    }

    override fun resetSession(clearHistory: Boolean) {
        destroySession()
        if (clearHistory) {
            // Queued on the worker so the clear runs after any sends already queued, never in the
            // middle of one.
            worker.execute {
                chatMessageDao.deleteAll()
                listener?.allMessagesRemoved()
            }
        }
    }

    override fun requestMoreMessages() {
        worker.execute { listener?.messagesAdded(chatMessageDao.getAll(), false) }
    }

    override fun synchronizeMessages(chatEventType: ChatEventType) {
        // The start event fires on the caller's thread, before the work below is queued.
        listener?.syncStateChanged(null, chatEventType)
        worker.execute {
            try {
                // A message that can't be sent (its file gone, say) stays unsent for the next sync.
                val stored = chatMessageDao.getAll()
                val posted = mutableListOf<ChatMessage>()
                val unsent = stored.filter { !it.synced }.filter {
                    try {
                        posted += post(it.type, it.text, it.attachmentUrl)
                        false
                    } catch (e: IOException) {
                        e.printStackTrace()
                        true
                    }
                }
                // The table is rewritten now so that, if the history fetch below fails, the server
                // copies still stand in place of the posted local rows. Example: A is synced, B
                // and C are unsent; B posts as B2 and C fails, so the table holds A, B2 and C.
                // After a successful fetch it holds the history plus C.
                chatMessageDao.deleteAll()
                chatMessageDao.insertAll(stored.filter { it.synced } + posted + unsent)
                val history = fetch(0)
                chatMessageDao.deleteAll()
                chatMessageDao.insertAll(history + unsent)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // SYNC_END fires even when a request failed, listing whatever the table holds at that
            // point.
            listener?.syncStateChanged(chatMessageDao.getAll(), ChatEventType.SYNC_END)
        }
    }

    override fun sendTextMessage(text: String) {
        if (text.isEmpty()) return
        worker.execute { send(ChatMessageType.USER_TEXT, text, null) }
    }

    override fun sendImageMessage(uri: String) {
        listener?.syncStateChanged(null, ChatEventType.SEND_IMAGE_START)
        worker.execute {
            // Success is reported only when the server took the file; a failed send still shows
            // through messageAdded as an unsynced row.
            if (send(ChatMessageType.USER_IMAGE, File(uri).name, uri)) listener?.imageMessageSendSuccess(uri)
        }
    }

    override fun sendImageMessages(uris: List<String>) {
        uris.forEach { sendImageMessage(it) }
    }

    override fun sendAudioMessage(uri: String) {
        listener?.syncStateChanged(null, ChatEventType.SEND_AUDIO_START)
        worker.execute {
            if (send(ChatMessageType.USER_AUDIO, File(uri).name, uri)) listener?.audioMessageSendSuccess(uri)
        }
    }

    override fun isSessionValid(): Boolean = sessionActive && networkConnection.isConnected()

    /**
     * Stores the sent message, or an unsynced copy when sending failed, and reports it.
     */
    private fun send(type: ChatMessageType, text: String?, attachmentUrl: String?): Boolean {
        val message = try {
            post(type, text, attachmentUrl)
        } catch (e: IOException) {
            // A random local id keeps failed sends from replacing one another under the REPLACE
            // insert.
            ChatMessage(LOCAL_ID_PREFIX + UUID.randomUUID(), type, text, attachmentUrl, System.currentTimeMillis(), false)
        }
        chatMessageDao.insertAll(listOf(message))
        listener?.messageAdded(message)
        return message.synced
    }

    private fun fetchNewMessages() {
        if (!networkConnection.isConnected()) return
        try {
            // Only synced ids count, since local ids carry UUID digits rather than server numbers.
            // Example: synced msg-3 and msg-12 give since=12; with no synced rows, since is 0.
            val since = chatMessageDao.getAll().filter { it.synced }.maxOfOrNull { number(it.id) } ?: 0
            val messages = fetch(since)
            if (messages.isNotEmpty()) {
                chatMessageDao.insertAll(messages)
                listener?.messagesAdded(messages, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    private fun fetch(since: Long): List<ChatMessage> {
        val request = Request.Builder().url("$messagesUrl?since=$since").build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("chat: HTTP ${response.code}")
            val body = JsonParser.parseString(response.body?.string().orEmpty()).asJsonObject
            return body.getAsJsonArray("messages").map { toMessage(it.asJsonObject) }
        }
    }

    /**
     * Attachments go with their kind and the file itself (Base64); the text carries the file name.
     * The answer gives the address the chat serves the file at.
     */
    @Throws(IOException::class)
    private fun post(type: ChatMessageType, text: String?, attachmentUrl: String?): ChatMessage {
        val json = JsonObject().apply {
            addProperty("text", text)
            if (attachmentUrl != null) {
                addProperty("kind", if (type == ChatMessageType.USER_AUDIO) KIND_AUDIO else KIND_IMAGE)
                // NO_WRAP keeps the Base64 text on one line inside the JSON string.
                addProperty("file", Base64.encodeToString(File(attachmentUrl).readBytes(), Base64.NO_WRAP))
            }
        }
        val request = Request.Builder()
            .url(messagesUrl)
            .post(json.toString().toRequestBody(JSON))
            .build()
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("chat: HTTP ${response.code}")
            val sent = JsonParser.parseString(response.body?.string().orEmpty()).asJsonObject
            // The type that was sent overrides what the answer implies. A local file path is kept
            // over the answer's attachmentUrl, so only text messages take attachmentUrl from the
            // answer.
            return toMessage(sent).copy(type = type, attachmentUrl = attachmentUrl ?: sent.string("attachmentUrl"))
        }
    }

    private fun toMessage(json: JsonObject): ChatMessage {
        // A system author wins over any kind. Otherwise kind picks image, audio or text, and
        // author picks operator or user: operator plus audio gives OPERATOR_AUDIO, and an unknown
        // kind gives text.
        val operator = json.string("author") == AUTHOR_OPERATOR
        val type = when {
            json.string("author") == AUTHOR_SYSTEM -> ChatMessageType.SYSTEM
            json.string("kind") == KIND_IMAGE -> if (operator) ChatMessageType.OPERATOR_IMAGE else ChatMessageType.USER_IMAGE
            json.string("kind") == KIND_AUDIO -> if (operator) ChatMessageType.OPERATOR_AUDIO else ChatMessageType.USER_AUDIO
            else -> if (operator) ChatMessageType.OPERATOR_TEXT else ChatMessageType.USER_TEXT
        }
        // A missing, null or non-numeric time falls back to the current clock.
        val time = json.get("time")?.takeIf { !it.isJsonNull }?.asString?.toLongOrNull() ?: System.currentTimeMillis()
        // Messages read from the server are always marked synced; a missing id becomes an empty
        // string.
        return ChatMessage(json.string("id").orEmpty(), type, json.string("text"), json.string("attachmentUrl"), time, true)
    }

    private fun JsonObject.string(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    /**
     * The message number in an id such as "msg-12".
     */
    private fun number(id: String): Long = id.filter { it.isDigit() }.toLongOrNull() ?: 0

    companion object {
        private const val MESSAGES_PATH = "/stub/chat/messages"
        private const val POLL_SECONDS = 3L
        private const val LOCAL_ID_PREFIX = "local-"
        private const val AUTHOR_OPERATOR = "operator"
        private const val AUTHOR_SYSTEM = "system"
        private const val KIND_IMAGE = "image"
        private const val KIND_AUDIO = "audio"
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
