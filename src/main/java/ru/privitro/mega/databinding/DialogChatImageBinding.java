/*
 * Binds the dialog_chat_image layout: a RelativeLayout root with a close icon and a PhotoView from
 * the photoview library. bind finds both children by id and builds the holder, or throws
 * NullPointerException naming the first missing one.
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

public final class DialogChatImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIV;

  /**
   * Typed as PhotoView, so the view at this id must be that class or a subclass, or the lookup's
   * cast fails.
   */
  @NonNull
  public final PhotoView photoIV;

  /**
   * Only bind creates a holder, after both lookups succeed.
   */
  private DialogChatImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIV,
      @NonNull PhotoView photoIV) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.photoIV = photoIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the root, not the parent, is returned; a
    // requested attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error text: closeIV is checked before photoIV.
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.photoIV;
      PhotoView photoIV = ViewBindings.findChildViewById(rootView, id);
      if (photoIV == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogChatImageBinding((RelativeLayout) rootView, closeIV, photoIV);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
