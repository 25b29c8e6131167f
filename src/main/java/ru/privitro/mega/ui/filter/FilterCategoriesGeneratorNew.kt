/*
 * Builds a wrapped grid of category chips inside a container. The list is copied without nulls
 * and, when a filter is given, sorted; each item then becomes a chip placed into horizontal row
 * layouts, and each row is added to the container once it closes. A row closes after the chip
 * whose successor would not fit, which is judged by measuring the current chip and a detached view
 * holding the next name. Unless showAll is set, a trailing hide item is appended, chips past the
 * second row start hidden, and the chip closing row two becomes a more button. From then on the
 * chips expand and collapse themselves through bus events.
 */
package ru.privitro.mega.ui.filter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import javax.inject.Inject
import ru.privitro.mega.R
import ru.privitro.mega.data.MegaFilter
import ru.privitro.mega.data.tables.Category
import ru.privitro.mega.ui.filter.event.EventMegaFilter
import ru.privitro.mega.utils.toPx

class FilterCategoriesGeneratorNew @Inject constructor() {

    companion object {
        /**
         * Compared with the number of items, hide item included, not with a row count: at five
         * items or fewer every chip stays visible and no more button is made.
         */
        private const val MAX_ROWS_TO_SHOW = 5
        /**
         * Rows numbered up to this one are always visible; with over five items, the chip that
         * closes this row becomes the more button.
         */
        private const val MIN_ROWS_TO_HIDE = 2
    }

    /**
     * Must be injected before generateCategories runs, since the screen width and the hide label
     * are read from it and an unset lateinit throws.
     */
    @Inject
    lateinit var resources: Resources

    /**
     * Never shows all and passes no event filter, so the hide item is added and rows past the
     * second start collapsed.
     */
    fun generateCategories(
        container: ViewGroup,
        categories: ArrayList<Category>,
        filter: MegaFilter?,
        isNew: Boolean = true
    ): Int {
        return generateCategories(
            container,
            categories,
            filter,
            false,
            null,
            isNew
        )
    }

