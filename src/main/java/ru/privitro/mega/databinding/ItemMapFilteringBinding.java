/*
 * Binds the item_map_filtering layout, exposing a LinearLayout container and a title TextView
 * under a ConstraintLayout root. inflate produces the tree, and bind finds both children in order.
 * bind then returns a holder, or throws naming the first absent id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemMapFilteringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so callers get its ViewGroup methods, such as addView, directly.
   */
  @NonNull
  public final LinearLayout filterCategoriesContainerLL;

  @NonNull
  public final TextView filterTitle;

  private ItemMapFilteringBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filterCategoriesContainerLL, @NonNull TextView filterTitle) {
    this.rootView = rootView;
    this.filterCategoriesContainerLL = filterCategoriesContainerLL;
    this.filterTitle = filterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map_filtering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapFilteringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids here come from two R classes, ru.megamall.android.R and this package's R. The
      // value each holds must match a view in the inflated tree, or binding fails at that lookup.
      id = ru.megamall.android.R.id.filterCategoriesContainerLL;
      LinearLayout filterCategoriesContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoriesContainerLL == null) {
        break missingId;
      }

      // The filterTitle field maps to the snake_case id filter_title. If this lookup fails, id
      // still holds R.id.filter_title when the block exits.
      id = R.id.filter_title;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      return new ItemMapFilteringBinding((ConstraintLayout) rootView,
          filterCategoriesContainerLL, filterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
