/*
 * Builds toggleable category chips for a benefit filter and packs them into rows inside a
 * container. generateCategories sorts the categories and inflates one view per entry. It sets each
 * view's label and checked state, then fills horizontal rows by estimating label widths from
 * character counts. A click flips the chip's highlight through changeChecked and then reports the
 * category to the FilterScreen listener. The highlight is the label background's
 * TransitionDrawable: it is started when the chip is checked and reset otherwise.
 */
package ru.privitro.mega.ui.loyalty.benefit_catalog.benefit_filter

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.privitro.mega.R
import ru.privitro.mega.business.loyalty.model.LoyaltyCouponCategoryModel
import ru.privitro.mega.ui.debug.Debug
import ru.privitro.mega.ui.loyalty.model.LoyaltyFilterStyleUiModel

class LoyaltyFilterCategoryView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var category: LoyaltyCouponCategoryModel? = null
    private var isChecked = false
    private var style: LoyaltyFilterStyleUiModel = LoyaltyFilterStyleUiModel.defaultStyleUiModel

    /**
     * A null filter leaves isChecked as it was; only the label text is refreshed and the
     * background is not touched.
     */
    fun setCategory(loyaltyCategory: LoyaltyCouponCategoryModel, filter: BenefitFilter?) {
        filter?.let {
            isChecked = filter.isAccepted(loyaltyCategory)
        }
        this.category = loyaltyCategory
        updateUI()
    }

    fun setStyle(styleUiModel: LoyaltyFilterStyleUiModel) {
        style = styleUiModel
        updateUI()
    }

    /**
     * The label comparison reads the text already on screen, set earlier by setCategory, before
     * the text is rewritten below.
     */
    fun changeChecked() {
        isChecked = !isChecked
        //пункт "скрыть" не подсвечивается
        val drawabble = findViewById<TextView>(R.id.filterCategoryNameTV).background as? TransitionDrawable
        if (isChecked && findViewById<TextView>(R.id.filterCategoryNameTV).text != resources.getString(R.string.filter_categories_hide)) {
            drawabble?.startTransition(
                try {
                    Debug.animationDuration.toInt()
                } catch (e: Exception) {
                    300
                }
            )
        } else {
            drawabble?.resetTransition()
        }
        findViewById<TextView>(R.id.filterCategoryNameTV).text = category?.value
    }

    /**
     * Uses the same highlight logic as changeChecked, but assigns the given state instead of
     * inverting it.
     */
    fun setChecked(checked: Boolean) {
        isChecked = checked
        //пункт "скрыть" не подсвечивается
        val drawabble = findViewById<TextView>(R.id.filterCategoryNameTV).background as? TransitionDrawable
        if (isChecked && findViewById<TextView>(R.id.filterCategoryNameTV).text != resources.getString(R.string.filter_categories_hide)) {
            drawabble?.startTransition(
                try {
                    Debug.animationDuration.toInt()
                } catch (e: Exception) {
                    300
                }
            )
        } else {
            drawabble?.resetTransition()
        }

        findViewById<TextView>(R.id.filterCategoryNameTV).text = category?.value
    }

    /**
     * A zero duration shows the checked background at once, so chips built by generateCategories
     * appear in their initial state without animating.
     */
    fun setCheckedWithNoAnimation(checked: Boolean) {
        isChecked = checked
        //пункт "скрыть" не подсвечивается
        val drawabble = findViewById<TextView>(R.id.filterCategoryNameTV).background as? TransitionDrawable
        if (isChecked && findViewById<TextView>(R.id.filterCategoryNameTV).text != resources.getString(R.string.filter_categories_hide)) {
            drawabble?.startTransition(
                0
            )
        } else {
            drawabble?.resetTransition()
        }

        findViewById<TextView>(R.id.filterCategoryNameTV).text = category?.value
    }

    private fun updateUI() {
        findViewById<TextView>(R.id.filterCategoryNameTV).text = category?.value
    }

    companion object {
        /**
         * One row: a horizontal LinearLayout that spans the container's width and wraps its
         * height.
         */
        private fun inflate(context: Context): LinearLayout {
            val linearLayout = LinearLayout(context)
            linearLayout.orientation = LinearLayout.HORIZONTAL
            linearLayout.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            return linearLayout
        }

        //Алгоритм вывода компонентов в вью группу (например, в ховантал скролвью)
        //Проходимся по всему листу в итеративном цикле и вычисляем дочерние вью до переполнения вью группы
        //Как только получили переполнение, добавляем строку в вью группу и начинаем новую.
        //Процессы повторяются до тех пор пока все вью не отработают
        fun generateCategories(
            container: ViewGroup,
            categories: MutableList<LoyaltyCouponCategoryModel>,
            listener: FilterScreen,
            filter: BenefitFilter?
        ): Int {
            // Returns before removeAllViews, so whatever the container already holds stays in
            // place.
            if (categories.isEmpty()) {
                return 0
            }
            // Sorts the caller's list in place, ignoring case. A null first value compares as
            // equal, and a null second value is treated as an empty string.
            categories.sortWith { first, second ->
                first.value?.compareTo(
                    second.value ?: "", true
                ) ?: 0
            }
            // If the metrics are absent the width is 0, so every chip except the last overflows
            // and each row holds a single chip.
            val displayMetrics: DisplayMetrics? = container.resources.displayMetrics
            val windowWidth =
                displayMetrics?.widthPixels?.toFloat()
                    ?: 0f //ширина экрана для заполнения. переменная для проверки, что она не переполняется
            val paddinHorizontal = container.resources.getDimension(R.dimen.filter_view_padding)
            val oneSymbolWidth = container.resources.getDimension(R.dimen.filter_view_symbol)
            var layout = inflate(container.context) //промежуточный контейнер с содержимым категорий
            var widthCount =
                0f //сколько вью поместилось в экран. переменная сравнивается с windowWidth для проверки переполнения
            container.removeAllViews()
            for (i in categories.indices) {
                val view = LayoutInflater.from(container.context)
                    .inflate(R.layout.view_loyalty_filter_category, layout, false)
                        as LoyaltyFilterCategoryView
                val currentCategory = categories[i]
                // The checked state comes first from the listener's filter. It is then overwritten
                // by whether the filter argument holds a category with the same couponType, so a
                // null filter argument leaves every chip unchecked.
                view.setCategory(currentCategory, listener.filter)
                view.setStyle(listener.style)
                val category =
                    filter?.categorySet?.find { filterCategory -> filterCategory.couponType == currentCategory.couponType }
                view.setCheckedWithNoAnimation(category != null)
                // The chip flips its own highlight before the listener receives the category.
                view.setOnClickListener {
                    (it as LoyaltyFilterCategoryView).changeChecked()
                    listener.switchCategory(currentCategory)
                }
                // The last category always closes the current row and attaches it, whatever width
                // has built up.
                if (i + 1 >= categories.count()) {
                    layout.addView(view)
                    container.addView(layout)
                    continue
                }
                // A width is the label length times oneSymbolWidth, and only a null value falls
                // back to two paddings. The next label is also measured so that the row is closed
                // before the next chip would overflow it.
                val width1 = categories[i + 1].value?.length?.times(oneSymbolWidth)
                    ?: (paddinHorizontal * 2) //боковые паддинги. их 2 и поэтому домножено на 2
                val width2 = categories[i].value?.length?.times(oneSymbolWidth)
                    ?: (paddinHorizontal * 2) //боковые паддинги. их 2 и поэтому домножено на 2
                // Example: windowWidth 1080, oneSymbolWidth 20, widthCount 800, a current label of
                // 4 characters (80) and a next label of 11 (220). Then 800 + 80 + 220 = 1100 >
                // 1080, so the current chip is stretched to full width as the last in its row, and
                // the next chip starts a new row at widthCount 0.
                if (widthCount + width2 + width1 > windowWidth) {
                    val container2 = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    view.layoutParams = container2
                    layout.addView(view)
                    container.addView(layout)
                    layout = inflate(container.context)
                    widthCount = 0f
                    continue
                } else {
                    // Only the current chip's width is added, truncated to whole pixels.
                    widthCount += width2.toInt()
                    layout.addView(view)
                }
            }
            return categories.size
        }
    }
}