    /**
     * Returns the number of items laid out, counting the hide item when showAll is false, or 0
     * without touching the container when the list is empty. Rows are appended to container and it
     * is never cleared here.
     */
    fun generateCategories(
        container: ViewGroup,
        categoriesNotSorted: ArrayList<Category>,
        filter: MegaFilter?,
        showAll: Boolean,
        eventMegaFilter: EventMegaFilter?,
        isNew: Boolean
    ): Int {
        if (categoriesNotSorted.size == 0) return 0
        // Working copy, so sorting and appending the hide item leave the caller's list unchanged.
        val categories = categoriesNotSorted.filterNotNull().toMutableList()
        filter?.let {
            // Selected categories come first, alphabetical ignoring case, then unselected ones
            // alphabetically with OTHER last. Example: selected {Beta}, input [Other, gamma,
            // Alpha, Beta] gives [Beta, Alpha, gamma, Other]. Without a filter the incoming order
            // is kept.
            categories.sortWith { category1, category2 ->
                val isFilter1 = filter.categoryContains(category1.id)
                val isFilter2 = filter.categoryContains(category2.id)
                val isOther1 = category1.id == Category.OTHER
                val isOther2 = category2.id == Category.OTHER
                val isEquals = category1.name == category2.name
                val compareTo = category1.name.compareTo(category2.name, ignoreCase = true)
                when {
                    isFilter1 && isFilter2 -> if (isEquals) 0 else compareTo
                    isFilter1 -> -1
                    isFilter2 -> 1
                    // OTHER is only pushed last when neither side is selected, so a selected OTHER
                    // sorts among the selected ones.
                    isOther1 -> 1
                    isOther2 -> -1
                    isEquals -> 0
                    else -> compareTo
                }
            }
        }
        // Added last, so it always ends the final row; its chip starts GONE and appears only after
        // a show event.
        if (!showAll) {
            categories.add(
                Category.createCategory(
                    Category.FILTER_HIDE,
                    resources.getString(R.string.filter_categories_hide_new)
                )
            )
        }
        // The whole screen width is the row budget, not the container's width.
        val width = resources.displayMetrics.widthPixels
        // Rows count from 1; the counter grows only when a row closes before the last item.
        var currentRowsCount = 1
        var perRowWidth = 0
        var layout = container.context.inflate()
        val inflater = LayoutInflater.from(container.context)
        for (i in categories.indices) {
            // Both branches are identical apart from the chip class and layout, so a change to the
            // wrapping logic must be made in both.
            if (isNew) {
                val categoryView =
                    inflater.inflate(R.layout.view_filter_category_new, layout, false)
                        .let { it as FilterCategoryViewNew }
                categoryView.setCategory(categories[i], filter, eventMegaFilter)
                // The row is known before placement because the counter only advances after a chip
                // closes its row.
                categoryView.setAlwaysVisible(showAll || isAlwaysVisible(categories.size, currentRowsCount))
                // The final item is never measured and always closes the open row, so the last row
                // always reaches the container.
                if (i + 1 >= categories.size) {
                    //doesn't have next, for last item
                    layout.addView(categoryView)
                    container.addView(layout)
                } else {
                    // Detached view used only to estimate the next chip's width from its name.
                    val pointView = inflater.inflate(R.layout.item_point_category, layout, false)
                    pointView.findViewById<TextView>(R.id.point_text)?.text = categories[i + 1].name
                    // Width capped at the screen, height unconstrained, so measuredWidth can be
                    // read without a layout pass.
                    pointView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            width,
                            View.MeasureSpec.AT_MOST
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    val pointMeasuredWidth = pointView.measuredWidth
                    categoryView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            width,
                            View.MeasureSpec.AT_MOST
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    val measuredWidth = categoryView.measuredWidth
                    perRowWidth += measuredWidth
                    // Sum of widths so far, the next chip's estimate, 8.toPx per chip on the row
                    // counting this one, and 12.toPx. Suppose 8.toPx is 24, 12.toPx is 36, width
                    // 1080, two chips already placed, perRowWidth 700 and estimate 250:
                    // 700+250+72+36 = 1058 keeps the row open, while an estimate of 280 gives 1088
                    // and closes it.
                    if (perRowWidth + pointMeasuredWidth + (8.toPx * (layout.childCount + 1) +
                            12.toPx) > width
                    ) {
                        //need new row
                        categoryView.layoutParams =
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        layout.addView(categoryView)
                        // count is the number of items from this chip to the end; with the hide
                        // item last, count - 1 is how many categories it covers, this one
                        // included. Example: 10 items with row two closing at i = 5 gives count 5
                        // and a label for 4.
                        categoryView.showAsMoreButton(
                            !showAll && showAsMoreButton(categories.size, currentRowsCount),
                            categories.size - i
                        )
                        container.addView(layout)
                        layout = container.context.inflate()
                        currentRowsCount++
                        perRowWidth = 0
                    } else {
                        layout.addView(categoryView)
                    }
                }
            } else {
                // Same flow with the other chip class, whose more button keeps the MATCH_PARENT
                // width because that chip never sets its own layout params.
                val categoryView =
                    inflater.inflate(R.layout.view_filter_category_old, layout, false)
                        .let { it as FilterCategoryViewOld }
                categoryView.setCategory(categories[i], filter, eventMegaFilter)
                categoryView.setAlwaysVisible(showAll || isAlwaysVisible(categories.size, currentRowsCount))
                if (i + 1 >= categories.size) {
                    //doesn't have next, for last item
                    layout.addView(categoryView)
                    container.addView(layout)
                } else {
                    val pointView = inflater.inflate(R.layout.item_point_category, layout, false)
                    pointView.findViewById<TextView>(R.id.point_text)?.text = categories[i + 1].name
                    pointView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            width,
                            View.MeasureSpec.AT_MOST
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    val pointMeasuredWidth = pointView.measuredWidth
                    categoryView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            width,
                            View.MeasureSpec.AT_MOST
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    val measuredWidth = categoryView.measuredWidth
                    perRowWidth += measuredWidth
                    if (perRowWidth + pointMeasuredWidth + (8.toPx * (layout.childCount + 1) +
                            12.toPx) > width
                    ) {
                        //need new row
                        categoryView.layoutParams =
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        layout.addView(categoryView)
                        categoryView.showAsMoreButton(
                            !showAll && showAsMoreButton(categories.size, currentRowsCount),
                            categories.size - i
                        )
                        container.addView(layout)
                        layout = container.context.inflate()
                        currentRowsCount++
                        perRowWidth = 0
                    } else {
                        layout.addView(categoryView)
                    }
                }
            }
        }
        return categories.size
    }

    /**
     * Builds an empty full-width, wrap-height horizontal row in code; no layout resource is
     * inflated.
     */
    fun Context.inflate(): LinearLayout {
        return LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * True for every chip when there are at most five items, otherwise only on rows 1 and 2.
     */
    private fun isAlwaysVisible(categoriesSize: Int, currentRowsCount: Int): Boolean {
        return categoriesSize <= MAX_ROWS_TO_SHOW || currentRowsCount <= MIN_ROWS_TO_HIDE
    }

    private fun showAsMoreButton(categoriesSize: Int, currentRowsCount: Int): Boolean {
        // True only for the chip closing row two with more than five items, so one call makes at
        // most one more button.
        return categoriesSize > MAX_ROWS_TO_SHOW && currentRowsCount == MIN_ROWS_TO_HIDE
    }
}
