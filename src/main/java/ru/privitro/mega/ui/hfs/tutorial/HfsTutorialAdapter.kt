/*
 * Builds tutorial pages from a list of layout resources and registers their decorative views with
 * the parallax pager. Each instantiateItem inflates one layout, gives each label, arrow, twinkle,
 * bag and geo view it finds a movement speed, and collects the bag and geo views in listView.
 * startAnimation later plays a short rotation wobble on every collected view.
 */
package ru.privitro.mega.ui.hfs.tutorial

import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.viewpager.widget.PagerAdapter

import com.gohn.parallaxviewpager.ParallaxViewPager

import ru.privitro.mega.R
import ru.privitro.mega.utils.inflate

class HfsTutorialAdapter(
    private val layouts: List<Int>,
    private val viewPager: ParallaxViewPager
) : PagerAdapter() {

    /**
     * Holds the bag and geo views found across all instantiated pages; startAnimation iterates
     * over it, so its contents decide which views wobble.
     */
    var listView: MutableList<View> = mutableListOf()

    /**
     * Speed for text, arrow and twinkle views, slower than speedSecond (1) used for the bag and
     * geo images, so the two groups drift apart while paging.
     */
    private val speedFirst = 0.2f
    private val speedSecond = 1f

    /**
     * Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5 rotates about the view's own center, from
     * -0.6 to 0.6 degrees over 400 ms.
     */
    private val animationBag: RotateAnimation =
        RotateAnimation(
            -0.6f,
            0.6f,
            1,
            0.5f,
            1,
            0.5f
        ).apply {
            duration = 400
            interpolator = LinearInterpolator()
        }

    /**
     * Same center pivot and timing as animationBag, but with a wider swing from -1.5 to 1.5
     * degrees; this one instance is started on every non-bag view.
     */
    private val animationForSmall: RotateAnimation =
        RotateAnimation(
            -1.5f,
            1.5f,
            1,
            0.5f,
            1,
            0.5f
        ).apply {
            duration = 400
            interpolator = LinearInterpolator()
        }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = container.inflate(layouts[position])
        val bagPatternView = view.findViewById<View>(R.id.bagPatternIV)
        // Not every layout contains every view, so each lookup is null-checked before its id is
        // registered with the pager.
        if (bagPatternView != null) {
            viewPager.addMovementToView(R.id.bagPatternIV, speedSecond)
            listView.add(bagPatternView)
        }

        val firstGeo = view.findViewById<View>(R.id.geoFirstIV)
        if (firstGeo != null) {
            viewPager.addMovementToView(R.id.geoFirstIV, speedSecond)
            listView.add(firstGeo)
        }
        val secondGeo = view.findViewById<View>(R.id.geoSecondIV)
        if (secondGeo != null) {
            viewPager.addMovementToView(R.id.geoSecondIV, speedSecond)
            listView.add(secondGeo)
        }
        val thirdGeo = view.findViewById<View>(R.id.geoThirdIV)
        if (thirdGeo != null) {
            viewPager.addMovementToView(R.id.geoThirdIV, speedSecond)
            listView.add(thirdGeo)
        }
        if (view.findViewById<View>(ru.megamall.android.R.id.labelTV) != null) viewPager.addMovementToView(
            ru.megamall.android.R.id.labelTV,
            speedFirst
        )
        if (view.findViewById<View>(R.id.subLabelTV) != null) viewPager.addMovementToView(
            R.id.subLabelTV,
            speedFirst
        )
        if (view.findViewById<View>(R.id.subLabel2TV) != null) viewPager.addMovementToView(
            R.id.subLabel2TV,
            speedFirst
        )
        if (view.findViewById<View>(ru.megamall.android.R.id.arrowIV) != null) viewPager.addMovementToView(
            ru.megamall.android.R.id.arrowIV,
            speedFirst
        )
        if (view.findViewById<View>(R.id.subLabelTwinkleFirstIV) != null) viewPager.addMovementToView(
            R.id.subLabelTwinkleFirstIV,
            speedFirst
        )
        if (view.findViewById<View>(R.id.subLabelTwinkleSecondIV) != null) viewPager.addMovementToView(
            R.id.subLabelTwinkleSecondIV,
            speedFirst
        )
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    /**
     * instantiateItem returns the inflated page view itself as the key, so a page matches only its
     * own view; destroyItem relies on the same fact when it casts the key.
     */
    override fun isViewFromObject(view: View, any: Any) = view == any

    override fun getCount() = layouts.size

    fun startAnimation() {
        for (view: View in listView) {
            if (view.id == R.id.bagPatternIV) {
                view.startAnimation(animationBag)
            } else {
                view.startAnimation(animationForSmall)
            }
        }
    }
}
