/*
 * Gives typed access to the child views of the view_mgfriends_about_catalog layout, whose root
 * must be a ConstraintLayout. Callers enter through one of the two inflate overloads, or through
 * bind with a root they inflated themselves, and every inflate path ends in bind. bind looks up
 * each required id under the root and calls the private constructor only once all of them are
 * found, so a built instance never holds a null field. Most views come in pairs, a plain one and
 * one with a 2d suffix, and each has its own id. The instance keeps no state beyond these final
 * references.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.loyalty.custom.shimmeringlayout.ShimmerLayout;

/**
 * Instances come only from bind, because the constructor is private, and they are immutable once
 * built.
 */
public final class ViewMgfriendsAboutCatalogBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout only after all child lookups
   * have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView availability2dTV;

  @NonNull
  public final AppCompatTextView availabilityTV;

  @NonNull
  public final ImageView bg2dIV;

  @NonNull
  public final ImageView bgIV;

  @NonNull
  public final ImageView catalogBackgroundIV;

  @NonNull
  public final ConstraintLayout catalogBenefitFirstCL;

  @NonNull
  public final ConstraintLayout catalogBenefitSecondCL;

  @NonNull
  public final AppCompatButton catalogBenefitShowCatalogBTN;

  @NonNull
  public final RelativeLayout catalogLabelRL;

  @NonNull
  public final TextView catalogLabelSecondTV;

  @NonNull
  public final TextView catalogLabelTV;

  @NonNull
  public final AppCompatTextView cost2dTV;

  @NonNull
  public final TextView costLabel2dTV;

  @NonNull
  public final TextView costLabelTV;

  @NonNull
  public final AppCompatTextView costTV;

  @NonNull
  public final LinearLayout couponHeaderContainer2dLL;

  @NonNull
  public final LinearLayout couponHeaderContainerLL;

  /**
   * Guidelines are looked up like any other child, so a layout variant that lacks one makes bind
   * fail just as a missing text view would.
   */
  @NonNull
  public final Guideline midGuideline;

  @NonNull
  public final Guideline midGuideline2d;

  @NonNull
  public final Guideline midTopGuideline;

  @NonNull
  public final Guideline midTopGuideline2d;

  @NonNull
  public final AppCompatTextView name2dTV;

  @NonNull
  public final AppCompatTextView nameTV;

  @NonNull
  public final ImageView pointLogo2dIV;

  @NonNull
  public final ImageView pointLogoIV;

  @NonNull
  public final AppCompatTextView pointName2dTV;

  @NonNull
  public final AppCompatTextView pointNameTV;

  /**
   * ShimmerLayout is a custom view type, and the lookup result is assigned to this type in bind,
   * so a view with this id but of another class throws ClassCastException there.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout2dSL;

  @NonNull
  public final ShimmerLayout shimmerLayoutSL;

  private ViewMgfriendsAboutCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView availability2dTV, @NonNull AppCompatTextView availabilityTV,
      @NonNull ImageView bg2dIV, @NonNull ImageView bgIV, @NonNull ImageView catalogBackgroundIV,
      @NonNull ConstraintLayout catalogBenefitFirstCL,
      @NonNull ConstraintLayout catalogBenefitSecondCL,
      @NonNull AppCompatButton catalogBenefitShowCatalogBTN, @NonNull RelativeLayout catalogLabelRL,
      @NonNull TextView catalogLabelSecondTV, @NonNull TextView catalogLabelTV,
      @NonNull AppCompatTextView cost2dTV, @NonNull TextView costLabel2dTV,
      @NonNull TextView costLabelTV, @NonNull AppCompatTextView costTV,
      @NonNull LinearLayout couponHeaderContainer2dLL,
      @NonNull LinearLayout couponHeaderContainerLL, @NonNull Guideline midGuideline,
      @NonNull Guideline midGuideline2d, @NonNull Guideline midTopGuideline,
      @NonNull Guideline midTopGuideline2d, @NonNull AppCompatTextView name2dTV,
      @NonNull AppCompatTextView nameTV, @NonNull ImageView pointLogo2dIV,
      @NonNull ImageView pointLogoIV, @NonNull AppCompatTextView pointName2dTV,
      @NonNull AppCompatTextView pointNameTV, @NonNull ShimmerLayout shimmerLayout2dSL,
      @NonNull ShimmerLayout shimmerLayoutSL) {
    this.rootView = rootView;
    this.availability2dTV = availability2dTV;
    this.availabilityTV = availabilityTV;
    this.bg2dIV = bg2dIV;
    this.bgIV = bgIV;
    this.catalogBackgroundIV = catalogBackgroundIV;
    this.catalogBenefitFirstCL = catalogBenefitFirstCL;
    this.catalogBenefitSecondCL = catalogBenefitSecondCL;
    this.catalogBenefitShowCatalogBTN = catalogBenefitShowCatalogBTN;
    this.catalogLabelRL = catalogLabelRL;
    this.catalogLabelSecondTV = catalogLabelSecondTV;
    this.catalogLabelTV = catalogLabelTV;
    this.cost2dTV = cost2dTV;
    this.costLabel2dTV = costLabel2dTV;
    this.costLabelTV = costLabelTV;
    this.costTV = costTV;
    this.couponHeaderContainer2dLL = couponHeaderContainer2dLL;
    this.couponHeaderContainerLL = couponHeaderContainerLL;
    this.midGuideline = midGuideline;
    this.midGuideline2d = midGuideline2d;
    this.midTopGuideline = midTopGuideline;
    this.midTopGuideline2d = midTopGuideline2d;
    this.name2dTV = name2dTV;
    this.nameTV = nameTV;
    this.pointLogo2dIV = pointLogo2dIV;
    this.pointLogoIV = pointLogoIV;
    this.pointName2dTV = pointName2dTV;
    this.pointNameTV = pointNameTV;
    this.shimmerLayout2dSL = shimmerLayout2dSL;
    this.shimmerLayoutSL = shimmerLayoutSL;
  }

  /**
   * Returns the layout root so callers can attach it to a hierarchy or use it as content; the view
   * is not inflated again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, attributes on the layout root that depend on a parent's LayoutParams are not
   * applied until the root is added somewhere.
   */
  @NonNull
  public static ViewMgfriendsAboutCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, because with true the inflater would
   * return the parent instead of the layout root, and bind needs the root.
   */
  @NonNull
  public static ViewMgfriendsAboutCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here still lets the inflater build the root's LayoutParams from that parent's
    // type, even though it does not attach.
    View root = inflater.inflate(R.layout.view_mgfriends_about_catalog, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is already added, so a missing child throws while the root stays
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ViewMgfriendsAboutCatalogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break jumps past the return to the throw below; the block can only end by returning a
    // binding or by breaking out.
    missingId: {
      // Lookups run in this fixed order, and only the first missing id is reported: if both bgIV
      // and costTV were absent, the message would name bgIV.
      id = R.id.availability2dTV;
      AppCompatTextView availability2dTV = ViewBindings.findChildViewById(rootView, id);
      if (availability2dTV == null) {
        break missingId;
      }

      // This id comes from the R class of a different package, written by its full name, not the
      // imported one; the lookup under rootView works the same way for either.
      id = ru.megamall.android.R.id.availabilityTV;
      AppCompatTextView availabilityTV = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTV == null) {
        break missingId;
      }

      id = R.id.bg2dIV;
      ImageView bg2dIV = ViewBindings.findChildViewById(rootView, id);
      if (bg2dIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.bgIV;
      ImageView bgIV = ViewBindings.findChildViewById(rootView, id);
      if (bgIV == null) {
        break missingId;
      }

      id = R.id.catalogBackgroundIV;
      ImageView catalogBackgroundIV = ViewBindings.findChildViewById(rootView, id);
      if (catalogBackgroundIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.catalogBenefitFirstCL;
      ConstraintLayout catalogBenefitFirstCL = ViewBindings.findChildViewById(rootView, id);
      if (catalogBenefitFirstCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.catalogBenefitSecondCL;
      ConstraintLayout catalogBenefitSecondCL = ViewBindings.findChildViewById(rootView, id);
      if (catalogBenefitSecondCL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.catalogBenefitShowCatalogBTN;
      AppCompatButton catalogBenefitShowCatalogBTN = ViewBindings.findChildViewById(rootView, id);
      if (catalogBenefitShowCatalogBTN == null) {
        break missingId;
      }

      id = R.id.catalogLabelRL;
      RelativeLayout catalogLabelRL = ViewBindings.findChildViewById(rootView, id);
      if (catalogLabelRL == null) {
        break missingId;
      }

      id = R.id.catalogLabelSecondTV;
      TextView catalogLabelSecondTV = ViewBindings.findChildViewById(rootView, id);
      if (catalogLabelSecondTV == null) {
        break missingId;
      }

      id = R.id.catalogLabelTV;
      TextView catalogLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (catalogLabelTV == null) {
        break missingId;
      }

      id = R.id.cost2dTV;
      AppCompatTextView cost2dTV = ViewBindings.findChildViewById(rootView, id);
      if (cost2dTV == null) {
        break missingId;
      }

      id = R.id.costLabel2dTV;
      TextView costLabel2dTV = ViewBindings.findChildViewById(rootView, id);
      if (costLabel2dTV == null) {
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

      id = R.id.couponHeaderContainer2dLL;
      LinearLayout couponHeaderContainer2dLL = ViewBindings.findChildViewById(rootView, id);
      if (couponHeaderContainer2dLL == null) {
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

      id = R.id.midGuideline2d;
      Guideline midGuideline2d = ViewBindings.findChildViewById(rootView, id);
      if (midGuideline2d == null) {
        break missingId;
      }

      id = R.id.midTopGuideline;
      Guideline midTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (midTopGuideline == null) {
        break missingId;
      }

      id = R.id.midTopGuideline2d;
      Guideline midTopGuideline2d = ViewBindings.findChildViewById(rootView, id);
      if (midTopGuideline2d == null) {
        break missingId;
      }

      id = R.id.name2dTV;
      AppCompatTextView name2dTV = ViewBindings.findChildViewById(rootView, id);
      if (name2dTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.nameTV;
      AppCompatTextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.pointLogo2dIV;
      ImageView pointLogo2dIV = ViewBindings.findChildViewById(rootView, id);
      if (pointLogo2dIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.pointLogoIV;
      ImageView pointLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (pointLogoIV == null) {
        break missingId;
      }

      id = R.id.pointName2dTV;
      AppCompatTextView pointName2dTV = ViewBindings.findChildViewById(rootView, id);
      if (pointName2dTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.pointNameTV;
      AppCompatTextView pointNameTV = ViewBindings.findChildViewById(rootView, id);
      if (pointNameTV == null) {
        break missingId;
      }

      id = R.id.shimmerLayout2dSL;
      ShimmerLayout shimmerLayout2dSL = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout2dSL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.shimmerLayoutSL;
      ShimmerLayout shimmerLayoutSL = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutSL == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the passed root is not a ConstraintLayout, even
      // when every child was found.
      return new ViewMgfriendsAboutCatalogBinding((ConstraintLayout) rootView, availability2dTV,
          availabilityTV, bg2dIV, bgIV, catalogBackgroundIV, catalogBenefitFirstCL,
          catalogBenefitSecondCL, catalogBenefitShowCatalogBTN, catalogLabelRL, catalogLabelSecondTV,
          catalogLabelTV, cost2dTV, costLabel2dTV, costLabelTV, costTV, couponHeaderContainer2dLL,
          couponHeaderContainerLL, midGuideline, midGuideline2d, midTopGuideline, midTopGuideline2d,
          name2dTV, nameTV, pointLogo2dIV, pointLogoIV, pointName2dTV, pointNameTV,
          shimmerLayout2dSL, shimmerLayoutSL);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
