/*
 * A tappable filter chip that shows one category, its selected state, or a "more" label, and stays
 * in step with sibling chips through the default EventBus. It listens only while attached to a
 * window. It handles only FilterEvents whose filter type matches its own. setCategory must run
 * before the other setters and before any click or event, since they read the category and the
 * bound text view. The chip can act as a normal toggle, the "hide" entry, or the expandable "more"
 * button. Select-all, deselect-all, show, hide and reset events rewrite its check state, label,
 * styling and visibility.
 */
package ru.privitro.mega.ui.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.greenrobot.event.EventBus;

import ru.privitro.mega.R;
import ru.privitro.mega.data.MegaFilter;
import ru.privitro.mega.data.tables.Category;
import ru.privitro.mega.events.FilterEvent;
import ru.privitro.mega.events.FilterResetEvent;
import ru.privitro.mega.ui.filter.event.EventMegaFilter;

public class FilterCategoryView extends LinearLayout {

    @BindView(R.id.filter_category_name)
    TextView categoryNameTV;

    @BindString(R.string.filter_categories_more)
    String showString;

    private Category category;

    /**
     * Taken from the filter, or set to -500 when only an event filter is given. It stays 0 when
     * both are null.
     */
    private int filterType;

    private boolean isChecked = false;
    /**
     * isMoreButton stays set once the chip becomes the "more" button. isMoreButtonEnabled flips on
     * expand (TYPE_SHOW) and collapse (TYPE_HIDE).
     */
    private boolean isMoreButton = false;
    private boolean isMoreButtonEnabled = false;
    /**
     * Recorded by setAlwaysVisible and reused when TYPE_HIDE collapses the list.
     */
    private boolean isAlwaysVisible = true;


    public FilterCategoryView(Context context) {
        super(context);
    }

    public FilterCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The view serves as both target and view source. categoryNameTV is unavailable until this
        // runs.
        ButterKnife.bind(this, this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister below, so detached chips stop receiving filter events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.filter_category_name)
    public void onClicked() {
        // An enabled "more" button posts TYPE_SHOW (expand) and the hide entry posts TYPE_HIDE (collapse).
        // Any other chip toggles locally first, then posts its new state.
        if (isMoreButtonEnabled) {
            EventBus.getDefault().post(new FilterEvent(FilterEvent.TYPE_SHOW, filterType));
        } else {
            if (category.getId() == Category.FILTER_HIDE) {
                EventBus.getDefault().post(new FilterEvent(FilterEvent.TYPE_HIDE, filterType));
            } else {
                // The local state is flipped and redrawn before posting. The event carries the new
                // value.
                isChecked = !isChecked;
                changeChecked();
                EventBus.getDefault().post(new FilterEvent(category, isChecked, filterType));
            }
        }
    }

    public void setCategory(Category category, MegaFilter filter,
                            EventMegaFilter eventMegaFilter) {
        if (filter != null) {
            // With both filters null, isChecked keeps its previous value, false for a fresh chip.
            this.isChecked = filter.getCategoriesIds().contains(category.getId());
            filterType = filter.getFilterType();
        } else if (eventMegaFilter != null) {
            this.isChecked = eventMegaFilter.check(category.getId());
            filterType = -500;
        }
        this.category = category;

        updateText();
        changeChecked();
        if (category.getId() == Category.FILTER_HIDE) {
            categoryNameTV.setBackgroundColor(Color.WHITE);
        }
    }

    private void changeChecked() {
        categoryNameTV.setBackgroundResource(
                isChecked ? R.drawable.filter_category_checked : R.drawable.filter_category_normal
        );
        // White text only for a selected chip that is not the hide entry. The hide entry always
        // keeps a white background.
        categoryNameTV.setTextColor(isChecked && category.getId() != Category.FILTER_HIDE ?
                Color.WHITE :
                ContextCompat.getColor(getContext(), R.color.text_color)
        );
        if (category.getId() == Category.FILTER_HIDE) {
            categoryNameTV.setBackgroundColor(Color.WHITE);
        }
    }

    private void updateText() {
        // While "more" is enabled, the label is the shared "more" string rather than the category
        // name.
        this.categoryNameTV.setText(isMoreButtonEnabled ? showString : category.getName());
    }

    public void showAsMoreButton(boolean showAsMoreButton) {
        // False is a no-op. This setter never clears an existing "more" state.
        if (!showAsMoreButton) {
            return;
        }
        this.isMoreButtonEnabled = true;
        this.isMoreButton = true;
        updateText();
        // The "more" chip is drawn unselected even if its category is checked.
        categoryNameTV.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
        categoryNameTV.setBackgroundResource(R.drawable.filter_category_normal);
    }

    public void setAlwaysVisible(boolean alwaysVisible) {
        this.isAlwaysVisible = alwaysVisible;
        // The expression reduces to visible only when alwaysVisible is true and this is not the
        // hide chip. The hide chip therefore starts GONE and appears on TYPE_SHOW.
        setVisibility(
                (!alwaysVisible || category.getId() != Category.FILTER_HIDE) && this.isAlwaysVisible ?
                        VISIBLE : GONE
        );
    }

    public void onEventMainThread(FilterEvent event) {
        // Events for other filter types are ignored, so several filter panels can share the bus.
        if (filterType != event.getFilterType()) {
            return;
        }
        // TYPE_SELECT_ALL and TYPE_DESELECT_ALL set the check state. While the "more" button is enabled, only the flag
        // changes and the redraw waits for expand. TYPE_SHOW shows every chip and restores the "more"
        // button's category. TYPE_HIDE re-enables it and hides chips that are not always visible.
        switch (event.getEventType()) {
            case FilterEvent.TYPE_SELECT_ALL:
                isChecked = true;
                if (isMoreButtonEnabled) {
                    break;
                }
                changeChecked();
                updateText();
                break;
            case FilterEvent.TYPE_DESELECT_ALL:
                isChecked = false;
                if (isMoreButtonEnabled) {
                    break;
                }
                changeChecked();
                updateText();
                break;
            case FilterEvent.TYPE_SHOW:
                if (isMoreButton) {
                    this.isMoreButtonEnabled = false;
                }

                // Every chip is shown on expand, including the hide chip and the rows past four.
                this.setVisibility(VISIBLE);
                changeChecked();
                updateText();
                break;

            case FilterEvent.TYPE_HIDE:
                if (isMoreButton) {
                    this.isMoreButtonEnabled = true;
                    categoryNameTV.setBackgroundResource(R.drawable.filter_category_normal);
                    categoryNameTV.setTextColor(
                            ContextCompat.getColor(getContext(), R.color.text_color));
                    updateText();
                }
                // Visibility comes from the stored flag alone, without the hide-chip test used in
                // setAlwaysVisible.
                this.setVisibility(isAlwaysVisible ? VISIBLE : GONE);
                break;
        }
    }

    /**
     * Reset has no filter-type check, so it unchecks chips of every filter. The label is not
     * redrawn.
     */
    public void onEventMainThread(FilterResetEvent event) {
        isChecked = false;
        changeChecked();
    }
}
