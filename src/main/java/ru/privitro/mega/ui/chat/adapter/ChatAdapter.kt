/*
 * Feeds a chat RecyclerView from a local message list, framed by a fixed disclaimer row at
 * position 0 and, while the operator types, a trailing indicator row. The public mutators
 * (addMessage, addMessages, replace, removeNotSynced, clear) edit messages and then refresh the
 * whole list. Most of them run checkOperatorMessages first, which keeps at most one default system
 * prompt until an operator message appears. Every holder shares one MvpDelegate that is attached
 * to the parent delegate. After most edits the listener gets the message count, which leaves out
 * the extra rows.
 */
package ru.privitro.mega.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.MvpDelegate

import ru.privitro.mega.R
import ru.privitro.mega.data.MegaPref
import ru.privitro.mega.data.chat.AudioPlayer
import ru.privitro.mega.data.chat.message.ChatMessage
import ru.privitro.mega.data.chat.message.ChatMessageType
import ru.privitro.mega.data.services.resource.ResourceManager
import ru.privitro.mega.databinding.ItemChatAudioMessageOperatorBinding
import ru.privitro.mega.databinding.ItemChatAudioMessageUserBinding
import ru.privitro.mega.databinding.ItemChatImageMessageOperatorBinding
import ru.privitro.mega.databinding.ItemChatImageMessageUserBinding
import ru.privitro.mega.databinding.ItemChatSystemMessageBinding
import ru.privitro.mega.databinding.ItemChatTextMessageOperatorBinding
import ru.privitro.mega.databinding.ItemChatTextMessageUserBinding
import ru.privitro.mega.databinding.ItemChatWebimMessageBinding
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.auth.User
import ru.privitro.mega.ui.chat.adapter.operator.ChatMessageAudioOperator
import ru.privitro.mega.ui.chat.adapter.operator.ChatMessageImageOperator
import ru.privitro.mega.ui.chat.adapter.operator.ChatMessageTextOperator
import ru.privitro.mega.ui.chat.adapter.system.ChatDisclaimer
import ru.privitro.mega.ui.chat.adapter.system.ChatMessageSystem
import ru.privitro.mega.ui.chat.adapter.user.ChatMessageAudioUser
import ru.privitro.mega.ui.chat.adapter.user.ChatMessageImageUser
import ru.privitro.mega.ui.chat.adapter.user.ChatMessageTextUser

