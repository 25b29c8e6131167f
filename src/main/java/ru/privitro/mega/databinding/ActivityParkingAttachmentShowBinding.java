/*
 * Holds the views of a layout whose RelativeLayout root contains a zoomable PhotoView, a title
 * TextView and a Toolbar. inflate creates the tree and calls bind. bind finds image, title and
 * toolbar by id and throws NullPointerException naming the first one it could not find. The root
 * is both returned by getRoot and exposed as the public root field.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

import uk.co.senab.photoview.PhotoView;

public final class ActivityParkingAttachmentShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView image;

  /**
   * The same object as the private rootView, so getRoot() and root always refer to one view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityParkingAttachmentShowBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView image, @NonNull RelativeLayout root, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.image = image;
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
  public static ActivityParkingAttachmentShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingAttachmentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the view passed to bind is this layout's
    // root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_parking_attachment_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingAttachmentShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.facebook.R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup is needed for root because it is rootView itself and cannot be missing. The cast
      // throws ClassCastException if the root is not a RelativeLayout, before title and toolbar
      // are even checked.
      RelativeLayout root = (RelativeLayout) rootView;

      // If the image lookup already failed, control never reaches here, so the error names the
      // image id, not this one.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityParkingAttachmentShowBinding((RelativeLayout) rootView, image, root, title,
          toolbar);
    }
    // id still holds whichever of the three lookups returned null, since root needs no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
