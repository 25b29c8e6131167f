/*
 * Binds the item_loyalty_receipt_details_item layout, which holds a name TextView and a value
 * TextView under a ConstraintLayout root. inflate creates the layout and hands it to bind. bind
 * finds both text views by ID before building the binding, and callers then set the two texts.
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

public final class ItemLoyaltyReceiptDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNameTV;

  @NonNull
  public final TextView valueTV;

  /**
   * Reached only from bind, once both text views have been found.
   */
  private ItemLoyaltyReceiptDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemNameTV, @NonNull TextView valueTV) {
    this.rootView = rootView;
    this.itemNameTV = itemNameTV;
    this.valueTV = valueTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyReceiptDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true. With attach false, the parent only
   * provides layout params.
   */
  @NonNull
  public static ItemLoyaltyReceiptDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the item root, which bind requires.
    View root = inflater.inflate(R.layout.item_loyalty_receipt_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming itemNameTV or valueTV, whichever is missing first.
   */
  @NonNull
  public static ItemLoyaltyReceiptDetailsItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.itemNameTV;
      TextView itemNameTV = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTV == null) {
        break missingId;
      }

      id = R.id.valueTV;
      TextView valueTV = ViewBindings.findChildViewById(rootView, id);
      if (valueTV == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a ConstraintLayout.
      return new ItemLoyaltyReceiptDetailsItemBinding((ConstraintLayout) rootView, itemNameTV,
          valueTV);
    }
    // id still holds the failed ID, so a missing valueTV, for example, gives a name of the form
    // package:id/valueTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
