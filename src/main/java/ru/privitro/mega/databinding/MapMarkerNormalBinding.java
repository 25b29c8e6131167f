/*
 * Binds the map_marker_normal layout: a LinearLayout root with a marker image and a text view. The
 * children are found under the same two id constants the active marker binding uses, so both
 * bindings expose identically named fields over different layout resources. inflate hands the
 * inflated root to bind, which builds the binding only when both children are present.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class MapMarkerNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mapMarkerImage;

  @NonNull
  public final TextView mapMarkerText;

  private MapMarkerNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView mapMarkerImage,
      @NonNull TextView mapMarkerText) {
    this.rootView = rootView;
    this.mapMarkerImage = mapMarkerImage;
    this.mapMarkerText = mapMarkerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapMarkerNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_marker_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerNormalBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is set before each search so that, after a break, it names the child that was not found.
    missingId: {
      id = R.id.map_marker_image;
      ImageView mapMarkerImage = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerImage == null) {
        break missingId;
      }

      id = R.id.map_marker_text;
      TextView mapMarkerText = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerText == null) {
        break missingId;
      }

      return new MapMarkerNormalBinding((LinearLayout) rootView, mapMarkerImage, mapMarkerText);
    }
    // getResourceName converts the failed id into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
