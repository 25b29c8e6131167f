/*
 * Binds a layout rooted at the custom FilterCategoryViewOld and exposes its category-name
 * TextView. The inflate overloads delegate to bind, which searches for one child using the same id
 * constant as ViewFilterCategoryNewBinding. bind throws a NullPointerException naming that id when
 * the child is missing.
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
import ru.privitro.mega.ui.filter.FilterCategoryViewOld;

public final class ViewFilterCategoryOldBinding implements ViewBinding {
  @NonNull
  private final FilterCategoryViewOld rootView;

  @NonNull
  public final TextView filterCategoryNameTV;

  private ViewFilterCategoryOldBinding(@NonNull FilterCategoryViewOld rootView,
      @NonNull TextView filterCategoryNameTV) {
    this.rootView = rootView;
    this.filterCategoryNameTV = filterCategoryNameTV;
  }

  /**
   * Returns the root typed as FilterCategoryViewOld rather than plain View, so no cast is needed
   * at call sites.
   */
  @Override
  @NonNull
  public FilterCategoryViewOld getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterCategoryOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterCategoryOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root parent-appropriate layout
    // params; addView runs only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_filter_category_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterCategoryOldBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding its resource id.
    int id;
    missingId: {
      // The search id and the recorded id are the same constant from another R class, so a failure
      // names that exact resource.
      id = ru.megamall.android.R.id.filterCategoryNameTV;
      TextView filterCategoryNameTV = ViewBindings.findChildViewById(rootView, ru.megamall.android.R.id.filterCategoryNameTV);
      if (filterCategoryNameTV == null) {
        break missingId;
      }

      // The inflated root must be a FilterCategoryViewOld, or this cast throws ClassCastException.
      return new ViewFilterCategoryOldBinding((FilterCategoryViewOld) rootView,
          filterCategoryNameTV);
    }
    // The only path here is the single break above, so the message always names
    // filterCategoryNameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
