/*
 * Binds a layout rooted at the custom FilterCategoryViewNew and exposes its one TextView,
 * filterCategoryNameTV. Either inflate overload inflates the layout and passes the root to bind.
 * bind searches for that single child and throws a NullPointerException naming its id if the child
 * is absent.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.filter.FilterCategoryViewNew;

public final class ViewFilterCategoryNewBinding implements ViewBinding {
  @NonNull
  private final FilterCategoryViewNew rootView;

  @NonNull
  public final TextView filterCategoryNameTV;

  private ViewFilterCategoryNewBinding(@NonNull FilterCategoryViewNew rootView,
      @NonNull TextView filterCategoryNameTV) {
    this.rootView = rootView;
    this.filterCategoryNameTV = filterCategoryNameTV;
  }

  /**
   * Returns the root typed as FilterCategoryViewNew, so callers can reach that class's own methods
   * directly.
   */
  @Override
  @NonNull
  public FilterCategoryViewNew getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterCategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the view joins the parent through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_filter_category_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterCategoryNewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding its resource id.
    int id;
    missingId: {
      // The id comes from a different R class than the layout, and the same constant serves both
      // the search and the error message.
      id = ru.megamall.android.R.id.filterCategoryNameTV;
      TextView filterCategoryNameTV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.filterCategoryNameTV);
      if (filterCategoryNameTV == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a FilterCategoryViewNew.
      return new ViewFilterCategoryNewBinding((FilterCategoryViewNew) rootView,
          filterCategoryNameTV);
    }
    // With a single lookup, id here can only be filterCategoryNameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
