/*
 * Binds the parking camera layout, resolving its views once into typed final fields. inflate
 * builds the tree from R.layout.activity_parking_camera and passes its root to bind, which checks
 * each required ID in a fixed order and throws at the first one missing, so every field of a
 * returned binding is non-null.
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

public final class ActivityParkingCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPhotoTV;

  @NonNull
  public final ConstraintLayout bottomCL;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final FrameLayout imageFL;

  @NonNull
  public final ImageView imageIV;

  @NonNull
  public final TextView recreatePhotoTV;

  /**
   * The root ConstraintLayout itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout topCL;

  private ActivityParkingCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPhotoTV, @NonNull ConstraintLayout bottomCL, @NonNull ImageView closeIV,
      @NonNull FrameLayout imageFL, @NonNull ImageView imageIV, @NonNull TextView recreatePhotoTV,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout topCL) {
    this.rootView = rootView;
    this.addPhotoTV = addPhotoTV;
    this.bottomCL = bottomCL;
    this.closeIV = closeIV;
    this.imageFL = imageFL;
    this.imageIV = imageIV;
    this.recreatePhotoTV = recreatePhotoTV;
    this.root = root;
    this.topCL = topCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflated root is returned; when attaching, addView
    // below then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_parking_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingCameraBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Only the first missing ID in this order is reported; for example, if closeIV and topCL are
    // both absent, id holds R.id.closeIV when the break happens.
    missingId: {
      id = R.id.addPhotoTV;
      TextView addPhotoTV = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoTV == null) {
        break missingId;
      }

      id = R.id.bottomCL;
      ConstraintLayout bottomCL = ViewBindings.findChildViewById(rootView, id);
      if (bottomCL == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.imageFL;
      FrameLayout imageFL = ViewBindings.findChildViewById(rootView, id);
      if (imageFL == null) {
        break missingId;
      }

      // The only ID here taken from ru.megamall.android.R; the layout's image view must use that
      // resource's ID or the lookup yields null.
      id = ru.megamall.android.R.id.imageIV;
      ImageView imageIV = ViewBindings.findChildViewById(rootView, id);
      if (imageIV == null) {
        break missingId;
      }

      id = R.id.recreatePhotoTV;
      TextView recreatePhotoTV = ViewBindings.findChildViewById(rootView, id);
      if (recreatePhotoTV == null) {
        break missingId;
      }

      // No lookup and no break: the root is reused, and a root of another type throws
      // ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.topCL;
      ConstraintLayout topCL = ViewBindings.findChildViewById(rootView, id);
      if (topCL == null) {
        break missingId;
      }

      return new ActivityParkingCameraBinding((ConstraintLayout) rootView, addPhotoTV, bottomCL,
          closeIV, imageFL, imageIV, recreatePhotoTV, root, topCL);
    }
    // id is the value set just before the failed lookup, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
