/*
 * Shows a system message as plain text, with no HTML parsing, either from a bound ChatMessage or
 * from a string passed in directly.
 */
package ru.privitro.mega.ui.chat.adapter.system

import com.arellomobile.mvp.MvpDelegate
import ru.privitro.mega.data.chat.AudioPlayer
import ru.privitro.mega.data.chat.message.ChatMessage
import ru.privitro.mega.databinding.ItemChatSystemMessageBinding
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.chat.adapter.ChatMessageHolder

class ChatMessageSystem(
        parentDelegate: MvpDelegate<*>,
        private val binding: ItemChatSystemMessageBinding
) : ChatMessageHolder(parentDelegate, binding.root) {

    override fun setChatMessage(navigator: Navigator, chatMessage: ChatMessage, audioPlayer: AudioPlayer) {
        super.setChatMessage(navigator, chatMessage, audioPlayer)
        binding.tvMessage.text = chatMessage.text
    }

    /**
     * Sets the text without calling super.setChatMessage, so the row can be filled when there is
     * no ChatMessage. A null value shows empty text.
     */
    fun setText(text: String?) {
        binding.tvMessage.text = text
    }
}
