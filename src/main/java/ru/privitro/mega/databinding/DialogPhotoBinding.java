/*
 * Wraps the dialog_photo layout: inflate builds the layout and calls bind, which finds a container
 * LinearLayout, a parent LinearLayout and a title TextView under a CardView root. The constructor
 * keeps them in final fields; any missing view makes bind throw instead.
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

public final class DialogPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout photoContainer;

  @NonNull
  public final LinearLayout photoParent;

  @NonNull
  public final TextView photoTitle;

  private DialogPhotoBinding(@NonNull CardView rootView, @NonNull LinearLayout photoContainer,
      @NonNull LinearLayout photoParent, @NonNull TextView photoTitle) {
    this.rootView = rootView;
    this.photoContainer = photoContainer;
    this.photoParent = photoParent;
    this.photoTitle = photoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the root itself; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so breaking out leaves it naming the first missing view;
    // for example, a layout lacking photo_parent fails there and never looks up photo_title.
    missingId: {
      id = R.id.photo_container;
      LinearLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.photo_parent;
      LinearLayout photoParent = ViewBindings.findChildViewById(rootView, id);
      if (photoParent == null) {
        break missingId;
      }

      id = R.id.photo_title;
      TextView photoTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoTitle == null) {
        break missingId;
      }

      // Reached only after all three views are found; the cast throws ClassCastException unless
      // the layout's root is a CardView.
      return new DialogPhotoBinding((CardView) rootView, photoContainer, photoParent, photoTitle);
    }
    // getResourceName turns the missing ID into its full name for the message and throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
