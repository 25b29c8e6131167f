/*
 * Binds the view_mgfriends_about_club layout, a ConstraintLayout root holding three images, an
 * arrow, a label and a FrameLayout, to typed final fields. Both inflate overloads end in bind.
 * bind resolves all six ids under the root and throws on the first one it cannot find, so a
 * returned binding always has every field set.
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
 * Built only through bind, because the constructor is private, and immutable after that.
 */
public final class ViewMgfriendsAboutClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clubHobbyArrowIV;

  @NonNull
  public final ImageView clubHobbyImageFirstIV;

  @NonNull
  public final ImageView clubHobbyImageSecondIV;

  @NonNull
  public final ImageView clubHobbyImageThirdIV;

  @NonNull
  public final TextView clubHobbyLabelTV;

  @NonNull
  public final FrameLayout clubHobbyNavigateFL;

  /**
   * Called from bind only once all six lookups have succeeded.
   */
  private ViewMgfriendsAboutClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clubHobbyArrowIV, @NonNull ImageView clubHobbyImageFirstIV,
      @NonNull ImageView clubHobbyImageSecondIV, @NonNull ImageView clubHobbyImageThirdIV,
      @NonNull TextView clubHobbyLabelTV, @NonNull FrameLayout clubHobbyNavigateFL) {
    this.rootView = rootView;
    this.clubHobbyArrowIV = clubHobbyArrowIV;
    this.clubHobbyImageFirstIV = clubHobbyImageFirstIV;
    this.clubHobbyImageSecondIV = clubHobbyImageSecondIV;
    this.clubHobbyImageThirdIV = clubHobbyImageThirdIV;
    this.clubHobbyLabelTV = clubHobbyLabelTV;
    this.clubHobbyNavigateFL = clubHobbyNavigateFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMgfriendsAboutClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned view is the layout root rather than parent,
   * then adds it by hand when asked; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ViewMgfriendsAboutClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mgfriends_about_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so a missing child still throws after the root has joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewMgfriendsAboutClubBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the first missing one in
    // this order, starting from clubHobbyArrowIV.
    missingId: {
      id = R.id.clubHobbyArrowIV;
      ImageView clubHobbyArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (clubHobbyArrowIV == null) {
        break missingId;
      }

      id = R.id.clubHobbyImageFirstIV;
      ImageView clubHobbyImageFirstIV = ViewBindings.findChildViewById(rootView, id);
      if (clubHobbyImageFirstIV == null) {
        break missingId;
      }

      id = R.id.clubHobbyImageSecondIV;
      ImageView clubHobbyImageSecondIV = ViewBindings.findChildViewById(rootView, id);
      if (clubHobbyImageSecondIV == null) {
        break missingId;
      }

      id = R.id.clubHobbyImageThirdIV;
      ImageView clubHobbyImageThirdIV = ViewBindings.findChildViewById(rootView, id);
      if (clubHobbyImageThirdIV == null) {
        break missingId;
      }

      id = R.id.clubHobbyLabelTV;
      TextView clubHobbyLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (clubHobbyLabelTV == null) {
        break missingId;
      }

      id = R.id.clubHobbyNavigateFL;
      FrameLayout clubHobbyNavigateFL = ViewBindings.findChildViewById(rootView, id);
      if (clubHobbyNavigateFL == null) {
        break missingId;
      }

      // Casting to ConstraintLayout here throws ClassCastException if bind was given a root of
      // another type.
      return new ViewMgfriendsAboutClubBinding((ConstraintLayout) rootView, clubHobbyArrowIV,
          clubHobbyImageFirstIV, clubHobbyImageSecondIV, clubHobbyImageThirdIV, clubHobbyLabelTV,
          clubHobbyNavigateFL);
    }
    // The numeric id is converted back to its resource name so the exception names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
