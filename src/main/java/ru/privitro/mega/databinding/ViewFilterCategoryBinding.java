/*
 * Binds a layout whose root is the custom FilterCategoryView, exposing the root typed as that
 * class along with its category-name TextView. Both inflate overloads end in bind, which needs
 * only the filter_category_name child; without it, bind throws a NullPointerException naming that
 * id.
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
import ru.privitro.mega.ui.filter.FilterCategoryView;

public final class ViewFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final FilterCategoryView rootView;

  @NonNull
  public final TextView filterCategoryName;

  private ViewFilterCategoryBinding(@NonNull FilterCategoryView rootView,
      @NonNull TextView filterCategoryName) {
    this.rootView = rootView;
    this.filterCategoryName = filterCategoryName;
  }

  /**
   * Typed as FilterCategoryView, so callers can use that class's own methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public FilterCategoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching waits for addView; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.view_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterCategoryBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding its resource id.
    int id;
    missingId: {
      id = R.id.filter_category_name;
      TextView filterCategoryName = ViewBindings.findChildViewById(rootView, R.id.filter_category_name);
      if (filterCategoryName == null) {
        break missingId;
      }

      // Requires the inflated root to be a FilterCategoryView; any other root type throws
      // ClassCastException.
      return new ViewFilterCategoryBinding((FilterCategoryView) rootView, filterCategoryName);
    }
    // There is only one lookup, so id here is always filter_category_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
