/*
 * Renders chat blocks in a RecyclerView, mapping each block's contentType to one of three layouts
 * and binding holders by position.
 */
package ru.privitro.mega.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import kotlin.Pair
import ru.privitro.mega.R
import ru.privitro.mega.ui.loyalty.collect.ButtonElementListener
import ru.privitro.mega.ui.points.cards.benefit_and_offer.ViewHolder
import ru.privitro.mega.utils.inflate

class ChatNotificationAdapter(
    private val glide: RequestManager,
    private val data: List<NotificationBlock>,
    private val listeners: Pair<ButtonElementListener, ButtonElementListener>
) : RecyclerView.Adapter<ViewHolder>(), ImageListener {

    /**
     * View type codes; getItemViewType and onCreateViewHolder must agree on them.
     */
    companion object {
        const val MESSAGE_TYPE = 0
        const val ACTION_TYPE = 1
        const val IMAGE_TYPE = 2
    }

    /**
     * ACTION_TYPE, and any code other than the two named ones, gets the action button layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder =
        ChatViewHolder(
            parent.inflate(
                when (viewType) {
                    MESSAGE_TYPE -> R.layout.view_operator_message
                    IMAGE_TYPE -> R.layout.view_image
                    else -> R.layout.view_action_button
                }
            ), glide, this, listeners
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(data[position])

    /**
     * Any contentType other than button or image, unknown ones included, renders as a message.
     */
    override fun getItemViewType(position: Int): Int =
        when (data[position].contentType) {
            ChatContentType.button.name -> ACTION_TYPE
            ChatContentType.image.name -> IMAGE_TYPE
            else -> MESSAGE_TYPE
        }

    override fun getItemCount(): Int = data.size

    /**
     * Skips null URLs but keeps empty ones; non-image blocks with a null URL drop out too.
     */
    override val imagesUrl: List<String> get() = data.mapNotNull { it.imageUrl }

}
