/*
 * Binds the item_loyalty_select_mall layout: a checkmark image and a name TextView under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind finds both
 * views by ID before building the binding, and callers then set the name and the checkmark state.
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

public final class ItemLoyaltySelectMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkmarkIV;

  @NonNull
  public final TextView nameTV;

  /**
   * Called only from bind, so neither field is ever null.
   */
  private ItemLoyaltySelectMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkmarkIV, @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.checkmarkIV = checkmarkIV;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltySelectMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is invoked on it.
   */
  @NonNull
  public static ItemLoyaltySelectMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the item root, and a non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_loyalty_select_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming checkmarkIV or nameTV, whichever is found missing first.
   */
  @NonNull
  public static ItemLoyaltySelectMallBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // Both IDs here are read from ru.megamall.android.R.
      id = ru.megamall.android.R.id.checkmarkIV;
      ImageView checkmarkIV = ViewBindings.findChildViewById(rootView, id);
      if (checkmarkIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ItemLoyaltySelectMallBinding((ConstraintLayout) rootView, checkmarkIV, nameTV);
    }
    // id holds the failed ID, so a missing nameTV, for example, yields a name of the form
    // package:id/nameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
