/*
 * Shows a fixed disclaimer row whose HTML comes from the chat_disclaimer string and is drawn in
 * the system message text color.
 */
package ru.privitro.mega.ui.chat.adapter.system

import androidx.core.content.ContextCompat
import com.arellomobile.mvp.MvpDelegate
import ru.privitro.mega.R
import ru.privitro.mega.databinding.ItemChatWebimMessageBinding
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.chat.adapter.ChatMessageHolder
import ru.privitro.mega.utils.StringUtils

class ChatDisclaimer(
        parentDelegate: MvpDelegate<*>,
        private val binding: ItemChatWebimMessageBinding,
        navigator: Navigator
) : ChatMessageHolder(parentDelegate, binding.root) {

    /**
     * Runs once per holder at construction and depends on no bound message, so the row keeps the
     * same text whenever it is reused.
     */
    init {
        StringUtils.setTextViewHTML(navigator, binding.tvMessage, itemView.resources.getString(R.string.chat_disclaimer), ContextCompat.getColor(itemView.context, R.color.chat_system_message_text))
    }
}
