/*
 * Binds the item_loyalty_my_used_coupon layout, whose required children match the coupon item
 * except that there is no validToTV. The inflate overloads create the root and pass it to bind.
 * bind finds ten children by ID, takes the root ConstraintLayout as the root field, and builds the
 * binding only after all of them are found. Callers then fill the views; the binding holds no
 * other state.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.loyalty.custom.shimmeringlayout.ShimmerLayout;

public final class ItemLoyaltyMyUsedCouponBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView benefitDividerIV;

  @NonNull
  public final ConstraintLayout bottomBenefitContainer;

  @NonNull
  public final ImageView bottomCornersBgIV;

  @NonNull
  public final ConstraintLayout dividerCL;

  @NonNull
  public final AppCompatTextView nameTV;

  @NonNull
  public final ImageView pointLogoIV;

  /**
   * Not looked up by ID: bind casts the root view into this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShimmerLayout shimmerLayoutSL;

  @NonNull
  public final ConstraintLayout topBenefitContainer;

  @NonNull
  public final ImageView topCornersBgIV;

  @NonNull
  public final AppCompatTextView validToLabelTV;

  private ItemLoyaltyMyUsedCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView benefitDividerIV, @NonNull ConstraintLayout bottomBenefitContainer,
      @NonNull ImageView bottomCornersBgIV, @NonNull ConstraintLayout dividerCL,
      @NonNull AppCompatTextView nameTV, @NonNull ImageView pointLogoIV,
      @NonNull ConstraintLayout root, @NonNull ShimmerLayout shimmerLayoutSL,
      @NonNull ConstraintLayout topBenefitContainer, @NonNull ImageView topCornersBgIV,
      @NonNull AppCompatTextView validToLabelTV) {
    this.rootView = rootView;
    this.benefitDividerIV = benefitDividerIV;
    this.bottomBenefitContainer = bottomBenefitContainer;
    this.bottomCornersBgIV = bottomCornersBgIV;
    this.dividerCL = dividerCL;
    this.nameTV = nameTV;
    this.pointLogoIV = pointLogoIV;
    this.root = root;
    this.shimmerLayoutSL = shimmerLayoutSL;
    this.topBenefitContainer = topBenefitContainer;
    this.topCornersBgIV = topCornersBgIV;
    this.validToLabelTV = validToLabelTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached and without parent-derived layout params.
   */
  @NonNull
  public static ItemLoyaltyMyUsedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the addView call below
   * dereferences it.
   */
  @NonNull
  public static ItemLoyaltyMyUsedCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent, which bind
    // needs. The parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_loyalty_my_used_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that contains all the IDs below and throws NullPointerException for the first
   * one absent, so a used-coupon layout without validToLabelTV cannot be bound.
   */
  @NonNull
  public static ItemLoyaltyMyUsedCouponBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.benefitDividerIV;
      ImageView benefitDividerIV = ViewBindings.findChildViewById(rootView, id);
      if (benefitDividerIV == null) {
        break missingId;
      }

      // The ID comes from ru.megamall.android.R, not the imported R, so the lookup depends on the
      // ID defined there.
      id = ru.megamall.android.R.id.bottomBenefitContainer;
      ConstraintLayout bottomBenefitContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBenefitContainer == null) {
        break missingId;
      }

      id = R.id.bottomCornersBgIV;
      ImageView bottomCornersBgIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomCornersBgIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dividerCL;
      ConstraintLayout dividerCL = ViewBindings.findChildViewById(rootView, id);
      if (dividerCL == null) {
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

      // If the root is not a ConstraintLayout, ClassCastException is thrown here, before the
      // shimmerLayoutSL lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.shimmerLayoutSL;
      ShimmerLayout shimmerLayoutSL = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutSL == null) {
        break missingId;
      }

      id = R.id.topBenefitContainer;
      ConstraintLayout topBenefitContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBenefitContainer == null) {
        break missingId;
      }

      id = R.id.topCornersBgIV;
      ImageView topCornersBgIV = ViewBindings.findChildViewById(rootView, id);
      if (topCornersBgIV == null) {
        break missingId;
      }

      // Last lookup here, since this layout's binding has no validToTV.
      id = ru.megamall.android.R.id.validToLabelTV;
      AppCompatTextView validToLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (validToLabelTV == null) {
        break missingId;
      }

      // The same root object fills both the private rootView and the public root field.
      return new ItemLoyaltyMyUsedCouponBinding((ConstraintLayout) rootView, benefitDividerIV,
          bottomBenefitContainer, bottomCornersBgIV, dividerCL, nameTV, pointLogoIV, root,
          shimmerLayoutSL, topBenefitContainer, topCornersBgIV, validToLabelTV);
    }
    // id holds the ID from the failed lookup, so a missing shimmerLayoutSL, for example, yields a
    // name ending in id/shimmerLayoutSL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
