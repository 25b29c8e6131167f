/*
 * Binds the item_for_point_list layout, whose root is a CardView, to typed public fields so
 * callers can fill a list item without their own ID lookups. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up each of the fifteen child views by ID in a fixed
 * order and constructs the binding only once all of them are found. Fields are final and set once
 * in the private constructor, so each binding refers to one inflated tree. If any child is absent,
 * bind throws instead of returning a partly filled binding.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/**
 * Implements ViewBinding so generic code can reach the item's root through getRoot; each public
 * field is one child view found under that root.
 */
public final class ItemForPointListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as CardView because bind casts the root
   * to that class before passing it in.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView categoryTV;

  @NonNull
  public final ImageView couponsIV;

  @NonNull
  public final ImageView ecopartnersIV;

  @NonNull
  public final ImageView hfsSupportIV;

  @NonNull
  public final LinearLayout iconsLL;

  @NonNull
  public final ImageView ikanoIV;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final ImageView logoIV;

  @NonNull
  public final Space rightSpace;

  /**
   * Found by ID below the root, so it is a different view from the CardView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final ImageView salesIV;

  @NonNull
  public final ImageView taxFreeIV;

  @NonNull
  public final TextView titleTV;

  private ItemForPointListBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull Space bottomSpace, @NonNull TextView categoryTV, @NonNull ImageView couponsIV,
      @NonNull ImageView ecopartnersIV, @NonNull ImageView hfsSupportIV,
      @NonNull LinearLayout iconsLL, @NonNull ImageView ikanoIV, @NonNull ImageView imageIV,
      @NonNull ImageView logoIV, @NonNull Space rightSpace, @NonNull ConstraintLayout rootCL,
      @NonNull ImageView salesIV, @NonNull ImageView taxFreeIV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bottomSpace = bottomSpace;
    this.categoryTV = categoryTV;
    this.couponsIV = couponsIV;
    this.ecopartnersIV = ecopartnersIV;
    this.hfsSupportIV = hfsSupportIV;
    this.iconsLL = iconsLL;
    this.ikanoIV = ikanoIV;
    this.imageIV = imageIV;
    this.logoIV = logoIV;
    this.rightSpace = rightSpace;
    this.rootCL = rootCL;
    this.salesIV = salesIV;
    this.taxFreeIV = taxFreeIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemForPointListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ItemForPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately below: with true, LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search and cast the wrong view. A non-null
    // parent still supplies layout params here.
    View root = inflater.inflate(R.layout.item_for_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also binds a tree that is already inflated, such as a reused item view; rootView must be a
   * CardView or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemForPointListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each step stores the ID in id before searching, so when a lookup returns null and the
      // block is left, id still names the view that was not found.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // IDs come from both ru.privitro.mega.R and ru.megamall.android.R. The error message
      // names whichever ID was last assigned to id.
      id = ru.megamall.android.R.id.categoryTV;
      TextView categoryTV = ViewBindings.findChildViewById(rootView, id);
      if (categoryTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.couponsIV;
      ImageView couponsIV = ViewBindings.findChildViewById(rootView, id);
      if (couponsIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.ecopartnersIV;
      ImageView ecopartnersIV = ViewBindings.findChildViewById(rootView, id);
      if (ecopartnersIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.hfsSupportIV;
      ImageView hfsSupportIV = ViewBindings.findChildViewById(rootView, id);
      if (hfsSupportIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.iconsLL;
      LinearLayout iconsLL = ViewBindings.findChildViewById(rootView, id);
      if (iconsLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.ikanoIV;
      ImageView ikanoIV = ViewBindings.findChildViewById(rootView, id);
      if (ikanoIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.imageIV;
      ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.logoIV;
      ImageView logoIV = ViewBindings.findChildViewById(rootView, id);
      if (logoIV == null) {
        break missingId;
      }

      id = R.id.rightSpace;
      Space rightSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightSpace == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.rootCL;
      ConstraintLayout rootCL = ViewBindings.findChildViewById(rootView, id);
      if (rootCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.salesIV;
      ImageView salesIV = ViewBindings.findChildViewById(rootView, id);
      if (salesIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.taxFreeIV;
      ImageView taxFreeIV = ViewBindings.findChildViewById(rootView, id);
      if (taxFreeIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new ItemForPointListBinding((CardView) rootView, barrier, bottomSpace, categoryTV,
          couponsIV, ecopartnersIV, hfsSupportIV, iconsLL, ikanoIV, imageIV, logoIV, rightSpace,
          rootCL, salesIV, taxFreeIV, titleTV);
    }
    // Example: if barrier and bottomSpace are found but categoryTV is not, id still holds
    // categoryTV's ID, and the message ends with a resource name of the form
    // package:id/categoryTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
