/*
 * Binds the view_floor_button layout, whose top view is a MapFloorView, exposing its TextView
 * floorCounts and ToggleButton floorToggle. inflate builds the tree and calls bind, which finds
 * both children by id and throws a NullPointerException naming the first one that is absent.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.ui.map.MapFloorView;

public final class ViewFloorButtonBinding implements ViewBinding {
  @NonNull
  private final MapFloorView rootView;

  @NonNull
  public final TextView floorCounts;

  @NonNull
  public final ToggleButton floorToggle;

  private ViewFloorButtonBinding(@NonNull MapFloorView rootView, @NonNull TextView floorCounts,
      @NonNull ToggleButton floorToggle) {
    this.rootView = rootView;
    this.floorCounts = floorCounts;
    this.floorToggle = floorToggle;
  }

  @Override
  @NonNull
  public MapFloorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the MapFloorView itself, which bind casts;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_floor_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloorButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.floor_counts;
      TextView floorCounts = ViewBindings.findChildViewById(rootView, id);
      if (floorCounts == null) {
        break missingId;
      }

      id = R.id.floor_toggle;
      ToggleButton floorToggle = ViewBindings.findChildViewById(rootView, id);
      if (floorToggle == null) {
        break missingId;
      }

      // A top view of any class other than MapFloorView raises ClassCastException here, after both
      // lookups pass.
      return new ViewFloorButtonBinding((MapFloorView) rootView, floorCounts, floorToggle);
    }
    // id still holds the failed lookup, for example R.id.floor_toggle when only floor_counts was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
