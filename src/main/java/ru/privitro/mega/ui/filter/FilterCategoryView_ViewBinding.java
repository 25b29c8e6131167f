/*
 * Wires a FilterCategoryView to its name text view, click handler and "more" string. It also
 * undoes the view and click wiring in unbind.
 */
package ru.privitro.mega.ui.filter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.privitro.mega.R;

public class FilterCategoryView_ViewBinding implements Unbinder {
    private FilterCategoryView target;

    private View categoryNameView;

    public FilterCategoryView_ViewBinding(FilterCategoryView target) {
        // The chip is its own view source, so lookups search its children.
        this(target, target);
    }

    public FilterCategoryView_ViewBinding(final FilterCategoryView target, View source) {
        this.target = target;

        View categoryNameView;
        // Throws if filter_category_name is missing. The one lookup serves both the field and the
        // click handler.
        categoryNameView = Utils.findRequiredView(source, R.id.filter_category_name, "field 'categoryNameTV' and method 'onClicked'");
        target.categoryNameTV = Utils.castView(categoryNameView, R.id.filter_category_name, "field 'categoryNameTV'", TextView.class);
        this.categoryNameView = categoryNameView;
        // ButterKnife's debouncing listener drops a click arriving right after another, so fast
        // double taps toggle once.
        categoryNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked();
            }
        });

        // Read once here. It is not cleared by unbind.
        target.showString = source.getContext().getResources().getString(R.string.filter_categories_more);
    }

    @Override
    public void unbind() {
        FilterCategoryView target = this.target;
        // A second unbind throws, since target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoryNameTV = null;

        // Detaching the listener stops taps from reaching the unbound chip.
        categoryNameView.setOnClickListener(null);
        categoryNameView = null;
    }
}
