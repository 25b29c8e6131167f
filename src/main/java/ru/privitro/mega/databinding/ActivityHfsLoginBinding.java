/*
 * Ties the two required children of the activity_hfs_login layout, a FrameLayout container and a
 * background view, to typed fields under a RelativeLayout root. inflate builds the layout and
 * passes it to bind, which throws if either child is missing.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ActivityHfsLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerFl;

  /**
   * Kept as a plain View, so it offers only the base View methods.
   */
  @NonNull
  public final View navStatusBackground;

  private ActivityHfsLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerFl, @NonNull View navStatusBackground) {
    this.rootView = rootView;
    this.containerFl = containerFl;
    this.navStatusBackground = navStatusBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHfsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHfsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hfs_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHfsLoginBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and the first null breaks out, so a missing container_fl stops the
    // search before nav_status_background is tried.
    missingId: {
      id = R.id.container_fl;
      FrameLayout containerFl = ViewBindings.findChildViewById(rootView, id);
      if (containerFl == null) {
        break missingId;
      }

      id = R.id.nav_status_background;
      View navStatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (navStatusBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityHfsLoginBinding((RelativeLayout) rootView, containerFl,
          navStatusBackground);
    }
    // id still holds the ID that failed, and it is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
