/*
 * Binds an operator's text message row. The message text is parsed as HTML and its web addresses
 * are turned into links. The result is handed to StringUtils together with the navigator, and the
 * date is shown below it.
 */
package ru.privitro.mega.ui.chat.adapter.operator

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.util.Linkify
import com.arellomobile.mvp.MvpDelegate
import ru.privitro.mega.data.chat.AudioPlayer
import ru.privitro.mega.data.chat.message.ChatMessage
import ru.privitro.mega.databinding.ItemChatTextMessageOperatorBinding
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.chat.adapter.ChatMessageHolder
import ru.privitro.mega.utils.StringUtils
import ru.privitro.mega.utils.date.DateUtils

class ChatMessageTextOperator(
        parentDelegate: MvpDelegate<*>,
        private val binding: ItemChatTextMessageOperatorBinding
) : ChatMessageHolder(parentDelegate, binding.root) {

    override fun setChatMessage(navigator: Navigator, chatMessage: ChatMessage, audioPlayer: AudioPlayer) {
        super.setChatMessage(navigator, chatMessage, audioPlayer)
        // Используем обычную функцию Html.fromHtml, затем выделяем веб-ссылки
        val spannable: Spannable = SpannableString(Html.fromHtml(chatMessage.text))
        // Linkify removes URLSpans already in the text before adding its own, so the links come
        // only from web addresses found in the visible text.
        Linkify.addLinks(spannable, Linkify.WEB_URLS)
        StringUtils.setTextViewSpannable(navigator, binding.messageTV, spannable, false)

        // The date is formatted with the row's own context.
        binding.dateTV.text = DateUtils.parseChatDate(itemView.context, chatMessage.time)
    }
}
