/*
 * Binds the item_loyalty_receipt_details_header layout: three TextViews and one divider view under
 * a ConstraintLayout root. inflate creates the layout and passes its root to bind. bind looks up
 * the four children by ID, stops at the first missing one, and otherwise builds the binding. The
 * object stores only these references; callers fill in the date, mall and point texts.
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

public final class ItemLoyaltyReceiptDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTV;

  /**
   * Typed as plain View, so any view class with this ID in the layout satisfies bind.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView mallNameTV;

  @NonNull
  public final TextView pointNameTV;

  private ItemLoyaltyReceiptDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTV, @NonNull View divider1, @NonNull TextView mallNameTV,
      @NonNull TextView pointNameTV) {
    this.rootView = rootView;
    this.dateTV = dateTV;
    this.divider1 = divider1;
    this.mallNameTV = mallNameTV;
    this.pointNameTV = pointNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived layout params.
   */
  @NonNull
  public static ItemLoyaltyReceiptDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemLoyaltyReceiptDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_loyalty_receipt_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated root holding these IDs and throws NullPointerException for the first one
   * absent.
   */
  @NonNull
  public static ItemLoyaltyReceiptDetailsHeaderBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = ru.megamall.android.R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      // divider1 comes from the imported R, while the three text view IDs come from
      // ru.megamall.android.R.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.mallNameTV;
      TextView mallNameTV = ViewBindings.findChildViewById(rootView, id);
      if (mallNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.pointNameTV;
      TextView pointNameTV = ViewBindings.findChildViewById(rootView, id);
      if (pointNameTV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // the lookups.
      return new ItemLoyaltyReceiptDetailsHeaderBinding((ConstraintLayout) rootView, dateTV,
          divider1, mallNameTV, pointNameTV);
    }
    // id names the view whose lookup failed; for example, a missing mallNameTV yields a name
    // ending in id/mallNameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
