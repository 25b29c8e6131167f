/*
 * Lays filter category chips out in horizontal rows, breaking rows by an estimated text width, and
 * returns how many chips it made. Non-null categories are copied. When a filter is given, they are
 * sorted so selected ones lead. Unless showAll is set, a trailing "hide" chip is appended. Each
 * chip is inflated and given its category and its visibility. When a row closes, its last chip is
 * stretched to fill the width. With more than six chips, the chip that closes row four turns into
 * the "more" button.
 */
package ru.privitro.mega.ui.filter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.privitro.mega.R;
import ru.privitro.mega.data.MegaFilter;
import ru.privitro.mega.data.tables.Category;
import ru.privitro.mega.ui.filter.event.EventMegaFilter;

public class FilterCategoriesGenerator {

    /**
     * Compared against the number of chips, including the hide chip, not a count of rows.
     */
    private static final int MAX_ROWS_TO_SHOW = 6;
    /**
     * Compared against the 1-based row index. Row four is both the last always-visible row and the
     * row whose closing chip becomes "more".
     */
    private static final int MIN_ROWS_TO_HIDE = 4;

    @Inject
    Resources resources;

    @Inject
    public FilterCategoriesGenerator() {
    }

    public int generateCategories(ViewGroup container, ArrayList<Category> categories, MegaFilter filter) {

        return generateCategories(container, categories, filter, false, null);
    }

    public int generateCategories(ViewGroup container,
                                  ArrayList<Category> categoriesNotSorted,
                                  MegaFilter filter,
                                  boolean showAll,
                                  EventMegaFilter eventMegaFilter) {

        // An empty list adds no rows and returns 0. A list holding only nulls passes this check.
        if (categoriesNotSorted.size() == 0) {
            return 0;
        }
        List<Category> categories = new ArrayList<>();
        for (Category category : categoriesNotSorted) {
            if (category != null) {
                categories.add(category);
            }
        }

        // Order: selected categories first, by case-insensitive name. Unselected OTHER goes last.
        // Remaining unselected categories are sorted by name. For example, with only "Shoes"
        // selected, [Other, Bags, Shoes] sorts to [Shoes, Bags, Other]. With a null filter, the
        // input order is kept.
        if (filter != null) Collections.sort(categories, (category1, category2) -> {
            boolean inFilter1, inFilter2;
            boolean isOtherCategory1, isOtherCategory2;

            inFilter1 = filter.categoryContains(category1.getId());
            inFilter2 = filter.categoryContains(category2.getId());
            isOtherCategory1 = category1.getId() == Category.OTHER;
            isOtherCategory2 = category2.getId() == Category.OTHER;
            boolean sameName = category1.getName().equals(category2.getName());
            int compareName = category1.getName().compareToIgnoreCase(category2.getName());
            if (inFilter1 && inFilter2 && sameName) return 0;
            if (inFilter1 && inFilter2) return compareName;
            if (inFilter1 && !inFilter2) return -1;
            if (!inFilter1 && inFilter2) return 1;
            if (isOtherCategory1) return 1;
            if (isOtherCategory2) return -1;
            if (sameName) return 0;
            return compareName;
        });

        if (! showAll) {
            // The hide chip counts toward the returned size and toward the more-than-six test.
            categories.add(Category.createCategory(Category.FILTER_HIDE,
                    resources.getString(R.string.filter_categories_hide)));
        }

        // Widths are estimated in pixels as padding + symbolSize × name length + padding per chip,
        // against the full screen width rather than the container's.
        float totalWidth = resources.getDisplayMetrics().widthPixels;

        float padding = resources.getDimension(R.dimen.filter_view_padding);
        float symbolSize = resources.getDimension(R.dimen.filter_view_symbol);

        // row width is kept in whole pixels
        int currentRowWidth = 0;
        // Starts at 1 to match the 1-based row thresholds.
        int rowIndex = 1;

        LinearLayout currentRow = inflate(container.getContext());
        for (int i = 0; i < categories.size(); i++) {

            FilterCategoryView categoryView =
                    (FilterCategoryView) LayoutInflater.from(container.getContext())
                            .inflate(R.layout.view_filter_category, currentRow, false);
            categoryView.setCategory(categories.get(i), filter, eventMegaFilter);
            categoryView.setAlwaysVisible(
                    showAll || isAlwaysVisible(categories.size(), rowIndex));

            int next = i + 1;

            // The last chip always joins the current row, which is then added to the container,
            // whatever its width.
            if (next >= categories.size()) {
                currentRow.addView(categoryView);
                container.addView(currentRow);
            } else {
                // The current chip closes the row when it and the next chip would not both fit.
                // Example: screen 1080, padding 16, symbol 20, row width 900. "Food" needs 112 and
                // next "Shoes" needs 132, so 900 + 112 + 132 = 1144 > 1080, and "Food" ends the
                // row.
                if (currentRowWidth + (padding + symbolSize * categories.get(i).getName().length() + padding)
                        + (padding + symbolSize * categories.get(next).getName().length() + padding) > totalWidth) {
                    categoryView.setLayoutParams(
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    currentRow.addView(categoryView);
                    // The more flag is applied after the visibility set above. That visibility is
                    // true for row four, so the "more" chip stays shown.
                    categoryView.showAsMoreButton(
                            !showAll && showAsMoreButton(categories.size(), rowIndex));
                    container.addView(currentRow);
                    currentRow = inflate(container.getContext());
                    currentRowWidth = 0;
                    rowIndex++;
                } else {
                    // The compound assignment narrows the float sum to int.
                    currentRowWidth += padding + categories.get(i).getName().length() * symbolSize + padding;
                    currentRow.addView(categoryView);
                }
            }
        }
        // Null entries are not counted. The hide chip is counted when added.
        return categories.size();
    }

    private LinearLayout inflate(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return linearLayout;
    }

    private boolean isAlwaysVisible(int categoriesSize, int rowIndex) {
        // With six or fewer chips, every row is visible. Otherwise only rows one to four are.
        return categoriesSize <= MAX_ROWS_TO_SHOW || rowIndex <= MIN_ROWS_TO_HIDE;
    }

    private boolean showAsMoreButton(int categoriesSize, int rowIndex) {
        return categoriesSize > MAX_ROWS_TO_SHOW && rowIndex == MIN_ROWS_TO_HIDE;
    }
}
