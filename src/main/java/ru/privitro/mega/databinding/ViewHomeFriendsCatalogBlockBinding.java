/*
 * Binds the views of the view_home_friends_catalog_block layout to typed, non-null fields, so
 * callers can reach them without their own id lookups. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up every child by id in a fixed order and builds the instance only
 * when all of them are found. The first missing id stops the search and is reported by its
 * resource name in a NullPointerException. The root itself must be a ConstraintLayout, because it
 * is cast rather than looked up and is stored twice, as rootView and as homeFriendsCatalog.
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
 * Each public field is final and is set once in the private constructor, so an instance keeps the
 * views it was bound to, and each separately inflated copy of the layout needs its own binding.
 */
public final class ViewHomeFriendsCatalogBlockBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot; it is the same object
   * as homeFriendsCatalog.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Many views come in pairs whose names differ only by 2d, such as availabilityTV and
   * availability2dTV; bind requires both members of every pair, so the layout must hold each of
   * them.
   */
  @NonNull
  public final AppCompatTextView availability2dTV;

  @NonNull
  public final AppCompatTextView availabilityTV;

  @NonNull
  public final ImageView bg2dIV;

  @NonNull
  public final ImageView bgIV;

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
   * Not looked up by id: bind assigns it the root view cast to ConstraintLayout, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout homeFriendsCatalog;

  /**
   * The four guideline fields are required just like the visible views, so bind throws the
   * missing-id exception if any guideline is absent from the layout.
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

  @NonNull
  public final ShimmerLayout shimmerLayout2dSL;

  @NonNull
  public final ShimmerLayout shimmerLayoutSL;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null; the parameter order must match the argument list at the end of bind.
   */
  private ViewHomeFriendsCatalogBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView availability2dTV, @NonNull AppCompatTextView availabilityTV,
      @NonNull ImageView bg2dIV, @NonNull ImageView bgIV,
      @NonNull ConstraintLayout catalogBenefitFirstCL,
      @NonNull ConstraintLayout catalogBenefitSecondCL,
      @NonNull AppCompatButton catalogBenefitShowCatalogBTN, @NonNull RelativeLayout catalogLabelRL,
      @NonNull TextView catalogLabelSecondTV, @NonNull TextView catalogLabelTV,
      @NonNull AppCompatTextView cost2dTV, @NonNull TextView costLabel2dTV,
      @NonNull TextView costLabelTV, @NonNull AppCompatTextView costTV,
      @NonNull LinearLayout couponHeaderContainer2dLL,
      @NonNull LinearLayout couponHeaderContainerLL,
      @NonNull ConstraintLayout homeFriendsCatalog, @NonNull Guideline midGuideline,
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
    this.homeFriendsCatalog = homeFriendsCatalog;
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
   * Returns the root view that bind received, already cast to ConstraintLayout, so callers get the
   * concrete type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, then binds; with no parent the root gets no
   * layout params from a container, so the caller must supply them when adding the view somewhere.
   */
  @NonNull
  public static ViewHomeFriendsCatalogBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly and would throw on null.
   */
  @NonNull
  public static ViewHomeFriendsCatalogBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in this call, even when the caller asks for it, so the parent only
    // supplies layout params and inflate returns the layout root rather than the parent; the
    // explicit addView below then attaches, and bind always gets the layout root.
    View root = inflater.inflate(R.layout.view_home_friends_catalog_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFriendsCatalogBlockBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is set before each lookup so that, when the labeled block
    // is left early, it names exactly the view that was not found.
    int id;
    // Labeled block used as a single exit for every failed lookup: each break jumps past the
    // return to the exception below, and since the block ends in a return, a break is the only way
    // out of it.
    missingId: {
      id = R.id.availability2dTV;
      // findChildViewById is generic, so the declared type of each local decides the cast; a view
      // with this id but of an unrelated class fails here with ClassCastException instead of the
      // missing-id exception.
      AppCompatTextView availability2dTV = ViewBindings.findChildViewById(rootView, id);
      if (availability2dTV == null) {
        break missingId;
      }

      // Some ids are read from the R class of another package rather than this package's R; the
      // lookup only compares int values, so the layout must contain a view carrying exactly the
      // value that class holds.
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

      // The root is cast instead of searched for, because it is the layout's own ConstraintLayout;
      // a root of another class throws ClassCastException here, but only after the sixteen lookups
      // above have all passed.
      ConstraintLayout homeFriendsCatalog = (ConstraintLayout) rootView;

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

      // Reached only when every lookup succeeded; rootView is cast again here, giving the same
      // object that was stored in homeFriendsCatalog.
      return new ViewHomeFriendsCatalogBlockBinding((ConstraintLayout) rootView, availability2dTV,
          availabilityTV, bg2dIV, bgIV, catalogBenefitFirstCL, catalogBenefitSecondCL,
          catalogBenefitShowCatalogBTN, catalogLabelRL, catalogLabelSecondTV, catalogLabelTV,
          cost2dTV, costLabel2dTV, costLabelTV, costTV, couponHeaderContainer2dLL,
          couponHeaderContainerLL, homeFriendsCatalog, midGuideline, midGuideline2d, midTopGuideline,
          midTopGuideline2d, name2dTV, nameTV, pointLogo2dIV, pointLogoIV, pointName2dTV,
          pointNameTV, shimmerLayout2dSL, shimmerLayoutSL);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName turns it
    // into the full resource name for the message, and an id unknown to the root's resources would
    // make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
