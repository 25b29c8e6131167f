/*
 * Small view, resource, drawable and pager helpers, mostly one-line wrappers over the Android SDK.
 * Pixel conversion reads the density from Resources.getSystem() rather than from any context, so
 * it needs no context, and createCircleSelectorDrawable uses it to size its circle.
 */
package ru.privitro.mega.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

// Some callers use the JVM form of these extensions, f(receiver, args); those overloads carry a
// @JvmName so that both forms compile.

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Keeps the view's space in the layout (INVISIBLE), unlike gone.
 */
fun View.hide() {
    visibility = View.INVISIBLE
}

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("hideView")
fun hide(view: View) = view.hide()

/**
 * this is passed as the parent so the layout's own layout params are applied even when the view is
 * not attached. With attachToRoot true, the returned view is this group, not the inflated child.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * dp to px with the display density, truncated: 16.toPx is 48 at density 3.
 */
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * px to dp with the display density, truncated.
 */
val Int.toDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

@JvmName("intToPx")
fun Int.getToPx(): Int = toPx

@JvmName("dpToPx")
fun getToPx(dp: Int): Int = dp.toPx

/**
 * Example: 50 px at density 3 is 16.67, truncated to 16.
 */
@JvmName("pxToDp")
fun getToDp(px: Int): Int = px.toDp

/**
 * The colour is resolved through the view's context, so that context's theme applies.
 */
fun View.getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

@JvmName("viewColor")
fun getColor(view: View, @ColorRes colorRes: Int): Int = view.getColor(colorRes)

/**
 * Returns a copy of bitmap with the drawable drawn over its whole area.
 */
fun Context.applyOverlay(bitmap: Bitmap, @DrawableRes overlayRes: Int): Bitmap {
    // A mutable copy, because Canvas draws only into a mutable bitmap; the caller's bitmap is left
    // unchanged and may be immutable.
    val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
    // If the drawable is not found, drawing is skipped and the plain copy is returned.
    ContextCompat.getDrawable(this, overlayRes)?.let { overlay ->
        overlay.setBounds(0, 0, result.width, result.height)
        overlay.draw(Canvas(result))
    }
    return result
}

@JvmName("contextApplyOverlay")
fun applyOverlay(context: Context, bitmap: Bitmap, @DrawableRes overlayRes: Int): Bitmap =
    context.applyOverlay(bitmap, overlayRes)

fun Context.copyToClipboard(text: CharSequence) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The label is null, and the new clip replaces whatever was on the clipboard.
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
}

/**
 * A background that shows a circle of pressedColor, radiusDp in radius, while the view is
 * pressed, and nothing otherwise. With fade the circle fades in and out.
 */
fun createCircleSelectorDrawable(pressedColor: Int, radiusDp: Int, fade: Boolean): Drawable {
    val circle = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(pressedColor)
        // setSize takes the diameter in px: a radiusDp of 20 at density 2.5 gives 50 * 2 = 100.
        // This sets only the intrinsic size; the oval is drawn into whatever bounds the drawable
        // gets.
        setSize(radiusDp.toPx * 2, radiusDp.toPx * 2)
    }
    return StateListDrawable().apply {
        // Only the pressed state has a drawable, so in every other state the list draws nothing.
        addState(intArrayOf(android.R.attr.state_pressed), circle)
        if (fade) {
            setEnterFadeDuration(FADE_DURATION)
            setExitFadeDuration(FADE_DURATION)
        }
    }
}

/**
 * Milliseconds, used for both the enter fade and the exit fade.
 */
private const val FADE_DURATION = 150

/**
 * Calls action with the index of each newly selected page.
 */
fun ViewPager.onPageChange(action: (Int) -> Unit) {
    // Every call adds another listener and nothing here removes it; only page selection is
    // forwarded, and scroll callbacks are ignored.
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = action(position)
    })
}
