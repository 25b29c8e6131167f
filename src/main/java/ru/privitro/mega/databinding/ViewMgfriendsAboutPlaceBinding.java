/*
 * Holds the root ConstraintLayout of the place layout plus five required child views: two images,
 * two text views and a FrameLayout. inflate creates the tree from
 * R.layout.view_mgfriends_about_place, optionally attaches it to a parent, then calls bind. bind
 * looks up each child in a fixed order and builds an instance only when all five are present;
 * otherwise it throws, naming the first missing id.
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

@SuppressWarnings("all")
public final class ViewMgfriendsAboutPlaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView placeArrowIV;

  @NonNull
  public final ImageView placeBackgroundLogoIV;

  @NonNull
  public final TextView placeLabelSecondTV;

  @NonNull
  public final TextView placeLabelTV;

  @NonNull
  public final FrameLayout placeNavigateFL;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ViewMgfriendsAboutPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView placeArrowIV, @NonNull ImageView placeBackgroundLogoIV,
      @NonNull TextView placeLabelSecondTV, @NonNull TextView placeLabelTV,
      @NonNull FrameLayout placeNavigateFL) {
    this.rootView = rootView;
    this.placeArrowIV = placeArrowIV;
    this.placeBackgroundLogoIV = placeBackgroundLogoIV;
    this.placeLabelSecondTV = placeLabelSecondTV;
    this.placeLabelTV = placeLabelTV;
    this.placeNavigateFL = placeNavigateFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMgfriendsAboutPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static ViewMgfriendsAboutPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent, while parent
    // still sets the root's LayoutParams.
    View root = inflater.inflate(R.layout.view_mgfriends_about_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the root was attached and a child is missing, the exception leaves the root in parent.
    return bind(root);
  }

  @NonNull
  public static ViewMgfriendsAboutPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // After a break, id holds the first failed lookup. If placeArrowIV and placeBackgroundLogoIV
    // exist but placeLabelSecondTV does not, the message is built from R.id.placeLabelSecondTV,
    // and the later two views are never searched.
    missingId: {
      id = R.id.placeArrowIV;
      ImageView placeArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (placeArrowIV == null) {
        break missingId;
      }

      id = R.id.placeBackgroundLogoIV;
      ImageView placeBackgroundLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (placeBackgroundLogoIV == null) {
        break missingId;
      }

      id = R.id.placeLabelSecondTV;
      TextView placeLabelSecondTV = ViewBindings.findChildViewById(rootView, id);
      if (placeLabelSecondTV == null) {
        break missingId;
      }

      id = R.id.placeLabelTV;
      TextView placeLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (placeLabelTV == null) {
        break missingId;
      }

      id = R.id.placeNavigateFL;
      FrameLayout placeNavigateFL = ViewBindings.findChildViewById(rootView, id);
      if (placeNavigateFL == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if rootView is not a ConstraintLayout.
      return new ViewMgfriendsAboutPlaceBinding((ConstraintLayout) rootView, placeArrowIV,
          placeBackgroundLogoIV, placeLabelSecondTV, placeLabelTV, placeNavigateFL);
    }
    // Converts the integer id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
