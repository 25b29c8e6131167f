/*
 * with(view) ties each request to the lifecycle of the view's fragment or activity, as
 * Glide.with(View) does, so requests stop when that host is destroyed.
 */
package ru.privitro.mega.utils.svg

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Entry point that Glide's annotation processor generates from the app's Glide module; no
 * processor runs in this build, so it hands out the plain request manager. PictureDrawable (SVG)
 * loads need an SVG decoder registered with Glide; without one they end in the listener's failure.
 */
object GlideApp {
    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)
}
