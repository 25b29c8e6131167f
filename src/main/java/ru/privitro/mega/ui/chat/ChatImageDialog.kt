/*
 * Dialog showing one chat image: on construction it inflates its layout, has Glide load the URL
 * into the photo view, and cancels itself when the close icon is tapped.
 */
package ru.privitro.mega.ui.chat

import android.app.Dialog
import android.content.Context
import com.bumptech.glide.Glide
import ru.privitro.mega.R
import ru.privitro.mega.databinding.DialogChatImageBinding

class ChatImageDialog(context: Context, url: String?) :
    Dialog(context, R.style.AppTheme_Navigation) {
    init {
        val binding = DialogChatImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Glide.with(context).load(url).into(binding.photoIV)
        binding.closeIV.setOnClickListener { cancel() }
    }
}
