/*
 * Binds the view_category layout, a LinearLayout root with one TextView whose id is
 * filter_category_name. inflate creates the layout and passes the root to bind. bind finds that
 * TextView among the root's descendants and returns a binding that exposes it, or throws a
 * NullPointerException naming the id when it is absent.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ViewCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterCategoryName;

  private ViewCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterCategoryName) {
    this.rootView = rootView;
    this.filterCategoryName = filterCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The category view is inflated detached and added to parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id at the break can only be filter_category_name.
      id = R.id.filter_category_name;
      TextView filterCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (filterCategoryName == null) {
        break missingId;
      }

      return new ViewCategoryBinding((LinearLayout) rootView, filterCategoryName);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
