/*
 * Turns the home screen layout into typed view references, so callers reach its views without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind. A caller
 * can also hand an already inflated root to bind directly. bind finds each required child by id in
 * a fixed order and stops at the first one that is absent, throwing an exception that names that
 * id. Otherwise it passes every view to the private constructor, so each returned instance holds
 * all ten views non-null, and the root must be a CoordinatorLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.privitro.mega.R;
import ru.privitro.mega.widget.MegaSwipeRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout counterFL;

  @NonNull
  public final RecyclerView homeRV;

  @NonNull
  public final ConstraintLayout logoCL;

  @NonNull
  public final ImageView navLogoIV;

  @NonNull
  public final ImageView profileIV;

  /**
   * Not found by id: bind fills it with the root view itself, so it can never be the view named in
   * the missing-view exception.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final MegaSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final CollapsingToolbarLayout toolbarCTL;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout counterFL,
      @NonNull RecyclerView homeRV, @NonNull ConstraintLayout logoCL, @NonNull ImageView navLogoIV,
      @NonNull ImageView profileIV, @NonNull CoordinatorLayout root,
      @NonNull MegaSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleTV,
      @NonNull CollapsingToolbarLayout toolbarCTL) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.counterFL = counterFL;
    this.homeRV = homeRV;
    this.logoCL = logoCL;
    this.navLogoIV = navLogoIV;
    this.profileIV = profileIV;
    this.root = root;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTV = titleTV;
    this.toolbarCTL = toolbarCTL;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout params are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false even when attaching, so inflate returns the layout's own root
    // rather than parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag with a null parent makes the addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // Ids here are read from two R classes, ru.megamall.android.R and ru.privitro.mega.R,
      // depending on the view.
      id = ru.megamall.android.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.counterFL;
      FrameLayout counterFL = ViewBindings.findChildViewById(rootView, id);
      if (counterFL == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.homeRV;
      RecyclerView homeRV = ViewBindings.findChildViewById(rootView, id);
      if (homeRV == null) {
        break missingId;
      }

      id = R.id.logoCL;
      ConstraintLayout logoCL = ViewBindings.findChildViewById(rootView, id);
      if (logoCL == null) {
        break missingId;
      }

      id = R.id.navLogoIV;
      ImageView navLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (navLogoIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.profileIV;
      ImageView profileIV = ViewBindings.findChildViewById(rootView, id);
      if (profileIV == null) {
        break missingId;
      }

      // Taken by cast, not lookup; a root that is not a CoordinatorLayout fails here with a
      // ClassCastException instead of the missing-view exception.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = ru.megamall.android.R.id.swipeRefreshLayout;
      MegaSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbarCTL;
      CollapsingToolbarLayout toolbarCTL = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCTL == null) {
        break missingId;
      }

      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout, counterFL, homeRV,
          logoCL, navLogoIV, profileIV, root, swipeRefreshLayout, titleTV, toolbarCTL);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
