/*
 * Makes the fragment fill the host screen while it is started. onStart zeroes the margins of the
 * container_fl view and hides bottom_navigation. onStop gives container_fl a bottom margin of
 * 40.toPx and shows the bar again. The margin steps act only when the activity has a container_fl
 * whose layout params are RelativeLayout ones.
 */
package ru.privitro.mega.ui.base

import android.view.View
import android.widget.RelativeLayout

import ru.privitro.mega.R
import ru.privitro.mega.utils.gone
import ru.privitro.mega.utils.show
import ru.privitro.mega.utils.toPx

open class BaseModalFragment<T> : BaseFragment<T>() {

    override fun onStart() {
        super.onStart()
        // A null value, or params of any other layout type, becomes null here, so the margin
        // change and reassignment are skipped.
        activity?.findViewById<View>(R.id.container_fl)?.layoutParams.let {
            if (it is RelativeLayout.LayoutParams) it else null
        }?.apply {
            setMargins(0, 0, 0, 0)
        }?.let {
            // Assigning the params back makes the view lay itself out again with the new margins.
            activity?.findViewById<View>(R.id.container_fl)?.layoutParams = it
        }
        activity?.findViewById<View>(R.id.bottom_navigation)?.let { it.gone() }
    }

    override fun onStop() {
        super.onStop()
        activity?.findViewById<View>(R.id.container_fl)?.layoutParams.let {
            if (it is RelativeLayout.LayoutParams) it else null
        }?.apply {
            setMargins(0, 0, 0, 40.toPx)
        }?.let {
            activity?.findViewById<View>(R.id.container_fl)?.layoutParams = it
        }
        activity?.findViewById<View>(R.id.bottom_navigation)?.let { it.show() }
    }

    override fun setScrollingElementOfThisScreen() {}
}
