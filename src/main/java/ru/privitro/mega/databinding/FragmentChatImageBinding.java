/*
 * Binds the chat-image layout, a RelativeLayout root with two children. inflate builds the tree
 * from fragment_chat_image, and bind looks up the PhotoView and the ImageView by id. It returns a
 * binding only if both exist and otherwise throws with the missing id.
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

import ru.privitro.mega.R;

import uk.co.senab.photoview.PhotoView;

public final class FragmentChatImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView ivPhoto;

  @NonNull
  public final ImageView ivPhotoBack;

  private FragmentChatImageBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView ivPhoto,
      @NonNull ImageView ivPhotoBack) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivPhotoBack = ivPhotoBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own top view. Attaching is done by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatImageBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried. If iv_photo is missing, iv_photo_back is never looked up and the
    // error names iv_photo.
    missingId: {
      id = R.id.iv_photo;
      PhotoView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_back;
      ImageView ivPhotoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoBack == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children are found, and throws
      // ClassCastException for a root of another type.
      return new FragmentChatImageBinding((RelativeLayout) rootView, ivPhoto, ivPhotoBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
