/*
 * Builds ObjectAnimators for a few view effects and returns them unstarted, so the caller starts,
 * cancels or tunes them. Each one drives View properties directly and ends at scale, alpha or
 * translation of 1, 1 or 0, apart from the rotation, which repeats until cancelled.
 */
package ru.privitro.mega.utils.animation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

object AnimationUtils {

    /**
     * Grows the view from scale from to scale to and back over duration ms.
     */
    @JvmStatic
    fun getPulseAnimator(view: View, from: Float, to: Float, duration: Long): ObjectAnimator =
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, from, to, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to, 1f)
        ).setDuration(duration)

    /**
     * Blinks the view twice to draw the eye to it.
     */
    @JvmStatic
    fun getAccentAnimationForHfsPurchase(view: View): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f, 1f).apply {
            // Each pass lasts twice animationDuration; repeatCount 1 adds a second pass, which
            // gives the two blinks.
            duration = animationDuration * 2
            repeatCount = 1
        }

    /**
     * Spins the view until cancelled, one turn a second.
     */
    @JvmStatic
    fun getRotationAnimation(view: View): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            // With no easing, the speed stays even across the seam between turns.
            interpolator = LinearInterpolator()
        }

    /**
     * Moves the view down by margin px and back; the caller sets repeat and interpolator.
     */
    @JvmStatic
    fun getHomeArrowAnimation(view: View, margin: Int): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, margin.toFloat(), 0f).setDuration(1000)
}
