/*
 * Wraps the inflated fragment_points_list layout, whose root is a CoordinatorLayout, and keeps
 * direct references to fifteen of its descendant views so they need no repeated ID lookups.
 * Callers can use either inflate method, and both end in bind, or they can pass an already
 * inflated view to bind directly. bind resolves every view in a fixed order and builds an instance
 * only when all of them are found, so each public field is non-null once construction succeeds.
 * Fields are set once in the constructor and never change.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.privitro.mega.R;

public final class FragmentPointsListBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reached only through getRoot, which returns it
   * as a CoordinatorLayout rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsedLayout;

  @NonNull
  public final FrameLayout dialogFL;

  @NonNull
  public final TextView filterCountTV;

  @NonNull
  public final ImageView filterIconIV;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imageViewCollapsing;

  @NonNull
  public final TextView nothingToShowTV;

  @NonNull
  public final RecyclerView pointsRV;

  @NonNull
  public final LottieAnimationView progressLAV;

  @NonNull
  public final View shadow;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView switchIV;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarCollapsed;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentPointsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsedLayout,
      @NonNull FrameLayout dialogFL, @NonNull TextView filterCountTV,
      @NonNull ImageView filterIconIV, @NonNull FrameLayout frame,
      @NonNull ImageView imageViewCollapsing, @NonNull TextView nothingToShowTV,
      @NonNull RecyclerView pointsRV, @NonNull LottieAnimationView progressLAV,
      @NonNull View shadow, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ImageView switchIV, @NonNull Toolbar toolbar, @NonNull Toolbar toolbarCollapsed) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsedLayout = collapsedLayout;
    this.dialogFL = dialogFL;
    this.filterCountTV = filterCountTV;
    this.filterIconIV = filterIconIV;
    this.frame = frame;
    this.imageViewCollapsing = imageViewCollapsing;
    this.nothingToShowTV = nothingToShowTV;
    this.pointsRV = pointsRV;
    this.progressLAV = progressLAV;
    this.shadow = shadow;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switchIV = switchIV;
    this.toolbar = toolbar;
    this.toolbarCollapsed = toolbarCollapsed;
  }

  /**
   * Returns the same root object that was passed to bind; the binding never replaces it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is not attached anywhere.
   */
  @NonNull
  public static FragmentPointsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the root.
   */
  @NonNull
  public static FragmentPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root itself and not the parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_points_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup runs in field order from appBarLayout to toolbarCollapsed and stops at the first view
   * that is not found.
   */
  @NonNull
  public static FragmentPointsListBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so after a break it still identifies the view that was
    // missing.
    int id;
    // Any break jumps past the return to the exception below; only a run where all fifteen lookups
    // succeed reaches the constructor.
    missingId: {
      // ID constants here come from both ru.megamall.android.R and this module's R, but every
      // lookup searches under the same root.
      id = ru.megamall.android.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Example: if appBarLayout is found but collapsedLayout is not, id is still
      // R.id.collapsedLayout when the break fires, and the message names that resource.
      id = R.id.collapsedLayout;
      CollapsingToolbarLayout collapsedLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsedLayout == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.dialogFL;
      FrameLayout dialogFL = ViewBindings.findChildViewById(rootView, id);
      if (dialogFL == null) {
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

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imageViewCollapsing;
      ImageView imageViewCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollapsing == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.nothingToShowTV;
      TextView nothingToShowTV = ViewBindings.findChildViewById(rootView, id);
      if (nothingToShowTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.pointsRV;
      RecyclerView pointsRV = ViewBindings.findChildViewById(rootView, id);
      if (pointsRV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.progressLAV;
      LottieAnimationView progressLAV = ViewBindings.findChildViewById(rootView, id);
      if (progressLAV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.switchIV;
      ImageView switchIV = ViewBindings.findChildViewById(rootView, id);
      if (switchIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar_collapsed;
      Toolbar toolbarCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollapsed == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here even if every child was found.
      return new FragmentPointsListBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsedLayout, dialogFL, filterCountTV, filterIconIV, frame, imageViewCollapsing,
          nothingToShowTV, pointsRV, progressLAV, shadow, swipeRefreshLayout, switchIV, toolbar,
          toolbarCollapsed);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
