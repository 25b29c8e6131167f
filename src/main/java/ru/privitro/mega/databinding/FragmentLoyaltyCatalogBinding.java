/*
 * Binds the loyalty catalog screen layout, whose root is a coordinator layout, into typed fields.
 * These cover the app bar and its two toolbars, the filter controls, error and progress views, an
 * empty-state block and a pager. inflate builds the layout and passes its root to bind, which
 * checks each required view in field order and throws with the resource name of the first one
 * absent. The root serves twice, as rootView and as catalogRootCL, so both fields refer to the
 * same object.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.privitro.mega.R;

public final class FragmentLoyaltyCatalogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout benefitsCatalogCL;

  /**
   * Holds the same CoordinatorLayout as rootView, not a separate child; it is never looked up by
   * id.
   */
  @NonNull
  public final CoordinatorLayout catalogRootCL;

  @NonNull
  public final CollapsingToolbarLayout collapsedLayout;

  /**
   * Wraps the nested empty-state block; its inner views are reached through this binding rather
   * than through fields of this class.
   */
  @NonNull
  public final LayoutLoyaltyBenefitEmptyListBinding emptyRootContainerBenefits;

  @NonNull
  public final TextView errorBTN;

  @NonNull
  public final TextView errorTV;

  @NonNull
  public final TextView filterCountTV;

  @NonNull
  public final ImageView filterIconIV;

  @NonNull
  public final TextView mallTV;

  @NonNull
  public final LottieAnimationView progressLAV;

  @NonNull
  public final Space space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarCollapsed;

  @NonNull
  public final TextView toolbarCollapsedTV;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLoyaltyCatalogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout benefitsCatalogCL,
      @NonNull CoordinatorLayout catalogRootCL, @NonNull CollapsingToolbarLayout collapsedLayout,
      @NonNull LayoutLoyaltyBenefitEmptyListBinding emptyRootContainerBenefits,
      @NonNull TextView errorBTN, @NonNull TextView errorTV, @NonNull TextView filterCountTV,
      @NonNull ImageView filterIconIV, @NonNull TextView mallTV,
      @NonNull LottieAnimationView progressLAV, @NonNull Space space, @NonNull Toolbar toolbar,
      @NonNull Toolbar toolbarCollapsed, @NonNull TextView toolbarCollapsedTV,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.benefitsCatalogCL = benefitsCatalogCL;
    this.catalogRootCL = catalogRootCL;
    this.collapsedLayout = collapsedLayout;
    this.emptyRootContainerBenefits = emptyRootContainerBenefits;
    this.errorBTN = errorBTN;
    this.errorTV = errorTV;
    this.filterCountTV = filterCountTV;
    this.filterIconIV = filterIconIV;
    this.mallTV = mallTV;
    this.progressLAV = progressLAV;
    this.space = space;
    this.toolbar = toolbar;
    this.toolbarCollapsed = toolbarCollapsed;
    this.toolbarCollapsedTV = toolbarCollapsedTV;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: nothing is attached and the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentLoyaltyCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true it is added
    // afterward, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_loyalty_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyCatalogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The labeled block gives every lookup one shared exit, and id keeps the last id tried. For
    // example, if appBarLayout through errorTV are found but filterCountTV is absent, the break
    // leaves id equal to the filterCountTV id, and the message names that view.
    missingId: {
      id = ru.megamall.android.R.id.appBarLayout;
      // findChildViewById returns its generic type, so a view found under this id but of a
      // different class throws ClassCastException at this assignment instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Unlike most lookups here, this id is read from this package's R class rather than
      // ru.megamall.android.R; the same holds for collapsedLayout, toolbarCollapsed and
      // toolbarCollapsedTV.
      id = R.id.benefitsCatalogCL;
      ConstraintLayout benefitsCatalogCL = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCatalogCL == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this field can never trigger the
      // missing-view exception; a root of another type throws ClassCastException instead.
      CoordinatorLayout catalogRootCL = (CoordinatorLayout) rootView;

      id = R.id.collapsedLayout;
      CollapsingToolbarLayout collapsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsedLayout == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.emptyRootContainerBenefits;
      View emptyRootContainerBenefits = ViewBindings.findChildViewById(rootView, id);
      if (emptyRootContainerBenefits == null) {
        break missingId;
      }
      LayoutLoyaltyBenefitEmptyListBinding binding_emptyRootContainerBenefits = LayoutLoyaltyBenefitEmptyListBinding.bind(emptyRootContainerBenefits);

      id = ru.megamall.android.R.id.errorBTN;
      TextView errorBTN = ViewBindings.findChildViewById(rootView, id);
      if (errorBTN == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.errorTV;
      TextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterCountTV;
      TextView filterCountTV = ViewBindings.findChildViewById(rootView, id);
      if (filterCountTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.filterIconIV;
      ImageView filterIconIV = ViewBindings.findChildViewById(rootView, id);
      if (filterIconIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.mallTV;
      TextView mallTV = ViewBindings.findChildViewById(rootView, id);
      if (mallTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.progressLAV;
      LottieAnimationView progressLAV = ViewBindings.findChildViewById(rootView, id);
      if (progressLAV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarCollapsed;
      Toolbar toolbarCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollapsed == null) {
        break missingId;
      }

      id = R.id.toolbarCollapsedTV;
      TextView toolbarCollapsedTV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollapsedTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reaching here means every lookup succeeded; rootView is cast to CoordinatorLayout again
      // and passed alongside catalogRootCL, which is the same object.
      return new FragmentLoyaltyCatalogBinding((CoordinatorLayout) rootView, appBarLayout,
          benefitsCatalogCL, catalogRootCL, collapsedLayout, binding_emptyRootContainerBenefits,
          errorBTN, errorTV, filterCountTV, filterIconIV, mallTV, progressLAV, space, toolbar,
          toolbarCollapsed, toolbarCollapsedTV, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
