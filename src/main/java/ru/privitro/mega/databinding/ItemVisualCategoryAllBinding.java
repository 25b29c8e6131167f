/*
 * Binds the item_visual_category_all layout. inflate builds the tree from that resource, and bind
 * resolves a background image and two text views under the ConstraintLayout root into final public
 * fields. A view that cannot be found stops binding with a NullPointerException naming its
 * resource ID, so a layout that drops or renames one of these IDs fails at bind time rather than
 * on later use.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemVisualCategoryAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundIV;

  @NonNull
  public final TextView countAllTV;

  @NonNull
  public final TextView labelTV;

  private ItemVisualCategoryAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundIV, @NonNull TextView countAllTV, @NonNull TextView labelTV) {
    this.rootView = rootView;
    this.backgroundIV = backgroundIV;
    this.countAllTV = countAllTV;
    this.labelTV = labelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisualCategoryAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisualCategoryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visual_category_all, parent, false);
    // Attaching is done by hand after inflation, so bind always receives the layout's own root,
    // not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisualCategoryAllBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource ID for the error below.
    int id;
    missingId: {
      // Lookups run in field order: backgroundIV, then countAllTV, then labelTV. When several are
      // missing, only the earliest is reported.
      id = ru.megamall.android.R.id.backgroundIV;
      ImageView backgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (backgroundIV == null) {
        break missingId;
      }

      id = R.id.countAllTV;
      TextView countAllTV = ViewBindings.findChildViewById(rootView, id);
      if (countAllTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.labelTV;
      TextView labelTV = ViewBindings.findChildViewById(rootView, id);
      if (labelTV == null) {
        break missingId;
      }

      return new ItemVisualCategoryAllBinding((ConstraintLayout) rootView, backgroundIV, countAllTV,
          labelTV);
    }
    // id still holds the ID of the lookup that returned null, because each step assigns id before
    // it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
