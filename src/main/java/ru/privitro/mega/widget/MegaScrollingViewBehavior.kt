/*
 * A CoordinatorLayout behavior that depends on an AppBarLayout. On each change of the AppBarLayout
 * it first lets the base class lay out the child, then overrides child.y from cached geometry.
 * setup runs on the first enabled change and stores the child's starting position and size, plus
 * the target's size and its offset summed up to the parent. Later changes reuse those arrays.
 */
package ru.privitro.mega.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import java.io.Serializable
import ru.privitro.mega.R
import ru.privitro.mega.utils.toPx

/**
 * Двигает дочерний view вслед за AppBarLayout, не поднимая его выше topLimit,
 * и управляет видимостью фона и прозрачностью логотипа.
 */

class MegaScrollingViewBehavior : AppBarLayout.ScrollingViewBehavior, Serializable {
    companion object {
        const val BEHAVIOR = "behavior"
        private const val X = 0
        private const val Y = 1
        private const val WIDTH = 2
        private const val HEIGHT = 3
    }

    /**
     * Both arrays are indexed by X, Y, WIDTH and HEIGHT. They stay null until setup fills them and
     * are never refreshed, so later layout changes are not picked up.
     */
    private var viewArray: IntArray? = null
    private var targetArray: IntArray? = null

    var targetId = 0
    var targetBackgroundId = 0
    var targetLogoId = 0
    var topLimit = 0
    var enabled = true

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super() {
        enabled = true
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.MegaScrollingViewBehavior)
            targetId = a.getResourceId(R.styleable.MegaScrollingViewBehavior_msb_target, 0)
            targetBackgroundId = a.getResourceId(R.styleable.MegaScrollingViewBehavior_background_target, 0)
            targetLogoId = a.getResourceId(R.styleable.MegaScrollingViewBehavior_logo_target, 0)
            topLimit = a.getInteger(R.styleable.MegaScrollingViewBehavior_limit, 80).toPx
            a.recycle()
        }
        // Throws IllegalStateException when attrs is null or lacks the target, because setup needs
        // targetId to find the view.
        check(!(targetId == 0)) { "collapsedTarget attribute not specified on view for behavior" }
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (enabled) {
            super.onDependentViewChanged(parent, child, dependency)
            setup(parent, child)
            with(dependency as AppBarLayout) {
                val totalScrollRange = totalScrollRange
                viewArray?.let { origin ->
                    targetArray?.let { target ->
                        (origin[Y] + y / totalScrollRange * target[HEIGHT]).let {
                            child.y = if (it > topLimit) it else topLimit.toFloat()
                            val img = parent.findViewById<View>(targetBackgroundId)
                            img?.visibility =
                                    if (it > topLimit + 10.toPx) {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    }
                            val logo = parent.findViewById<View>(targetLogoId)
                            if (logo != null) {
                                // Alpha is 1 above topLimit + 50.toPx. Below that it falls
                                // linearly with the distance to topLimit and reaches 0 at the
                                // limit.
                                logo.alpha = if (it > topLimit + 50.toPx) {
                                    1f
                                } else (it - topLimit) / 50.toPx
                            }
                        }
                    }
                }
            }
            return true
        }
        super.onDependentViewChanged(parent, child, dependency)
        return true
    }

    private fun setup(parent: CoordinatorLayout, child: View) {
        if (viewArray != null) return
        var target = parent.findViewById<View>(targetId)
        checkNotNull(target) { "target view not found" }
        viewArray = intArrayOf(child.x.toInt(), child.y.toInt(), child.width, child.height)
        val targetAr = intArrayOf(0, 0, 0, 0)
        targetAr[WIDTH] += target.width
        targetAr[HEIGHT] += target.height
        // Adds each ancestor's x and y until the CoordinatorLayout itself is reached, so the
        // target must sit inside parent. The size comes from the target alone.
        while (target !== parent) {
            targetAr[X] += target.x.toInt()
            targetAr[Y] += target.y.toInt()
            target = target.parent as View
        }
        targetArray = targetAr
    }
}
