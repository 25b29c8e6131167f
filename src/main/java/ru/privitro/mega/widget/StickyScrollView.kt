/*
 * Pins sticky children on every scroll change by shifting them with translationY, which leaves
 * their layout positions untouched. Only direct children of the single content child are
 * considered, and they are looked up again on each scroll.
 */
package ru.privitro.mega.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/**
 * Scroll view whose content children tagged "sticky" stay pinned to the top once scrolled past,
 * each until the next sticky child pushes it away.
 */
class StickyScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private fun stickyViews(): List<View> {
        val content = getChildAt(0) as? ViewGroup ?: return emptyList()
        return (0 until content.childCount).map { content.getChildAt(it) }.filter { it.tag == STICKY_TAG }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val sticky = stickyViews()
        sticky.forEachIndexed { index, view ->
            val next = sticky.getOrNull(index + 1)
            // The pinned offset is how far the scroll has passed the child's top. The limit keeps
            // it from overlapping the next sticky child. For example, tops 300 and 400, height 80
            // and scroll 350 give min(50, 20) = 20.
            val pinned = if (view.top < t) t - view.top else 0
            // The next sticky child pushes this one up as it arrives.
            val limit = next?.let { it.top - view.top - view.height } ?: Int.MAX_VALUE
            view.translationY = minOf(pinned, maxOf(limit, 0)).toFloat()
            // The raised Z lets a pinned child draw above the siblings scrolling beneath it.
            view.translationZ = if (pinned > 0) 1f else 0f
        }
    }

    companion object {
        const val STICKY_TAG = "sticky"
    }
}
