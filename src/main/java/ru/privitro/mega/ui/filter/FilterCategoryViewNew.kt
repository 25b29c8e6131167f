/*
 * Chip for one category that toggles its selection on click and keeps in step with sibling chips
 * over the default EventBus while attached to a window. The generator calls setCategory, then
 * setAlwaysVisible, then showAsMoreButton for the row-closing chip; after that, state changes only
 * through clicks and bus events whose filterType matches. A chip can also act as the more button
 * or, with a FILTER_HIDE category, as the hide chip; both get no background, larger text, no
 * padding and wrap width. Selection is shown by running or resetting a TransitionDrawable
 * background, and because updateText replaces that background it reapplies the check state.
 */
package ru.privitro.mega.ui.filter

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.greenrobot.event.EventBus
import ru.privitro.mega.R
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.tables.Category
import ru.privitro.mega.events.FilterEvent
import ru.privitro.mega.events.FilterResetEvent
import ru.privitro.mega.ui.debug.Debug
import ru.privitro.mega.ui.filter.event.EventMegaFilter
import ru.privitro.mega.utils.toPx

class FilterCategoryViewNew : LinearLayout {
    private var category: Category? = null
    private var isChecked = false
    /**
     * 0 until setCategory sets it; -500 marks chips built from an EventMegaFilter. Only events
     * carrying the same value are handled.
     */
    private var filterType = 0
    private var isMoreButton = false
    private var isMoreButtonEnabled = false
    private var isAlwaysVisible = true
    /**
     * Items from the more chip to the end of the list; the label shows count - 1.
     */
    private var count = 0

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    protected override fun onFinishInflate() {
        super.onFinishInflate()
        // Clicks post to the bus instead of touching siblings. The clicked chip gets TYPE_SHOW/TYPE_HIDE
        // back itself, since it is registered.
        findViewById<TextView>(R.id.filterCategoryNameTV).setOnClickListener {
            // The more-button test comes first, so that chip never toggles its category while
            // showing the more label.
            if (isMoreButtonEnabled) {
                // show all categories
                EventBus.getDefault().post(FilterEvent(FilterEvent.TYPE_SHOW, filterType))
            } else if (category?.id == Category.FILTER_HIDE) {
                // hide extra categories
                EventBus.getDefault().post(FilterEvent(FilterEvent.TYPE_HIDE, filterType))
            } else {
                // The chip's look changes before posting, without waiting for the bus.
                isChecked = !isChecked
                changeChecked()
                EventBus.getDefault().post(FilterEvent(category, isChecked, filterType))
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered only while attached, so detached chips receive no select, show, hide or reset
        // events.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MegaFilter wins when both are given; with neither, the previous check state and filterType
     * stay.
     */
    fun setCategory(category: Category, filter: MegaFilter?, eventMegaFilter: EventMegaFilter?) {
        if (filter != null) {
            isChecked = filter.categoriesIds.contains(category.id)
            filterType = filter.filterType
        } else if (eventMegaFilter != null) {
            isChecked = eventMegaFilter.check(category.id)
            filterType = -500
        }
        this.category = category
        updateText()
        changeChecked()
    }

    /**
     * Acts only on a TransitionDrawable background: unchecked or hide-labelled chips reset to the
     * first layer, checked ones run the transition for Debug.animationDuration, or 300 ms if
     * reading it throws.
     */
    private fun changeChecked() {
        val drawable = findViewById<TextView>(R.id.filterCategoryNameTV).background
        val bcg = drawable is TransitionDrawable
        if (!isChecked || findViewById<TextView>(R.id.filterCategoryNameTV).text == resources.getString(R.string.filter_categories_hide_new)) {
            if (bcg) {
                (drawable as TransitionDrawable).resetTransition()
            }
        } else {
            if (bcg) {
                var dur = 300
                try {
                    dur = Debug.animationDuration.toInt()
                } catch (e: Exception) {
                }
                (drawable as TransitionDrawable).startTransition(dur)
            }
        }
    }

    /**
     * The background, size and padding tests read the label already shown, before it is replaced
     * below, while the params test after it reads the new label.
     */
    private fun updateText() {
        // No background for more and hide chips, so changeChecked has nothing to animate on them.
        val drawable: Drawable? =
            if (isMoreButtonEnabled || findViewById<TextView>(R.id.filterCategoryNameTV).text == resources.getString(R.string.filter_categories_hide_new)) null else ContextCompat.getDrawable(findViewById<TextView>(R.id.filterCategoryNameTV).context,
                R.drawable.transition_filter_category
            )
        findViewById<TextView>(R.id.filterCategoryNameTV).background = drawable
        findViewById<TextView>(R.id.filterCategoryNameTV).setTextSize(TypedValue.COMPLEX_UNIT_SP,
            if (isMoreButtonEnabled || findViewById<TextView>(R.id.filterCategoryNameTV).text == resources.getString(R.string.filter_categories_hide_new)) 14f else 12f
        )
        if (isMoreButtonEnabled || findViewById<TextView>(R.id.filterCategoryNameTV).text == resources.getString(R.string.filter_categories_hide_new)) {
            findViewById<TextView>(R.id.filterCategoryNameTV).setPadding(0, 0, 0, 0)
        } else {
            findViewById<TextView>(R.id.filterCategoryNameTV).setPadding(
                16.toPx, 0, 16.toPx, 0
            )
        }
        val text: CharSequence? = if (isMoreButtonEnabled) {
            findViewById<TextView>(R.id.filterCategoryNameTV).context.getString(R.string.filter_categories_more_new, count - 1)
        } else {
            category?.name
        }
        findViewById<TextView>(R.id.filterCategoryNameTV).text = text
        if (isMoreButtonEnabled || findViewById<TextView>(R.id.filterCategoryNameTV).text == resources.getString(R.string.filter_categories_hide_new)) {
            // Overrides the MATCH_PARENT width the generator gives a row-closing chip.
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // A freshly set drawable starts in its first state, so the check state is applied again.
        changeChecked()
    }

    fun showAsMoreButton(showAsMoreButton: Boolean, count: Int) {
        // false is a no-op, leaving an ordinary category chip.
        if (!showAsMoreButton) return
        isMoreButtonEnabled = true
        // isMoreButton marks this chip for good; isMoreButtonEnabled toggles with TYPE_SHOW/TYPE_HIDE.
        isMoreButton = true
        this.count = count
        updateText()
        changeChecked()
    }

    fun setAlwaysVisible(alwaysVisible: Boolean) {
        isAlwaysVisible = alwaysVisible
        // The hide chip is always GONE here whatever alwaysVisible says; only TYPE_SHOW reveals
        // it.
        if (isAlwaysVisible && !(category != null && category!!.id == Category.FILTER_HIDE)) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Delivered by EventBus on the main thread; events for another filterType are ignored.
     */
    fun onEventMainThread(event: FilterEvent) {
        if (filterType != event.filterType) return
        when (event.eventType) {
            // Applies to every chip of this filterType, the more and hide chips included.
            FilterEvent.TYPE_SELECT_ALL -> {
                isChecked = true
                changeChecked()
                updateText()
            }

            FilterEvent.TYPE_DESELECT_ALL -> {
                isChecked = false
                changeChecked()
                updateText()
            }

            // The more chip drops its more label and shows its own category; every chip, the hide
            // chip too, becomes visible.
            FilterEvent.TYPE_SHOW -> {
                if (isMoreButton) isMoreButtonEnabled = false
                visibility = View.VISIBLE
                changeChecked()
                updateText()
            }

            // The more chip gets its more label back; the others fall back to isAlwaysVisible,
            // which, unlike setAlwaysVisible, does not single out the hide chip.
            FilterEvent.TYPE_HIDE -> {
                if (isMoreButton) {
                    isMoreButtonEnabled = true
                    updateText()
                }
                visibility = if (!isAlwaysVisible) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    /**
     * Clears the selection whatever the filterType; the event itself is not read.
     */
    fun onEventMainThread(event: FilterResetEvent?) {
        isChecked = false
        changeChecked()
    }
}
