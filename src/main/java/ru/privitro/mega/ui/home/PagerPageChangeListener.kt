/*
 * Forwards a ViewPager's page events to the CirclePageIndicator inside view, folding raw pager
 * positions into indicator positions. On each scroll event it also stores the raw position in
 * holder.pagerPosition. The indicator is looked up again on every callback.
 */
package ru.privitro.mega.ui.home

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.viewpagerindicator.CirclePageIndicator

import ru.privitro.mega.R

class PagerPageChangeListener(private val view: View, private val adapterCount: Int, private val holder: HeaderViewHolder) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Positions wrap by adapterCount, or by 5 when adapterCount is 0 or 1, so a count of 0
        // never divides by zero. With 3 pages, position 7 shows as 1; with one page it shows as 2.
        view.findViewById<CirclePageIndicator>(R.id.circleIndicator).onPageScrolled(if (adapterCount > 1) position % adapterCount else position % 5, positionOffset, positionOffsetPixels)
        holder.pagerPosition = position
    }

    override fun onPageSelected(position: Int) {
        view.findViewById<CirclePageIndicator>(R.id.circleIndicator).onPageSelected(if (adapterCount > 1) position % adapterCount else position % 5)
    }

    override fun onPageScrollStateChanged(state: Int) {
        view.findViewById<CirclePageIndicator>(R.id.circleIndicator).onPageScrollStateChanged(state)
    }
}
