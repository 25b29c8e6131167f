/*
 * Binds the dialog_chat_notification layout: a ConstraintLayout root holding a RecyclerView and a
 * shadow view. The root is also exposed as the parent field. bind resolves the two children by id
 * in order and throws with the first missing id's name.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class DialogChatNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView frameRV;

  /**
   * Refers to the layout's own root, the same object getRoot returns, not to any container passed
   * to inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final View shadow;

  /**
   * Called only by bind, with the root passed both as rootView and as parent.
   */
  private DialogChatNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView frameRV, @NonNull ConstraintLayout parent, @NonNull View shadow) {
    this.rootView = rootView;
    this.frameRV = frameRV;
    this.parent = parent;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This parent is the caller's container, unrelated to the parent field. Inflating detached
    // returns the layout root, and attaching by hand needs a non-null container.
    View root = inflater.inflate(R.layout.dialog_chat_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frameRV is looked up first; if it is missing, the shadow lookup never runs.
      id = ru.megamall.android.R.id.frameRV;
      RecyclerView frameRV = ViewBindings.findChildViewById(rootView, id);
      if (frameRV == null) {
        break missingId;
      }

      // The layout's root view is itself the parent container
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = ru.megamall.android.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // By this point the root has already been cast for the parent field, so a root of the wrong
      // type throws ClassCastException before this line.
      return new DialogChatNotificationBinding((ConstraintLayout) rootView, frameRV, parent, shadow);
    }
    // id names the lookup that broke out, frameRV or shadow, and getResourceName turns it into
    // readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
