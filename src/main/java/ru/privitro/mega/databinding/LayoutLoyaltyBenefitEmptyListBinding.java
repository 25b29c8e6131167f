/*
 * Gives typed access to the views of the layout_loyalty_benefit_empty_list layout, which has a
 * ConstraintLayout root and four coupon frame ImageViews. Both inflate overloads lead into bind,
 * which looks up each image below the root and passes them to the private constructor, so an
 * instance exists only once all four images are found. If any lookup fails, bind throws a
 * NullPointerException that names the first missing id instead of returning a partly filled
 * binding.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class LayoutLoyaltyBenefitEmptyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponFrame1IV;

  @NonNull
  public final ImageView couponFrame2IV;

  @NonNull
  public final ImageView couponFrame3IV;

  @NonNull
  public final ImageView couponFrame4IV;

  private LayoutLoyaltyBenefitEmptyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponFrame1IV, @NonNull ImageView couponFrame2IV,
      @NonNull ImageView couponFrame3IV, @NonNull ImageView couponFrame4IV) {
    this.rootView = rootView;
    this.couponFrame1IV = couponFrame1IV;
    this.couponFrame2IV = couponFrame2IV;
    this.couponFrame3IV = couponFrame3IV;
    this.couponFrame4IV = couponFrame4IV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoyaltyBenefitEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the inflated root have no parent to turn them
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoyaltyBenefitEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true inflate returns the parent
    // instead of the layout root, and bind would then search the wrong view. The parent here only
    // supplies layout params, and the add happens just below.
    View root = inflater.inflate(R.layout.layout_loyalty_benefit_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoyaltyBenefitEmptyListBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first view not found. If
    // couponFrame3IV is absent, frames 1 and 2 are found, id ends as R.id.couponFrame3IV, and
    // frame 4 is never searched.
    missingId: {
      id = R.id.couponFrame1IV;
      ImageView couponFrame1IV = ViewBindings.findChildViewById(rootView, id);
      if (couponFrame1IV == null) {
        break missingId;
      }

      id = R.id.couponFrame2IV;
      ImageView couponFrame2IV = ViewBindings.findChildViewById(rootView, id);
      if (couponFrame2IV == null) {
        break missingId;
      }

      id = R.id.couponFrame3IV;
      ImageView couponFrame3IV = ViewBindings.findChildViewById(rootView, id);
      if (couponFrame3IV == null) {
        break missingId;
      }

      id = R.id.couponFrame4IV;
      ImageView couponFrame4IV = ViewBindings.findChildViewById(rootView, id);
      if (couponFrame4IV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example a
      // view inflated from some other layout.
      return new LayoutLoyaltyBenefitEmptyListBinding((ConstraintLayout) rootView, couponFrame1IV,
          couponFrame2IV, couponFrame3IV, couponFrame4IV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
