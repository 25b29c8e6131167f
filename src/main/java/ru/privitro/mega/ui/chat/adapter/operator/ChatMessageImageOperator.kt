/*
 * Binds an operator's image message row: it shows the message date, loads the attachment URL into
 * the photo view through Glide, and opens the gallery screen when the photo is tapped. download
 * shows the progress bar and hides the download icon, and the Glide listener hides the progress
 * bar again when the load ends. The icon stays visible only after a failure. Tapping the icon runs
 * download again. Tapping the progress bar cancels the request held in glide and brings the icon
 * back.
 */
package ru.privitro.mega.ui.chat.adapter.operator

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
import ru.privitro.mega.databinding.ItemChatImageMessageOperatorBinding
import ru.privitro.mega.navigation.Navigator
import ru.privitro.mega.ui.chat.adapter.ChatMessageHolder
import ru.privitro.mega.ui.chat.gallery.ChatGalleryActivity
import ru.privitro.mega.utils.date.DateUtils
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

class ChatMessageImageOperator(
        parentDelegate: MvpDelegate<*>,
        private val binding: ItemChatImageMessageOperatorBinding
) : ChatMessageHolder(parentDelegate, binding.root) {
    /**
     * Holds the manager from the latest download call. It is lateinit, so reading it before
     * download has run throws.
     */
    private lateinit var glide: RequestManager

    override fun setChatMessage(navigator: Navigator, chatMessage: ChatMessage, audioPlayer: AudioPlayer) {
        super.setChatMessage(navigator, chatMessage, audioPlayer)
        binding.dateTV.text = DateUtils.parseChatDate(binding.root.context, chatMessage.time)
        // This call assigns glide, so it must run before the progress-bar listener below can call
        // clear on the lateinit field.
        download(chatMessage)

        binding.photoIV.setOnClickListener {
            val intent = Intent(binding.root.context, ChatGalleryActivity::class.java)
            // The gallery gets only the attachment URL under this key, not the drawable already
            // loaded here.
            intent.putExtra("ru.privitro.mega.EXTRA_IMAGE", chatMessage.attachmentUrl)
            binding.root.context.startActivity(intent)
        }
        // Retry builds a new request for the same URL and sets the progress bar and icon back to
        // their loading state.
        binding.downloadIV.setOnClickListener { download(chatMessage) }
        binding.downloadPB.setOnClickListener {
            // This cancels only this row's image request. The
            // icon is shown again so the user can restart the load.
            glide.clear(binding.photoIV)
            gone(binding.downloadPB)
            show(binding.downloadIV)
        }
    }

    private fun download(chatMessage: ChatMessage) {
        // Loading state: the progress bar is visible and the icon is hidden until a listener
        // callback changes them.
        show(binding.downloadPB)
        gone(binding.downloadIV)
        // Reassigned on every call, so the progress bar's clear acts on the manager that started
        // the current request.
        glide = Glide.with(context)
        glide.load(chatMessage.attachmentUrl)
                .listener(object : RequestListener<Drawable> {
                    // On failure the icon comes back so the user can retry. Returning false lets
                    // Glide still show the error drawable set below.
                    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        gone(binding.downloadPB)
                        show(binding.downloadIV)
                        return false
                    }

                    // Returning false lets Glide place the loaded drawable into photoIV itself.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        gone(binding.downloadPB)
                        gone(binding.downloadIV)
                        return false
                    }
                })
                .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), MaskTransformation(R.drawable.chat_background_image_operator))))
                .placeholder(R.drawable.chat_background_image_operator)
                .error(R.drawable.chat_background_image_operator)
                .into(binding.photoIV)
    }
}
