/*
 * Touch-feedback helpers for Android views: most of them attach an OnTouchListener that shrinks,
 * fades or recolours a view on press and restores it on release. They run the supplied lambda only
 * when the release lands near the press point, as judged by isAClick. Durations come from
 * Debug.animationDuration through the setDuration extensions, falling back to
 * baseAnimationDuration whenever reading it throws, and animationDuration keeps a third of that
 * value. Press coordinates and flags live in each listener object or in the enclosing call, so
 * every view keeps its own gesture state. The PropertyValuesHolder values at the top are created
 * once and shared by every favourites icon.
 */
package ru.privitro.mega.utils.animation

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.transition.AutoTransition
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import ru.privitro.mega.R
import ru.privitro.mega.ui.debug.Debug

/**
 * Fallback duration in milliseconds for whenever Debug.animationDuration cannot be read;
 * setHalfDurationNotNull halves it and animationDuration divides it by three.
 */
const val baseAnimationDuration = 300
/**
 * Fixed press-in time that addAnimationTypeOne uses when Debug.FIX_DURATION is set, in place of
 * the hold-time rule.
 */
const val baseAnimationDurationIn = 50L
/**
 * Fixed grow-back time that addAnimationTypeOne uses when Debug.FIX_DURATION is set.
 */
const val baseAnimationDurationOut = 10L

const val favorites = "favorites"

// треть от отладочной длительности анимации
var animationDuration: Long = try {
    // Evaluated once, when the file's top-level values are initialised, so later changes to
    // Debug.animationDuration do not reach this var unless it is reassigned.
    Debug.animationDuration.toLong() / 3
} catch (e: Exception) {
    // With the 300 ms base this gives 100 ms, which the hold-time clamps in addAnimationTypeOne
    // use as their floor and the text helper uses as its click delay.
    baseAnimationDuration / 3L
}

/**
 * Alpha from 1 to 0.5 and back; addAnimationTypeTwoForFavorites plays active on press and normal
 * on release.
 */
val active = PropertyValuesHolder.ofFloat("alpha", 1f, 0.5f)
val normal = PropertyValuesHolder.ofFloat("alpha", 0.5f, 1f)

val show = PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
val hide = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)

/**
 * Clones the target constraints from a layout resource and begins a delayed AutoTransition on
 * viewGroup before applying them, so the framework animates from the current layout to the new one
 * over duration ms; applying first would make the layout jump without animating.
 */
fun createConstraintAnimation(context: Context, viewGroup: ConstraintLayout, layoutRes: Int, duration: Long) {
    val constraintSet = ConstraintSet().apply {
        clone(context, layoutRes)
    }
    android.transition.TransitionManager.beginDelayedTransition(
            viewGroup,
            AutoTransition().apply {
                this.duration = duration
            })
    constraintSet.applyTo(viewGroup)
}

/**
 * Press-scale feedback: the view shrinks to 96% on down and returns to full size on up, and lambda
 * runs after the grow-back if the finger moved at most CLICK_ACTION_THRESHOLD on each axis. The
 * two captured flags below link the end of the down animation with a release that can come before
 * or after it.
 */
