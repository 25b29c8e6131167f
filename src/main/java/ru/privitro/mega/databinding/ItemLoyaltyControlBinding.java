/*
 * Binds the item_loyalty_control layout, whose root is a CardView holding an image, a title and a
 * ConstraintLayout named loyaltyScanRL. inflate builds the tree and passes the root to bind. bind
 * resolves the three children in order and returns the binding. If a child is missing, bind throws
 * a NullPointerException naming it.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemLoyaltyControlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final ConstraintLayout loyaltyScanRL;

  @NonNull
  public final TextView titleTV;

  /**
   * Private; only bind calls it, after all three lookups succeed.
   */
  private ItemLoyaltyControlBinding(@NonNull CardView rootView, @NonNull ImageView imageIV,
      @NonNull ConstraintLayout loyaltyScanRL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.imageIV = imageIV;
    this.loyaltyScanRL = loyaltyScanRL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching is done below so that the
    // inflated CardView stays the returned root.
    View root = inflater.inflate(R.layout.item_loyalty_control, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyControlBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // Checked in the order imageIV, loyaltyScanRL, titleTV; the first missing one is the one
      // reported. loyaltyScanRL uses the imported R, and the other two use ru.megamall.android.R.
      id = ru.megamall.android.R.id.imageIV;
      ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = R.id.loyaltyScanRL;
      ConstraintLayout loyaltyScanRL = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyScanRL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // A root of any type other than CardView throws ClassCastException here.
      return new ItemLoyaltyControlBinding((CardView) rootView, imageIV, loyaltyScanRL, titleTV);
    }
    // id is the lookup that returned null, turned into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
