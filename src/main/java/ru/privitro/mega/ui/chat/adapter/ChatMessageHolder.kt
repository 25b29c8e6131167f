/*
 * Subclasses override setChatMessage to draw their row and must call super. Without it, the stored
 * message and player stay from the previously bound item.
 */
package ru.privitro.mega.ui.chat.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.MvpDelegate
import ru.privitro.mega.data.chat.AudioPlayer
import ru.privitro.mega.data.chat.message.ChatMessage
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.auth.User

/**
 * A row of the chat list. Keeps the message it shows, the player and the user for its own click
 * handlers.
 */
abstract class ChatMessageHolder(parentDelegate: MvpDelegate<*>?, itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected val context: Context = itemView.context

    protected var chatMessage: ChatMessage? = null

    protected var audioPlayer: AudioPlayer? = null

    /**
     * Subclasses can read it but only setUser writes it; it stays null until setUser is called.
     */
    protected var user: User? = null
        private set

    /**
     * The navigator is not stored here; a subclass that needs it must keep its own.
     */
    open fun setChatMessage(navigator: Navigator, chatMessage: ChatMessage, audioPlayer: AudioPlayer) {
        this.chatMessage = chatMessage
        this.audioPlayer = audioPlayer
    }

    fun setUser(user: User?) {
        this.user = user
    }
}