fun View.addAnimationTypeOne(lambda: () -> Unit) {
    val view = this
    view.measure(0, 0)
    // Set by ACTION_UP so that the end action of a still-running press-in knows the finger has
    // already lifted.
    var actionUpOrCancel = false
    // True once the press-in, and any grow-back it started, has finished; ACTION_UP reads it to
    // choose between a plain grow-back and a full shrink-then-grow sequence.
    var actionDownAnimationEnd = false

    view.setOnTouchListener(object : View.OnTouchListener {

        // Kept so that ACTION_CANCEL can stop the press-in before it starts the grow-back.
        var animationIn: ViewPropertyAnimator? = null

        val percentXIn = 0.96f
        val percentYIn = 0.96f

        val percentXOut = 1f
        val percentYOut = 1f

        // Press position, compared with the release position in isAClick.
        private var startX = 0f
        private var startY = 0f

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y

                    // For a down event eventTime normally equals downTime, so this is usually 0
                    // and the duration below falls through to animationDuration.
                    val workDuration = event.eventTime - event.downTime
                    actionUpOrCancel = false
                    actionDownAnimationEnd = false
                    // Duration rule with animationDuration = 100: FIX_DURATION gives 50; otherwise
                    // a hold over 200 ms gives 200, a hold of 101 to 200 ms gives the hold time,
                    // and anything up to 100 gives 100.
                    val animation = view.animate()
                            .scaleX(percentXIn)
                            .scaleY(percentYIn)
                            .setDuration(
                                    if (Debug.FIX_DURATION)
                                        baseAnimationDurationIn
                                    else if (workDuration > animationDuration * 2)
                                        animationDuration * 2
                                    else if (workDuration > animationDuration)
                                        workDuration
                                    else
                                        animationDuration)
                            .withEndAction {
                                // When the release came while the view was still shrinking, the
                                // grow-back starts here; lambda is not called on this path.
                                if (actionUpOrCancel) {
                                    actionUpOrCancel = false
                                    view.animate()
                                            .scaleX(percentXOut)
                                            .scaleY(percentYOut)
                                            .setDuration(if (Debug.FIX_DURATION)
                                                baseAnimationDurationOut
                                            else if (workDuration > animationDuration * 2)
                                                animationDuration * 2
                                            else if (workDuration <= animationDuration)
                                                animationDuration
                                            else workDuration)
                                            .withEndAction {
                                                // Marks the cycle complete so the next release takes
                                                // the direct grow-back branch.
                                                actionDownAnimationEnd = true
                                            }
                                            .start()
                                } else {
                                    actionDownAnimationEnd = true
                                }
                            }
                    animation.start()
                    animationIn = animation
                }
                MotionEvent.ACTION_UP -> {
                    val x = event.x
                    val y = event.y
                    // Hold time of the whole press; with animationDuration 100, a 150 ms hold
                    // makes the grow-back last 150 ms, and a 20 ms tap gives 100 ms.
                    var workDuration = event.eventTime - event.downTime
                    // The shrink has already finished: only grow back, then call lambda if the
                    // finger stayed within the click threshold.
                    if (actionDownAnimationEnd) {
                        view.animate()
                                .scaleX(percentXOut)
                                .scaleY(percentYOut)
                                .setDuration(
                                        if (Debug.FIX_DURATION)
                                            baseAnimationDurationOut
                                        else if (workDuration > animationDuration * 2)
                                            animationDuration * 2
                                        else if (workDuration <= animationDuration)
                                            animationDuration
                                        else workDuration)
                                .withEndAction {
                                    if (isAClick(startX, x, startY, y)) {
                                        lambda()
                                    }
                                }
                                .start()
                    } else if (isAClick(startX, x, startY, y) && !actionDownAnimationEnd) {
                        view.animate()
                                .scaleX(percentXIn)
                                .scaleY(percentYIn)
                                .setDuration(
                                        if (Debug.FIX_DURATION)
                                            baseAnimationDurationIn
                                        else if (workDuration > animationDuration * 2)
                                            animationDuration * 2
                                        else if (workDuration > animationDuration)
                                            workDuration
                                        else animationDuration)
                                .withEndAction {
                                    view.animate()
                                            .scaleX(percentXOut)
                                            .scaleY(percentYOut)
                                            .setDuration(
                                                    if (Debug.FIX_DURATION)
                                                        baseAnimationDurationOut
                                                    else if (workDuration > animationDuration * 2)
                                                        animationDuration * 2
                                                    else if (workDuration <= animationDuration)
                                                        animationDuration
                                                    else workDuration)
                                            .withEndAction {
                                                if (isAClick(startX, x, startY, y)) {
                                                    lambda()
                                                }
                                                actionDownAnimationEnd = true
                                            }
                                            .start()
                                }
                                .start()
                    }
                    // Set after both branches so that a pending press-in end action sees the
                    // release.
                    actionUpOrCancel = true
                }
                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled ViewPropertyAnimator skips its end action, so the press-in
                    // cannot start a second grow-back; no duration is set here, so the grow-back
                    // reuses the last duration set on this view's animator.
                    animationIn?.cancel()
                    view.animate()
                            .scaleX(percentXOut)
                            .scaleY(percentYOut)
                            .withEndAction {
                                actionDownAnimationEnd = true
                            }
                            .start()
                }
            }
            // Consuming every event keeps the rest of the gesture coming to this listener, and the
            // view's own click handling never runs, so lambda is its only action.
            return true
        }
    })

}

