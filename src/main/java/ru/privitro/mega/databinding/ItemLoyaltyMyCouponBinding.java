/*
 * Collects the children of the item_loyalty_my_coupon layout into one object so callers can fill
 * them without searching by ID again. Both inflate overloads create the layout and hand its root
 * to bind. bind looks up eleven required children by ID, takes the root ConstraintLayout itself,
 * and builds the binding through the private constructor. The binding stores references only and
 * sets no text, images or visibility. Every field is final and non-null once an instance exists,
 * because bind throws instead of returning a partial binding.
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

public final class ItemLoyaltyMyCouponBinding implements ViewBinding {
  /**
   * Root of the inflated layout as returned by getRoot; it is the same instance as the public root
   * field.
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
   * Filled by casting rootView in bind rather than by an ID search, so it is the root view itself,
   * not a nested container.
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

  @NonNull
  public final AppCompatTextView validToTV;

  private ItemLoyaltyMyCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView benefitDividerIV, @NonNull ConstraintLayout bottomBenefitContainer,
      @NonNull ImageView bottomCornersBgIV, @NonNull ConstraintLayout dividerCL,
      @NonNull AppCompatTextView nameTV, @NonNull ImageView pointLogoIV,
      @NonNull ConstraintLayout root, @NonNull ShimmerLayout shimmerLayoutSL,
      @NonNull ConstraintLayout topBenefitContainer, @NonNull ImageView topCornersBgIV,
      @NonNull AppCompatTextView validToLabelTV, @NonNull AppCompatTextView validToTV) {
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
    this.validToTV = validToTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ItemLoyaltyMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static ItemLoyaltyMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root and not parent. A
    // non-null parent still supplies matching layout params, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_loyalty_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as that tree holds every ID below.
   */
  @NonNull
  public static ItemLoyaltyMyCouponBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.benefitDividerIV;
      ImageView benefitDividerIV = ViewBindings.findChildViewById(rootView, id);
      if (benefitDividerIV == null) {
        break missingId;
      }

      // This ID is read from ru.megamall.android.R, while some others come from the imported R, so
      // each lookup uses the ID defined in the class it names.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, before the shimmer
      // and later lookups run.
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

      id = ru.megamall.android.R.id.validToLabelTV;
      AppCompatTextView validToLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (validToLabelTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.validToTV;
      AppCompatTextView validToTV = ViewBindings.findChildViewById(rootView, id);
      if (validToTV == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and root refer to one object.
      return new ItemLoyaltyMyCouponBinding((ConstraintLayout) rootView, benefitDividerIV,
          bottomBenefitContainer, bottomCornersBgIV, dividerCL, nameTV, pointLogoIV, root,
          shimmerLayoutSL, topBenefitContainer, topCornersBgIV, validToLabelTV, validToTV);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    // For example, a missing validToTV gives a name of the form package:id/validToTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