class ChatAdapter(
        private val parentDelegate: MvpDelegate<*>,
        private val listener: Listener,
        private val audioPlayer: AudioPlayer,
        private val megaPref: MegaPref,
        private val navigator: Navigator,
        private val resourceManager: ResourceManager
) : RecyclerView.Adapter<ChatMessageHolder>() {

    companion object {

        /**
         * Row types that have no ChatMessage behind them; both are matched before
         * ChatMessageType.valueOf is tried.
         */
        private const val TYPING = -2
        private const val HEADER = -1

        /**
         * Key under which this adapter's delegate is attached to the parent delegate.
         */
        private const val ID = "0"
    }

    private val messages: MutableList<ChatMessage> = arrayListOf()

    // Null for a guest, who may use the chat too.
    private val user: User? = megaPref.user

    private var isOperatorTyping: Boolean = false
    /**
     * Once true it is never reset, not even by clear or replace, and checkOperatorMessages stops
     * scanning.
     */
    private var isOperatorContains: Boolean = false

    /**
     * This null initializer must stay above the init block: Kotlin runs initializers in order, so
     * a later one would wipe the delegate created in init.
     */
    private var mvpDelegate: MvpDelegate<ChatAdapter>? = null

    init {
        getMvpDelegate().onCreate()
    }

    /**
     * Positions are shifted by the header. With 3 messages and typing on, itemCount is 5: position
     * 0 is HEADER, 1..3 map to messages[0..2], and 4 is TYPING.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> HEADER
        isOperatorTyping && position == itemCount - 1 -> TYPING
        else -> messages[position - 1].type.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageHolder = when (viewType) {
        TYPING -> ChatMessageSystem(getMvpDelegate(), ItemChatSystemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        HEADER -> ChatDisclaimer(getMvpDelegate(), ItemChatWebimMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false), navigator)
        else -> {
            when (ChatMessageType.valueOf(viewType)) {
                ChatMessageType.SYSTEM -> ChatMessageSystem(getMvpDelegate(), ItemChatSystemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                ChatMessageType.OPERATOR_TEXT -> ChatMessageTextOperator(getMvpDelegate(), ItemChatTextMessageOperatorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                ChatMessageType.OPERATOR_IMAGE -> ChatMessageImageOperator(getMvpDelegate(), ItemChatImageMessageOperatorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                ChatMessageType.OPERATOR_AUDIO -> ChatMessageAudioOperator(getMvpDelegate(), ItemChatAudioMessageOperatorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                ChatMessageType.USER_TEXT -> ChatMessageTextUser(getMvpDelegate(), ItemChatTextMessageUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                ChatMessageType.USER_IMAGE -> ChatMessageImageUser(getMvpDelegate(), ItemChatImageMessageUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                ChatMessageType.USER_AUDIO -> ChatMessageAudioUser(getMvpDelegate(), ItemChatAudioMessageUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: ChatMessageHolder, position: Int) {
        when {
            position == 0 -> return
            // The cast holds because onCreateViewHolder builds a ChatMessageSystem for TYPING, and
            // RecyclerView reuses holders only within one view type.
            isOperatorTyping && position == itemCount - 1 -> (holder as ChatMessageSystem).setText(holder.itemView.context.getString(R.string.chat_system_message_operator))
            else -> {
                holder.setChatMessage(navigator, messages[position - 1], audioPlayer)
                holder.setUser(user)
            }
        }
    }

    /**
     * One header row always, plus one indicator row while the operator types.
     */
    override fun getItemCount(): Int = messages.size + 1 + if (isOperatorTyping) 1 else 0

    fun setOperatorTyping(isOperatorTyping: Boolean) {
        this.isOperatorTyping = isOperatorTyping
        // A full refresh is used because the indicator row appears or vanishes at the end.
        notifyDataSetChanged()
    }

    private fun checkOperatorMessages() {

        if (isOperatorContains) {
            return
        }

        // Ends up holding the last SYSTEM message in the list, if there is one.
        var message: ChatMessage? = null

        for (chatMessage in messages) {
            when (chatMessage.type) {
                ChatMessageType.OPERATOR_AUDIO -> isOperatorContains = true
                ChatMessageType.OPERATOR_TEXT -> isOperatorContains = true
                ChatMessageType.OPERATOR_IMAGE -> isOperatorContains = true
                ChatMessageType.SYSTEM -> message = chatMessage
                else -> {}
            }
        }

        // Without operator messages, the last system message is swapped for a fresh default one at
        // the end. For example, [user text, system] becomes [user text, default]. An empty list
        // gets nothing.
        if (isOperatorContains.not() && messages.size > 0) {
            message?.let {
                messages.remove(it)
            }
            val chatMessage = ChatMessage("id", ChatMessageType.SYSTEM, resourceManager.getString(R.string.chat_default_message_operator), null, 0, true)
            messages.add(chatMessage)
        } else if (isOperatorContains) {
            message?.let {
                messages.remove(it)
            }
        }
    }

    fun removeNotSynced() {
        val list: MutableList<Int> = arrayListOf()
        for (i in 0 until messages.size) {
            if (messages[i].synced.not()) {
                list.add(i)
            }
        }
        // Remove from the end so earlier removals don't shift the remaining indices
        list.asReversed().forEach { messages.removeAt(it) }
        // Reports the count after removal, so the listener sees only synced messages.
        notifyItemsCountChanged()
        notifyDataSetChanged()
    }

    fun addMessage(message: ChatMessage) {
        var isFound = false
        messages
                .forEach {
                    // Any existing message with the same id causes the call to be ignored.
                    when (it.id) {
                        message.id -> isFound = true
                    }
                }

        if (isFound) {
            return
        }
        messages.add(message)
        // Runs after the add so that a new operator message clears the default prompt.
        checkOperatorMessages()
        notifyItemsCountChanged()
        notifyDataSetChanged()
    }

    fun changeMessage(message: ChatMessage) {
        // Only reports the current count; messages is left unchanged and no RecyclerView refresh
        // is sent.
        notifyItemsCountChanged()
    }

    fun removeMessaged(message: ChatMessage) {
        notifyItemsCountChanged()
    }

    fun addMessages(messages: List<ChatMessage>) {
        for (message in messages) {
            // Stays true only when no stored message has this id, so true means the message is
            // new. Items are added one at a time, so a repeated id later in the same batch is also
            // skipped.
            var isFound = true
            this.messages
                    .forEach { if (it.id == message.id) isFound = false }
            if (isFound) {
                this.messages.add(message)
            }
        }
        checkOperatorMessages()
        notifyItemsCountChanged()
        notifyDataSetChanged()
    }

    fun clear() {
        messages.clear()
        notifyItemsCountChanged()
        notifyDataSetChanged()
    }

    fun replace(messages: List<ChatMessage>) {
        this.messages.clear()
        // Unlike the add methods, this does not filter out duplicate ids.
        this.messages.addAll(messages)
        checkOperatorMessages()
        notifyItemsCountChanged()
        notifyDataSetChanged()
    }

    /**
     * Created lazily on the first call, which is made from init, and then shared by every holder.
     */
    private fun getMvpDelegate(): MvpDelegate<*> {
        var delegate = mvpDelegate
        if (delegate == null) {
            delegate = MvpDelegate(this)
            delegate.setParentDelegate(parentDelegate, ID)
            mvpDelegate = delegate
        }
        return delegate
    }

    private fun notifyItemsCountChanged() {
        // Counts messages only, leaving out the header and typing rows.
        listener.itemCountChanged(messages.size)
    }


    interface Listener {

        fun itemCountChanged(count: Int)
    }
}
