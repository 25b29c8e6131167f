/*
 * Binds the views of the layout fragment_loyalty_benefit_bought_card to typed, final fields, so
 * callers never run their own ID lookups. Either inflate method inflates the layout and hands its
 * root to bind. bind finds each child view by ID in a fixed order and calls the private
 * constructor only after every lookup has succeeded, so any binding it returns has all fields
 * non-null. The first ID with no matching view stops bind with a NullPointerException that names
 * that ID. The layout root must be a CoordinatorLayout, and getRoot returns it.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.privitro.mega.R;

/**
 * Holds one reference per required view of the layout plus the root. Instances come only from
 * bind, directly or through inflate, because the constructor is private.
 */
public final class FragmentLoyaltyBenefitBoughtCardBinding implements ViewBinding {
  /**
   * The layout's outermost view, the same object passed to bind, cast to CoordinatorLayout; it is
   * kept private and exposed through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor; it is non-null because bind
   * never constructs a binding with a missing view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView barcodeIV;

  @NonNull
  public final TextView barcodeTV;

  @NonNull
  public final TextView benefitDescTV;

  @NonNull
  public final TextView benefitNameTV;

  @NonNull
  public final TextView benefitTermsTV;

  @NonNull
  public final AppCompatButton copyCodeACBtn;

  @NonNull
  public final ConstraintLayout copyCodeContainer;

  @NonNull
  public final AppCompatButton copyTextCodeBtn;

  @NonNull
  public final LinearLayout dataContainerLL;

  @NonNull
  public final ImageView headerCouponImageIV;

  @NonNull
  public final TextView hintDescRecoveryBenefitTV;

  @NonNull
  public final ImageView locationIV;

  @NonNull
  public final TextView mallTV;

  @NonNull
  public final TextView pinCodeTextTV;

  @NonNull
  public final TextView pinCodeTitleTV;

  @NonNull
  public final ImageView pointLogoIV;

  /**
   * Together with pointsRV, this is found by an ID read from ru.megamall.android.R, while several
   * other fields use the imported R; either way the ID must exist in this layout, or bind fails.
   */
  @NonNull
  public final NestedScrollView pointScrollSSV;

  @NonNull
  public final RecyclerView pointsRV;

  @NonNull
  public final TextView problemInfoTV;

  @NonNull
  public final TextView qrDescriptionTV;

  @NonNull
  public final ImageView qrIV;

  @NonNull
  public final AppCompatButton recoveryBenefitBtn;

  @NonNull
  public final ImageView separatorIV;

  @NonNull
  public final ImageButton showDescIB;

  @NonNull
  public final ImageView showMoreIV;

  @NonNull
  public final LinearLayout textCodeLL;

  @NonNull
  public final TextView textCodeTV;

  @NonNull
  public final TextView textCodeTitleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Looked up under the ID toolbar_layout, not under a name matching the field, so a search of the
   * layout XML by field name will not find it.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AppCompatButton useBenefitBT;

  @NonNull
  public final TextView validityDateTV;

