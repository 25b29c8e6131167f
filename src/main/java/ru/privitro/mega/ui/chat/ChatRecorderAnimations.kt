/*
 * Drives the visuals and timing of a hold-to-record button by listening to a HoldingButtonLayout.
 * Before the button expands, 200 ms fades swap the message input for a slide-to-cancel hint and a
 * timer. On expand it stamps the start time, starts a 50 ms timer tick and tells the
 * RecorderListener to start. While the finger slides, the hint follows it and fades, and a cancel
 * offset aborts the hold. On collapse the fades run in reverse, the tick stops, and the listener
 * is told to stop, with short or cancelled holds flagged as cancelled.
 */
package ru.privitro.mega.ui.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Vibrator
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dewarder.holdinglibrary.HoldingButtonLayout
import com.dewarder.holdinglibrary.HoldingButtonLayoutListener
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ChatRecorderAnimations(
    private val holdingButtonLayout: HoldingButtonLayout,
    private val messagesContainer: ConstraintLayout,
    private val llSlideToCancel: LinearLayout,
    private val llTimerContainer: LinearLayout,
    private val tvTimer: TextView
) : HoldingButtonLayoutListener {
    /**
     * A view's animate() returns that view's own reusable animator. These fields keep those
     * animators so cancelAllAnimations can stop a running phase before the next one starts.
     */
    private var inputAnimator: ViewPropertyAnimator? = null
    private var timeAnimator: ViewPropertyAnimator? = null
    private var slideToCancelAnimator: ViewPropertyAnimator? = null
    /**
     * The pending timer tick. It is replaced on every tick, so stopTimer always removes the one
     * currently posted.
     */
    private var timerRunnable: Runnable? = null
    /**
     * Wall-clock time of expand in ms, used by both the timer text and the short-hold check.
     */
    private var startTime: Long = 0
    private var recorderListener: RecorderListener? = null

    override fun onBeforeExpand() {
        // Stops leftover collapse fades so they don't fight the fades started here.
        cancelAllAnimations()
        val vibrator = tvTimer.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(50)
        tvTimer.text = "0:00"
        llSlideToCancel.translationX = 0f
        llSlideToCancel.alpha = 0f
        llSlideToCancel.visibility = View.VISIBLE
        slideToCancelAnimator = llSlideToCancel.animate().alpha(1f).setDuration(ANIMATION_DURATION.toLong())
        if (slideToCancelAnimator != null) {
            slideToCancelAnimator!!.start()
        }
        inputAnimator = messagesContainer.animate().alpha(0f).setDuration(ANIMATION_DURATION.toLong())
        if (inputAnimator != null) {
            inputAnimator!!.setListener(object : AnimatorListenerAdapter() {
                // Once faded out, the input becomes INVISIBLE. The listener is then removed,
                // because the next animate() call on this view reuses the same animator and would
                // otherwise fire it again.
                override fun onAnimationEnd(animation: Animator) {
                    messagesContainer.visibility = View.INVISIBLE
                    if (inputAnimator != null) inputAnimator!!.setListener(null)
                }
            })
        }
        if (inputAnimator != null) inputAnimator!!.start()
        // Alpha is set to 0 before the view is made visible, so the timer fades in from nothing
        // instead of appearing at full opacity first.
        llTimerContainer.alpha = 0f
        llTimerContainer.visibility = View.VISIBLE
        timeAnimator = llTimerContainer.animate().alpha(1f).setDuration(ANIMATION_DURATION.toLong())
        if (timeAnimator != null) timeAnimator!!.start()
    }

    override fun onExpand() {
        startTime = System.currentTimeMillis()
        invalidateTimer()
        if (recorderListener != null) recorderListener!!.recordStart()
    }

    override fun onBeforeCollapse() {
        cancelAllAnimations()
        // Reverse of the expand phase: the hint fades out and is hidden at the end, with the
        // listener cleared for the same reuse reason.
        slideToCancelAnimator = llSlideToCancel.animate().alpha(0f).setDuration(ANIMATION_DURATION.toLong())
        if (slideToCancelAnimator != null) {
            slideToCancelAnimator!!.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    llSlideToCancel.visibility = View.INVISIBLE
                    if (slideToCancelAnimator != null) slideToCancelAnimator!!.setListener(null)
                }
            })
        }
        if (slideToCancelAnimator != null) slideToCancelAnimator!!.start()
        // Reset to alpha 0 and shown before fading in, since expand left the input INVISIBLE or
        // partly faded.
        messagesContainer.alpha = 0f
        messagesContainer.visibility = View.VISIBLE
        inputAnimator = messagesContainer.animate().alpha(1f).setDuration(ANIMATION_DURATION.toLong())
        if (inputAnimator != null) inputAnimator!!.start()
        timeAnimator = llTimerContainer.animate().alpha(0f).setDuration(ANIMATION_DURATION.toLong())
        if (timeAnimator != null) {
            timeAnimator!!.setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    llTimerContainer.visibility = View.INVISIBLE
                    if (timeAnimator != null) timeAnimator!!.setListener(null)
                }
            })
        }
        if (timeAnimator != null) timeAnimator!!.start()
    }

    override fun onCollapse(isCancel: Boolean) {
        stopTimer()
        if (recorderListener != null) {
            // A hold under one second counts as cancelled: released after 700 ms gives 700 < 1000,
            // so recordStop(true) is sent even without a slide-off.
            recorderListener!!.recordStop(System.currentTimeMillis() - startTime < 1000 || isCancel)
        }
    }

    override fun onOffsetChanged(offset: Float, isCancel: Boolean) {
        // Cancel offset reached: the layout is told to cancel, and the user gets the same 50 ms
        // buzz as at the start.
        if (isCancel) {
            holdingButtonLayout.cancel()
            val vibrator = tvTimer.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(50)
        } else {
            // The hint moves left by the slide fraction of the layout's width and fades 2.5 times
            // faster. With width 1000 and offset 0.2, it sits at -200 px with alpha 0.5, and alpha
            // reaches 0 at offset 0.4.
            llSlideToCancel.translationX = -holdingButtonLayout.width * offset
            llSlideToCancel.alpha = 1 - offset * SLIDE_TO_CANCEL_ALPHA_MULTIPLIER
        }
    }

    /**
     * Null detaches the listener; every callback site checks for null first.
     */
    fun setRecorderListener(recorderListener: RecorderListener?) {
        this.recorderListener = recorderListener
    }

    private fun invalidateTimer() {
        // Self-rescheduling loop: each tick updates the text and calls this method again, which
        // posts a fresh Runnable 50 ms later and overwrites timerRunnable.
        timerRunnable = Runnable {
            tvTimer.text = formattedTime
            invalidateTimer()
        }
        llTimerContainer.postDelayed(timerRunnable, TIME_INVALIDATION_FREQUENCY)
    }

    private fun stopTimer() {
        // Only the latest tick is pending, so removing it ends the loop.
        if (timerRunnable != null) llTimerContainer.handler.removeCallbacks(timerRunnable)
    }

    private fun cancelAllAnimations() {
        if (inputAnimator != null) inputAnimator!!.cancel()
        if (slideToCancelAnimator != null) slideToCancelAnimator!!.cancel()
        if (timeAnimator != null) timeAnimator!!.cancel()
    }

    private val formattedTime: String
        get() {
            // Elapsed ms is formatted as a Date with the UTC formatter, so no time-zone offset is
            // added: 75000 ms gives 01:15.
            return FORMATTER.format(Date(System.currentTimeMillis() - startTime))
        }

    /**
     * Receives the recording lifecycle; recordStop's flag is true for cancelled or sub-second
     * holds.
     */
    interface RecorderListener {
        fun recordStart()
        fun recordStop(isCanceled: Boolean)
    }

    companion object {
        private const val TAG = "ChatRecorderAnimations"

        /**
         * Animation duration in milliseconds.
         */
        private const val ANIMATION_DURATION = 200

        /**
         * Invalidation frequency in milliseconds.
         */
        private const val TIME_INVALIDATION_FREQUENCY = 50L

        /**
         * Alpha multiplier for slide to cancel text.
         */
        private const val SLIDE_TO_CANCEL_ALPHA_MULTIPLIER = 2.5f
        private val FORMATTER: DateFormat = SimpleDateFormat("mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
}
