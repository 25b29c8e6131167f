/*
 * Wraps the item_earn_point_header layout: a ConstraintLayout root plus two required title text
 * views. The root appears twice, as rootView behind getRoot and as the public root field, and both
 * refer to the same view. bind casts the root first, then finds the description and title views in
 * that order, throwing with the missing one's resource name.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemEarnPointHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is set from the cast in bind, not looked up by ID.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView screenTitleDescriptionTV;

  @NonNull
  public final TextView screenTitleTV;

  private ItemEarnPointHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView screenTitleDescriptionTV,
      @NonNull TextView screenTitleTV) {
    this.rootView = rootView;
    this.root = root;
    this.screenTitleDescriptionTV = screenTitleDescriptionTV;
    this.screenTitleTV = screenTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnPointHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnPointHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only. Attaching is left to the explicit addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_earn_point_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnPointHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.screenTitleDescriptionTV;
      TextView screenTitleDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleDescriptionTV == null) {
        break missingId;
      }

      // Reached only if the description view was found; if this lookup fails, id names
      // screenTitleTV.
      id = R.id.screenTitleTV;
      TextView screenTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleTV == null) {
        break missingId;
      }

      return new ItemEarnPointHeaderBinding((ConstraintLayout) rootView, root,
          screenTitleDescriptionTV, screenTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
