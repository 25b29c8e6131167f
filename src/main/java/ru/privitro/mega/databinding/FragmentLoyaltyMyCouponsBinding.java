/*
 * Binds the views of the fragment_loyalty_my_coupons layout to typed fields. Unlike the other
 * bindings here, its root is a CoordinatorLayout. inflate builds the tree and passes its root to
 * bind, which resolves five children and takes myCouponsRootCL from the root itself. Lookups run
 * in a fixed order, and the first missing view stops binding with an exception, so a returned
 * instance has every field set.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.privitro.mega.R;

public final class FragmentLoyaltyMyCouponsBinding implements ViewBinding {
  /**
   * Root of the tree, typed as CoordinatorLayout and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarTabs;

  /**
   * Same object as rootView; bind takes it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout myCouponsRootCL;

  @NonNull
  public final LottieAnimationView progressLAV;

  @NonNull
  public final TabLayout tabsTL;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTV;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, once every lookup has succeeded.
   */
  private FragmentLoyaltyMyCouponsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarTabs, @NonNull CoordinatorLayout myCouponsRootCL,
      @NonNull LottieAnimationView progressLAV, @NonNull TabLayout tabsTL,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTV, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarTabs = appBarTabs;
    this.myCouponsRootCL = myCouponsRootCL;
    this.progressLAV = progressLAV;
    this.tabsTL = tabsTL;
    this.toolbar = toolbar;
    this.toolbarTitleTV = toolbarTitleTV;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout's own root; the root is then added
    // to parent when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loyalty_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyMyCouponsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception after the block can report which view was
    // missing.
    int id;
    missingId: {
      // Taken from this module's R, as is toolbarTitleTV below; the other child ids come from the
      // second resource class.
      id = R.id.app_bar_tabs;
      AppBarLayout appBarTabs = ViewBindings.findChildViewById(rootView, id);
      if (appBarTabs == null) {
        break missingId;
      }

      // The cast sits inside the block after the app bar lookup. A missing app bar is therefore
      // reported first, and a root of another type throws ClassCastException here.
      CoordinatorLayout myCouponsRootCL = (CoordinatorLayout) rootView;

      id = ru.megamall.android.R.id.progressLAV;
      LottieAnimationView progressLAV = ViewBindings.findChildViewById(rootView, id);
      if (progressLAV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.tabsTL;
      TabLayout tabsTL = ViewBindings.findChildViewById(rootView, id);
      if (tabsTL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Second and last id taken from this module's R.
      id = R.id.toolbarTitleTV;
      TextView toolbarTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and myCouponsRootCL receive the same object.
      return new FragmentLoyaltyMyCouponsBinding((CoordinatorLayout) rootView, appBarTabs,
          myCouponsRootCL, progressLAV, tabsTL, toolbar, toolbarTitleTV, viewPager);
    }
    // Names the failed id by its resource name, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