/**
 * Largest movement, in the pixel units of MotionEvent coordinates, allowed on either axis for a
 * press to still count as a click.
 */
private const val CLICK_ACTION_THRESHOLD = 50

/**
 * Returns false if either axis moved more than the threshold; for example, from (10,10) to (55,70)
 * fails on Y with 60, while (60,60) passes with exactly 50 on each axis.
 */
fun isAClick(startX: Float, endX: Float, startY: Float, endY: Float): Boolean {
    val differenceX = Math.abs(startX - endX)
    val differenceY = Math.abs(startY - endY)
    if (differenceX > CLICK_ACTION_THRESHOLD || differenceY > CLICK_ACTION_THRESHOLD) {
        return false
    }
    return true
}

/**
 * Fades an ImageView to half opacity on down and back to full on any other event, then applies the
 * same setup to every descendant. On a Toolbar, lambda is bound to the navigation button click
 * instead of a touch handler.
 */
fun View?.setNavListenerWithAnimTypeTwo(lambda: () -> Unit) {
    if (this is Toolbar) {
        setNavigationOnClickListener {
            lambda()
        }
    }
    this?.setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            (v as? ImageView)?.animate()?.alpha(0.5f)?.setDuration()?.start()
        } else {
            (v as? ImageView)?.animate()?.alpha(1f)?.setDuration()?.start()
        }
        // Returning false leaves the event to the view's normal handling, so click listeners still
        // fire after the fade.
        false
    }
    // Recursion reaches nested groups; each child comes from getChildAt, and null results are
    // passed over by the safe call.
    if (this is ViewGroup && childCount > 0) {
        (0..childCount).forEach {
            val child: View? = getChildAt(it)
            child?.apply {
                setNavListenerWithAnimTypeTwo(lambda)
            }
        }
    }
}

/**
 * Sets the same click listener on the view and on every descendant, so a tap on any clickable part
 * of the tree runs lambda.
 */
fun View?.recursiveOnClick(lambda: () -> Unit) {
    this?.setOnClickListener {
        lambda()
    }
    if (this is ViewGroup && childCount > 0) {
        (0..childCount).forEach {
            val child: View? = getChildAt(it)
            child?.apply {
                recursiveOnClick(lambda)
            }
        }
    }
}


/**
 * Treats the list as one button group: pressing any member fades every member to half opacity, and
 * releasing brings them all back, with lambda run from the end action of the touched view only.
 */
fun List<View?>.addAnimationTypeTwo(lambda: () -> Unit) {
    val list = this
    list.forEach { view ->
        view?.setOnTouchListener(object : View.OnTouchListener {
            private var startX = 0f
            private var startY = 0f
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.x
                        startY = event.y
                        list.forEach {
                            it?.animate()
                                    ?.alpha(0.5f)
                                    ?.setDurationNotNull()
                                    ?.start()
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        val x = event.x
                        val y = event.y
                        val up = event.action == MotionEvent.ACTION_UP
                        // An alpha of exactly 0.5 means the press fade has finished; otherwise the
                        // release came mid-fade, so each view dips to 0.5 and rises again in two
                        // half-duration steps, showing a full pulse even on a quick tap.
                        if (v.alpha == 0.5f) {
                            list.forEach {
                                it?.animate()
                                        ?.alpha(1f)
                                        ?.setDurationNotNull()
                                        ?.withEndAction {
                                            // Only the touched view's end action checks the click,
                                            // and only for ACTION_UP near the press point, so the
                                            // group calls lambda once per tap.
                                            if (it == v && up && isAClick(startX, x, startY, y)) {
                                                lambda()
                                            }
                                        }
                                        ?.start()
                            }
                        } else {
                            list.forEach {
                                it?.let { button ->
                                    button.animate()
                                            ?.alpha(0.5f)
                                            ?.setHalfDurationNotNull()
                                            ?.withEndAction {
                                                button.animate().alpha(1f).setHalfDurationNotNull().withEndAction {
                                                    if (button == v && up && isAClick(startX, x, startY, y)) {
                                                        lambda()
                                                    }
                                                }.start()

                                            }?.start()
                                }
                            }
                        }
                    }
                }
                // Returning true consumes the gesture, so the members' own click listeners are not
                // invoked.
                return true
            }
        })
    }
}


