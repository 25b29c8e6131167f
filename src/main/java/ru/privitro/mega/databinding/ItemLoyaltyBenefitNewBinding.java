/*
 * Binds the item_loyalty_benefit_new layout, whose children differ from the other benefit items:
 * top and bottom images, a date text, a divider image and a Space. The inflate overloads produce
 * the view tree, and bind validates it. bind checks each child in turn and then builds the
 * immutable binding. getRoot returns the ConstraintLayout at the top. The first child that cannot
 * be found aborts bind with a NullPointerException naming it.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.loyalty.custom.shimmeringlayout.ShimmerLayout;

public final class ItemLoyaltyBenefitNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView availabilityTV;

  @NonNull
  public final ImageView bottomIV;

  @NonNull
  public final LinearLayout couponHeaderContainerLL;

  @NonNull
  public final AppCompatTextView dateTV;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final AppCompatTextView nameTV;

  @NonNull
  public final ImageView pointLogoIV;

  @NonNull
  public final ShimmerLayout shimmerLayoutSL;

  @NonNull
  public final Space space;

  @NonNull
  public final ImageView topIV;

  /**
   * Private constructor; bind is the only path that creates instances.
   */
  private ItemLoyaltyBenefitNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView availabilityTV, @NonNull ImageView bottomIV,
      @NonNull LinearLayout couponHeaderContainerLL, @NonNull AppCompatTextView dateTV,
      @NonNull ImageView divider, @NonNull AppCompatTextView nameTV, @NonNull ImageView pointLogoIV,
      @NonNull ShimmerLayout shimmerLayoutSL, @NonNull Space space, @NonNull ImageView topIV) {
    this.rootView = rootView;
    this.availabilityTV = availabilityTV;
    this.bottomIV = bottomIV;
    this.couponHeaderContainerLL = couponHeaderContainerLL;
    this.dateTV = dateTV;
    this.divider = divider;
    this.nameTV = nameTV;
    this.pointLogoIV = pointLogoIV;
    this.shimmerLayoutSL = shimmerLayoutSL;
    this.space = space;
    this.topIV = topIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyBenefitNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyBenefitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the inflated root, not the parent, is what
    // gets bound.
    View root = inflater.inflate(R.layout.item_loyalty_benefit_new, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyBenefitNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break always leaves the id of the failed view.
      // bottomIV and topIV use the imported R, while most other ids use ru.megamall.android.R.
      id = ru.megamall.android.R.id.availabilityTV;
      AppCompatTextView availabilityTV = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTV == null) {
        break missingId;
      }

      id = R.id.bottomIV;
      ImageView bottomIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.couponHeaderContainerLL;
      LinearLayout couponHeaderContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (couponHeaderContainerLL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dateTV;
      AppCompatTextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.nameTV;
      AppCompatTextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.pointLogoIV;
      ImageView pointLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (pointLogoIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.shimmerLayoutSL;
      ShimmerLayout shimmerLayoutSL = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutSL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.topIV;
      ImageView topIV = ViewBindings.findChildViewById(rootView, id);
      if (topIV == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemLoyaltyBenefitNewBinding((ConstraintLayout) rootView, availabilityTV, bottomIV,
          couponHeaderContainerLL, dateTV, divider, nameTV, pointLogoIV, shimmerLayoutSL, space,
          topIV);
    }
    // Turns the failing id into its resource name, such as package:id/dateTV when dateTV is
    // absent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
