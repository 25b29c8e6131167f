/*
 * Receives a meetup picture from Glide and draws it into the item's imageIV. A loaded bitmap is
 * trimmed, given an overlay and set, and a failed load shows a fixed placeholder instead.
 */
package ru.privitro.mega.ui.meetup.meetup_list.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import ru.privitro.mega.R
import ru.privitro.mega.utils.applyOverlay

class MeetUpImageTarget(private val itemView: View) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Keeps the full width but cuts 10 px from the top and 5 from the bottom. A 300 px high
        // image becomes rows 10 to 294, 285 high. createBitmap rejects a height of zero or less,
        // so the source must be over 15 px tall.
        val bitmap = Bitmap.createBitmap(
            resource, 0, 10,
            resource.width, resource.height - 15
        )
        itemView.findViewById<ImageView>(R.id.imageIV).setImageBitmap(
            itemView.context.applyOverlay(
                bitmap,
                R.drawable.ic_news_offers_overlay
            )
        )
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        itemView.findViewById<ImageView>(R.id.imageIV)
            .setImageResource(R.drawable.ic_news_offers_placeholder)
    }
}