/**
 * Single-view form of the list overload above, with the same choice on release between a plain
 * fade-back and a two-step pulse.
 */
fun View?.addAnimationTypeTwo(lambda: () -> Unit) {
    this?.setOnTouchListener(object : View.OnTouchListener {
        private var startX = 0f
        private var startY = 0f
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                    v.animate()
                            .alpha(0.5f)
                            .setDurationNotNull()
                            .start()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val x = event.x
                    val y = event.y
                    val up = event.action == MotionEvent.ACTION_UP
                    // With a Debug duration of 300, a slow press ends at 0.5 and the release takes
                    // 300 ms; a quick tap instead runs two 150 ms steps.
                    if (v.alpha == 0.5f) {
                        v.animate()
                                .alpha(1f)
                                .setDurationNotNull()
                                .withEndAction {
                                    if (up && isAClick(startX, x, startY, y)) {
                                        lambda()
                                    }
                                }
                                .start()
                    } else {
                        v.animate()
                                .alpha(0.5f)
                                .setHalfDurationNotNull()
                                .withEndAction {
                                    v.animate().alpha(1f).setHalfDurationNotNull().withEndAction {
                                        if (up && isAClick(startX, x, startY, y)) {
                                            lambda()
                                        }
                                    }.start()

                                }
                                .start()
                    }
                }
            }
            return true
        }
    })
}

/**
 * Works only on a TextView: on press the text colour animates from cool_grey to black and a
 * TransitionDrawable background, if present, runs forward; release or cancel plays both back.
 * lambda is posted with a delay instead of being run from an animation end action.
 */
fun View?.addAnimationTypeTwoAlt(lambda: () -> Unit) {
    (this as? TextView)?.apply {
        // Handler() binds to the looper of the thread that calls this function, which is where the
        // delayed lambda will run.
        val handler = Handler()
        val colorAnimation = ObjectAnimator.ofInt(this, "textColor",
                ContextCompat.getColor(context, R.color.cool_grey),
                ContextCompat.getColor(context, R.color.black))

        // ArgbEvaluator blends each colour channel separately; the default int evaluation would
        // blend the packed values and show wrong colours along the way.
        colorAnimation.setEvaluator(ArgbEvaluator())
        colorAnimation.setDuration()

        val colorAnimationBack = ObjectAnimator.ofInt(this, "textColor",
                ContextCompat.getColor(context, R.color.black),
                ContextCompat.getColor(context, R.color.cool_grey))

        colorAnimationBack.setEvaluator(ArgbEvaluator())
        colorAnimationBack.setDuration()

        setOnTouchListener(object : View.OnTouchListener {
            private var startX = 0f
            private var startY = 0f
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = event.x
                        startY = event.y
                        colorAnimation.start()
                        (background as? TransitionDrawable)?.startTransition(try {
                            Debug.animationDuration.toInt()
                        } catch (e: Exception) {
                            baseAnimationDuration
                        })
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        val x = event.x
                        val y = event.y
                        colorAnimationBack.start()
                        (background as? TransitionDrawable)?.reverseTransition(try {
                            Debug.animationDuration.toInt()
                        } catch (e: Exception) {
                            baseAnimationDuration
                        })
                        if (event.action == MotionEvent.ACTION_UP && isAClick(startX, x, startY, y)) {
                            // With the 300 ms base, lambda runs 100 ms after release, a third of
                            // the way through the 300 ms colour reversal.
                            handler.postDelayed({ lambda() }, animationDuration)
                        }
                    }
                }
                return true
            }
        })
    }
}

/**
 * Dims a favourites icon to half opacity on press and restores it on release, then swaps the
 * drawable to the selected or plain icon, depending on listener.isFavorites(), once alpha is back
 * to 1. Both ObjectAnimators are created once per listener and reused across presses.
 */
