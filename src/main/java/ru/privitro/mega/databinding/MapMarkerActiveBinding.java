/*
 * Binds the map_marker_active layout, whose LinearLayout root holds a marker image and a text
 * view. inflate creates the tree and bind finds both children, returning a binding only when both
 * exist and throwing a NullPointerException with the missing id's name otherwise.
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

public final class MapMarkerActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mapMarkerImage;

  @NonNull
  public final TextView mapMarkerText;

  private MapMarkerActiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView mapMarkerImage,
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
  public static MapMarkerActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapMarkerActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated LinearLayout, not the parent.
    // The parent is used here only for layout params.
    View root = inflater.inflate(R.layout.map_marker_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapMarkerActiveBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The image is searched first. If it is missing, id still names it and the text view is never
    // looked up.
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new MapMarkerActiveBinding((LinearLayout) rootView, mapMarkerImage, mapMarkerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
