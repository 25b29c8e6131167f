/*
 * Wraps the dialog_loading layout, whose only bound child is a Lottie animation view, in a typed
 * binding. The inflate methods build the tree and pass its root to bind, which returns the binding
 * or throws if the animation view is missing.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.privitro.mega.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationUploadPhotoLAV;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationUploadPhotoLAV) {
    this.rootView = rootView;
    this.animationUploadPhotoLAV = animationUploadPhotoLAV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, the block either returns the binding or leaves id as
    // R.id.animationUploadPhotoLAV for the message below.
    missingId: {
      id = R.id.animationUploadPhotoLAV;
      LottieAnimationView animationUploadPhotoLAV = ViewBindings.findChildViewById(rootView, id);
      if (animationUploadPhotoLAV == null) {
        break missingId;
      }

      return new DialogLoadingBinding((ConstraintLayout) rootView, animationUploadPhotoLAV);
    }
    // getResourceName returns the package:type/entry form, so the message ends in
    // id/animationUploadPhotoLAV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
