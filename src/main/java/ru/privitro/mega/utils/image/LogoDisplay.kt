/*
 * Passes straight through to ImageUtils.display, so the placeholder also shows while loading and
 * on failure.
 */
package ru.privitro.mega.utils.image

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Shows a point's logo: the placeholder when there is no logo, padding around a loaded one.
 */
object LogoDisplay {

    @JvmStatic
    fun display(imageView: ImageView, logoUrl: String?, @DrawableRes placeholder: Int, padding: Int) {
        ImageUtils.display(logoUrl, imageView, placeholder, padding)
    }
}
