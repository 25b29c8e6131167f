/*
 * Wraps one inflated card-frame layout and keeps typed references to its image and text children,
 * so callers look them up only once. Either inflate overload loads the layout and hands its root
 * to bind, which finds each child by ID and then calls the private constructor. bind can also be
 * called on its own with a view that was inflated elsewhere. The root must be a ConstraintLayout,
 * and a missing child ends in a NullPointerException that names the absent ID.
 */
package ru.privitro.mega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.privitro.mega.R;

public final class ItemPointCardFrameWithPaddingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView frameIV;

  @NonNull
  public final TextView frameTV;

  private ItemPointCardFrameWithPaddingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView frameIV, @NonNull TextView frameTV) {
    this.rootView = rootView;
    this.frameIV = frameIV;
    this.frameTV = frameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointCardFrameWithPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointCardFrameWithPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so bind receives the layout's own root
    // and not the parent; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_point_card_frame_with_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointCardFrameWithPaddingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both child IDs here are read from the other imported R class, not the one that supplies
      // the layout. The id variable keeps the last ID tried so the error below can name it.
      id = ru.megamall.android.R.id.frameIV;
      ImageView frameIV = ViewBindings.findChildViewById(rootView, id);
      if (frameIV == null) {
        break missingId;
      }

      id = ru.megamall.android.R.id.frameTV;
      TextView frameTV = ViewBindings.findChildViewById(rootView, id);
      if (frameTV == null) {
        break missingId;
      }

      return new ItemPointCardFrameWithPaddingBinding((ConstraintLayout) rootView, frameIV,
          frameTV);
    }
    // Reached only through a break, so id holds the first lookup that failed; for example, a null
    // frameTV leaves id at frameTV's ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
