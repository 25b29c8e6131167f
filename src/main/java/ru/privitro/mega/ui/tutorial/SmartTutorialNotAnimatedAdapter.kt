/*
 * ViewPager adapter that inflates each layout id on demand and removes the page view when the
 * pager drops it.
 */
package ru.privitro.mega.ui.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * One tutorial page per layout, shown as it is.
 */
class SmartTutorialNotAnimatedAdapter(private val layouts: List<Int>) : PagerAdapter() {

    override fun getCount(): Int = layouts.size

    /**
     * The page view itself is the key object that instantiateItem returns.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        LayoutInflater.from(container.context).inflate(layouts[position], container, false).also { container.addView(it) }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
