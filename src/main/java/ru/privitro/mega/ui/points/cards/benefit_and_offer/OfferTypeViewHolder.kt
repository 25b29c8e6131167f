/*
 * Fills one offer card in a list from an Offer row: bind checks the item type, then sets the logo,
 * picture, title and date range, and sends card taps to the listener. Glide loads both images
 * asynchronously into this holder's views. The picture goes through a custom target that crops the
 * bitmap and lays an overlay drawable on it before showing it. Because holders are reused, each
 * view whose state depends on the item (logo visibility, bottom margin, date visibility) is set in
 * both branches on every bind.
 */
package ru.privitro.mega.ui.points.cards.benefit_and_offer

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition

import ru.privitro.mega.R
import ru.privitro.mega.data.tables.Offer
import ru.privitro.mega.utils.applyOverlay
import ru.privitro.mega.utils.getToPx
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.animation.addAnimationTypeOne

class OfferTypeViewHolder(
    view: View,
    val listener: TransitionToCard,
    val glide: RequestManager
) : ViewHolder(view) {
    override fun bind(data: Any?) {
        if (data !is Offer) return

        with(itemView) {
            data.fromDb()
            // Event offers have no logo. The explicit show in the other branch undoes a hide left
            // over from an event previously bound to this recycled holder.
            if (data.isEvent) {
                findViewById<ImageView>(R.id.logoIV).gone()
            } else {
                findViewById<ImageView>(R.id.logoIV).show()
                glide.load(data.logoUrl).apply(
                    RequestOptions.placeholderOf(R.drawable.ic_logo_placeholder)
                ).into(findViewById<ImageView>(R.id.logoIV))
            }

            // The picture is requested as a bitmap so that onResourceReady receives a Bitmap it
            // can crop, and DiskCacheStrategy.ALL keeps it on disk for later binds.
            glide.asBitmap().load(data.pictureUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.placeholderOf(R.drawable.ic_news_offers_content_loader))
                .apply(RequestOptions.bitmapTransform(CenterCrop()))
                .into(object : BitmapImageViewTarget(findViewById<ImageView>(R.id.imageIV)) {
                    // The crop starts at row 10 and is 15 rows shorter than the source, so 10
                    // pixels go from the top and 5 from the bottom: a 200-pixel-tall picture keeps
                    // rows 10 through 194, 185 rows in all, at full width.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Trims the top and bottom edges of the loaded picture
                        val mutable = Bitmap.createBitmap(
                            resource,
                            0,
                            10,
                            resource.width,
                            resource.height - 15
                        )
                        findViewById<ImageView>(R.id.imageIV).setImageBitmap(
                            context.applyOverlay(
                                mutable,
                                R.drawable.ic_news_offers_overlay
                            )
                        )
                    }

                    // On failure, the loading placeholder is replaced by a fixed fallback image.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        findViewById<ImageView>(R.id.imageIV).setImageResource(R.drawable.ic_news_offers_placeholder)
                    }
                })

            findViewById<TextView>(R.id.titleTV).text = data.title

            val space = findViewById<Space>(R.id.space)
            // The margin is 16 only when both from and to are null or empty, and 56 otherwise,
            // passed through getToPx; it is set only when the space's params are ConstraintLayout
            // params.
            space.layoutParams = (space.layoutParams as? ConstraintLayout.LayoutParams)?.also {
                it.bottomMargin =
                    (if (data.from.isNullOrEmpty()) if (data.to.isNullOrEmpty()) 16 else 56 else 56).getToPx()
            }
            findViewById<TextView>(R.id.dateTV).visibility =
                if (data.from.isNullOrEmpty() && data.to.isNullOrEmpty()) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.dateTV).text = buildFromToDayMonthDateStringForOfferCard(data.from, data.to)

            // The tap handler is set again on each bind, so it passes the offer currently shown.
            itemView.addAnimationTypeOne { listener.onGoToItemClick(data) }
        }
    }
}
