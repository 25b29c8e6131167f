/*
 * Holds references to the four text views of the item_loyalty_receipt layout. The inflate
 * overloads create the layout and pass its root to bind. bind finds each TextView by ID and builds
 * the binding only when all four exist. Callers then write the receipt values into the views.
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

public final class ItemLoyaltyReceiptBinding implements ViewBinding {
  /**
   * Cast from the bound root only when the binding is built, after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView pointName;

  @NonNull
  public final TextView receiptStatusTV;

  @NonNull
  public final TextView totalSumTV;

  private ItemLoyaltyReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTV,
      @NonNull TextView pointName, @NonNull TextView receiptStatusTV,
      @NonNull TextView totalSumTV) {
    this.rootView = rootView;
    this.dateTV = dateTV;
    this.pointName = pointName;
    this.receiptStatusTV = receiptStatusTV;
    this.totalSumTV = totalSumTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ItemLoyaltyReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ItemLoyaltyReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root comes back, with layout params built from
    // parent when one is given.
    View root = inflater.inflate(R.layout.item_loyalty_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child instead of returning a binding with
   * a null field.
   */
  @NonNull
  public static ItemLoyaltyReceiptBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // dateTV uses ru.megamall.android.R, while the other three IDs come from the imported R.
      id = ru.megamall.android.R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.pointName;
      TextView pointName = ViewBindings.findChildViewById(rootView, id);
      if (pointName == null) {
        break missingId;
      }

      id = R.id.receiptStatusTV;
      TextView receiptStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (receiptStatusTV == null) {
        break missingId;
      }

      id = R.id.totalSumTV;
      TextView totalSumTV = ViewBindings.findChildViewById(rootView, id);
      if (totalSumTV == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // all four lookups succeed.
      return new ItemLoyaltyReceiptBinding((ConstraintLayout) rootView, dateTV, pointName,
          receiptStatusTV, totalSumTV);
    }
    // id keeps the last ID tried, so a missing totalSumTV, for example, gives a name of the form
    // package:id/totalSumTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
