/*
 * Binds the item_loyalty_benefit_for_point_card layout, exposing the same eleven view names and
 * types as the plain benefit item binding, so code can treat the two alike. inflate creates the
 * layout and hands its root to bind. bind resolves each child in turn and gives the results to the
 * private constructor. The resulting object holds only final references, and getRoot returns the
 * bound ConstraintLayout. If any lookup returns null, no instance is built, and a
 * NullPointerException carries the resource name of that id.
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

public final class ItemLoyaltyBenefitForPointCardBinding implements ViewBinding {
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
   * Reachable only from bind, which guarantees that no argument is null.
   */
  private ItemLoyaltyBenefitForPointCardBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLoyaltyBenefitForPointCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyBenefitForPointCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done separately below so that the returned
    // root is always the inflated view.
    View root = inflater.inflate(R.layout.item_loyalty_benefit_for_point_card, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyBenefitForPointCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first null stops the rest: a layout lacking both bgIV
      // and costTV reports bgIV. Ids are drawn from both ru.megamall.android.R and the imported R.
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

      // rootView must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException before the binding exists.
      return new ItemLoyaltyBenefitForPointCardBinding((ConstraintLayout) rootView, availabilityTV,
          bgIV, costLabelTV, costTV, couponHeaderContainerLL, midGuideline, midTopGuideline, nameTV,
          pointLogoIV, pointNameTV, shimmerLayoutSL);
    }
    // Reached only through a break, with id left at the failed lookup. getResourceName turns it
    // into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
