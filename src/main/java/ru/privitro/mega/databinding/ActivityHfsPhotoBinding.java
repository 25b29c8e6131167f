/*
 * Ties the views of the activity_hfs_photo layout to typed fields under a RelativeLayout root.
 * inflate builds the layout and hands the root to bind. bind finds the required children in a
 * fixed order and throws at the first missing one, so a returned binding holds all four views.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

import uk.co.senab.photoview.PhotoView;

public final class ActivityHfsPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A PhotoView from the uk.co.senab.photoview library, so the layout must declare that class
   * under this ID for the lookup to succeed.
   */
  @NonNull
  public final PhotoView photoPv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContainerLl;

  private ActivityHfsPhotoBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView photoPv,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull LinearLayout toolbarContainerLl) {
    this.rootView = rootView;
    this.photoPv = photoPv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.toolbarContainerLl = toolbarContainerLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHfsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHfsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hfs_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHfsPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, stopping at the first missing view.
    missingId: {
      // photo_pv, title_tv and toolbar come from the other package's R class; only
      // toolbar_container_ll uses the imported one.
      id = ru.megamall.android.R.id.photo_pv;
      PhotoView photoPv = ViewBindings.findChildViewById(rootView, id);
      if (photoPv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container_ll;
      LinearLayout toolbarContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainerLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityHfsPhotoBinding((RelativeLayout) rootView, photoPv, titleTv, toolbar,
          toolbarContainerLl);
    }
    // id still holds the failing ID here, and it is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
