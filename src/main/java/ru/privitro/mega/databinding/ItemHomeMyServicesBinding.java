/*
 * Binds item_home_my_services, a ConstraintLayout root with two image views and a name text view,
 * to typed fields. Either inflate overload builds the tree and calls bind. bind resolves the three
 * children by ID in order and returns a binding only when all are present. The first missing one
 * is reported by resource name in a NullPointerException.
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

public final class ItemHomeMyServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleIV;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final TextView nameTV;

  private ItemHomeMyServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleIV, @NonNull ImageView iconIV, @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.circleIV = circleIV;
    this.iconIV = iconIV;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMyServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMyServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root parent layout params, while
    // attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_home_my_services, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMyServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Each lookup sets id first, so after a break id holds exactly the view that was not found;
    // for example, a missing name view leaves id at the nameTV value.
    missingId: {
      id = R.id.circleIV;
      ImageView circleIV = ViewBindings.findChildViewById(rootView, id);
      if (circleIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemHomeMyServicesBinding((ConstraintLayout) rootView, circleIV, iconIV, nameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
