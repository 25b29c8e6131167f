/*
 * Binds a small RelativeLayout holding a count label and a ToggleButton, so callers reach both
 * widgets through typed fields. Inflation always ends in bind, which checks filter_counts and then
 * filter_toggle. It constructs the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewFilterButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterCounts;

  @NonNull
  public final ToggleButton filterToggle;

  private ViewFilterButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView filterCounts, @NonNull ToggleButton filterToggle) {
    this.rootView = rootView;
    this.filterCounts = filterCounts;
    this.filterToggle = filterToggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is deferred to addView; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_filter_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterButtonBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with id holding its resource id.
    int id;
    // If both children are missing, the message names filter_counts, because it is checked first.
    missingId: {
      id = R.id.filter_counts;
      TextView filterCounts = ViewBindings.findChildViewById(rootView, R.id.filter_counts);
      if (filterCounts == null) {
        break missingId;
      }

      id = R.id.filter_toggle;
      ToggleButton filterToggle = ViewBindings.findChildViewById(rootView, R.id.filter_toggle);
      if (filterToggle == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root that is not a RelativeLayout then throws
      // ClassCastException.
      return new ViewFilterButtonBinding((RelativeLayout) rootView, filterCounts, filterToggle);
    }
    // With only two lookups, id here is either filter_counts or filter_toggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
