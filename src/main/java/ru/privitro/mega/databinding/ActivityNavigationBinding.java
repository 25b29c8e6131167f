/*
 * Binds a layout whose CoordinatorLayout root holds a custom bottom navigation view, a FrameLayout
 * container and a plain view. inflate builds the tree and calls bind. bind resolves the three
 * children by id, in that order, and throws on the first absent one, naming its id. Only bind
 * constructs an instance, and all fields are final.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.base.BottomNavigationNew;

public final class ActivityNavigationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationNew bottomNavigation;

  @NonNull
  public final FrameLayout containerFl;

  @NonNull
  public final View navStatusBackground;

  private ActivityNavigationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationNew bottomNavigation, @NonNull FrameLayout containerFl,
      @NonNull View navStatusBackground) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.containerFl = containerFl;
    this.navStatusBackground = navStatusBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is this layout's root;
    // attaching, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id the error names if several views are missing;
      // bottom_navigation is checked first.
      id = R.id.bottom_navigation;
      BottomNavigationNew bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container_fl;
      FrameLayout containerFl = ViewBindings.findChildViewById(rootView, id);
      if (containerFl == null) {
        break missingId;
      }

      id = R.id.nav_status_background;
      // Typed as a plain View, so a widget of any class with this id passes the check.
      View navStatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (navStatusBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityNavigationBinding((CoordinatorLayout) rootView, bottomNavigation,
          containerFl, navStatusBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
