/*
 * Holds the four views of a layout with a RelativeLayout root: three image views and a
 * CropImageView from an external image-cropping library. inflate creates the view tree and calls
 * bind. bind looks up back, cancel, cropIV and done in that order, and either builds the binding
 * or throws NullPointerException naming the first id it could not find. The fields are final and
 * set only through the private constructor.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.isseiaoki.simplecropview.CropImageView;

import ru.privitro.mega.R;

public final class ActivityParkingAttachmentEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CropImageView cropIV;

  @NonNull
  public final ImageView done;

  private ActivityParkingAttachmentEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView cancel, @NonNull CropImageView cropIV,
      @NonNull ImageView done) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.cropIV = cropIV;
    this.done = done;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingAttachmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingAttachmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout parameters here; attaching is left to the check
    // below so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_parking_attachment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingAttachmentEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById matches descendants of rootView only, never rootView itself, so none of
      // these ids may belong to the root.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.cropIV;
      // The lookup checks only the id. If another view class is found under this id, the generic
      // result fails the cast at this assignment with ClassCastException.
      CropImageView cropIV = ViewBindings.findChildViewById(rootView, id);
      if (cropIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root other than RelativeLayout throws
      // ClassCastException here.
      return new ActivityParkingAttachmentEditBinding((RelativeLayout) rootView, back, cancel,
          cropIV, done);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
