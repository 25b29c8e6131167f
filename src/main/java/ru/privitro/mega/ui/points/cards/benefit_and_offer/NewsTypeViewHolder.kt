/*
 * Fills a news card from an Offer. Glide loads the picture as a bitmap with full disk caching, a
 * placeholder and a center crop, then trims it at the edges and combines it with an overlay
 * drawable before display. The title is set directly. Whether the offer has a from or to date
 * decides both the date line's visibility and the bottom margin of the spacer. The press animation
 * opens the offer through listener.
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
import ru.privitro.mega.utils.toPx
import ru.privitro.mega.utils.animation.addAnimationTypeOne

class NewsTypeViewHolder(
    view: View,
    val listener: TransitionToCard,
    val glide: RequestManager

) : ViewHolder(view) {

    override fun bind(data: Any?) {
        if (data !is Offer) return

        with(itemView) {
            data.fromDb()

            // asBitmap makes the custom target receive a Bitmap, which onResourceReady needs in
            // order to crop it.
            glide.asBitmap()
                .load(data.pictureUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder_news))
                .apply(RequestOptions.bitmapTransform(CenterCrop()))
                .into(object : BitmapImageViewTarget(findViewById<ImageView>(R.id.imageIV)) {
                    // On failure the news placeholder is shown, the same image used while loading.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        findViewById<ImageView>(R.id.imageIV).setImageResource(R.drawable.placeholder_news)
                    }

                    // For a 300px-tall image the crop keeps rows 10 to 294, a 285px-high bitmap at
                    // full width, which applyOverlay then layers with ic_menu_item_overlay.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // trims 10px from the top and 5px from the bottom
                        val cutBitmap = Bitmap.createBitmap(
                            resource,
                            0,
                            10,
                            resource.width,
                            resource.height - 15
                        )
                        findViewById<ImageView>(R.id.imageIV).setImageBitmap(
                            applyOverlay(
                                context,
                                cutBitmap,
                                R.drawable.ic_menu_item_overlay
                            )
                        )
                    }
                })

            findViewById<TextView>(R.id.titleTV).text = data.title
            val space = findViewById<Space>(R.id.space)
            val params = space.layoutParams as? ConstraintLayout.LayoutParams
            // Example: a null from and an empty to give 16, and any non-empty date gives 56. The
            // number passes through toPx before use, and the same condition drives the date line's
            // visibility below.
            params?.bottomMargin =
                (if (data.from.isNullOrEmpty() && data.to.isNullOrEmpty()) 16 else 56).toPx
            // Assigning the params back makes the view apply the new margin.
            space.layoutParams = params

            findViewById<TextView>(R.id.dateTV).visibility =
                if (data.from.isNullOrEmpty() && data.to.isNullOrEmpty()) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.dateTV).text = buildFromToDayMonthDateString(data.from, data.to)
            // The handler captures this bind's data, so it opens the offer last bound to the row.
            addAnimationTypeOne {
                listener.onGoToItemClick(data)
            }
        }
    }
}
