/*
 * Binds one chat notification block into a row view, picking what to fill by the block's content
 * type name: text, image or button. Text blocks show or hide the title and message. Image blocks
 * size and load a bitmap and open the gallery on tap. Button blocks close the shared notification
 * dialog and forward the block's action to the listener pair. Data that is not a
 * NotificationBlock, or has any other content type, leaves the view untouched.
 */
package ru.privitro.mega.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.Pair
import ru.privitro.mega.R
import ru.privitro.mega.ui.loyalty.collect.ButtonElementListener
import ru.privitro.mega.ui.points.cards.benefit_and_offer.ViewHolder
import ru.privitro.mega.utils.animation.addAnimationTypeOne
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show

class ChatViewHolder(
    itemView: View,
    private val glide: RequestManager,
    private val imageListener: ImageListener,
    private val listeners: Pair<ButtonElementListener, ButtonElementListener>
) : ViewHolder(itemView) {
    override fun bind(data: Any?) {
        if (data is NotificationBlock) {
            // contentType is a string compared with the enum constant names, so it must match
            // their spelling exactly.
            when (data.contentType) {
                ChatContentType.text.name -> {
                    if (data.title.isNullOrEmpty()) itemView.findViewById<TextView>(R.id.titleTV)
                        .gone()
                    else {
                        itemView.findViewById<TextView>(R.id.titleTV).show()
                        itemView.findViewById<TextView>(R.id.titleTV).text = data.title
                    }
                    if (data.text.isNullOrEmpty()) itemView.findViewById<TextView>(R.id.messageTV)
                        .gone()
                    else {
                        itemView.findViewById<TextView>(R.id.messageTV).show()
                        itemView.findViewById<TextView>(R.id.messageTV).text = data.text
                    }


                    // The time label shows the clock at bind time in HH:mm, for example 14:05, not
                    // a time taken from the block.
                    itemView.findViewById<TextView>(R.id.timeTV).text =
                        SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())

                }

                ChatContentType.image.name -> {
                    val bitmap = data.bitmap
                    bitmap?.let {
                        val params =
                            itemView.findViewById<ImageView>(R.id.imageIV).layoutParams as ConstraintLayout.LayoutParams
                        // The ratio comes from the bitmap: a bitmap 200 wide and 100 high gives
                        // "H,100:200".
                        params.dimensionRatio =
                            "H,${bitmap.height}:${bitmap.width}"
                    }
                    glide.load(data.bitmap)
                        .apply(RequestOptions.centerInsideTransform())
                        .into(itemView.findViewById<ImageView>(R.id.imageIV))
                    itemView.findViewById<CardView>(R.id.imageCV).addAnimationTypeOne {
                        // Passes the tapped url, with an empty fallback, plus every image url the
                        // listener holds, so the gallery can open at the tapped image.
                        ChatScreenGalleryActivity.start(itemView.context,data.imageUrl?:"",imageListener.imagesUrl)
                    }
                }

                ChatContentType.button.name -> {
                    itemView.findViewById<AppCompatButton>(R.id.actionBTN).text = data.text
                    itemView.findViewById<AppCompatButton>(R.id.actionBTN).addAnimationTypeOne {
                        ChatNotificationRepository.dialog?.dismiss()
                        // The second listener always receives the action; the first receives it
                        // only when the action has a non-empty link.
                        listeners.second.clickActionButton(data.action)
                        if (!data.action?.link.isNullOrEmpty())
                            listeners.first.clickActionButton(data.action)
                    }
                }
            }
        }
    }
}
