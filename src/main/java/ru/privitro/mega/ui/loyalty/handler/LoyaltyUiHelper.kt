/*
 * Sets the same background on every tab view of a TabLayout, or clears them all.
 */
package ru.privitro.mega.ui.loyalty.handler

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.google.android.material.tabs.TabLayout

object LoyaltyUiHelper {

    /**
     * Gives every tab of the layout the same background; -1 removes the tab backgrounds.
     */
    @JvmStatic
    fun setToAllTabLayoutDrawable(tabLayout: TabLayout, @DrawableRes drawableRes: Int) {
        // Relies on the tab views sitting inside the layout's first child. If that child is not a
        // ViewGroup, nothing changes.
        val tabStrip = tabLayout.getChildAt(0) as? ViewGroup ?: return
        for (i in 0 until tabStrip.childCount) {
            val tab = tabStrip.getChildAt(i)
            // -1 works as a marker for clearing, not as a resource id.
            if (drawableRes == -1) tab.background = null else tab.setBackgroundResource(drawableRes)
        }
    }
}