fun ImageView?.addAnimationTypeTwoForFavorites(listener: IsFavorites) {
    val imageView = this
    imageView?.setOnTouchListener(object : View.OnTouchListener {
        val imageActive = ObjectAnimator.ofPropertyValuesHolder(imageView, active)
        val imageNormal = ObjectAnimator.ofPropertyValuesHolder(imageView, normal)
        // Records that the finger has lifted, so the dim animation can start the restore itself
        // when it reaches 0.5.
        var actionUp = false
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    actionUp = false
                    // Ignores a new down while the dim is still running, and only starts dimming
                    // from full opacity.
                    if (!imageActive.isRunning) {
                        if (imageView.alpha == 1f) {
                            imageActive.duration = try {
                                Debug.animationDuration.toLong()
                            } catch (e: Exception) {
                                baseAnimationDuration.toLong()
                            }
                            imageActive.addUpdateListener {
                                // When the dim reaches 0.5 after the release, the restore starts
                                // from here, and it sets the icon once alpha is back at 1.
                                if (it.animatedValue == 0.5f) {
                                    if (actionUp) {
                                        imageNormal.duration = try {
                                            Debug.animationDuration.toLong()
                                        } catch (e: Exception) {
                                            baseAnimationDuration.toLong()
                                        }
                                        imageNormal.addUpdateListener {
                                            if (it.animatedValue == 1f)
                                                imageView.setImageResource(
                                                        if (listener.isFavorites())
                                                            R.drawable.icon_favorite_selected
                                                        else
                                                            R.drawable.icon_favorite)
                                        }
                                        imageNormal.start()
                                    }
                                }
                            }
                            imageActive.start()
                        }
                    }
                }

                MotionEvent.ACTION_UP -> {
                    actionUp = true
                    // The restore starts only if it is not already running and the icon is not at
                    // full opacity; the icon is swapped in the update listener at alpha 1.
                    if (!imageNormal.isRunning) {
                        if (imageView.alpha != 1f) {
                            imageNormal.duration = try {
                                Debug.animationDuration.toLong()
                            } catch (e: Exception) {
                                baseAnimationDuration.toLong()
                            }
                            imageNormal.addUpdateListener {
                                if (it.animatedValue == 1f)
                                    imageView.setImageResource(
                                            if (listener.isFavorites())
                                                R.drawable.icon_favorite_selected
                                            else
                                                R.drawable.icon_favorite)
                            }
                            imageNormal.start()
                        }
                    }
                }
            }
            // Returning false lets the image's own click handling run after this feedback.
            return false
        }
    })
}

/**
 * Applies the Debug duration in ms, or baseAnimationDuration if reading it throws, and returns the
 * same animator for chaining.
 */
fun ObjectAnimator.setDuration(): ObjectAnimator {
    return this.setDuration(try {
        Debug.animationDuration.toLong()
    } catch (e: Exception) {
        baseAnimationDuration.toLong()
    })
}

/**
 * Variant with a nullable receiver for safe-call chains; a null animator gives null, and the safe
 * call skips evaluating the duration.
 */
fun ViewPropertyAnimator?.setDuration(): ViewPropertyAnimator? {
    return this?.setDuration(try {
        Debug.animationDuration.toLong()
    } catch (e: Exception) {
        baseAnimationDuration.toLong()
    })
}

/**
 * Non-null variant for chains that need a plain ViewPropertyAnimator in order to keep calling
 * withEndAction and start.
 */
fun ViewPropertyAnimator.setDurationNotNull(): ViewPropertyAnimator {
    return this.setDuration(try {
        Debug.animationDuration.toLong()
    } catch (e: Exception) {
        baseAnimationDuration.toLong()
    })
}

/**
 * Half the Debug duration, used for the two-step pulse so that the dip and the rise together last
 * one full duration; for example, 300 gives 150 each, and Long division turns 301 into 150.
 */
fun ViewPropertyAnimator.setHalfDurationNotNull(): ViewPropertyAnimator {
    return this.setDuration(try {
        Debug.animationDuration.toLong() / 2
    } catch (e: Exception) {
        (baseAnimationDuration / 2).toLong()
    })
}

// Called by some in the JVM form of the extension, f(receiver, args).
@JvmName("viewAddAnimationTypeOne")
fun addAnimationTypeOne(view: View, lambda: () -> Unit) = view.addAnimationTypeOne(lambda)
