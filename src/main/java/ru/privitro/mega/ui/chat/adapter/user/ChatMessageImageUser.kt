/*
 * Binds a chat image message sent by the user: it shows the date, loads the attachment into
 * photoIV with Glide, and switches between a progress bar and a download icon to match the load
 * state. setChatMessage starts download right away and then wires three taps. Tapping the photo
 * opens the gallery screen, tapping the download icon retries the load, and tapping the progress
 * bar cancels it. download stores the RequestManager in glide, and the cancel tap uses it later,
 * so download must run before that listener can fire.
 */
package ru.privitro.mega.ui.chat.adapter.user

import android.content.Intent
import android.graphics.drawable.Drawable
import com.arellomobile.mvp.MvpDelegate
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import jp.wasabeef.glide.transformations.MaskTransformation
import ru.privitro.mega.R
import ru.privitro.mega.data.chat.AudioPlayer
import ru.privitro.mega.data.chat.message.ChatMessage
import ru.privitro.mega.databinding.ItemChatImageMessageUserBinding
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.chat.adapter.ChatMessageHolder
import ru.privitro.mega.ui.chat.gallery.ChatGalleryActivity
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.date.DateUtils

class ChatMessageImageUser(parentDelegate: MvpDelegate<*>, private val binding: ItemChatImageMessageUserBinding) :
    ChatMessageHolder(parentDelegate, binding.root) {

    /**
     * Reassigned on every download call. setChatMessage calls download before it attaches the
     * progress-bar listener, so the field is always set when that listener reads it.
     */
    private lateinit var glide: RequestManager

    override fun setChatMessage(
        navigator: Navigator,
        chatMessage: ChatMessage,
        audioPlayer: AudioPlayer
    ) {

        super.setChatMessage(navigator, chatMessage, audioPlayer)

        binding.dateTV.text = DateUtils.parseChatDate(binding.root.context, chatMessage.time)

        download(chatMessage)

        binding.photoIV.setOnClickListener {
            val intent = Intent(binding.root.context, ChatGalleryActivity::class.java)
            // The gallery screen receives the message's attachment URL under this key.
            intent.putExtra("ru.privitro.mega.EXTRA_IMAGE", chatMessage.attachmentUrl)
            binding.root.context.startActivity(intent)
        }

        // A retry sends the same URL request again, and the progress bar shows again.
        binding.downloadIV.setOnClickListener { download(chatMessage) }
        binding.downloadPB.setOnClickListener {
            // Cancels only this image's request; other images keep loading.
            glide.clear(binding.photoIV)
            binding.downloadPB.gone()
            binding.downloadIV.show()
        }
    }

    /**
     * Visibility rules: while loading, only the progress bar shows. On failure, only the download
     * icon shows. On success, both are hidden and the image stands alone.
     */
    private fun download(chatMessage: ChatMessage) {
        binding.downloadPB.show()
        binding.downloadIV.gone()

        glide = Glide.with(context)
        // The request center-crops the image and then masks it with the bubble drawable, so the
        // photo takes the bubble's shape. The same drawable is the placeholder and the error
        // image.
        glide.load(chatMessage.attachmentUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.downloadPB.gone()
                    binding.downloadIV.show()
                    // Returning false lets Glide go on and put the error drawable into photoIV.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.downloadPB.gone()
                    binding.downloadIV.gone()
                    // Returning false leaves Glide to set the loaded drawable into photoIV itself.
                    return false
                }

            })
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        CenterCrop(),
                        MaskTransformation(R.drawable.chat_background_image_user)
                    )
                )
            )
            .placeholder(R.drawable.chat_background_image_user)
            .error(R.drawable.chat_background_image_user)
            .into(binding.photoIV)
    }
}
