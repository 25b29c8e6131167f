/*
 * Shows a user text message. The text is parsed as HTML into styled text, web addresses in it
 * become links, and the result is handed to StringUtils together with the navigator. The formatted
 * date is set last.
 */
package ru.privitro.mega.ui.chat.adapter.user

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.util.Linkify
import com.arellomobile.mvp.MvpDelegate
import ru.privitro.mega.data.chat.AudioPlayer
import ru.privitro.mega.data.chat.message.ChatMessage
import ru.privitro.mega.databinding.ItemChatTextMessageUserBinding
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.chat.adapter.ChatMessageHolder
import ru.privitro.mega.utils.StringUtils
import ru.privitro.mega.utils.date.DateUtils

class ChatMessageTextUser(parentDelegate: MvpDelegate<*>, private val binding: ItemChatTextMessageUserBinding) :
    ChatMessageHolder(parentDelegate, binding.root) {

    override fun setChatMessage(
        navigator: Navigator,
        chatMessage: ChatMessage,
        audioPlayer: AudioPlayer
    ) {

        super.setChatMessage(navigator, chatMessage, audioPlayer)

        // The parsed HTML is wrapped in a SpannableString so that Linkify can add URL spans to it.
        val spannable: Spannable = SpannableString(Html.fromHtml(chatMessage.text))
        // Only web URLs become links. Phone numbers and e-mail addresses stay plain text.
        Linkify.addLinks(spannable, Linkify.WEB_URLS)
        StringUtils.setTextViewSpannable(navigator, binding.messageTV, spannable, false)

        binding.dateTV.text = DateUtils.parseChatDate(itemView.context, chatMessage.time)
    }
}
