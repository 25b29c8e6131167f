/*
 * Binds the dialog_map_or_photo layout, whose root is a CardView, to three typed fields: the map
 * and photo text views and a LinearLayout named parent. The inflate methods build the view tree
 * and hand it to bind, which looks up each child by id in order and throws with the resource name
 * of the first missing id.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogMapOrPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView map;

  /**
   * Child LinearLayout with id parent; it is unrelated to the ViewGroup parameter of the same name
   * in inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView photo;

  private DialogMapOrPhotoBinding(@NonNull CardView rootView, @NonNull TextView map,
      @NonNull LinearLayout parent, @NonNull TextView photo) {
    this.rootView = rootView;
    this.map = map;
    this.parent = parent;
    this.photo = photo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapOrPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapOrPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_map_or_photo, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapOrPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map;
      TextView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if bind is given a root of another
      // type.
      return new DialogMapOrPhotoBinding((CardView) rootView, map, parent, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
