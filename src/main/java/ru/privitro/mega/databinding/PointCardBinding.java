/*
 * Wraps the point_card layout in a holder with typed references to thirteen views: close and logo
 * images, title and description text, a content container, and a group of hfs-prefixed views for
 * photo, oversize and selection plus a horizontal scroll view. Both inflate overloads end in bind,
 * which also accepts a root inflated elsewhere. bind resolves twelve children by id in field order
 * and returns the holder only when every one exists; otherwise it throws a NullPointerException
 * naming the first missing id. The mapPointLayout field is the root itself, not a looked-up child.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class PointCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeItemIV;

  @NonNull
  public final LinearLayout contentCV;

  @NonNull
  public final ConstraintLayout hfsOversizeCV;

  @NonNull
  public final ImageView hfsOversizeIV;

  @NonNull
  public final TextView hfsOversizeTV;

  @NonNull
  public final ImageView hfsPhotoIV;

  @NonNull
  public final LinearLayout hfsSelectionCV;

  @NonNull
  public final TextView hfsSelectionTV;

  @NonNull
  public final HorizontalScrollView hfsTitleHSV;

  /**
   * Same object as rootView, cast to ConstraintLayout in bind. It has no id lookup, so it cannot
   * be reported missing.
   */
  @NonNull
  public final ConstraintLayout mapPointLayout;

  @NonNull
  public final TextView pointDescriptionTV;

  @NonNull
  public final ImageView pointLogoIV;

  @NonNull
  public final TextView pointTitleTV;

  private PointCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeItemIV,
      @NonNull LinearLayout contentCV, @NonNull ConstraintLayout hfsOversizeCV,
      @NonNull ImageView hfsOversizeIV, @NonNull TextView hfsOversizeTV,
      @NonNull ImageView hfsPhotoIV, @NonNull LinearLayout hfsSelectionCV,
      @NonNull TextView hfsSelectionTV, @NonNull HorizontalScrollView hfsTitleHSV,
      @NonNull ConstraintLayout mapPointLayout, @NonNull TextView pointDescriptionTV,
      @NonNull ImageView pointLogoIV, @NonNull TextView pointTitleTV) {
    this.rootView = rootView;
    this.closeItemIV = closeItemIV;
    this.contentCV = contentCV;
    this.hfsOversizeCV = hfsOversizeCV;
    this.hfsOversizeIV = hfsOversizeIV;
    this.hfsOversizeTV = hfsOversizeTV;
    this.hfsPhotoIV = hfsPhotoIV;
    this.hfsSelectionCV = hfsSelectionCV;
    this.hfsSelectionTV = hfsSelectionTV;
    this.hfsTitleHSV = hfsTitleHSV;
    this.mapPointLayout = mapPointLayout;
    this.pointDescriptionTV = pointDescriptionTV;
    this.pointLogoIV = pointLogoIV;
    this.pointTitleTV = pointTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params. Attaching
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.point_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The twelve lookups stop at the first absent view, so a layout lacking several of them reports
   * only the earliest in field order. For example, if both hfsPhotoIV and pointTitleTV are absent,
   * only hfsPhotoIV is named.
   */
  @NonNull
  public static PointCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeItemIV;
      ImageView closeItemIV = ViewBindings.findChildViewById(rootView, id);
      if (closeItemIV == null) {
        break missingId;
      }

      id = R.id.contentCV;
      LinearLayout contentCV = ViewBindings.findChildViewById(rootView, id);
      if (contentCV == null) {
        break missingId;
      }

      // findChildViewById searches all of the root's descendants, so views nested inside these
      // containers are also found from the root directly.
      id = R.id.hfsOversizeCV;
      ConstraintLayout hfsOversizeCV = ViewBindings.findChildViewById(rootView, id);
      if (hfsOversizeCV == null) {
        break missingId;
      }

      id = R.id.hfsOversizeIV;
      ImageView hfsOversizeIV = ViewBindings.findChildViewById(rootView, id);
      if (hfsOversizeIV == null) {
        break missingId;
      }

      id = R.id.hfsOversizeTV;
      TextView hfsOversizeTV = ViewBindings.findChildViewById(rootView, id);
      if (hfsOversizeTV == null) {
        break missingId;
      }

      id = R.id.hfsPhotoIV;
      ImageView hfsPhotoIV = ViewBindings.findChildViewById(rootView, id);
      if (hfsPhotoIV == null) {
        break missingId;
      }

      id = R.id.hfsSelectionCV;
      LinearLayout hfsSelectionCV = ViewBindings.findChildViewById(rootView, id);
      if (hfsSelectionCV == null) {
        break missingId;
      }

      id = R.id.hfsSelectionTV;
      TextView hfsSelectionTV = ViewBindings.findChildViewById(rootView, id);
      if (hfsSelectionTV == null) {
        break missingId;
      }

      id = R.id.hfsTitleHSV;
      HorizontalScrollView hfsTitleHSV = ViewBindings.findChildViewById(rootView, id);
      if (hfsTitleHSV == null) {
        break missingId;
      }

      // The root cast sits between the hfsTitleHSV and pointDescriptionTV lookups. A root that is
      // not a ConstraintLayout throws ClassCastException here, before the last three ids are
      // checked.
      ConstraintLayout mapPointLayout = (ConstraintLayout) rootView;

      id = R.id.pointDescriptionTV;
      TextView pointDescriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (pointDescriptionTV == null) {
        break missingId;
      }

      // Unlike the ids around it, this one is read from ru.megamall.android.R; the lookup matches
      // on the numeric id value alone.
      id = ru.megamall.android.R.id.pointLogoIV;
      ImageView pointLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (pointLogoIV == null) {
        break missingId;
      }

      id = R.id.pointTitleTV;
      TextView pointTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (pointTitleTV == null) {
        break missingId;
      }

      return new PointCardBinding((ConstraintLayout) rootView, closeItemIV, contentCV,
          hfsOversizeCV, hfsOversizeIV, hfsOversizeTV, hfsPhotoIV, hfsSelectionCV, hfsSelectionTV,
          hfsTitleHSV, mapPointLayout, pointDescriptionTV, pointLogoIV, pointTitleTV);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into a full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