  /**
   * Takes every view already resolved by bind; the argument order must match the call in bind
   * exactly, since many arguments share a type and a swap would still compile.
   */
  private FragmentLoyaltyBenefitBoughtCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView barcodeIV, @NonNull TextView barcodeTV,
      @NonNull TextView benefitDescTV, @NonNull TextView benefitNameTV,
      @NonNull TextView benefitTermsTV, @NonNull AppCompatButton copyCodeACBtn,
      @NonNull ConstraintLayout copyCodeContainer, @NonNull AppCompatButton copyTextCodeBtn,
      @NonNull LinearLayout dataContainerLL, @NonNull ImageView headerCouponImageIV,
      @NonNull TextView hintDescRecoveryBenefitTV, @NonNull ImageView locationIV,
      @NonNull TextView mallTV, @NonNull TextView pinCodeTextTV, @NonNull TextView pinCodeTitleTV,
      @NonNull ImageView pointLogoIV, @NonNull NestedScrollView pointScrollSSV,
      @NonNull RecyclerView pointsRV, @NonNull TextView problemInfoTV,
      @NonNull TextView qrDescriptionTV, @NonNull ImageView qrIV,
      @NonNull AppCompatButton recoveryBenefitBtn, @NonNull ImageView separatorIV,
      @NonNull ImageButton showDescIB, @NonNull ImageView showMoreIV,
      @NonNull LinearLayout textCodeLL, @NonNull TextView textCodeTV,
      @NonNull TextView textCodeTitleTV, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull AppCompatButton useBenefitBT,
      @NonNull TextView validityDateTV) {
    // Plain field stores with no checks; the non-null guarantee rests entirely on bind's lookups.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.barcodeIV = barcodeIV;
    this.barcodeTV = barcodeTV;
    this.benefitDescTV = benefitDescTV;
    this.benefitNameTV = benefitNameTV;
    this.benefitTermsTV = benefitTermsTV;
    this.copyCodeACBtn = copyCodeACBtn;
    this.copyCodeContainer = copyCodeContainer;
    this.copyTextCodeBtn = copyTextCodeBtn;
    this.dataContainerLL = dataContainerLL;
    this.headerCouponImageIV = headerCouponImageIV;
    this.hintDescRecoveryBenefitTV = hintDescRecoveryBenefitTV;
    this.locationIV = locationIV;
    this.mallTV = mallTV;
    this.pinCodeTextTV = pinCodeTextTV;
    this.pinCodeTitleTV = pinCodeTitleTV;
    this.pointLogoIV = pointLogoIV;
    this.pointScrollSSV = pointScrollSSV;
    this.pointsRV = pointsRV;
    this.problemInfoTV = problemInfoTV;
    this.qrDescriptionTV = qrDescriptionTV;
    this.qrIV = qrIV;
    this.recoveryBenefitBtn = recoveryBenefitBtn;
    this.separatorIV = separatorIV;
    this.showDescIB = showDescIB;
    this.showMoreIV = showMoreIV;
    this.textCodeLL = textCodeLL;
    this.textCodeTV = textCodeTV;
    this.textCodeTitleTV = textCodeTitleTV;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.useBenefitBT = useBenefitBT;
    this.validityDateTV = validityDateTV;
  }

  /**
   * Returns the root view rather than any child, so a host that shows this layout attaches or
   * returns this object.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; with a null parent, LayoutInflater does not build
   * layout params for the root from the XML.
   */
  @NonNull
  public static FragmentLoyaltyBenefitBoughtCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentLoyaltyBenefitBoughtCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true, LayoutInflater returns
    // the parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_loyalty_benefit_bought_card, parent, false);
    // The parent is still passed above so the root gets the parent's layout params; attaching
    // happens here by hand, after inflating.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the inflated layout lacks any required view, in which case nothing is returned
    // and the root stays attached if it was added above.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, but the view must be a CoordinatorLayout
   * that contains every required ID beneath it; otherwise a NullPointerException or a
   * ClassCastException follows.
   */
  @NonNull
  public static FragmentLoyaltyBenefitBoughtCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sits inside this labeled block: a failed check jumps past the return statement
    // to the error code below, with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup, not after, so on failure it names the view that was missing.
      // Example: if appBarLayout is found but barcodeIV is not, the break at the barcodeIV check
      // leaves id equal to the barcodeIV ID.
      id = ru.megamall.android.R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none carries the ID; the result is typed by the assignment target.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      // Checks run in declaration order and stop at the first miss, so only one missing view is
      // reported per call even if several are absent.
      if (appBarLayout == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.barcodeIV;
      ImageView barcodeIV = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIV == null) {
        break missingId;
      }

      // This ID comes from the imported R, while the neighbouring lookups use
      // ru.megamall.android.R; both resolve to integers compared against view IDs in the inflated
      // tree.
      id = R.id.barcodeTV;
      TextView barcodeTV = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.benefitDescTV;
      TextView benefitDescTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitDescTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.benefitNameTV;
      TextView benefitNameTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitNameTV == null) {
        break missingId;
      }

      id = R.id.benefitTermsTV;
      TextView benefitTermsTV = ViewBindings.findChildViewById(rootView, id);
      if (benefitTermsTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.copyCodeACBtn;
      AppCompatButton copyCodeACBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeACBtn == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.copyCodeContainer;
      ConstraintLayout copyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeContainer == null) {
        break missingId;
      }

      id = R.id.copyTextCodeBtn;
      AppCompatButton copyTextCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyTextCodeBtn == null) {
        break missingId;
      }

      id = R.id.dataContainerLL;
      LinearLayout dataContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (dataContainerLL == null) {
        break missingId;
      }

      id = R.id.headerCouponImageIV;
      ImageView headerCouponImageIV = ViewBindings.findChildViewById(rootView, id);
      if (headerCouponImageIV == null) {
        break missingId;
      }

      id = R.id.hintDescRecoveryBenefitTV;
      TextView hintDescRecoveryBenefitTV = ViewBindings.findChildViewById(rootView, id);
      if (hintDescRecoveryBenefitTV == null) {
        break missingId;
      }

      id = R.id.locationIV;
      ImageView locationIV = ViewBindings.findChildViewById(rootView, id);
      if (locationIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.mallTV;
      TextView mallTV = ViewBindings.findChildViewById(rootView, id);
      if (mallTV == null) {
        break missingId;
      }

      id = R.id.pinCodeTextTV;
      TextView pinCodeTextTV = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeTextTV == null) {
        break missingId;
      }

      id = R.id.pinCodeTitleTV;
      TextView pinCodeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeTitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.pointLogoIV;
      ImageView pointLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (pointLogoIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.pointScrollSSV;
      NestedScrollView pointScrollSSV = ViewBindings.findChildViewById(rootView, id);
      if (pointScrollSSV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.pointsRV;
      RecyclerView pointsRV = ViewBindings.findChildViewById(rootView, id);
      if (pointsRV == null) {
        break missingId;
      }

      id = R.id.problemInfoTV;
      TextView problemInfoTV = ViewBindings.findChildViewById(rootView, id);
      if (problemInfoTV == null) {
        break missingId;
      }

      id = R.id.qrDescriptionTV;
      TextView qrDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (qrDescriptionTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.qrIV;
      ImageView qrIV = ViewBindings.findChildViewById(rootView, id);
      if (qrIV == null) {
        break missingId;
      }

      id = R.id.recoveryBenefitBtn;
      AppCompatButton recoveryBenefitBtn = ViewBindings.findChildViewById(rootView, id);
      if (recoveryBenefitBtn == null) {
        break missingId;
      }

      id = R.id.separatorIV;
      ImageView separatorIV = ViewBindings.findChildViewById(rootView, id);
      if (separatorIV == null) {
        break missingId;
      }

      id = R.id.showDescIB;
      ImageButton showDescIB = ViewBindings.findChildViewById(rootView, id);
      if (showDescIB == null) {
        break missingId;
      }

      id = R.id.showMoreIV;
      ImageView showMoreIV = ViewBindings.findChildViewById(rootView, id);
      if (showMoreIV == null) {
        break missingId;
      }

      id = R.id.textCodeLL;
      LinearLayout textCodeLL = ViewBindings.findChildViewById(rootView, id);
      if (textCodeLL == null) {
        break missingId;
      }

      id = R.id.textCodeTV;
      TextView textCodeTV = ViewBindings.findChildViewById(rootView, id);
      if (textCodeTV == null) {
        break missingId;
      }

      id = R.id.textCodeTitleTV;
      TextView textCodeTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (textCodeTitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource name here uses an underscore, unlike the camel-case field toolbarLayout it
      // fills.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.useBenefitBT;
      AppCompatButton useBenefitBT = ViewBindings.findChildViewById(rootView, id);
      if (useBenefitBT == null) {
        break missingId;
      }

      id = R.id.validityDateTV;
      TextView validityDateTV = ViewBindings.findChildViewById(rootView, id);
      if (validityDateTV == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws a
      // ClassCastException if rootView is not a CoordinatorLayout, after all children were already
      // found.
      return new FragmentLoyaltyBenefitBoughtCardBinding((CoordinatorLayout) rootView, appBarLayout,
          barcodeIV, barcodeTV, benefitDescTV, benefitNameTV, benefitTermsTV, copyCodeACBtn,
          copyCodeContainer, copyTextCodeBtn, dataContainerLL, headerCouponImageIV,
          hintDescRecoveryBenefitTV, locationIV, mallTV, pinCodeTextTV, pinCodeTitleTV, pointLogoIV,
          pointScrollSSV, pointsRV, problemInfoTV, qrDescriptionTV, qrIV, recoveryBenefitBtn,
          separatorIV, showDescIB, showMoreIV, textCodeLL, textCodeTV, textCodeTitleTV, toolbar,
          toolbarLayout, useBenefitBT, validityDateTV);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry name, so the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch this type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
