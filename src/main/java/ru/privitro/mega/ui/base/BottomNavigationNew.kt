/*
 * Changes how the AHBottomNavigation bar hides and comes back. Hiding slides the view down by the
 * sum of the dp_60 and dp_24 dimensions, and restoring slides it back to zero translation. Each
 * move takes 300 ms, or happens at once when no animation is asked for.
 */
package ru.privitro.mega.ui.base

import android.content.Context
import android.util.AttributeSet

import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation

import ru.privitro.mega.R

class BottomNavigationNew @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AHBottomNavigation(context, attrs, defStyleAttr) {

    override fun hideBottomNavigation(withAnimation: Boolean) {
        // Translation only moves where the view is drawn, so its layout space stays taken while it
        // is hidden.
        ViewCompat.animate(this)
                .translationY(this.resources.getDimension(R.dimen.dp_60) + this.resources.getDimension(R.dimen.dp_24))
                .setInterpolator(LinearOutSlowInInterpolator())
                .setDuration(if (withAnimation) 300 else 0.toLong())
                .start()
    }

    /**
     * A new animate call on the same view replaces a running translation, so a quick hide followed
     * by restore still ends at zero.
     */
    override fun restoreBottomNavigation(withAnimation: Boolean) {
        ViewCompat.animate(this)
                .translationY(0f)
                .setInterpolator(LinearOutSlowInInterpolator())
                .setDuration(if (withAnimation) 300 else 0.toLong())
                .start()
    }
}
