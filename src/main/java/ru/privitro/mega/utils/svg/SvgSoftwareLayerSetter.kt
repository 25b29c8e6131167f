/*
 * Only adjusts the layer type of the target view and never consumes the event: both callbacks
 * return false, so Glide still sets the picture or the error drawable itself. Targets that are not
 * ImageViewTargets are left alone.
 */
package ru.privitro.mega.utils.svg

import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target

/**
 * A PictureDrawable can only be drawn in a software layer: the target view gets one when the
 * picture is ready, and failLayerType (e.g. View.LAYER_TYPE_NONE, 0) when loading fails.
 */
class SvgSoftwareLayerSetter(private val failLayerType: Int) : RequestListener<PictureDrawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable>?, isFirstResource: Boolean): Boolean {
        (target as? ImageViewTarget<*>)?.view?.setLayerType(failLayerType, null)
        return false
    }

    override fun onResourceReady(
        resource: PictureDrawable?,
        model: Any?,
        target: Target<PictureDrawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        (target as? ImageViewTarget<*>)?.view?.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null)
        return false
    }
}
