/*
 * Holds typed references to the eleven child views of the item_loyalty_benefit layout, so callers
 * reach them without looking each one up again. Both inflate overloads create the layout and pass
 * its root to bind. bind finds each required child by id in a fixed order and builds the instance
 * through the private constructor. bind can also be called on its own for a view inflated
 * elsewhere. Every view field is final and set once. A missing child stops construction with a
 * NullPointerException that names the first absent id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.loyalty.custom.shimmeringlayout.ShimmerLayout;

public final class ItemLoyaltyBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView availabilityTV;

  @NonNull
  public final ImageView bgIV;

  @NonNull
  public final TextView costLabelTV;

  @NonNull
  public final AppCompatTextView costTV;

  @NonNull
  public final LinearLayout couponHeaderContainerLL;

  /**
   * Guidelines are bound like any other view, so removing either one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final Guideline midTopGuideline;

  @NonNull
  public final AppCompatTextView nameTV;

  @NonNull
  public final ImageView pointLogoIV;

  @NonNull
  public final AppCompatTextView pointNameTV;

  @NonNull
  public final ShimmerLayout shimmerLayoutSL;

  /**
   * Private, so instances come only from bind after every reference has been checked for null.
   */
  private ItemLoyaltyBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView availabilityTV, @NonNull ImageView bgIV,
      @NonNull TextView costLabelTV, @NonNull AppCompatTextView costTV,
      @NonNull LinearLayout couponHeaderContainerLL, @NonNull Guideline midGuideline,
      @NonNull Guideline midTopGuideline, @NonNull AppCompatTextView nameTV,
      @NonNull ImageView pointLogoIV, @NonNull AppCompatTextView pointNameTV,
      @NonNull ShimmerLayout shimmerLayoutSL) {
    this.rootView = rootView;
    this.availabilityTV = availabilityTV;
    this.bgIV = bgIV;
    this.costLabelTV = costLabelTV;
    this.costTV = costTV;
    this.couponHeaderContainerLL = couponHeaderContainerLL;
    this.midGuideline = midGuideline;
    this.midTopGuideline = midTopGuideline;
    this.nameTV = nameTV;
    this.pointLogoIV = pointLogoIV;
    this.pointNameTV = pointNameTV;
    this.shimmerLayoutSL = shimmerLayoutSL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent's layout params
    // while still returning the inflated root itself; attaching here would make the inflater
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_loyalty_benefit, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyBenefitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // Ids are checked in field order, so when several views are missing only the first one is
      // reported, availabilityTV before bgIV and so on. Some ids come from ru.megamall.android.R
      // and others from the imported R; each must match an id inside the inflated layout.
      id = ru.megamall.android.R.id.availabilityTV;
      AppCompatTextView availabilityTV = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.bgIV;
      ImageView bgIV = ViewBindings.findChildViewById(rootView, id);
      if (bgIV == null) {
        break missingId;
      }

      id = R.id.costLabelTV;
      TextView costLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (costLabelTV == null) {
        break missingId;
      }

      id = R.id.costTV;
      AppCompatTextView costTV = ViewBindings.findChildViewById(rootView, id);
      if (costTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.couponHeaderContainerLL;
      LinearLayout couponHeaderContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (couponHeaderContainerLL == null) {
        break missingId;
      }

      id = R.id.midGuideline;
      Guideline midGuideline = ViewBindings.findChildViewById(rootView, id);
      if (midGuideline == null) {
        break missingId;
      }

      id = R.id.midTopGuideline;
      Guideline midTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (midTopGuideline == null) {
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

      id = ru.megamall.android.R.id.pointNameTV;
      AppCompatTextView pointNameTV = ViewBindings.findChildViewById(rootView, id);
      if (pointNameTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.shimmerLayoutSL;
      ShimmerLayout shimmerLayoutSL = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutSL == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, for example when
      // bind is handed the root of a different layout.
      return new ItemLoyaltyBenefitBinding((ConstraintLayout) rootView, availabilityTV, bgIV,
          costLabelTV, costTV, couponHeaderContainerLL, midGuideline, midTopGuideline, nameTV,
          pointLogoIV, pointNameTV, shimmerLayoutSL);
    }
    // id still holds the value set just before the break, so the name is that of the view not
    // found. If only costTV is absent, the message ends in a name of the form package:id/costTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
