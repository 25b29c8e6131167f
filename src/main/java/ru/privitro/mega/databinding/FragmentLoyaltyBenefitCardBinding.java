/*
 * Binds the views of the layout fragment_loyalty_benefit_card to typed, final fields, following
 * the same inflate, bind and construct sequence as the bought-card binding, but with a different
 * set of views: buttons such as authBT, buyBenefitBT and readConditionsBT and the text
 * onlyFriendsTV instead of the code, QR and PIN views. bind resolves each ID in order and throws
 * on the first one absent from the tree. The constructor is reached only when all lookups succeed,
 * so every field of a returned binding is non-null.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.privitro.mega.R;

/**
 * Can be created only through bind or the inflate methods; the private constructor keeps partially
 * filled instances from existing.
 */
public final class FragmentLoyaltyBenefitCardBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to CoordinatorLayout, so the layout's top element must be of
   * that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Fields are final and set once; after construction they always reference views inside
   * rootView's tree.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton authBT;

  @NonNull
  public final TextView benefitDescTV;

  @NonNull
  public final TextView benefitNameTV;

  @NonNull
  public final TextView benefitTermsTV;

  @NonNull
  public final AppCompatButton buyBenefitBT;

  @NonNull
  public final ImageView headerCouponImageIV;

  @NonNull
  public final ImageView locationIV;

  @NonNull
  public final TextView mallTV;

  @NonNull
  public final TextView onlyFriendsTV;

  @NonNull
  public final ImageView pointLogoIV;

  @NonNull
  public final NestedScrollView pointScrollSSV;

  @NonNull
  public final RecyclerView pointsRV;

  @NonNull
  public final AppCompatButton readConditionsBT;

  @NonNull
  public final ImageView separatorIV;

  @NonNull
  public final ImageView showMoreIV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from the resource ID toolbar_layout, whose name does not match this field's name.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView validityDateTV;

  /**
   * The parameter order mirrors the argument list in bind; because several parameters share the
   * type TextView or ImageView, a reordering would compile but bind views to the wrong fields.
   */
  private FragmentLoyaltyBenefitCardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton authBT,
      @NonNull TextView benefitDescTV, @NonNull TextView benefitNameTV,
      @NonNull TextView benefitTermsTV, @NonNull AppCompatButton buyBenefitBT,
      @NonNull ImageView headerCouponImageIV, @NonNull ImageView locationIV,
      @NonNull TextView mallTV, @NonNull TextView onlyFriendsTV, @NonNull ImageView pointLogoIV,
      @NonNull NestedScrollView pointScrollSSV, @NonNull RecyclerView pointsRV,
      @NonNull AppCompatButton readConditionsBT, @NonNull ImageView separatorIV,
      @NonNull ImageView showMoreIV, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView validityDateTV) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.authBT = authBT;
    this.benefitDescTV = benefitDescTV;
    this.benefitNameTV = benefitNameTV;
    this.benefitTermsTV = benefitTermsTV;
    this.buyBenefitBT = buyBenefitBT;
    this.headerCouponImageIV = headerCouponImageIV;
    this.locationIV = locationIV;
    this.mallTV = mallTV;
    this.onlyFriendsTV = onlyFriendsTV;
    this.pointLogoIV = pointLogoIV;
    this.pointScrollSSV = pointScrollSSV;
    this.pointsRV = pointsRV;
    this.readConditionsBT = readConditionsBT;
    this.separatorIV = separatorIV;
    this.showMoreIV = showMoreIV;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.validityDateTV = validityDateTV;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, never a child.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent, so the root gets no layout params built from a parent.
   */
  @NonNull
  public static FragmentLoyaltyBenefitCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static FragmentLoyaltyBenefitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation: LayoutInflater would otherwise return the parent, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_loyalty_benefit_card, parent, false);
    // Attaching by hand after inflating keeps the returned root and the parent's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException for the first missing ID, or with a ClassCastException if
   * rootView is not a CoordinatorLayout.
   */
  @NonNull
  public static FragmentLoyaltyBenefitCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check breaks out of this block, skipping the constructor call, so the error path
    // runs only with id set to the missing view's ID.
    missingId: {
      // id is updated before every lookup. Example: if authBT is absent, id holds the authBT ID
      // when the block is left, and the message names it.
      id = ru.megamall.android.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.authBT;
      AppCompatButton authBT = ViewBindings.findChildViewById(rootView, id);
      if (authBT == null) {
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

      id = R.id.buyBenefitBT;
      AppCompatButton buyBenefitBT = ViewBindings.findChildViewById(rootView, id);
      if (buyBenefitBT == null) {
        break missingId;
      }

      id = R.id.headerCouponImageIV;
      ImageView headerCouponImageIV = ViewBindings.findChildViewById(rootView, id);
      if (headerCouponImageIV == null) {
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

      // A view found under this ID is only assigned to the field; whether it is visible or filled
      // is left to the caller.
      id = R.id.onlyFriendsTV;
      TextView onlyFriendsTV = ViewBindings.findChildViewById(rootView, id);
      if (onlyFriendsTV == null) {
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

      id = R.id.readConditionsBT;
      AppCompatButton readConditionsBT = ViewBindings.findChildViewById(rootView, id);
      if (readConditionsBT == null) {
        break missingId;
      }

      id = R.id.separatorIV;
      ImageView separatorIV = ViewBindings.findChildViewById(rootView, id);
      if (separatorIV == null) {
        break missingId;
      }

      id = R.id.showMoreIV;
      ImageView showMoreIV = ViewBindings.findChildViewById(rootView, id);
      if (showMoreIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.validityDateTV;
      TextView validityDateTV = ViewBindings.findChildViewById(rootView, id);
      if (validityDateTV == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast happens last, so a wrong root type
      // shows up only for a layout whose children are all present.
      return new FragmentLoyaltyBenefitCardBinding((CoordinatorLayout) rootView, appBarLayout,
          authBT, benefitDescTV, benefitNameTV, benefitTermsTV, buyBenefitBT, headerCouponImageIV,
          locationIV, mallTV, onlyFriendsTV, pointLogoIV, pointScrollSSV, pointsRV, readConditionsBT,
          separatorIV, showMoreIV, toolbar, toolbarLayout, validityDateTV);
    }
    // The error path resolves the failing ID to its resource name, which is readable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
