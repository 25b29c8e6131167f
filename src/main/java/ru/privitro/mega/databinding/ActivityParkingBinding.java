/*
 * Wraps the parking screen's layout so that its views are found once and then held in typed final
 * fields. Callers either pass a LayoutInflater to inflate, which builds the tree from
 * R.layout.activity_parking and hands its root to bind, or call bind on a tree they already have.
 * bind looks up each required ID under the root in a fixed order and either builds the binding or
 * throws, naming the first ID it could not find, so a returned binding never holds a null field.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;
import ru.privitro.mega.widget.MegaEditText;

public final class ActivityParkingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RelativeLayout entranceLayout;

  @NonNull
  public final ImageView icParkingEntrance;

  @NonNull
  public final ImageView icParkingEntranceFill;

  @NonNull
  public final TextView parkingEntrance;

  @NonNull
  public final ImageView parkingImage;

  @NonNull
  public final Button parkingPhoto;

  @NonNull
  public final MegaEditText parkingPlace;

  @NonNull
  public final ImageView placeFullFill;

  @NonNull
  public final RelativeLayout placeLayout;

  @NonNull
  public final ImageView placeNoFill;

  @NonNull
  public final TextView reset;

  /**
   * Not looked up by ID: bind fills it by casting the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ActivityParkingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout buttonContainer,
      @NonNull RelativeLayout entranceLayout, @NonNull ImageView icParkingEntrance,
      @NonNull ImageView icParkingEntranceFill, @NonNull TextView parkingEntrance,
      @NonNull ImageView parkingImage, @NonNull Button parkingPhoto,
      @NonNull MegaEditText parkingPlace, @NonNull ImageView placeFullFill,
      @NonNull RelativeLayout placeLayout, @NonNull ImageView placeNoFill, @NonNull TextView reset,
      @NonNull RelativeLayout root, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.buttonContainer = buttonContainer;
    this.entranceLayout = entranceLayout;
    this.icParkingEntrance = icParkingEntrance;
    this.icParkingEntranceFill = icParkingEntranceFill;
    this.parkingEntrance = parkingEntrance;
    this.parkingImage = parkingImage;
    this.parkingPhoto = parkingPhoto;
    this.parkingPlace = parkingPlace;
    this.placeFullFill = placeFullFill;
    this.placeLayout = placeLayout;
    this.placeNoFill = placeNoFill;
    this.reset = reset;
    this.root = root;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching: a non-null parent then only supplies
    // layout params, and the inflater returns the new root rather than the parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.activity_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView and yields null when no view has the ID; the result is
   * cast to the local's type, so a view of another class under a listed ID fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityParkingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A break skips the constructor and falls through to the throw; id still holds the failed ID,
    // because it is set just before each lookup.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.entrance_layout;
      RelativeLayout entranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (entranceLayout == null) {
        break missingId;
      }

      id = R.id.ic_parking_entrance;
      ImageView icParkingEntrance = ViewBindings.findChildViewById(rootView, id);
      if (icParkingEntrance == null) {
        break missingId;
      }

      id = R.id.ic_parking_entrance_fill;
      ImageView icParkingEntranceFill = ViewBindings.findChildViewById(rootView, id);
      if (icParkingEntranceFill == null) {
        break missingId;
      }

      id = R.id.parking_entrance;
      TextView parkingEntrance = ViewBindings.findChildViewById(rootView, id);
      if (parkingEntrance == null) {
        break missingId;
      }

      id = R.id.parking_image;
      ImageView parkingImage = ViewBindings.findChildViewById(rootView, id);
      if (parkingImage == null) {
        break missingId;
      }

      id = R.id.parking_photo;
      Button parkingPhoto = ViewBindings.findChildViewById(rootView, id);
      if (parkingPhoto == null) {
        break missingId;
      }

      id = R.id.parking_place;
      MegaEditText parkingPlace = ViewBindings.findChildViewById(rootView, id);
      if (parkingPlace == null) {
        break missingId;
      }

      id = R.id.place_full_fill;
      ImageView placeFullFill = ViewBindings.findChildViewById(rootView, id);
      if (placeFullFill == null) {
        break missingId;
      }

      id = R.id.place_layout;
      RelativeLayout placeLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeLayout == null) {
        break missingId;
      }

      id = R.id.place_no_fill;
      ImageView placeNoFill = ViewBindings.findChildViewById(rootView, id);
      if (placeNoFill == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // Taken from rootView itself, so no break can happen at this step and id is left unchanged;
      // a root that is not a RelativeLayout throws here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This ID comes from ru.megamall.android.R, not the module's own R, so the layout's toolbar
      // must carry the ID defined there.
      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityParkingBinding((RelativeLayout) rootView, bottomLayout, buttonContainer,
          entranceLayout, icParkingEntrance, icParkingEntranceFill, parkingEntrance, parkingImage,
          parkingPhoto, parkingPlace, placeFullFill, placeLayout, placeNoFill, reset, root, title,
          toolbar);
    }
    // Example: if bottom_layout is found but button_container is absent, id is left as
    // R.id.button_container and the message ends in id/button_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
