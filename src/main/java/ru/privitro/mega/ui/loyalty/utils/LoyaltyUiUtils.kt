/*
 * Glide helpers that put logos and coupon images into views and tell the caller through lambdas
 * when an image is ready, cleared or missing. Nothing is kept between calls. Each method starts
 * its own request, and the RequestManager passed in (or the view, in setPointLogoToImageView)
 * decides how long that request lives.
 */
package ru.privitro.mega.ui.loyalty.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import ru.privitro.mega.R
import ru.privitro.mega.ui.loyalty.model.LoyaltyPointUiModel

/**
 * Image helpers of the coupon cards and lists.
 */
object LoyaltyUiUtils {

    /**
     * Loads the logo of the first point that has one. Without any logo, or when the load fails,
     * onImageLoadFailed runs.
     */
    fun setLogoToImageWithCallbacks(
        points: List<LoyaltyPointUiModel>?,
        loyaltyLogoIV: ImageView,
        glide: RequestManager,
        onLoadCleared: () -> Unit,
        onLogoLoaded: () -> Unit,
        onImageLoadFailed: () -> Unit
    ) {
        // Takes the first point with a non-empty URL: for points whose URLs are null, empty and
        // set, the third one's is used. A null list, an empty list or no such point ends here
        // without any Glide request.
        val url = points?.firstOrNull { !it.companyImageUrl.isNullOrEmpty() }?.companyImageUrl
        if (url == null) {
            onImageLoadFailed()
            return
        }
        // Copied under another name so that inside the target, whose own method is called
        // onLoadCleared, the call plainly means the caller's lambda.
        val cleared = onLoadCleared
        glide.load(url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                loyaltyLogoIV.setImageDrawable(resource)
                onLogoLoaded()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // No placeholder is set on this request, so the view is emptied when Glide clears
                // the target.
                loyaltyLogoIV.setImageDrawable(placeholder)
                cleared()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // The view is left as it was, and only the callback tells the caller to show
                // something else.
                onImageLoadFailed()
            }
        })
    }

    /**
     * The coupon image, or the background of the coupon style while it loads or when it is absent.
     */
    fun setCouponBackgroundToImageView(
        glide: RequestManager,
        imageURL: String?,
        imageView: ImageView,
        @DrawableRes backgroundRes: Int,
        onReady: () -> Unit
    ) {
        glide.load(imageURL)
            .placeholder(backgroundRes)
            .error(backgroundRes)
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide show the error drawable, so the style background
                // stays, and onReady is not called.
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
                ) = false

                override fun onResourceReady(
                    resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {
                    onReady()
                    // Returning false lets Glide put the image into the view itself after onReady
                    // has run.
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * Narrows the header image as the app bar collapses: fully expanded keeps the parent's width,
     * a collapse by the image's height leaves 80 % of it.
     */
    fun adjustImageViewWidthWhileScrolling(verticalOffset: Int, imageView: ImageView) {
        val parentWidth = (imageView.parent as? View)?.width ?: return
        // A parent that is not a View, or sizes still 0 before layout, leave the width untouched.
        if (parentWidth == 0 || imageView.height == 0) return
        // This is the collapsed fraction, capped at 1. For a 1000 px parent and a 300 px high
        // image, offset -150 gives 0.5 and a width of 1000 × 0.9 = 900; any offset past -300 stays
        // at 800.
        val collapsed = minOf(1f, -verticalOffset.toFloat() / imageView.height)
        val width = (parentWidth * (1f - 0.2f * collapsed)).toInt()
        // The bar reports its offset on every layout; a new width only when it changes, or each layout asks for another.
        if (imageView.layoutParams.width != width) imageView.layoutParams = imageView.layoutParams.apply { this.width = width }
    }

    fun setPointLogoToImageView(point: LoyaltyPointUiModel, imageView: ImageView) {
        // The request follows the view's lifecycle. The placeholder shows while loading and also
        // when the URL is missing or the load fails.
        Glide.with(imageView)
            .load(point.companyImageUrl)
            .placeholder(R.drawable.ic_point_placeholder)
            .error(R.drawable.ic_point_placeholder)
            .into(imageView)
    }
}
