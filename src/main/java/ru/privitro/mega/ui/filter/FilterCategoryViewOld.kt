/*
 * Category chip with the same selection, more-button and show/hide behaviour as
 * FilterCategoryViewNew, driven by the same EventBus events filtered by filterType. Here
 * updateText only swaps the label, so background, text size, padding and width stay as the layout
 * and generator set them. The check state shows only when the layout's background is a
 * TransitionDrawable.
 */
package ru.privitro.mega.ui.filter

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import de.greenrobot.event.EventBus
import ru.privitro.mega.R
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.tables.Category
import ru.privitro.mega.events.FilterEvent
import ru.privitro.mega.events.FilterResetEvent
import ru.privitro.mega.ui.debug.Debug
import ru.privitro.mega.ui.filter.event.EventMegaFilter

class FilterCategoryViewOld : LinearLayout {
    private var category: Category? = null
    private var isChecked = false
    /**
     * 0 until setCategory sets it; -500 for chips built from an EventMegaFilter; events with
     * another value are ignored.
     */
    private var filterType = 0
    private var isMoreButton = false
    private var isMoreButtonEnabled = false
    private var isAlwaysVisible = true
    /**
     * Items from the more chip to the end; the label shows count - 1.
     */
    private var count = 0

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    protected override fun onFinishInflate() {
        super.onFinishInflate()
        // TYPE_SHOW shows all chips and TYPE_HIDE hides the extras. The clicked chip also receives its own
        // event.
        findViewById<TextView>(R.id.filterCategoryNameTV).setOnClickListener {
            // More-button test first, so while showing the more label the chip never toggles its
            // category.
            if (isMoreButtonEnabled) {
                // show all categories
                EventBus.getDefault().post(FilterEvent(FilterEvent.TYPE_SHOW, filterType))
            } else if (category?.id == Category.FILTER_HIDE) {
                // hide extra categories
                EventBus.getDefault().post(FilterEvent(FilterEvent.TYPE_HIDE, filterType))
            } else {
                isChecked = !isChecked
                changeChecked()
                EventBus.getDefault().post(FilterEvent(category, isChecked, filterType))
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered only while attached; detached chips miss select, show, hide and reset events.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MegaFilter takes precedence; with neither filter the earlier check state and filterType are
     * kept.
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
     * Resets the transition when unchecked or labelled with filter_categories_hide, otherwise runs
     * it for Debug.animationDuration, falling back to 300 ms if that throws; nothing happens
     * without a TransitionDrawable background.
     */
    private fun changeChecked() {
        val drawable = findViewById<TextView>(R.id.filterCategoryNameTV).background
        val bcg = drawable is TransitionDrawable
        if (!isChecked || findViewById<TextView>(R.id.filterCategoryNameTV).text == resources.getString(R.string.filter_categories_hide)) {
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
     * Only the label changes: the more string formatted with count - 1, else the category name,
     * which may be null.
     */
    private fun updateText() {
        val text: CharSequence?
        text = if (isMoreButtonEnabled) {
            findViewById<TextView>(R.id.filterCategoryNameTV).context.getString(R.string.filter_categories_more_new, count - 1)
        } else {
            category?.name
        }
        findViewById<TextView>(R.id.filterCategoryNameTV).text = text
    }

    fun showAsMoreButton(showAsMoreButton: Boolean, count: Int) {
        // false leaves the chip as an ordinary category chip.
        if (!showAsMoreButton) return
        isMoreButtonEnabled = true
        // Stays true so later show and hide events can toggle isMoreButtonEnabled.
        isMoreButton = true
        this.count = count
        updateText()
        changeChecked()
    }

    fun setAlwaysVisible(alwaysVisible: Boolean) {
        isAlwaysVisible = alwaysVisible
        // The hide chip always starts GONE here; only TYPE_SHOW makes it visible.
        if (isAlwaysVisible && !(category != null && category!!.id == Category.FILTER_HIDE)) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Main-thread EventBus handler; events for another filterType are dropped.
     */
    fun onEventMainThread(event: FilterEvent) {
        if (filterType != event.filterType) return
        when (event.eventType) {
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

            // Every chip, the hide chip included, becomes visible and the more chip shows its
            // category again.
            FilterEvent.TYPE_SHOW -> {
                if (isMoreButton) isMoreButtonEnabled = false
                visibility = View.VISIBLE
                changeChecked()
                updateText()
            }

            // The more chip regains its more label; the rest fall back to isAlwaysVisible, which
            // here does not exclude the hide chip.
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
     * Clears the selection of every attached chip regardless of filterType.
     */
    fun onEventMainThread(event: FilterResetEvent?) {
        isChecked = false
        changeChecked()
    }
}
