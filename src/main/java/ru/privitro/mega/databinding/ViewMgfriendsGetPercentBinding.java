/*
 * Binds the percent layout: a ConstraintLayout root with two images, two labels and a FrameLayout,
 * all required. inflate produces the tree from R.layout.view_mgfriends_get_percent and passes it
 * to bind. bind checks each child in field order and either returns a fully populated instance or
 * throws a NullPointerException carrying the resource name of the first absent child.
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
public final class ViewMgfriendsGetPercentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView percentArrowIV;

  @NonNull
  public final ImageView percentBackgroundLogoIV;

  @NonNull
  public final TextView percentLabelSecondTV;

  @NonNull
  public final TextView percentLabelTV;

  @NonNull
  public final FrameLayout percentNavigateFL;

  /**
   * Only bind calls this, and only after all five lookups succeeded.
   */
  private ViewMgfriendsGetPercentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView percentArrowIV, @NonNull ImageView percentBackgroundLogoIV,
      @NonNull TextView percentLabelSecondTV, @NonNull TextView percentLabelTV,
      @NonNull FrameLayout percentNavigateFL) {
    this.rootView = rootView;
    this.percentArrowIV = percentArrowIV;
    this.percentBackgroundLogoIV = percentBackgroundLogoIV;
    this.percentLabelSecondTV = percentLabelSecondTV;
    this.percentLabelTV = percentLabelTV;
    this.percentNavigateFL = percentNavigateFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMgfriendsGetPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent; with null, addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ViewMgfriendsGetPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root while still letting parent
    // generate its LayoutParams; the explicit addView then attaches it.
    View root = inflater.inflate(R.layout.view_mgfriends_get_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewMgfriendsGetPercentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each check assigns id first, so on a break id names the failing view. For example, with only
    // percentNavigateFL absent, the four earlier lookups pass and the message names
    // R.id.percentNavigateFL.
    missingId: {
      id = R.id.percentArrowIV;
      ImageView percentArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (percentArrowIV == null) {
        break missingId;
      }

      id = R.id.percentBackgroundLogoIV;
      ImageView percentBackgroundLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (percentBackgroundLogoIV == null) {
        break missingId;
      }

      id = R.id.percentLabelSecondTV;
      TextView percentLabelSecondTV = ViewBindings.findChildViewById(rootView, id);
      if (percentLabelSecondTV == null) {
        break missingId;
      }

      id = R.id.percentLabelTV;
      TextView percentLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (percentLabelTV == null) {
        break missingId;
      }

      id = R.id.percentNavigateFL;
      FrameLayout percentNavigateFL = ViewBindings.findChildViewById(rootView, id);
      if (percentNavigateFL == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException when the layout root is not a ConstraintLayout.
      return new ViewMgfriendsGetPercentBinding((ConstraintLayout) rootView, percentArrowIV,
          percentBackgroundLogoIV, percentLabelSecondTV, percentLabelTV, percentNavigateFL);
    }
    // The resource name replaces the numeric id so the message reads as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
