/*
 * Keyboard and screen-size helpers. The bar heights come from the framework's own dimen resources,
 * looked up by name in systemDimension, which gives 0 whenever a resource is missing. The
 * navigation bar height is reported only when the display is larger than the usable area, and
 * getNavBarBottomPadding adds the condition that the window draws under a translucent bar.
 */
package ru.privitro.mega.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import ru.privitro.mega.data.ScreenInfo

object ScreenUtils {

    @JvmStatic
    fun hideKeyboard(view: View?) {
        view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Works through the view's window token, so the view has to be attached to the window
        // showing the keyboard.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Shows the keyboard for whichever view has the focus.
     */
    @JvmStatic
    fun showKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the keyboard, so a keyboard already showing is hidden by this
        // call.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = systemDimension(context, "status_bar_height")

    /**
     * The navigation bar height when the window draws behind a translucent navigation bar, else 0.
     */
    @JvmStatic
    fun getNavBarBottomPadding(activity: Activity?): Int {
        // A null activity, window or attributes gives 0 before any display is queried.
        val flags = activity?.window?.attributes?.flags ?: return 0
        return if (flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION != 0) getNavBarBottomPaddingImmersive(activity) else 0
    }

    /**
     * The navigation bar height for content laid out under it; 0 when the device shows no
     * navigation bar (the real screen is no taller than the usable area).
     */
    @JvmStatic
    fun getNavBarBottomPaddingImmersive(context: Context?): Int {
        context ?: return 0
        @Suppress("DEPRECATION")
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val usable = Point().also { display.getSize(it) }
        val real = Point().also { display.getRealSize(it) }
        // Either axis counts. Example: real 1080x2340 against usable 1080x2208 returns the
        // navigation_bar_height value, and a bar at the side in landscape, with a wider real x,
        // returns that same value.
        return if (real.y > usable.y || real.x > usable.x) systemDimension(context, "navigation_bar_height") else 0
    }

    @JvmStatic
    fun getScreeInfo(context: Context): ScreenInfo {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        return ScreenInfo(metrics.heightPixels)
    }

    private fun systemDimension(context: Context?, name: String): Int {
        // A null context falls back to the system resources, which also hold these android dimens.
        val resources = context?.resources ?: Resources.getSystem()
        val id = resources.getIdentifier(name, "dimen", "android")
        // getIdentifier returns 0 for an unknown name, which is why an id of 0 or less gives 0.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
