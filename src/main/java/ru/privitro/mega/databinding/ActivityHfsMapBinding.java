/*
 * Ties the views of the activity_hfs_map layout to typed fields under a RelativeLayout root.
 * inflate builds the layout and passes its root to bind, which finds the seven required children
 * in order and throws at the first one that is absent. Every ID here is read from the imported R
 * class. The fields are final and set once, so a binding keeps the views from a single lookup.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ActivityHfsMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final LinearLayout mapFloorsCV;

  @NonNull
  public final Button mapMinusIV;

  @NonNull
  public final Button mapPlusIV;

  @NonNull
  public final View mapStatusBackground;

  @NonNull
  public final Toolbar mapToolbar;

  /**
   * A ToggleButton, so it keeps its own checked state between clicks, unlike the two Button fields
   * above.
   */
  @NonNull
  public final ToggleButton userPositionIV;

  private ActivityHfsMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutTitle,
      @NonNull LinearLayout mapFloorsCV, @NonNull Button mapMinusIV, @NonNull Button mapPlusIV,
      @NonNull View mapStatusBackground, @NonNull Toolbar mapToolbar,
      @NonNull ToggleButton userPositionIV) {
    this.rootView = rootView;
    this.aboutTitle = aboutTitle;
    this.mapFloorsCV = mapFloorsCV;
    this.mapMinusIV = mapMinusIV;
    this.mapPlusIV = mapPlusIV;
    this.mapStatusBackground = mapStatusBackground;
    this.mapToolbar = mapToolbar;
    this.userPositionIV = userPositionIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHfsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHfsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params; addView below attaches the
    // root when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.activity_hfs_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHfsMapBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    // Each null lookup breaks out of this block, so the checks stop at the first miss; if
    // mapMinusIV is absent, mapPlusIV and the later IDs are never searched.
    missingId: {
      id = R.id.about_title;
      TextView aboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.mapFloorsCV;
      LinearLayout mapFloorsCV = ViewBindings.findChildViewById(rootView, id);
      if (mapFloorsCV == null) {
        break missingId;
      }

      id = R.id.mapMinusIV;
      Button mapMinusIV = ViewBindings.findChildViewById(rootView, id);
      if (mapMinusIV == null) {
        break missingId;
      }

      id = R.id.mapPlusIV;
      Button mapPlusIV = ViewBindings.findChildViewById(rootView, id);
      if (mapPlusIV == null) {
        break missingId;
      }

      id = R.id.map_status_background;
      View mapStatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (mapStatusBackground == null) {
        break missingId;
      }

      id = R.id.map_toolbar;
      Toolbar mapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mapToolbar == null) {
        break missingId;
      }

      id = R.id.userPositionIV;
      ToggleButton userPositionIV = ViewBindings.findChildViewById(rootView, id);
      if (userPositionIV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityHfsMapBinding((RelativeLayout) rootView, aboutTitle, mapFloorsCV,
          mapMinusIV, mapPlusIV, mapStatusBackground, mapToolbar, userPositionIV);
    }
    // Only reached through a break; getResourceName gives the name of the missing ID for the
    // message, and throws if the ID has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
