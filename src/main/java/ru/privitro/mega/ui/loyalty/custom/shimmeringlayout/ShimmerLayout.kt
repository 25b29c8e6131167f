/*
 * Paints a moving, half-white gradient band over the frame's children while an animator runs.
 * startShimmerAnimation creates the animator, whose updates store the band offset and request a
 * redraw. dispatchDraw paints the band over the children on each frame. stopShimmerAnimation,
 * which detaching also calls, cancels the animator and erases the band. The animator field is the
 * only switch: non-null means the band is drawn.
 */
package ru.privitro.mega.ui.loyalty.custom.shimmeringlayout

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

/**
 * A placeholder frame that sweeps a light band across its children while their content loads.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Start of the band as a fraction of the width. It runs from -1 to 2 over each loop.
     */
    private var offset = 0f
    private var animator: ValueAnimator? = null

    init {
        // Clears the skip-draw flag that a ViewGroup sets by default.
        setWillNotDraw(false)
    }

    fun startShimmerAnimation() {
        // A second start while one is running is ignored, so only one animator ever updates
        // offset.
        if (animator != null) return
        // The band is a third of the width wide. At -1 it lies wholly off the left edge and at 1
        // off the right, so from 1 to 2 nothing is visible and the loop pauses. On a 300 px view,
        // an offset of 0.5 puts the band at 150 to 250 px.
        animator = ValueAnimator.ofFloat(-1f, 2f).apply {
            duration = ANIMATION_DURATION
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                offset = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopShimmerAnimation() {
        animator?.cancel()
        // Nulling the field stops dispatchDraw painting and lets a later start build a fresh
        // animator.
        animator = null
        // One more redraw erases the last band.
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Nothing is painted while stopped, or before layout has given the view a width.
        if (animator == null || width == 0) return
        // The band's left edge in pixels, for example -300 at offset -1 on a 300 px view.
        val bandStart = offset * width
        // A new gradient is made for every frame. CLAMP extends the transparent end colours beyond
        // the band, so the rest of the rectangle stays see-through.
        paint.shader = LinearGradient(
            bandStart, 0f, bandStart + width / 3f, 0f,
            intArrayOf(TRANSPARENT_WHITE, HALF_WHITE, TRANSPARENT_WHITE), null, Shader.TileMode.CLAMP
        )
        // The whole view is covered after super.dispatchDraw, so the band lies on top of the
        // children.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    override fun onDetachedFromWindow() {
        // The infinite animator is stopped here so it does not keep invalidating a view that has
        // left the window.
        stopShimmerAnimation()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val ANIMATION_DURATION = 1200L
        private const val TRANSPARENT_WHITE = 0x00FFFFFF
        private const val HALF_WHITE = 0x80FFFFFF.toInt()
    }
}
