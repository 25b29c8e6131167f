/*
 * Glide bitmap target for the second card's picture. A loaded bitmap goes through applyOverlay
 * with the offers overlay drawable before it is shown, and a failed load shows the offers
 * placeholder instead.
 */
package ru.privitro.mega.ui.points.cards.benefit_and_offer

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition

import ru.privitro.mega.R
import ru.privitro.mega.utils.applyOverlay

class SecondItemImageTarget(private val root: View) : BitmapImageViewTarget(root.findViewById<ImageView>(R.id.imageSecondItemIV)) {

    /**
     * The errorDrawable argument is not used, so the placeholder resource is set on every failure.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {

        root.findViewById<ImageView>(R.id.imageSecondItemIV).setImageResource(R.drawable.ic_news_offers_placeholder)
    }

    /**
     * The transition argument is not used; the overlaid bitmap is set directly on the image view.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

        root.findViewById<ImageView>(R.id.imageSecondItemIV).setImageBitmap(
            root.context.applyOverlay(resource, R.drawable.ic_news_offers_overlay),
        )
    }
}
