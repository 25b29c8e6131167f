/*
 * Maps the view_mgfriends_about_collect layout, a ConstraintLayout root with two images, two text
 * views and a FrameLayout, onto typed final fields. Inflation always finishes in bind, which looks
 * up the five ids in a fixed order and either builds the binding or throws NullPointerException
 * naming the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

/**
 * Only bind creates instances, so every instance has passed its lookups.
 */
public final class ViewMgfriendsAboutCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collectArrowIV;

  @NonNull
  public final ImageView collectBackgroundLogoIV;

  @NonNull
  public final TextView collectLabelSecondTV;

  @NonNull
  public final TextView collectLabelTV;

  @NonNull
  public final FrameLayout collectNavigateFL;

  /**
   * Receives views that bind has already checked for null, so no field of a built binding is null.
   */
  private ViewMgfriendsAboutCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collectArrowIV, @NonNull ImageView collectBackgroundLogoIV,
      @NonNull TextView collectLabelSecondTV, @NonNull TextView collectLabelTV,
      @NonNull FrameLayout collectNavigateFL) {
    this.rootView = rootView;
    this.collectArrowIV = collectArrowIV;
    this.collectBackgroundLogoIV = collectBackgroundLogoIV;
    this.collectLabelSecondTV = collectLabelSecondTV;
    this.collectLabelTV = collectLabelTV;
    this.collectNavigateFL = collectNavigateFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMgfriendsAboutCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that bind receives the inflated layout root; when attachToParent
   * is true, a null parent causes NullPointerException at addView.
   */
  @NonNull
  public static ViewMgfriendsAboutCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mgfriends_about_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMgfriendsAboutCollectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it holds the failing id; if collectLabelTV
    // and collectNavigateFL were both missing, only collectLabelTV would be reported.
    missingId: {
      id = R.id.collectArrowIV;
      ImageView collectArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (collectArrowIV == null) {
        break missingId;
      }

      id = R.id.collectBackgroundLogoIV;
      ImageView collectBackgroundLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (collectBackgroundLogoIV == null) {
        break missingId;
      }

      id = R.id.collectLabelSecondTV;
      TextView collectLabelSecondTV = ViewBindings.findChildViewById(rootView, id);
      if (collectLabelSecondTV == null) {
        break missingId;
      }

      id = R.id.collectLabelTV;
      TextView collectLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (collectLabelTV == null) {
        break missingId;
      }

      id = R.id.collectNavigateFL;
      FrameLayout collectNavigateFL = ViewBindings.findChildViewById(rootView, id);
      if (collectNavigateFL == null) {
        break missingId;
      }

      // The cast succeeds only when the passed root is a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups have passed.
      return new ViewMgfriendsAboutCollectBinding((ConstraintLayout) rootView, collectArrowIV,
          collectBackgroundLogoIV, collectLabelSecondTV, collectLabelTV, collectNavigateFL);
    }
    // Builds the message from the id's resource name, which getResourceName throws for if the id
    // is absent from these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
